/*
 * Batch action that copies values the library holds for each song into the tags of its audio file,
 * such as rating, key, tempo, mood, tuning, ids and spectral statistics. It gives
 * LibraryBatchAction a confirmation message and an EachSongProcessor, and that processor's process
 * hook writes one song per call inside a metadata transaction. The action is enabled only while
 * the media library's descriptor is an ITunesLibraryDescriptor. This is checked once at init and
 * again on each change of the libraryDescriptor property. A static helper turns a Mood into the
 * localized keywords used for a file's mood tag.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes non-iTunes or non-standard fields (like tempo, tuning, mood) directly to the audio files.
 */
public class EmbedSpecialFieldsAction extends LibraryBatchAction {

    private static final Logger logger = LoggerFactory.getLogger(EmbedSpecialFieldsAction.class);

    public EmbedSpecialFieldsAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "files.embed.special";
    }

    protected void loadResources() {
        putValue(Action.NAME, getApplication().localize("Embed_non_iTunes_fields"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Writes_non_iTunes_or_non_standard_fields_directly_to_the_audio_files"));
    }

    public void init() {
        super.init();
        // The listener follows later library switches. The setEnabled call after it covers the
        // descriptor already in place, because a listener added now is never told about the
        // earlier value.
        getApplication().getMediaLibrary().addPropertyChangeListener("libraryDescriptor", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Object newValue = evt.getNewValue();
                setEnabled(newValue instanceof ITunesLibraryDescriptor);
            }
        });
        setEnabled(getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor);
    }

    /**
     * Confirmation message
     *
     * @return Message
     */
    @Override
    protected String getConfirmationMessage() {
        return getApplication().localize("Embed_non_iTunes_or_non_standard_fields_This_will_embed_all_non_iTunes_");
    }

    /**
     * Creates and returns the <code>EachSongProcessor</code>.
     *
     * @return Each song processor
     */
    protected EachSongProcessor createEachSongProcessor() {
        return new EachSongProcessor() {

            // The start time is taken when the processor object is created, not when
            // startProcessing runs. The duration logged in finishProcessing therefore counts from
            // creation.
            private long startTime = System.currentTimeMillis();

            public String getProgressDialogMessage(final AudioSong song) {
                final Path file = song.getFile();
                // A song with no file path gets the skip message instead of the embedding message,
                // with the song name filled in for X.
                if (file == null) return getApplication().localize("Skipping_X_no_file", song.getName());
                return getApplication().localize("Embedding_data_into_X", song.getName());
            }

            public String getProgressDialogTitle() {
                return getApplication().localize("Embedding_non_standard_fields");
            }

            public void startProcessing(final int countOfSongs2Process) {
                // This hook only logs. No state is prepared before the first song.
                if (logger.isDebugEnabled()) logger.debug("Starting processing for " + countOfSongs2Process + " songs.");
            }

            /**
             * Called for each song.
             *
             * @param song  the song
             * @param index the index we are at
             */
            public void process(final AudioSong song, final int index) throws Exception {
                // AudioMetaData is the view that writes into the file. When the song cannot supply
                // one, the song is logged at info level and skipped, and no exception reaches the
                // batch.
                final AudioMetaData metaData = song.getImplementation(AudioMetaData.class);
                if (metaData != null) {
                    try {
                        // one transaction around all changes
                        metaData.beginTransaction();
                        // The inner finally makes commit run even when a setter throws, so every
                        // transaction that was begun gets closed. An exception from a setter or
                        // from commit is caught by the outer catch and logged, so one bad file
                        // does not end the batch.
                        try {
                            final AudioMetaData amd = metaData;

                            // Rating
                            if (song.getRating() != 0) amd.setRating(song.getRating());
                            // Language
                            if (song.getLanguage() != null) amd.setLanguage(song.getLanguage());
                            // Key
                            if (song.getKey() != null) {
                                // An algorithm name is written only together with the value it
                                // describes, so a file never receives a key algorithm without a
                                // key.
                                amd.setKey(song.getKey());
                                if (song.getKeyAlgorithm() != null) amd.setKeyAlgorithm(song.getKeyAlgorithm());
                            }
                            // Tempo
                            if (song.getBeatsPerMinute() != 0) {
                                // A BPM of 0 counts as unset and skips both the tempo and its
                                // algorithm, in the same way a rating of 0 is not written.
                                amd.setBeatsPerMinute(song.getBeatsPerMinute());
                                if (song.getBeatsPerMinuteAlgorithm() != null) amd.setBeatsPerMinuteAlgorithm(song.getBeatsPerMinuteAlgorithm());
                            }
                            // replay gain
                            if (song.getTrackReplayGain() != null) amd.setTrackReplayGain(song.getTrackReplayGain());
                            // colors
                            if (song.getColor() != null) amd.setColor(song.getColor());
                            // spectra
                            if (song.getSpectrum() != null) amd.setSpectrum(song.getSpectrum());
                            // language and ids
                            if (song.getLanguage() != null) amd.setLanguage(song.getLanguage());
                            // Each id list is written on its own. A null list means no setter is
                            // called, so this action leaves that tag in the file untouched.
                            if (song.getTrackIds() != null) amd.setTrackIds(song.getTrackIds());
                            if (song.getAlbumIds() != null) amd.setAlbumIds(song.getAlbumIds());
                            if (song.getArtistIds() != null) amd.setArtistIds(song.getArtistIds());
                            // tags
                            if (song.getTags() != null) amd.setTags(song.getTags());
                            // Tuning
                            if (song.getTuning() != null) {
                                amd.setTuning(song.getTuning());
                                if (song.getTuningAlgorithm() != null) amd.setTuningAlgorithm(song.getTuningAlgorithm());
                            }
                            // Mood
                            if (song.getMood() != null) {
                                // Mood and time signature follow the same pairing as key, tempo
                                // and tuning: the algorithm goes along only with a present value.
                                amd.setMood(song.getMood());
                                if (song.getMoodAlgorithm() != null) amd.setMoodAlgorithm(song.getMoodAlgorithm());
                            }
                            // Time Signature
                            if (song.getTimeSignature() != null) {
                                amd.setTimeSignature(song.getTimeSignature());
                                if (song.getTimeSignatureAlgorithm() != null) amd.setTimeSignatureAlgorithm(song.getTimeSignatureAlgorithm());
                            }
                            // The loudness and spectral statistics below have no algorithm fields.
                            // Each one is copied only when it is non-null.
                            if (song.getRelativeSpectralEntropyMean() != null) {
                                amd.setRelativeSpectralEntropyMean(song.getRelativeSpectralEntropyMean());
                            }
                            if (song.getRMSMean() != null) {
                                amd.setRMSMean(song.getRMSMean());
                            }
                            if (song.getRMSStandardDeviation() != null) {
                                amd.setRMSStandardDeviation(song.getRMSStandardDeviation());
                            }
                            if (song.getSpectralCentroidMean() != null) {
                                amd.setSpectralCentroidMean(song.getSpectralCentroidMean());
                            }
                            if (song.getSpectralFluctuationPeak() != null) {
                                amd.setSpectralFluctuationPeak(song.getSpectralFluctuationPeak());
                            }
                            if (song.getSpectralNoveltyMean() != null) {
                                amd.setSpectralNoveltyMean(song.getSpectralNoveltyMean());
                            }
                            if (song.getSpectralSpreadMean() != null) {
                                amd.setSpectralSpreadMean(song.getSpectralSpreadMean());
                            }
                        } finally {
                            metaData.commit();
                        }
                    } catch (Exception ex) {
                        // The message names the file from the metadata object rather than the
                        // song, so the log shows which file failed.
                        logger.error("Failed to embed metadata into " + metaData.getFile() + ": " + ex, ex);
                    }
                } else {
                    if (logger.isInfoEnabled()) logger.info("Skipping " + song + ", because we failed to get AudioMetaData.");
                }
            }

            /**
             * Call to finish.
             */
            public void finishProcessing() throws Exception {
                if (logger.isDebugEnabled()) logger.debug("Finished processing in " + (System.currentTimeMillis() - startTime) + "ms");
            }
        };
    }

    /**
     * The words that describe a mood in the mood tag of a file: the label of its category and,
     * if different, of the labeled mood it leans to, e.g. "happy" and "excited".
     *
     * @param application application, for the localized labels
     * @param mood mood, may be null
     * @return keywords, empty for null
     */
    public static List<String> toMoodKeywords(final BeaTunes application, final Mood mood) {
        // A new list is built on every call, and a null mood returns it empty.
        final List<String> keywords = new ArrayList<>();
        if (mood == null) return keywords;
        keywords.add(application.localize(mood.getCategory().getLabel()));
        // The comparison is made on localized strings, so two different labels that localize to
        // the same word collapse into one keyword.
        final String secondary = application.localize(mood.getClosestLabeledMood().getLabel());
        if (!keywords.contains(secondary)) keywords.add(secondary);
        return keywords;
    }
}
