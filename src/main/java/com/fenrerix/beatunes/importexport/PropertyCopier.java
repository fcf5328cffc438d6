package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PropertyCopier defines a common interface to import certain properties of a song.
 * One application of this class hierarchy is to allow users to choose, what kind of properties
 * they would like to import, e.g.:
 * <ul>
 * <li>Audio Color</li>
 * <li>Time Signature</li>
 * <li>Key, ...</li>
 * </ul>
 * Given the need to possibly preserve properties currently in iTunes, there is an
 * isReplaceExistingValue capability in this class.
 */
public abstract class PropertyCopier {

    private static final Logger log = LoggerFactory.getLogger(PropertyCopier.class);

    private BeaTunes beaTunes;
    private String description;
    /**
     * Defaults to false, so values already present in the library are kept unless the caller
     * enables replacement.
     */
    private boolean replaceExistingValue;
    private String name;
    private boolean enabled = true;
    /**
     * Starts as false. Subclasses set it through setChanged, and the importer reads it to decide
     * whether collection colors must be recomputed.
     */
    private boolean changed;

    public PropertyCopier(final BeaTunes beaTunes, final String name, final String description) {
        this.beaTunes = beaTunes;
        this.name = name;
        this.description = description;
    }

    public BeaTunes getBeaTunes() {
        return beaTunes;
    }

    public String getDescription() {
        // The stored value is a key that is localized on every call. Because of that,
        // setDescription expects a key, not display text.
        return (description == null ? null : beaTunes.localize(description));
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    public void setReplaceExistingValue(final boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChanged() {
        return changed;
    }

    protected void setChanged(final boolean changed) {
        this.changed = changed;
    }

    /**
     * Copy the property from the ImportExportSong to the AudioSong.
     *
     * @param source source, i.e. the imported song
     * @param target target, i.e. the matching library song
     * @return true if the copy operation was done
     * @throws PropertyCopyException in case of an error while copying the property
     */
    public abstract boolean copy(ImportExportSong source, AudioSong target) throws PropertyCopyException;

    /**
     * Checks, if two objects that may be null, are equal.
     *
     * @param a obj a
     * @param b obj b
     * @return a.equals(b), if a is not null, true if both are null and false if only a is null
     */
    protected static boolean equals(final Object a, final Object b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }
}
