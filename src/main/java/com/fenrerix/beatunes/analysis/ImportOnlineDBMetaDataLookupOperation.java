/*
 * Wraps an ImportOnlineDBMetaData task as an Operation named by the localized "Metadata_lookup"
 * text; it cannot be cancelled, as cancel does nothing and both cancel queries return false.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.core.Operation;

class ImportOnlineDBMetaDataLookupOperation implements Operation {

    private ImportOnlineDBMetaData task;

    @Override
    public String getName() {
        return task.getApplication().localize("Metadata_lookup");
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean canBeCancelled() {
        return false;
    }

    ImportOnlineDBMetaDataLookupOperation(ImportOnlineDBMetaData task) {
        this.task = task;
    }

    public boolean isCancelled() {
        return false;
    }
}
