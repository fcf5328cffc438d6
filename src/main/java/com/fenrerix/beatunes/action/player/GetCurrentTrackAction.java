/*
 * Answers a remote-control request for the track loaded in the player by writing a JSON object to
 * the requesting connection. The event source must be a Connection: its writer receives the reply
 * and its request is echoed back. The reply always carries status ok, with the song serialized
 * under track, or null when nothing is loaded.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.onlinedb.JSONSongSerializer;
import com.fenrerix.beatunes.remotecontrol.Connection;
import com.fenrerix.beatunes.remotecontrol.ResponseWriter;

import java.awt.event.ActionEvent;
import java.util.Collections;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetCurrentTrackAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(GetCurrentTrackAction.class);

    public GetCurrentTrackAction(BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "audioplayer.track";
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        // Any other source is treated as an error. Runtime failures are logged and rethrown
        // unchanged. Checked ones, such as a failing write, are logged and wrapped in a
        // RuntimeException, so the caller only ever sees unchecked exceptions.
        try {
            final AudioSong song = getApplication().getPlayer().getSong();
            if (song != null && ev.getSource() instanceof Connection) {
                final Connection connection = (Connection) ev.getSource();
                final ResponseWriter responseWriter = connection.getWriter();
                final JSONObject response = new JSONObject();
                response.put("status", "ok");
                response.put("request", connection.getRequest());
                response.put("track", JSONSongSerializer.toJSON(song, Collections.emptySet()));
                response.writeJSONString(responseWriter);
            } else if (ev.getSource() instanceof Connection) {
                final Connection connection = (Connection) ev.getSource();
                final ResponseWriter responseWriter = connection.getWriter();
                final JSONObject response = new JSONObject();
                response.put("status", "ok");
                response.put("request", connection.getRequest());
                response.put("track", null);
                response.writeJSONString(responseWriter);
            } else {
                throw new RuntimeException("Failed to find connection in ActionEvent: " + ev);
            }
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RuntimeException(e);
        }
    }
}
