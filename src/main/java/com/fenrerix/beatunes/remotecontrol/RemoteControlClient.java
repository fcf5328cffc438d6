package com.fenrerix.beatunes.remotecontrol;

import com.fenrerix.beatunes.BeaTunesProperties;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * RemoteControlClient is the complement to RemoteControlService.
 * It connects to the currently running beaTunes instance and executes an action and returns the result.<br/>
 * <br/>
 * Please find the documentation in the methods' api docs.
 *
 */
public class RemoteControlClient {

    private final int port;

    /**
     * Creates a new RemoteControlClient.
     *
     * @throws IOException if unable to determine the port file
     */
    public RemoteControlClient() throws IOException {
        this(getPortFile());
    }

    /**
     * Creates a new RemoteControlClient for specified port file.
     *
     * @param portFile the portFile
     * @throws IOException if unable to determine the port file
     */
    public RemoteControlClient(final Path portFile) throws IOException {
        this(readPort(portFile));
    }

    /**
     * Creates a new RemoteControlClient for specified port.
     *
     * @param port the port
     */
    public RemoteControlClient(final int port) {
        this.port = port;
    }

    /**
     * Reads the port number from specified <code>portFile</code>.
     *
     * @param portFile the portFile
     * @return the port number
     * @throws IOException if something goes wrong during reading the file or no port number is found inside
     */
    private static int readPort(final Path portFile) throws IOException {
        final List<String> lines =
                Files.readAllLines(portFile, StandardCharsets.US_ASCII);
        // An empty file yields IOException; a non-numeric first line yields NumberFormatException
        // instead.
        if (lines.isEmpty()) throw new IOException("Port file " + portFile + " does not contain port number");
        // Only the first line is read, matching the single number the service writes.
        return Integer.parseInt(lines.get(0));
    }

    /**
     * Returns the port file where RemoteControlService.Runner has written current port number.
     *
     * @return the port file
     * @throws IOException           if something goes wrong obtaining the path for the port file
     */
    private static Path getPortFile() throws IOException {
        // Must resolve to the same path as RemoteControlService.getPortFile, or the client reads a
        // different file than the service writes.
        return BeaTunesProperties.getInstance().getBaseDirectory().resolve("remotecontrol.port");
    }

    /**
     * Calls the remote beaTunes instance, executes the specified command and
     * returns the result. This is a convenience method built on top of
     * {@link #run(String, java.io.Writer)}.
     *
     * @param command e.g.: <code>playpause</code>
     * @return the json response or an empty string
     * @throws IOException if something goes wrong or no beaTunes instance is running
     */
    public String run(final String command) throws IOException {
        final StringWriter result = new StringWriter();
        run(command, result);
        return result.toString();
    }

    /**
     * Calls the remote beaTunes instance, executes the specified command.
     * The writer will receive a JSON formatted response or (usually) one or more
     * <code>System.out.println(...)</code> calls directed towards the remote
     * beaTunes JVM. Using System.out.println on the caller side, will allow the
     * user on the caller side to read values directed towards the remote application.
     *
     * @param command e.g.: <code>playpause</code>
     * @param output  the output the response should be written to
     * @throws IOException           if something goes wrong or no beaTunes instance is running
     */
    public void run(final String command, final Writer output) throws IOException {
        // Always connects to loopback, because the service drops connections from any other
        // address.
        final Socket s = new Socket(InetAddress.getLoopbackAddress(), port);
        try (s) {
            final Writer output2socket = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
            final Reader input2socket = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
            // The service reads exactly one line per connection, so the newline terminates the
            // request.
            output2socket.write(command + "\n");
            output2socket.flush();
            final char[] buffer = new char[8192];
            int len;
            // The service closes the connection after one response, so reading until end of stream
            // collects the whole reply.
            while ((len = input2socket.read(buffer)) >= 0) {
                output.write(new String(buffer, 0, len));
            }
            output.flush();
        }
    }

    /**
     * Main method for command line usage.
     *
     * @param args the words of the request, joined with single spaces
     * @throws IOException thrown when unable to read port file
     */
    public static void main(final String[] args) throws IOException {
        if (args.length == 0) {
            System.out.println("{\"request\": null,\"message\":\"No request.\",\"status\":\"error\"}");
        } else {
            final RemoteControlClient rcc = new RemoteControlClient();
            // Arguments are joined with single spaces; for "play pause" the builder holds "play
            // pause " and the last character is cut off.
            StringBuilder command = new StringBuilder();
            for (final String arg : args) {
                command.append(arg);
                command.append(' ');
            }
            rcc.run(command.substring(0, command.length()-1), new OutputStreamWriter(System.out, StandardCharsets.UTF_8));
            // Only reached after run has flushed the UTF-8 writer, so the newline follows the
            // response.
            System.out.println();
        }
        // Exits explicitly so the JVM ends right after printing, even when no request was given.
        System.exit(0);
    }

    @Override
    public String toString() {
        return "RemoteControlClient{" +
                "port=" + port +
                '}';
    }
}
