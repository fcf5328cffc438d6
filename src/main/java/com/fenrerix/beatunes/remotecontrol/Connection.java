package com.fenrerix.beatunes.remotecontrol;

/**
 * Wrapper class, so that we can identify a remote connection in an ActionEvent.
 *
 */
public class Connection {

    /**
     * The full request line, whose first space-separated word is the action id.
     */
    private final String request;
    /**
     * Actions write their reply here; if they write nothing, flushing it sends a default "ok"
     * response.
     */
    private final ResponseWriter writer;

    /**
     * Create a new connection.
     *
     * @param request the request string (=command)
     * @param writer  the writer to send a result/response to the caller
     */
    public Connection(final String request, final ResponseWriter writer) {
        this.request = request;
        this.writer  = writer;
    }

    public String getRequest() {
        return request;
    }

    public ResponseWriter getWriter() {
        return writer;
    }

}
