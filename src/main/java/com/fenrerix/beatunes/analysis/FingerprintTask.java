/*
 * Analysis task that computes acoustic fingerprints through a TuneCortexFingerprint, enables
 * online resources by default, and supplies localized labels plus a FingerprintTaskEditor for
 * configuring it.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;

import javax.persistence.Entity;

/**
 * FingerprintTask.
 */
@Entity
public class FingerprintTask extends SongPropertyAnalysisTask {

    public FingerprintTask() {
        super(new TuneCortexFingerprint());
        setUseOnlineResources(true);
    }

    public String getDescription() {
        return getApplication().localize("Fingerprints_Acoustic_fingerprints_");
    }

    public String getName() {
        return getApplication().localize("Take_fingerprint");
    }

    public TaskEditor<? extends Task> createEditor() {
        return new FingerprintTaskEditor();
    }

}
