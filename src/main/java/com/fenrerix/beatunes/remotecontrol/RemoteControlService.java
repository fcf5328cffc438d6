/*
 * Runs a loopback-only command server on a daemon thread, started by init and stopped by shutdown.
 * The runner binds a free port and publishes it in a port file in the base directory, where
 * RemoteControlClient reads it. It then handles one connection at a time: it reads one line, uses
 * the first word as an action id and runs that action with a Connection as the event source. The
 * reply is a JSON status written through a ResponseWriter. The running flag and the runner's
 * server socket are shared between the runner thread and the thread calling shutdown.
 */
package com.fenrerix.beatunes.remotecontrol;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesProperties;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.ShutdownVetoException;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JToggleButton;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RemoteControlService allows you to remotely control the current app.<br/>
 * <br/>
 * The protocol is rather simple: One command per line, accepted only from loopback addresses.
 * The first word of a command is the id of the action to execute. Basically, the service returns
 * a JSON representation of either the success of command or all the details of an error that occurred.
 *
 */
public class RemoteControlService implements ApplicationComponent<BeaTunes> {

    private static final Logger log = LoggerFactory.getLogger(RemoteControlService.class);

    private BeaTunes application;
    /**
     * Starts true and is reset by init. The runner loop keeps accepting connections only while
     * this flag is true.
     */
    private boolean running = true;
    /**
     * Resolved in init before the runner thread starts, because the runner writes this path and
     * deletes it when it ends.
     */
    private Path portFile;
    private Runner runner;

    /**
     * Create a new instance.
     *
     * @param beaTunes application (only used to obtain the ActionManager)
     */
    public RemoteControlService(final BeaTunes beaTunes) {
        application = beaTunes;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public String getId() {
        return null;
    }

    /**
     * The order matters here. The running flag and the port file must be set before the thread
     * starts, or the loop could end at once or write to a null path.
     */
    @Override
    public void init() {
        if (log.isInfoEnabled()) log.info("Starting RemoteControlService...");
        setRunning(true);
        try {
            portFile = getPortFile();
        } catch (IOException e) {
            log.error("Failed to determine port file: " + e, e);
            throw new UncheckedIOException(e);
        }
        runner = new Runner();
        // The thread is a daemon, so a blocked accept never keeps the JVM alive on exit.
        final Thread runnerThread = new Thread(runner, "RemoteControl");
        runnerThread.setDaemon(true);
        runnerThread.start();
    }

    /**
     * Reads only the first line of the request, with surrounding whitespace stripped. If the peer
     * closes the connection before sending a line, the EOFException is logged by the runner's
     * IOException handler, and that connection gets no reply.
     */
    @NotNull
    private String readRequest(final Socket socket) throws IOException {
        final BufferedReader socketBufferedReader =
                new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        final String line = socketBufferedReader.readLine();
        if (line == null) throw new EOFException("Connection closed before a request was received.");
        return line.strip();
    }

    /**
     * Builds the reply for an action that threw: status error, a message with the id, the full
     * request and the printed stack trace.
     */
    @NotNull
    private JSONObject createErrorResponse(final String request, final String id, final Exception e) {
        final JSONObject result = new JSONObject();
        result.put("status", "error");
        result.put("message", "Failed to execute action with id '" + id + "'.");
        result.put("request", request);
        result.put("stacktrace", stackTraceOf(e));
        return result;
    }

    @NotNull
    private JSONObject createNotFoundResponse(final String request, final String id) {
        final JSONObject result = new JSONObject();
        result.put("status", "error");
        result.put("message", "Failed to find action with id '" + id + "'.");
        result.put("request", request);
        return result;
    }

    /**
     * Renders the exception and its causes exactly as printStackTrace would, but into a string for
     * the JSON reply.
     */
    private static String stackTraceOf(final Exception e) {
        final StringWriter stackTrace = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(stackTrace);
        e.printStackTrace(printWriter);
        printWriter.flush();
        return stackTrace.toString();
    }


    /**
     * Returns the file to which we write the port number.
     * It lies in beaTunes' base dir.
     *
     * @return PortFile
     * @throws IOException when unable to determine path
     */
    @NotNull
    public static Path getPortFile() throws IOException {
        return BeaTunesProperties.getInstance().getBaseDirectory().resolve("remotecontrol.port");
    }

    /**
     * Writes only the port digits, with no line break; the client parses the file's first line as
     * an int. An existing file is replaced, so a stale port from an earlier run is overwritten.
     */
    private void writePortFile(final ServerSocket serverSocket) throws IOException {
        try (BufferedWriter writer = Files.newBufferedWriter(portFile, StandardCharsets.US_ASCII)) {
            writer.write(Integer.toString(serverSocket.getLocalPort()));
            if (log.isInfoEnabled()) log.info("Port number was written to file '" + portFile + "'.");
        }
    }

    /**
     * Synchronized because the runner thread reads the flag while shutdown writes it from another
     * thread.
     */
    private synchronized boolean isRunning() {
        return running;
    }

    private synchronized void setRunning(final boolean running) {
        this.running = running;
    }

    /**
     * Closing the server socket makes a blocked accept fail with an IOException. Clearing the flag
     * then ends the loop. The 500 ms pause gives the runner a moment to leave its loop and delete
     * the port file.
     */
    @Override
    public void shutdown() throws ShutdownVetoException {
        if (log.isInfoEnabled()) log.info("Stopping RemoteControlService...");
        if (runner != null) {
            runner.closeServerSocket();
            runner = null;
        }
        if (isRunning()) {
            setRunning(false);
            try {
                Thread.sleep(500);
            } catch (final InterruptedException e) {
                log.error(e.toString(), e);
            }
        }
    }

    @Override
    public String toString() {
        return "RemoteControlService{" +
                "portFile=" + portFile +
                '}';
    }

    private class Runner implements Runnable {

        private ServerSocket serverSocket;

        @Override
        public void run() {
            try {
                // Port 0 lets the system pick any free port. That is why the chosen port has to be
                // written to the port file for clients to find.
                try (ServerSocket listeningSocket = new ServerSocket(0)) {
                    serverSocket = listeningSocket;
                    if (log.isInfoEnabled()) log.info("RemoteControlService is listening to requests on port " + listeningSocket.getLocalPort() + ".");
                    listeningSocket.setReuseAddress(true);
                    // Zero means accept waits without limit. The SocketTimeoutException handled
                    // below comes only from the per-connection read timeout.
                    listeningSocket.setSoTimeout(0);
                    writePortFile(listeningSocket);
                    while (isRunning()) {
                        // Try-with-resources closes each client socket after its reply, including
                        // rejected or failed connections.
                        try (Socket s = listeningSocket.accept()) {
                            final SocketAddress socketAddress = s.getRemoteSocketAddress();
                            // A connection from a non-loopback peer is closed without any reply.
                            if (!(socketAddress instanceof InetSocketAddress) || !((InetSocketAddress) socketAddress).getAddress().isLoopbackAddress()) {
                                log.warn("Attempt to connect from a non-loopback address: " + socketAddress);
                                continue;
                            }
                            // A client that connects but sends no line within 5 seconds is
                            // dropped, and the loop waits for the next connection.
                            s.setSoTimeout(5_000);
                            final String request = readRequest(s);
                            final Writer writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
                            // The buffer holds up to 8 K chars. An action that writes more than
                            // that may push part of its output to the socket before it finishes.
                            final ResponseWriter responseWriter =  new ResponseWriter(request, writer, 8 * 1024);
                            final Connection connection = new Connection(request, responseWriter);
                            // The id is the text before the first single space. For example,
                            // "volume 50" gives the id "volume", while the action still receives
                            // the whole request as its command.
                            final String id = request.split(" ")[0];
                            final BaseAction action = getApplication().getActionManager().getAction(id);
                            if (action == null) {
                                final JSONObject result = createNotFoundResponse(request, id);
                                result.writeJSONString(writer);
                            } else {
                                try {
                                    // as a menu click: a toggle flips before its action runs, and the event has the time it is sent
                                    if (action.getButtonModel() instanceof JToggleButton.ToggleButtonModel) action.getButtonModel().setSelected(!action.getButtonModel().isSelected());
                                    // The Connection is passed as the event source, so the action
                                    // can reach the request and the ResponseWriter.
                                    action.actionPerformed(new ActionEvent(connection, 0, request, System.currentTimeMillis(), 0));
                                    responseWriter.flush(); // writes a default "ok" response, if the action wrote nothing
                                } catch (RuntimeException e) {
                                    log.error("Failed to execute action with id '" + id + "'.", e);
                                    // If the response was already committed, part of the normal
                                    // output has reached the client. The error JSON is then
                                    // appended after it instead of replacing it.
                                    if (responseWriter.isCommitted()) {
                                        log.error("Failed to discard response despite an error that occurred, because it has already been flushed.");
                                    }
                                    final JSONObject result = createErrorResponse(request, id, e);
                                    // The error JSON goes straight to the socket writer and
                                    // bypasses responseWriter. Anything the action left in that
                                    // writer's unflushed buffer is therefore discarded.
                                    result.writeJSONString(writer);
                                }
                            }
                            writer.flush();
                            // Closing the writer sends the remaining bytes and closes the socket's
                            // output, which tells the client the reply is complete.
                            writer.close();
                        } catch (final SocketTimeoutException e) {
                            // ignored, wait for the next connection
                        } catch (final IOException e) {
                            log.error(e.toString(), e);
                        }
                    }
                }
            } catch (final Exception e) {
                // Reached if binding the port or writing the port file fails, or if anything else
                // escapes the loop. The service then stops without retrying.
                log.error("Failed to start RemoteControl daemon.", e);
            }
            try {
                // Runs however the runner ends, so a client does not read the port of a server
                // that is no longer listening.
                Files.deleteIfExists(portFile);
            } catch (final Exception e) {
                log.error("Failed to delete port file.", e);
            }
        }

        /**
         * Called from shutdown on another thread. Closing the socket is what unblocks the runner's
         * pending accept.
         */
        private void closeServerSocket() {
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (final Exception e) {
                    log.error(e.toString(), e);
                } finally {
                    serverSocket = null;
                }
            }
        }
    }
}
