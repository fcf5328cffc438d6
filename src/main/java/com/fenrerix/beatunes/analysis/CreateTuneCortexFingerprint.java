/*
 * Analysis task that computes an audio fingerprint for a library song and stores it. skip()
 * decides from the song's stored fingerprint and bit rate whether any work is needed, and both
 * processBefore and runBefore call it first. processBefore sets success from the reference song
 * and bit rate. runBefore runs the fingerprinter over the audio source, reports its progress, then
 * saves the resulting bytes on the song and stores the song in the library.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.core.json.LibraryJSONContentHandler;

import java.io.IOException;

import javax.persistence.Entity;
import javax.persistence.Transient;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task to create a new fingerprint for a song.
 *
 */
@Entity
public class CreateTuneCortexFingerprint extends AudioAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(CreateTuneCortexFingerprint.class);

    /**
     * Transient keeps the fingerprinter out of persistence; the constructor creates a fresh one
     * for each task.
     */
    @Transient
    private final TuneCortexFingerprint tuneCortexFingerprint;

    public CreateTuneCortexFingerprint() {
        tuneCortexFingerprint = new TuneCortexFingerprint();
        setUseOnlineResources(true);
    }

    @Override
    public AudioClip getRequiredClip(final AudioFileFormat format) {
        return tuneCortexFingerprint.getRequiredClip(format);
    }

    @Override
    public void processBefore(final Task runner, final LibraryJSONContentHandler handler) {
        final ReferenceSong referenceSong = getReferenceSong();
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong() + " since Fingerprint is already known or shouldn't be computed.");
            return;
        }
        if (LOG.isDebugEnabled()) LOG.debug("Reference song already has fingerprint.");
        // Reached only when skip() returned false, so the bit rate is at least 192. Example: a
        // reference song with a fingerprint at 320 succeeds, and at 500 or above it does not.
        setSucceeded(referenceSong.hasFingerprint() && getSong().getBitRate() < 500);
    }

    @Override
    public void runBefore(final Task runner) throws AnalysisException {
        try {
            if (skip()) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Skipped " + getSong() + " since fingerprint is already computed.");
                return;
            }
            if (getAudioSource() == null) {
                if (LOG.isDebugEnabled())
                    LOG.debug("No AudioSource set.");
                setSucceeded(false);
                return;
            }

            setCurrentOperation(tuneCortexFingerprint);
            if (getAnalysisProgress() != null) {
                // Progress reporting is optional; without an analysis progress the fingerprint is
                // still computed.
                tuneCortexFingerprint.addProgressListener(getAnalysisProgress().getOperationProgressListener());
                getAnalysisProgress().setOperation(tuneCortexFingerprint);
            }

            final byte[] fp = tuneCortexFingerprint.createFingerprint(getAudioSource());
            // A cancelled run leaves the song and the library unchanged.
            if (isCancelled()) return;
            // update DB
            final Song song = getSong();
            song.setFingerprint(fp);
            // Storing the song makes the new fingerprint visible to later skip() checks, so the
            // song is not fingerprinted again.
            getApplication().getiTunesMusicLibrary().store(song);
        } catch (IOException e) {
            throw new AnalysisException(this, e);
        } catch (UnsupportedAudioFileException e) {
            throw new AnalysisException(this, e);
        }
    }

    @Override
    public boolean skip() {
        // Example: a song at 128 is skipped, and so is one whose fingerprint has version 2. A song
        // at 256 with no fingerprint (version -1) is processed.
        final boolean skipThis = getFingerprintVersion() > 0 || getSong().getBitRate() < 192;
        setSkipped(skipThis);
        // Success is set even when the task is not skipped. The callers then override it:
        // runBefore sets false when no audio source is set, and processBefore sets it from the
        // reference song.
        setSucceeded(true);
        return skipThis;
    }

    private int getFingerprintVersion() {
        final byte[] fp = getSong().getFingerprint();
        // Byte 4 holds the version. A null array or one shorter than 5 bytes gives -1, and a
        // negative signed byte also counts as not computed.
        return (fp == null || fp.length < 5) ? -1 : fp[4];
    }



}
