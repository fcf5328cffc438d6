/*
 * Declares the one setter through which a list cell renderer receives the BeaTunes application.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;

/**
 * BeaTunesListCellRenderer.
 */
public interface BeaTunesListCellRenderer {
    void setApplication(final BeaTunes application);
}
