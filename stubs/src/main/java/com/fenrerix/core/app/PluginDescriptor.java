/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * What a plugin declares about itself in its <code>META-INF/plugin.xml</code> (or in the list of a
 * plugin repository): id, name, version, vendor, licence, icons, the application versions it
 * runs with and the classes of its components and actions.
 */
public class PluginDescriptor {

    private String id;
    private String name;
    private Version version;
    private String description;
    private String changeNotes;
    private String vendorName;
    private URL vendorURL;
    private String vendorEmail;
    private String licenseName;
    private URL licenseURL;
    private URI largeIcon;
    private URI smallIcon;
    private Version minBeaTunesVersion;
    private Version maxBeaTunesVersion;
    private final List<String> classNames = new ArrayList<>();

    public PluginDescriptor() {
    }

    /**
     * Reads the children of a &lt;plugin&gt; element.
     *
     * @param plugin element
     */
    protected void read(final Element plugin) {
        id = emptyToNull(plugin.getAttribute("id"));
        name = text(plugin, "name");
        final String versionText = text(plugin, "version");
        version = versionText == null ? null : new Version(versionText);
        description = text(plugin, "description");
        changeNotes = text(plugin, "change-notes");
        final Element vendor = child(plugin, "vendor");
        if (vendor != null) {
            vendorName = emptyToNull(vendor.getTextContent().trim());
            vendorURL = url(vendor.getAttribute("url"));
            vendorEmail = emptyToNull(vendor.getAttribute("email"));
        }
        final Element license = child(plugin, "license");
        if (license != null) {
            licenseName = emptyToNull(license.getTextContent().trim());
            licenseURL = url(license.getAttribute("url"));
        }
        largeIcon = uri(text(plugin, "large-icon"));
        smallIcon = uri(text(plugin, "small-icon"));
        final Element versions = child(plugin, "beatunes-version");
        if (versions != null) {
            final String min = emptyToNull(versions.getAttribute("min"));
            final String max = emptyToNull(versions.getAttribute("max"));
            minBeaTunesVersion = min == null ? null : new Version(min);
            maxBeaTunesVersion = max == null ? null : new Version(max);
        }
        for (final String list : new String[]{"components", "actions"}) {
            final Element listElement = child(plugin, list);
            if (listElement == null) continue;
            final NodeList children = listElement.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (children.item(i) instanceof Element) {
                    final String className = emptyToNull(((Element) children.item(i)).getAttribute("class"));
                    if (className != null) classNames.add(className.trim());
                }
            }
        }
    }

    static Element child(final Element parent, final String name) {
        final NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node node = children.item(i);
            if (node instanceof Element && name.equals(node.getNodeName())) return (Element) node;
        }
        return null;
    }

    static String text(final Element parent, final String name) {
        final Element element = child(parent, name);
        return element == null ? null : emptyToNull(element.getTextContent().trim());
    }

    private static String emptyToNull(final String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static URL url(final String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return new URL(s);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    private static URI uri(final String s) {
        if (s == null) return null;
        try {
            return new URI(s);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(final Version version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public String getChangeNotes() {
        return changeNotes;
    }

    public String getVendorName() {
        return vendorName;
    }

    public URL getVendorURL() {
        return vendorURL;
    }

    public String getVendorEmail() {
        return vendorEmail;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public URL getLicenseURL() {
        return licenseURL;
    }

    public URI getLargeIcon() {
        return largeIcon;
    }

    public URI getSmallIcon() {
        return smallIcon;
    }

    public Version getMinBeaTunesVersion() {
        return minBeaTunesVersion;
    }

    public Version getMaxBeaTunesVersion() {
        return maxBeaTunesVersion;
    }

    /**
     * @return names of the declared component and action classes, in document order
     */
    public List<String> getClassNames() {
        return classNames;
    }

    /**
     * @param applicationVersion running version
     * @return true if the version lies within the declared min and max versions (inclusive)
     */
    public boolean isCompatible(final Version applicationVersion) {
        if (applicationVersion == null) return true;
        if (minBeaTunesVersion != null && minBeaTunesVersion.isGreaterThan(applicationVersion)) return false;
        return maxBeaTunesVersion == null || !maxBeaTunesVersion.isLowerThan(applicationVersion);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", name=" + name + ", version=" + version + "]";
    }
}
