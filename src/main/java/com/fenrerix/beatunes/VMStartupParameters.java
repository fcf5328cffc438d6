package com.fenrerix.beatunes;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * The parameters the Java VM was started with, as far as they concern the program's environment
 * report.
 */
public class VMStartupParameters {

    private final List<String> memoryParameters = new ArrayList<>();

    /**
     * Reads the parameters of the running VM.
     */
    public void read() {
        // Clearing first lets read be called again without duplicating entries.
        memoryParameters.clear();
        for (final String argument : ManagementFactory.getRuntimeMXBean().getInputArguments()) {
            // Prefix match, so variants such as -XX:MaxRAMPercentage and -XX:InitialRAMPercentage
            // are also reported.
            if (argument.startsWith("-Xmx") || argument.startsWith("-Xms") || argument.startsWith("-Xss")
                    || argument.startsWith("-XX:MaxRAM") || argument.startsWith("-XX:InitialRAM")) {
                memoryParameters.add(argument);
            }
        }
    }

    /**
     * @return the memory parameters, e.g. "-Xmx2g", or the maximum heap the VM chose when none was given
     */
    public String getMemoryConfiguration() {
        // Reached when no memory option was found, or read was never called. Integer division
        // rounds down: a maxMemory of 4294967296 bytes reports "4096MB".
        if (memoryParameters.isEmpty()) return "default, max heap " + (Runtime.getRuntime().maxMemory() / (1024 * 1024)) + "MB";
        return String.join(" ", memoryParameters);
    }
}
