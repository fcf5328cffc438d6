/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import com.fenrerix.core.app.Version;

/**
 * Version of the running Java, from java.version and java.vm.version.
 */
public class JavaVersion extends Version {

    public JavaVersion(final String version) {
        super(version);
    }

    /**
     * @return version of the runtime environment (java.version)
     */
    public static JavaVersion getREVersion() {
        return new JavaVersion(System.getProperty("java.version", "0"));
    }

    /**
     * @return version of the virtual machine (java.vm.version)
     */
    public static JavaVersion getVMVersion() {
        return new JavaVersion(System.getProperty("java.vm.version", "0"));
    }

    public static boolean isJava7OrLater() {
        final JavaVersion version = getREVersion();
        // "1.7.0" style before Java 9, "9", "17.0.1" after
        return version.getMajor() > 1 || version.getMinor() >= 7;
    }
}
