/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Loads the components and actions that the application and its plugins declare in
 * <code>META-INF/plugin.xml</code> (format: see {@link PluginDescriptor}), creates, starts and
 * stops them, and installs, updates and removes plugins from a plugin repository.
 * <p>
 * The repository's address is the system property {@value #REPOSITORY_PROPERTY} (default
 * {@value #DEFAULT_REPOSITORY}); its list is <code>plugins.xml</code> below that address.
 * <p>
 * Property change events: "pluginDescriptorCount" when local plugins are added or removed,
 * "installablePluginDescriptorCount" when the list of plugins that can be installed changes.
 *
 * @param <A> application type; a declared class gets the application through a constructor that
 *            takes it, or else through {@link ApplicationComponent#setApplication}
 */
public class PluginManager<A> extends AbstractPluginManager {

    private static final Logger LOG = LoggerFactory.getLogger(PluginManager.class);
    public static final String PLUGIN_XML = "META-INF/plugin.xml";
    public static final String REPOSITORY_PROPERTY = "plugin.repository.url";
    public static final String DEFAULT_REPOSITORY = "http://www.product.example/plugins/";

    private final A application;
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final List<RuntimePluginDescriptor> pluginDescriptors = new CopyOnWriteArrayList<>();
    private volatile List<RuntimePluginDescriptor> remotePluginDescriptors;
    private final PluginClassLoader pluginClassLoader;
    private File pluginDir;
    private Version applicationVersion;
    private Proxy proxy = Proxy.NO_PROXY;
    private URL repositoryURL;
    private volatile boolean initialized;

    public PluginManager(final A application) {
        this.application = application;
        final ClassLoader parent = application == null || application.getClass().getClassLoader() == null
                ? PluginManager.class.getClassLoader() : application.getClass().getClassLoader();
        this.pluginClassLoader = new PluginClassLoader(parent);
    }

    public A getApplication() {
        return application;
    }

    public File getPluginDir() {
        return pluginDir;
    }

    public void setPluginDir(final File pluginDir) {
        this.pluginDir = pluginDir;
    }

    public Version getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(final Version applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setProxy(final Proxy proxy) {
        this.proxy = proxy == null ? Proxy.NO_PROXY : proxy;
    }

    public Proxy getProxy() {
        return proxy;
    }

    /**
     * @return the repository's address: the one set, else the system property, else the default
     */
    public URL getRepositoryURL() throws MalformedURLException {
        if (repositoryURL != null) return repositoryURL;
        String s = System.getProperty(REPOSITORY_PROPERTY, DEFAULT_REPOSITORY);
        if (!s.endsWith("/")) s = s + "/";
        return new URL(s);
    }

    public void setRepositoryURL(final URL repositoryURL) {
        this.repositoryURL = repositoryURL;
    }

    /**
     * Class loader that sees the classes and resources of all installed plugin bundles.
     *
     * @return class loader
     */
    public ClassLoader getPluginClassLoader() {
        return pluginClassLoader;
    }

    /**
     * Reads the plugin descriptors of the class path and of the plugin folder and creates the
     * objects of the enabled ones.
     */
    public void init() {
        final ClassLoader appLoader = pluginClassLoader.getParent();
        try {
            final Enumeration<URL> resources = appLoader.getResources(PLUGIN_XML);
            final Set<String> seen = new HashSet<>();
            while (resources.hasMoreElements()) {
                final URL url = resources.nextElement();
                if (!seen.add(url.toString())) continue;
                try {
                    final RuntimePluginDescriptor descriptor = readLocalDescriptor(url);
                    descriptor.setClassLoader(appLoader);
                    load(descriptor);
                } catch (IOException e) {
                    LOG.error("Failed to read " + url + ": " + e, e);
                }
            }
        } catch (IOException e) {
            LOG.error("Failed to look up " + PLUGIN_XML + ": " + e, e);
        }
        if (pluginDir != null) {
            final File[] bundles = pluginDir.listFiles();
            if (bundles != null) {
                final List<File> sorted = new ArrayList<>();
                Collections.addAll(sorted, bundles);
                Collections.sort(sorted);
                for (final File bundle : sorted) {
                    if (!isBundle(bundle)) continue;
                    try {
                        load(openBundle(bundle));
                    } catch (IOException e) {
                        LOG.error("Failed to load plugin bundle " + bundle + ": " + e, e);
                    }
                }
            }
        }
        firePluginDescriptorCount();
    }

    /**
     * Calls {@link ApplicationComponent#init()} on every created component, in creation order.
     */
    public void initPlugins() {
        for (final Object plugin : plugins) {
            initPlugin(plugin);
        }
        initialized = true;
    }

    private void initPlugin(final Object plugin) {
        try {
            if (plugin instanceof ApplicationComponent) ((ApplicationComponent<?>) plugin).init();
            else if (plugin instanceof ApplicationAction) ((ApplicationAction) plugin).init();
        } catch (RuntimeException | Error e) {
            LOG.error("Failed to initialize plugin " + plugin.getClass().getName() + ": " + e, e);
        }
    }

    /**
     * Calls {@link ApplicationComponent#shutdown()} on every created component, in reverse
     * creation order. A veto or failure is logged; the others still shut down.
     */
    public void shutdown() {
        final List<Object> reversed = new ArrayList<>(plugins);
        Collections.reverse(reversed);
        for (final Object plugin : reversed) {
            shutdownPlugin(plugin);
        }
    }

    private static void shutdownPlugin(final Object plugin) {
        try {
            if (plugin instanceof ApplicationComponent) ((ApplicationComponent<?>) plugin).shutdown();
            else if (plugin instanceof ApplicationAction) ((ApplicationAction) plugin).shutdown();
        } catch (Exception | Error e) {
            LOG.error("Failed to shut down plugin " + plugin.getClass().getName() + ": " + e, e);
        }
    }

    /**
     * @return descriptors of all local plugins (class path and plugin folder)
     */
    public List<RuntimePluginDescriptor> getPluginDescriptors() {
        return new ArrayList<>(pluginDescriptors);
    }

    /**
     * @return descriptors of the local plugins that are enabled for the running version
     */
    public List<RuntimePluginDescriptor> getEnabledPluginDescriptors() {
        final List<RuntimePluginDescriptor> list = new ArrayList<>();
        for (final RuntimePluginDescriptor descriptor : pluginDescriptors) {
            if (descriptor.isEnabled()) list.add(descriptor);
        }
        return list;
    }

    /**
     * @return descriptors last read from the repository (empty before the first
     * {@link #loadRemotePluginDescriptors()})
     */
    public List<RuntimePluginDescriptor> getRemotePluginDescriptors() {
        final List<RuntimePluginDescriptor> remote = remotePluginDescriptors;
        return remote == null ? new ArrayList<>() : new ArrayList<>(remote);
    }

    /**
     * @return repository plugins that are not installed locally
     */
    public List<RuntimePluginDescriptor> getInstallablePluginDescriptors() {
        final Set<String> installed = new HashSet<>();
        for (final RuntimePluginDescriptor descriptor : pluginDescriptors) installed.add(descriptor.getId());
        final List<RuntimePluginDescriptor> list = new ArrayList<>();
        for (final RuntimePluginDescriptor descriptor : getRemotePluginDescriptors()) {
            if (!installed.contains(descriptor.getId())) list.add(descriptor);
        }
        return list;
    }

    /**
     * Reads the repository's list, unless it was read before.
     *
     * @throws IOException if the repository can't be read
     */
    public void loadRemotePluginDescriptors() throws IOException {
        loadRemotePluginDescriptors(false);
    }

    /**
     * Reads the repository's list.
     *
     * @param force read it again even if it was read before
     * @throws IOException if the repository can't be read
     */
    public void loadRemotePluginDescriptors(final boolean force) throws IOException {
        if (remotePluginDescriptors != null && !force) return;
        String query = "";
        if (applicationVersion != null) {
            query = "?version=" + URLEncoder.encode(applicationVersion.getVersionString(), StandardCharsets.UTF_8);
        }
        final URL listURL = new URL(getRepositoryURL(), "plugins.xml" + query);
        if (LOG.isInfoEnabled()) LOG.info("Loading plugin list from " + listURL);
        final List<RuntimePluginDescriptor> list = new ArrayList<>();
        try (InputStream in = open(listURL)) {
            final Document document = parse(in);
            final NodeList nodes = document.getDocumentElement().getElementsByTagName("plugin");
            for (int i = 0; i < nodes.getLength(); i++) {
                final Element element = (Element) nodes.item(i);
                final RuntimePluginDescriptor descriptor = new RuntimePluginDescriptor();
                descriptor.read(element);
                final String bundle = PluginDescriptor.text(element, "bundle");
                if (descriptor.getId() == null || bundle == null) {
                    LOG.warn("Ignoring plugin entry without id or bundle in " + listURL);
                    continue;
                }
                descriptor.setRemoteBundleURL(new URL(listURL, bundle));
                descriptor.setEnabled(descriptor.isCompatible(applicationVersion));
                list.add(descriptor);
            }
        }
        remotePluginDescriptors = new CopyOnWriteArrayList<>(list);
        propertyChangeSupport.firePropertyChange("remotePluginDescriptorCount", null, list.size());
        fireInstallablePluginDescriptorCount();
    }

    /**
     * Downloads a repository plugin's bundle into the plugin folder, then creates its objects and,
     * if the application is running already, initializes them.
     *
     * @param remoteDescriptor descriptor from {@link #getRemotePluginDescriptors()}
     * @throws IOException if the download or the bundle fails
     */
    public void install(final RuntimePluginDescriptor remoteDescriptor) throws IOException {
        final URL bundleURL = remoteDescriptor.getRemoteBundleURL();
        if (bundleURL == null) throw new IOException("Plugin " + remoteDescriptor.getId() + " has no bundle to download.");
        if (pluginDir == null) throw new IOException("No plugin folder set.");
        final String path = bundleURL.getPath();
        final String fileName = path.substring(path.lastIndexOf('/') + 1);
        if (fileName.isEmpty() || !isBundleName(fileName)) throw new IOException("Not a plugin bundle: " + bundleURL);
        Files.createDirectories(pluginDir.toPath());
        final Path target = pluginDir.toPath().resolve(fileName);
        final Path temp = Files.createTempFile(pluginDir.toPath(), "download", ".tmp");
        try (InputStream in = open(bundleURL)) {
            Files.copy(in, temp, StandardCopyOption.REPLACE_EXISTING);
            Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING);
        } finally {
            Files.deleteIfExists(temp);
        }
        if (LOG.isInfoEnabled()) LOG.info("Installed " + bundleURL + " as " + target);
        final RuntimePluginDescriptor descriptor = openBundle(target.toFile());
        final List<Object> created = load(descriptor);
        if (initialized) {
            for (final Object plugin : created) initPlugin(plugin);
        }
        firePluginDescriptorCount();
        fireInstallablePluginDescriptorCount();
    }

    /**
     * Shuts down a local plugin's objects, removes them and deletes its bundle.
     *
     * @param descriptor descriptor from {@link #getPluginDescriptors()}
     * @throws IOException if the bundle can't be removed, or it is part of the application
     */
    public void uninstall(final RuntimePluginDescriptor descriptor) throws IOException {
        final File bundle = getBundleFile(descriptor);
        if (bundle == null) throw new IOException("Plugin " + descriptor.getId() + " is part of the application and can't be uninstalled.");
        for (final Object plugin : descriptor.getPlugins()) {
            shutdownPlugin(plugin);
            plugins.remove(plugin);
        }
        descriptor.getPlugins().clear();
        pluginDescriptors.remove(descriptor);
        final ClassLoader classLoader = descriptor.getClassLoader();
        if (classLoader instanceof URLClassLoader) {
            pluginClassLoader.remove(classLoader);
            ((URLClassLoader) classLoader).close();
        }
        if (bundle.isDirectory()) {
            try (java.util.stream.Stream<Path> walk = Files.walk(bundle.toPath())) {
                final List<Path> paths = new ArrayList<>();
                walk.forEach(paths::add);
                Collections.reverse(paths);
                for (final Path p : paths) Files.deleteIfExists(p);
            }
        } else if (!bundle.delete() && bundle.exists()) {
            bundle.deleteOnExit();
        }
        if (LOG.isInfoEnabled()) LOG.info("Uninstalled " + descriptor + " from " + bundle);
        firePluginDescriptorCount();
        fireInstallablePluginDescriptorCount();
    }

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    private void firePluginDescriptorCount() {
        propertyChangeSupport.firePropertyChange("pluginDescriptorCount", null, pluginDescriptors.size());
    }

    private void fireInstallablePluginDescriptorCount() {
        propertyChangeSupport.firePropertyChange("installablePluginDescriptorCount", null, getInstallablePluginDescriptors().size());
    }

    /**
     * Adds a descriptor and, if it is enabled, creates its objects.
     *
     * @return the created objects
     */
    private List<Object> load(final RuntimePluginDescriptor descriptor) {
        descriptor.setEnabled(descriptor.isCompatible(applicationVersion));
        pluginDescriptors.add(descriptor);
        final List<Object> created = new ArrayList<>();
        if (!descriptor.isEnabled()) {
            LOG.warn("Plugin " + descriptor + " is disabled: it asks for versions " + descriptor.getMinBeaTunesVersion()
                    + " to " + descriptor.getMaxBeaTunesVersion() + ", this is " + applicationVersion);
            return created;
        }
        boolean loaded = true;
        for (final String className : descriptor.getClassNames()) {
            try {
                final Class<?> type = Class.forName(className, true, descriptor.getClassLoader());
                final Object plugin = create(type);
                created.add(plugin);
                descriptor.getPlugins().add(plugin);
                plugins.add(plugin);
            } catch (Exception | LinkageError e) {
                loaded = false;
                LOG.error("Failed to create " + className + " of plugin " + descriptor.getId() + ": " + e, e);
            }
        }
        descriptor.setLoaded(loaded);
        return created;
    }

    @SuppressWarnings("unchecked")
    private Object create(final Class<?> type) throws Exception {
        if (application != null) {
            for (final Constructor<?> constructor : type.getConstructors()) {
                final Class<?>[] parameterTypes = constructor.getParameterTypes();
                if (parameterTypes.length == 1 && parameterTypes[0].isInstance(application)) {
                    return constructor.newInstance(application);
                }
            }
        }
        final Object plugin = type.getConstructor().newInstance();
        if (plugin instanceof ApplicationComponent && application != null) {
            ((ApplicationComponent<A>) plugin).setApplication(application);
        }
        return plugin;
    }

    private RuntimePluginDescriptor readLocalDescriptor(final URL url) throws IOException {
        final RuntimePluginDescriptor descriptor = new RuntimePluginDescriptor();
        try (InputStream in = url.openStream()) {
            descriptor.read(parse(in).getDocumentElement());
        }
        descriptor.setURL(url);
        final String s = url.toString();
        if ("jar".equals(url.getProtocol())) {
            final URLConnection connection = url.openConnection();
            descriptor.setLocalBundleURL(((JarURLConnection) connection).getJarFileURL());
            descriptor.setLocalBundleFormat("jar");
        } else {
            descriptor.setLocalBundleURL(new URL(s.substring(0, s.length() - PLUGIN_XML.length())));
            descriptor.setLocalBundleFormat("directory");
        }
        return descriptor;
    }

    private RuntimePluginDescriptor openBundle(final File bundle) throws IOException {
        final URL bundleURL = bundle.toURI().toURL();
        final URL descriptorURL = bundle.isDirectory()
                ? new URL(bundleURL, PLUGIN_XML)
                : new URL("jar:" + bundleURL + "!/" + PLUGIN_XML);
        final RuntimePluginDescriptor descriptor = new RuntimePluginDescriptor();
        try (InputStream in = open(descriptorURL)) {
            descriptor.read(parse(in).getDocumentElement());
        }
        if (descriptor.getId() == null) throw new IOException("Plugin descriptor without id in " + bundle);
        descriptor.setURL(descriptorURL);
        descriptor.setLocalBundleURL(bundleURL);
        descriptor.setLocalBundleFormat(bundle.isDirectory() ? "directory" : "jar");
        final URLClassLoader loader = new URLClassLoader(new URL[]{bundleURL}, pluginClassLoader.getParent());
        descriptor.setClassLoader(loader);
        pluginClassLoader.add(loader);
        return descriptor;
    }

    private File getBundleFile(final RuntimePluginDescriptor descriptor) {
        if (pluginDir == null || descriptor.getLocalBundleURL() == null || !"file".equals(descriptor.getLocalBundleURL().getProtocol())) {
            return null;
        }
        try {
            final File file = Paths.get(descriptor.getLocalBundleURL().toURI()).toFile();
            final File parent = file.getAbsoluteFile().getParentFile();
            return parent != null && parent.equals(pluginDir.getAbsoluteFile()) ? file : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isBundle(final File file) {
        if (file.isDirectory()) return new File(file, PLUGIN_XML).isFile();
        return file.isFile() && isBundleName(file.getName());
    }

    private static boolean isBundleName(final String name) {
        final String lower = name.toLowerCase();
        return lower.endsWith(".jar") || lower.endsWith(".zip");
    }

    private InputStream open(final URL url) throws IOException {
        final URLConnection connection = "jar".equals(url.getProtocol()) || "file".equals(url.getProtocol())
                ? url.openConnection()
                : url.openConnection(proxy);
        connection.setUseCaches(false);
        if (connection instanceof HttpURLConnection) {
            final HttpURLConnection http = (HttpURLConnection) connection;
            http.setConnectTimeout(15000);
            http.setReadTimeout(60000);
            final int status = http.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                http.disconnect();
                throw new IOException("HTTP " + status + " for " + url);
            }
        }
        return connection.getInputStream();
    }

    private static Document parse(final InputStream in) throws IOException {
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            factory.setExpandEntityReferences(false);
            final DocumentBuilder builder = factory.newDocumentBuilder();
            return builder.parse(in);
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException(e.toString(), e);
        }
    }

    /**
     * Sees the classes and resources of every plugin bundle, each in its own class loader.
     */
    private static class PluginClassLoader extends ClassLoader {

        static {
            registerAsParallelCapable();
        }

        private final List<ClassLoader> bundles = new CopyOnWriteArrayList<>();

        PluginClassLoader(final ClassLoader parent) {
            super(parent);
        }

        void add(final ClassLoader loader) {
            bundles.add(loader);
        }

        void remove(final ClassLoader loader) {
            bundles.remove(loader);
        }

        @Override
        protected Class<?> findClass(final String name) throws ClassNotFoundException {
            for (final ClassLoader bundle : bundles) {
                try {
                    return bundle.loadClass(name);
                } catch (ClassNotFoundException e) {
                    // next
                }
            }
            throw new ClassNotFoundException(name);
        }

        @Override
        protected URL findResource(final String name) {
            for (final ClassLoader bundle : bundles) {
                final URL url = ((URLClassLoader) bundle).findResource(name);
                if (url != null) return url;
            }
            return null;
        }

        @Override
        protected Enumeration<URL> findResources(final String name) throws IOException {
            final Set<URL> urls = new LinkedHashSet<>();
            for (final ClassLoader bundle : bundles) {
                final Enumeration<URL> e = ((URLClassLoader) bundle).findResources(name);
                while (e.hasMoreElements()) urls.add(e.nextElement());
            }
            return Collections.enumeration(urls);
        }
    }
}
