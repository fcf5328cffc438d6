/*
 * Handles a remote-control request to toggle the current track's liking. It takes the song from
 * the application's player, moves its liking one step, and writes a JSON reply with the status,
 * the echoed request and the new liking to the connection's writer. The event source must be a
 * Connection, or a RuntimeException is thrown. Every failure is logged and rethrown, with checked
 * exceptions wrapped in a RuntimeException.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.remotecontrol.Connection;
import com.fenrerix.beatunes.remotecontrol.ResponseWriter;

import java.awt.event.ActionEvent;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoveCurrentTrackAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(LoveCurrentTrackAction.class);

    public LoveCurrentTrackAction(BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "audioplayer.love.toggle";
    }

    /**
     * Remote-control action that steps the current track's liking through LOVED, DISLIKED, UNKNOWN
     * and back to LOVED, then returns the new value.
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        try {
            final AudioSong song = getApplication().getPlayer().getSong();
            // Both conditions must hold for the toggle. A null song with a Connection source falls
            // through to the error reply below, while a source that is not a Connection throws
            // whether or not a song is playing.
            if (song != null && ev.getSource() instanceof Connection) {
                final AudioSong.Liking oldLiking = song.getLiking();
                if (oldLiking == AudioSong.Liking.LOVED) {
                    song.setLiking(AudioSong.Liking.DISLIKED);
                } else if (oldLiking == AudioSong.Liking.DISLIKED) {
                    song.setLiking(AudioSong.Liking.UNKNOWN);
                } else if (oldLiking == AudioSong.Liking.UNKNOWN || oldLiking == null) {
                    song.setLiking(AudioSong.Liking.LOVED);
                }
                // Read back from the song rather than tracked locally, so the reply shows what the
                // song actually stored.
                final AudioSong.Liking newLiking = song.getLiking();
                final Connection connection = (Connection) ev.getSource();
                final ResponseWriter responseWriter = connection.getWriter();
                final JSONObject response = new JSONObject();
                response.put("status", "ok");
                // The original request is copied into the reply unchanged, in both the success and
                // the error branch.
                response.put("request", connection.getRequest());
                response.put("liking", newLiking.name());
                response.writeJSONString(responseWriter);
            } else if (!(ev.getSource() instanceof Connection)) {
                throw new RuntimeException("Failed to find connection in ActionEvent: " + ev);
            } else {
                // no song playing
                final Connection connection = (Connection) ev.getSource();
                final ResponseWriter responseWriter = connection.getWriter();
                final JSONObject response = new JSONObject();
                // Unlike the track queries, a toggle with no track is reported as an error, since
                // nothing was changed.
                response.put("status", "error");
                response.put("request", connection.getRequest());
                response.put("message", "No track in player.");
                response.writeJSONString(responseWriter);
            }
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            // RuntimeExceptions, including the one thrown for a missing connection, are logged and
            // rethrown unchanged. Other exceptions, such as checked ones from writing the reply,
            // are wrapped.
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RuntimeException(e);
        }
    }
}
