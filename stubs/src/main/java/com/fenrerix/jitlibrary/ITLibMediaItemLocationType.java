/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

public enum ITLibMediaItemLocationType {
    ITLibMediaItemLocationTypeUnknown, ITLibMediaItemLocationTypeFile, ITLibMediaItemLocationTypeURL, ITLibMediaItemLocationTypeRemote
}
