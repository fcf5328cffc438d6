/*
 * Operation that cannot be cancelled. getName looks up a localized import label through the
 * library's application on each call, and cancel does nothing.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.core.Operation;

class ITunesMusicLibraryClosure6 implements Operation {
    private ITunesMusicLibrary library;

    ITunesMusicLibraryClosure6(final ITunesMusicLibrary library) {
        this.library = library;
    }

    public String getName() {
        return library.getApplication().getLocalizedString("Importing_beaTunes_1_x_y_data_");
    }

    public void cancel() {
    }

    public boolean canBeCancelled() {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }
}
