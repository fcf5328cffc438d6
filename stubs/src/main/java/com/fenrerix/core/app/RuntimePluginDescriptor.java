/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A {@link PluginDescriptor} as the {@link PluginManager} holds it: where it came from (a local
 * bundle, or a bundle in the remote repository), whether it is enabled for the running version,
 * whether its objects were created, and those objects.
 */
public class RuntimePluginDescriptor extends PluginDescriptor {

    private URL url;
    private URL localBundleURL;
    private String localBundleFormat;
    private URL remoteBundleURL;
    private boolean enabled;
    private boolean loaded;
    private final List<Object> plugins = new CopyOnWriteArrayList<>();
    private ClassLoader classLoader;

    public RuntimePluginDescriptor() {
    }

    /**
     * @return URL of the plugin.xml this descriptor was read from, <code>null</code> for a remote one
     */
    public URL getURL() {
        return url;
    }

    void setURL(final URL url) {
        this.url = url;
    }

    /**
     * @return the local bundle: a jar file or a folder, <code>null</code> for a remote one
     */
    public URL getLocalBundleURL() {
        return localBundleURL;
    }

    void setLocalBundleURL(final URL localBundleURL) {
        this.localBundleURL = localBundleURL;
    }

    /**
     * @return "jar" for a jar or zip bundle, "directory" for a folder
     */
    public String getLocalBundleFormat() {
        return localBundleFormat;
    }

    void setLocalBundleFormat(final String localBundleFormat) {
        this.localBundleFormat = localBundleFormat;
    }

    /**
     * @return where the bundle can be downloaded, for a descriptor from the repository
     */
    public URL getRemoteBundleURL() {
        return remoteBundleURL;
    }

    void setRemoteBundleURL(final URL remoteBundleURL) {
        this.remoteBundleURL = remoteBundleURL;
    }

    public boolean isEnabled() {
        return enabled;
    }

    void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLoaded() {
        return loaded;
    }

    void setLoaded(final boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * @return objects created from the declared classes
     */
    public List<Object> getPlugins() {
        return plugins;
    }

    ClassLoader getClassLoader() {
        return classLoader;
    }

    void setClassLoader(final ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
