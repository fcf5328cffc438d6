package com.fenrerix.beatunes.analysis;

import com.fenrerix.core.Operation;

/**
 * Wraps an ImportOnlineDBMetaData task as an Operation that has a localized name and cannot be
 * cancelled.
 */
class ImportOnlineDBMetaDataLookupOperation implements Operation {

    private ImportOnlineDBMetaData metadata;

    @Override
    public String getName() {
        return metadata.getApplication().localize("Metadata_lookup");
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean canBeCancelled() {
        return false;
    }

    ImportOnlineDBMetaDataLookupOperation(ImportOnlineDBMetaData metadata) {
        this.metadata = metadata;
    }

    public boolean isCancelled() {
        return false;
    }
}
