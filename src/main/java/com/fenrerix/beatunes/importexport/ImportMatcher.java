package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.util.Collection;
import java.util.Collections;

/**
 * ImportMatcher finds the songs of the library that an imported {@link ImportExportSong} describes.
 * Subclasses implement {@link #findMatchingSongsImpl(ImportExportSong)}; a disabled matcher finds nothing.
 *
 * @see MetadataImporter
 */
public abstract class ImportMatcher {

    private final BeaTunes beaTunes;
    private final String name;
    private final String description;
    /**
     * Matchers are enabled by default.
     */
    private boolean enabled = true;

    /**
     * @param beaTunes application
     * @param name id of the matcher
     * @param description key of its localized description
     */
    public ImportMatcher(final BeaTunes beaTunes, final String name, final String description) {
        this.beaTunes = beaTunes;
        this.name = name;
        this.description = description;
    }

    public BeaTunes getBeaTunes() {
        return beaTunes;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        // The description is a localization key. Null gives null instead of localized text.
        return description == null ? null : beaTunes.localize(description);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Finds the matching songs, if this matcher is enabled.
     *
     * @param songToMatch imported song
     * @return matching library songs, empty if none match or the matcher is disabled
     */
    public Collection<AudioSong> findMatchingSongs(final ImportExportSong songToMatch) {
        // A disabled matcher never calls findMatchingSongsImpl.
        if (!enabled) return Collections.emptyList();
        final Collection<AudioSong> songs = findMatchingSongsImpl(songToMatch);
        // A null result from the subclass becomes an empty list, so callers never receive null.
        // That list is immutable.
        return songs == null ? Collections.<AudioSong>emptyList() : songs;
    }

    /**
     * May return null, which findMatchingSongs turns into an empty list. It is only called while
     * the matcher is enabled.
     */
    protected abstract Collection<AudioSong> findMatchingSongsImpl(ImportExportSong songToMatch);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + name + "}";
    }
}
