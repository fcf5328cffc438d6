/*
 * Builds a one-class plugin bundle, serves it from a repository server in a temporary folder and
 * takes the plugin manager through install, update and removal. writeBundle compiles the class and
 * writes the jar with its descriptor. remote() and installed() find the plugin's descriptor in the
 * repository's list and in the installed list. The remote descriptors are loaded again after each
 * change to the repository, and the server is stopped in a finally block.
 */
package com.fenrerix.beatunes.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.core.app.PluginManager;
import com.fenrerix.core.app.RuntimePluginDescriptor;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import servers.pluginrepository.PluginRepositoryServer;

/**
 * Plugins are installed from the repository (its replacement server), updated to a newer version and removed,
 * as the plugin preferences do it.
 */
class PluginInstallTest {

    /**
     * JUnit supplies this temporary folder, which holds the sources, the classes and the
     * repository.
     */
    @TempDir
    Path folder;

    @Test
    void installsUpdatesAndRemovesAPluginFromTheRepository() throws Exception {
        final BeaTunes application = TestApplication.get();
        final Path repository = Files.createDirectories(folder.resolve("repository"));
        writeBundle(repository.resolve("greeter-1.0.jar"), "1.0");
        final PluginRepositoryServer server = new PluginRepositoryServer(0, repository);
        try {
            final PluginManager<BeaTunes> pluginManager = application.getPluginManager();
            // Points the application's plugin manager at this server, so the descriptors loaded
            // next come from the jars in the repository folder.
            pluginManager.setRepositoryURL(new java.net.URL(server.getURL()));
            pluginManager.loadRemotePluginDescriptors(true);
            final RuntimePluginDescriptor available = remote(pluginManager);
            assertEquals("1.0", available.getVersion().getVersionString());

            pluginManager.install(available);
            // getPlugin takes the component's own id, "greeter", not the descriptor id that
            // remote() and installed() match.
            assertNotNull(pluginManager.getPlugin("greeter"));
            // The jar lands in the plugin folder under its file name from the repository.
            assertTrue(Files.exists(pluginManager.getPluginDir().toPath().resolve("greeter-1.0.jar")));

            // a newer version in the repository replaces the installed one
            writeBundle(repository.resolve("greeter-2.0.jar"), "2.0");
            // Deleting the old jar leaves 2.0 as the only version in the repository.
            Files.delete(repository.resolve("greeter-1.0.jar"));
            pluginManager.loadRemotePluginDescriptors(true);
            final RuntimePluginDescriptor update = remote(pluginManager);
            final RuntimePluginDescriptor installed = installed(pluginManager);
            assertTrue(update.getVersion().isGreaterThan(installed.getVersion()));
            // The new version is installed first and the old descriptor removed after it; then
            // only 2.0 remains and the 1.0 jar is gone from the plugin folder.
            pluginManager.install(update);
            pluginManager.uninstall(installed);
            assertEquals("2.0", installed(pluginManager).getVersion().getVersionString());
            assertFalse(Files.exists(pluginManager.getPluginDir().toPath().resolve("greeter-1.0.jar")));

            // Removing the last version leaves neither a descriptor nor a running plugin.
            pluginManager.uninstall(installed(pluginManager));
            assertNull(installed(pluginManager));
            assertNull(pluginManager.getPlugin("greeter"));
        } finally {
            server.stop();
        }
    }

    private static RuntimePluginDescriptor remote(final PluginManager<?> pluginManager) {
        // Returns the first repository descriptor with the plugin's id, or null if there is none.
        return pluginManager.getRemotePluginDescriptors().stream().filter(d -> "com.example.greeter".equals(d.getId())).findFirst().orElse(null);
    }

    private static RuntimePluginDescriptor installed(final PluginManager<?> pluginManager) {
        // The same search among installed descriptors; the test expects null here once the plugin
        // is uninstalled.
        return pluginManager.getPluginDescriptors().stream().filter(d -> "com.example.greeter".equals(d.getId())).findFirst().orElse(null);
    }

    /**
     * A bundle with one component, compiled here, whose id is "greeter".
     */
    private void writeBundle(final Path bundle, final String version) throws Exception {
        // Sources and classes go into folders named after the version, so building 2.0 does not
        // overwrite the files of 1.0.
        final Path sources = Files.createDirectories(folder.resolve("src" + version + "/greeter"));
        Files.writeString(sources.resolve("Greeter.java"), "package greeter; public class Greeter { public String getId() { return \"greeter\"; } }");
        final Path classes = Files.createDirectories(folder.resolve("classes" + version));
        // getSystemJavaCompiler gives null on a runtime without the compiler, and run returns 0 on
        // success.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(), sources.resolve("Greeter.java").toString()));
        // The id and version here are what remote() matches and getVersion reports, and the
        // component class names the class compiled above.
        final String descriptor = "<plugin id=\"com.example.greeter\"><name>Greeter</name><version>" + version + "</version>"
                + "<description>Says hello.</description><vendor>Example</vendor>"
                + "<components><component class=\"greeter.Greeter\"/></components></plugin>";
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(bundle))) {
            // The jar gets exactly two entries: the descriptor under META-INF and the compiled
            // class under its package path.
            for (final Map.Entry<String, byte[]> entry : Map.of(
                    "META-INF/plugin.xml", descriptor.getBytes(StandardCharsets.UTF_8),
                    "greeter/Greeter.class", Files.readAllBytes(classes.resolve("greeter/Greeter.class"))).entrySet()) {
                jar.putNextEntry(new JarEntry(entry.getKey()));
                jar.write(entry.getValue());
                jar.closeEntry();
            }
        }
    }
}
