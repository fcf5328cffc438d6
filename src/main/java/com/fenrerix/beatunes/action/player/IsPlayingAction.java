/*
 * Answers a remote-control request with whether the player is playing, writing status ok, the
 * echoed request and a playing flag to the Connection that is the event source. Other sources
 * raise an error. Failures are logged and rethrown, with checked ones wrapped in RuntimeException.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.remotecontrol.Connection;
import com.fenrerix.beatunes.remotecontrol.ResponseWriter;

import java.awt.event.ActionEvent;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IsPlayingAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(IsPlayingAction.class);

    public IsPlayingAction(BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "audioplayer.playing";
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        try {
            // The player is fetched on each request, so the answer reflects whichever player the
            // application holds at that moment.
            final PlayListPlayer player = getApplication().getPlayer();
            if (ev.getSource() instanceof Connection) {
                final Connection connection = (Connection) ev.getSource();
                final ResponseWriter responseWriter = connection.getWriter();
                final JSONObject response = new JSONObject();
                response.put("status", "ok");
                response.put("request", connection.getRequest());
                // Playing is reported only when the player is not paused and a song is loaded, so
                // an unpaused player with no song answers false.
                response.put("playing", !player.isPaused() && player.getSong() != null);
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
