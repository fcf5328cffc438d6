/*
 * Passes GeneralPreferences.load a component element that holds one selected itlibrary entry, then
 * stores the preferences into a fresh element. It checks that the media library now uses an
 * ITLibraryDescriptor with the same persistent id, and that the stored element keeps the id and
 * the selected flag. The test uses the run's shared application from TestApplication, so it
 * changes the library of that single instance.
 */
package com.fenrerix.beatunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;

import javax.swing.SwingUtilities;

import nu.xom.Attribute;
import nu.xom.Element;

import org.junit.jupiter.api.Test;

/**
 * A library of the macOS framework, as NewITunesLibraryAction makes it there, is kept in
 * the stored preferences and chosen again when they are loaded. Needs a display (xvfb-run under CI).
 */
class GeneralPreferencesTest {

    @Test
    void keepsTheFrameworkLibrary() throws Exception {
        final BeaTunes application = TestApplication.get();
        final GeneralPreferences preferences = application.getGeneralPreferences();
        final Element stored = new Element("component");
        final Element itLibrary = new Element("itlibrary");
        itLibrary.addAttribute(new Attribute("persistentid", "0123456789ABCDEF"));
        itLibrary.addAttribute(new Attribute("selected", "true"));
        final Element loaded = new Element("component");
        loaded.appendChild(itLibrary);
        // load and store run in one task on the event thread, so store sees the state that load
        // left. The checked ConfigurationException is rethrown unchecked because a Runnable cannot
        // throw it, and invokeAndWait then reports it as an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                preferences.load(loaded);
                preferences.store(stored);
            } catch (final ConfigurationException e) {
                throw new IllegalStateException(e);
            }
        });
        // Compares against a newly built descriptor, so this relies on ITLibraryDescriptor
        // equality rather than on identity.
        assertEquals(new ITLibraryDescriptor("0123456789ABCDEF"), application.getMediaLibrary().getLibraryDescriptor());
        // getFirstChildElement returns null when no such child exists, and the assertNotNull below
        // turns that into a failure.
        final Element element = stored.getFirstChildElement("itlibrary");
        assertNotNull(element);
        assertEquals("0123456789ABCDEF", element.getAttributeValue("persistentid"));
        assertEquals("true", element.getAttributeValue("selected"));
    }
}
