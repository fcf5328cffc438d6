/*
 * Answers a remote-control request for the artwork of the track loaded in the player by writing a
 * JSON reply to the Connection that is the event source. Each artwork becomes an object holding
 * its Base64 image bytes, MIME type, kind and, when present, its URI. These objects are collected
 * in an images array next to status ok and the echoed request. With no song the array is empty. A
 * source that is not a Connection raises an error, and failures are logged before being rethrown,
 * with checked ones wrapped in RuntimeException.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.remotecontrol.Connection;
import com.fenrerix.beatunes.remotecontrol.ResponseWriter;

import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetCurrentTrackImageAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(GetCurrentTrackImageAction.class);

    public GetCurrentTrackImageAction(BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "audioplayer.image";
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        try {
            final AudioSong song = getApplication().getPlayer().getSong();
            if (song != null && ev.getSource() instanceof Connection) {
                final Connection connection = (Connection) ev.getSource();
                final ResponseWriter responseWriter = connection.getWriter();
                final JSONObject response = new JSONObject();
                final JSONArray images = new JSONArray();
                response.put("status", "ok");
                response.put("request", connection.getRequest());
                // The array is stored before it is filled, and the response holds that same array
                // object, so images added by the loop below still appear when it is written.
                response.put("images", images);
                for (AudioArtwork artwork : song.getArtworks()) {
                    JSONObject image = new JSONObject();
                    // Base64 output uses only ASCII characters, so decoding the encoded bytes as
                    // US-ASCII yields the exact text to embed in JSON.
                    image.put("data", new String(Base64.getEncoder().encode(artwork.getImageData()), StandardCharsets.US_ASCII));
                    image.put("type", artwork.getMimeType());
                    image.put("kind", artwork.getKind().toString());
                    // The uri key is left out entirely, rather than written as null, when an
                    // artwork has no URI.
                    if (artwork.getURI() != null) image.put("uri", artwork.getURI().toASCIIString());
                    images.add(image);
                }
                response.writeJSONString(responseWriter);
            } else if (ev.getSource() instanceof Connection) {
                final Connection connection = (Connection) ev.getSource();
                final ResponseWriter responseWriter = connection.getWriter();
                final JSONObject response = new JSONObject();
                response.put("status", "ok");
                response.put("request", connection.getRequest());
                response.put("images", new JSONArray());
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
