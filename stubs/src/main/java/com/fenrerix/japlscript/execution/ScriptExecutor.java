package com.fenrerix.japlscript.execution;

import java.io.IOException;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 * There is no AppleScript here: execute() refuses every script with an IOException.
 */

/**
 * Runs a script text with the system's script runner.
 */
public class ScriptExecutor {

    private String script;

    protected ScriptExecutor() {
    }

    public static ScriptExecutor newInstance() {
        return new ScriptExecutor();
    }

    public void setScript(final String script) {
        this.script = script;
    }

    /**
     * @return the script's result
     * @throws IOException always, as no script runner is available
     */
    public String execute() throws IOException {
        throw new IOException("No AppleScript runner is available to execute: " + script);
    }
}
