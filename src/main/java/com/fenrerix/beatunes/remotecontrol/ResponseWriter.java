package com.fenrerix.beatunes.remotecontrol;

import java.io.BufferedWriter;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

import org.json.simple.JSONObject;

/**
 * ResponseWriter buffers a response and allows to avoid committing in case of an exception being thrown.
 * Using a ResponseWriter instance allows to catch an exception and then write a different response than
 * the originally intended one. If enough data is being written to fill the buffer, the response may already
 * be committed and (obviously) no alternative response should be sent.
 *
 */
public class ResponseWriter extends FilterWriter {

    private final int bufferSize;
    private final String request;
    /**
     * Becomes true on the first explicit flush; an automatic buffer overflow does not set it.
     */
    private boolean committed = false;
    /**
     * True until a non-empty write; a zero-length write leaves it true.
     */
    private boolean empty = true;

    /**
     * Create a new ResponseWriter.
     *
     * @param request    request string
     * @param out        writer to deliver response to
     * @param bufferSize buffer size that triggers auto commit
     */
    public ResponseWriter(final String request, final Writer out, final int bufferSize) {
        // The buffer size decides how much output can still be discarded; beyond it BufferedWriter
        // passes data through.
        super(new BufferedWriter(out, bufferSize));
        this.bufferSize = bufferSize;
        this.request  = request;
    }

    @Override
    public void write(final int c) throws IOException {
        empty = false;
        super.write(c);
    }

    @Override
    public void write(final char[] cbuf, final int off, final int len) throws IOException {
        if (len > 0) empty = false;
        super.write(cbuf, off, len);
    }

    @Override
    public void write(final String str, final int off, final int len) throws IOException {
        if (len > 0) empty = false;
        super.write(str, off, len);
    }

    /**
     * Returns whether flushed has been called.
     *
     * @return true, if committed
     */
    public boolean isCommitted() {
        return committed;
    }

    /**
     * Returns true, if writer is empty (hasn't written anything yet).
     *
     * @return empty
     */
    public boolean isEmpty() {
        return empty;
    }

    /**
     * Returns the size of the buffer in characters.
     *
     * @return buffer size
     */
    public int getBufferSize() {
        return bufferSize;
    }

    @Override
    public void flush() throws IOException {
        // Writes the default reply only if nothing was written yet; for request "playpause" it is
        // {"status":"ok","request":"playpause"} with keys in map order.
        if (empty) {
            final JSONObject result = new JSONObject();
            result.put("status", "ok");
            result.put("request", request);
            result.writeJSONString(this);
        }
        // Marks the response sent before the flush, so even a failing flush counts as committed.
        committed = true;
        super.flush();
    }
}
