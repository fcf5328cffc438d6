/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.win;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs scripts with the Windows Script Host (cscript.exe), which exists only on Windows.
 */
public final class WindowsScriptHost {

    private final String executable;

    private WindowsScriptHost(final String executable) {
        this.executable = executable;
    }

    public static WindowsScriptHost getCScript() {
        return new WindowsScriptHost("cscript.exe");
    }

    /**
     * @param script script file
     * @param timeoutMillis how long to wait for it; negative to not wait
     * @param arguments script arguments
     * @return the exit code, or -1 if not waited for
     * @throws IOException if the script host can't be started (always, except on Windows)
     */
    public int execute(final Path script, final long timeoutMillis, final String... arguments) throws IOException {
        final List<String> command = new ArrayList<>();
        command.add(executable);
        command.add("//Nologo");
        command.add(script.toString());
        for (final String argument : arguments) command.add(argument);
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        if (timeoutMillis < 0) return -1;
        try {
            if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
                process.destroy();
                throw new IOException("Script " + script + " did not finish in time.");
            }
            return process.exitValue();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for " + script, e);
        }
    }
}
