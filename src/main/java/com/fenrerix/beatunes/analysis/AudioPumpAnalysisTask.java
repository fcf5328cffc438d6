package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.audioprocessor.PumpProgressAdapter;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.Operation;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.SignalPump;
import com.fenrerix.jipes.SignalSource;
import com.fenrerix.jipes.audio.AudioBuffer;
import com.fenrerix.jipes.audio.AudioSignalSource;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Transient;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decodes the going-to-be-analyzed track and pumps the stream through all
 * {@link AudioAnalysisTask}s that are nested within this one.
 * <p/>
 * Warning: This class is neither thread-safe nor reentrant!
 * It's supposed to be executed once.
 */
@Entity
public class AudioPumpAnalysisTask extends Task {

    private static final Logger LOG = LoggerFactory.getLogger(AudioPumpAnalysisTask.class);

    public AudioPumpAnalysisTask() {
    }

    /**
     * This tasks requires online resources if at least one of its sub-tasks does.
     * @return <tt>true</tt>, if it requires online access, <tt>false</tt> if not
     */
    public boolean isUseOnlineResources() {
        // This checks nested tasks at any depth, as well as this task's own setting.
        for (Task task : getDeepTasks()) {
            if (task.isUseOnlineResources()) return true;
        }
        return super.isUseOnlineResources();
    }

    @Transient
    private transient Map<Object,Object> pumpResults;

    /**
     * Starts pumping the track through the pipeline.
     * All sub-tasks must implement {@link AudioAnalysisTask}, else
     * they are not able to participate in the pump pipe.
     * At the moment, this method doesn't check, if there are heterogeneous
     * tasks mixed up. Any illegal tasks are quietly ignored.
     */
    public void runBefore(final Task parent) throws AnalysisException {
        final long start = System.currentTimeMillis();
        try {
            doRunBefore();
        } finally {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Pump took " + (System.currentTimeMillis() - start) + "ms");
            }
        }
    }

    private void doRunBefore() throws AnalysisException {
        AudioSignalSource audioSignalSource = null;
        AudioInputStream inputStream = null;
        try {
            final AudioSong song = getSong();
            final File songFile = song.getFile() == null ? null : song.getFile().toFile();
            if (LOG.isDebugEnabled()) {
                final MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
                LOG.debug("HeapMemory   : " + memoryMXBean.getHeapMemoryUsage());
                LOG.debug("NonHeapMemory: " + memoryMXBean.getNonHeapMemoryUsage());
                LOG.debug("Pumping Audio...");
                LOG.debug(" Song \"" + song.getName() + "\", " + song.getKind() + ", " + song.getTrackType() + ", " + song.getBitRate() + "kbps, " + song.getTotalTime() + "ms");
                LOG.debug(" Song location   : " + song.getLocation());
                LOG.debug(" Song file       : " + songFile + " (" + getPermissionString(songFile) + ")");
            }

            //////////////////////////////////////////////////////////////////////
            // make sure we can work with this file
            if (skipLocalProcessing()) {
                if (LOG.isDebugEnabled()) LOG.debug("Skipped " + song + " for some reason.");
                return;
            } else if (songFile == null) {
                if (LOG.isDebugEnabled()) LOG.debug("No audio file available for " + this);
                // Shared tracks without a local file raise a dedicated exception. This routes them
                // to the iCloud-specific message in the first catch block.
                if (song.isShared()) {
                    throw new RemoteICloudSongException();
                } else {
                    throw new FileNotFoundException(song.getLocation());
                }
            } else if (!songFile.exists()) {
                throw new FileNotFoundException(songFile.toString());
            }

            //////////////////////////////////////////////////////////////////////
            // prep
            final AudioFileFormat audioFileFormat = AudioSystem.getAudioFileFormat(songFile);
            setAudioFileFormat(audioFileFormat);
            // Without a duration, the required length and progress cannot be computed, so the file
            // is rejected as unsupported.
            if (audioFileFormat.properties().get("duration")==null) throw new UnsupportedAudioFileException("Duration unavailable.");
            // The "duration" property is divided by 1000 to give milliseconds, the unit used for
            // clip stop times and progress.
            final long durationMillis = (Long)audioFileFormat.properties().get("duration")/1000;
            // find out required duration
            // if at least one element does not specify a required time, we read the whole file
            long requiredDuration = 0;
            final SignalPump pump = new SignalPump();
            for (final Task task : getTasks()) {
                // currently AudioAnalysisTasks are the only valid Tasks that can be nested by AudioPumpAnalysisTask
                if (task instanceof AudioAnalysisTask && !task.skip()) {
                    final AudioAnalysisTask audioAnalysisTask = (AudioAnalysisTask)task;
                    final SignalProcessor<AudioBuffer, ?> processor = audioAnalysisTask.createPipeline(audioFileFormat);
                    // A null pipeline is ignored and does not contribute to the required duration.
                    if (processor != null) {
                        pump.add(processor);
                        // A value of -1 is sticky. Once any pipeline needs the whole file, later
                        // clips can no longer shrink the read range.
                        if (requiredDuration >= 0) { // if -1, we already know the required duration is the whole file
                            final AudioClip requiredClip = audioAnalysisTask.getRequiredClip(audioFileFormat);
                            // A missing clip or a stop time of 0 or less counts as "whole file".
                            // Otherwise the longest stop time among all pipelines wins. For
                            // example, stop times of 20000 and 30000 ms give a limit of 30000.
                            if (requiredClip != null && requiredClip.getStopTime() > 0) {
                                requiredDuration = Math.max(requiredDuration, requiredClip.getStopTime());
                            } else {
                                // if the need is undetermined, we will pump the whole file
                                requiredDuration = -1;
                            }
                        }
                    } else {
                        if (LOG.isDebugEnabled()) LOG.debug("AudioAnalysisTask " + audioAnalysisTask + " returned null as pipeline.");
                    }
                }
            }
            if (LOG.isDebugEnabled()) LOG.debug("Required duration: " + requiredDuration + "/" + durationMillis + "ms");
            final AnalysisProgress analysisProgress = getAnalysisProgress();
            // Progress reporting is optional. Without an AnalysisProgress, the adapter receives a
            // null listener.
            if (analysisProgress != null)
                analysisProgress.setOperation(new PumpOperation(pump));
            // create audio format
            AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(songFile);
            AudioFormat format = audioInputStream.getFormat();
            if (!AudioFormat.Encoding.PCM_SIGNED.equals(format.getEncoding())) {
                audioInputStream = AudioSystem.getAudioInputStream(AudioFormat.Encoding.PCM_SIGNED, audioInputStream);
            }
            format = audioInputStream.getFormat();
            // Resampling is requested only when the rate is known and differs from 44100 Hz; frame
            // rate follows it, so one frame still means one sample per channel.
            if (format.getSampleRate() != 44100F && format.getSampleRate() != AudioSystem.NOT_SPECIFIED) {
                audioInputStream = AudioSystem.getAudioInputStream(
                        new AudioFormat(format.getEncoding(), 44100, format.getSampleSizeInBits(), format.getChannels(), format.getFrameSize(), 44100, format.isBigEndian(), format.properties()), audioInputStream);
            }
            format = audioInputStream.getFormat();
            // The target frame size is 2 bytes per channel, e.g. 4 bytes for stereo, matching the
            // 16-bit width requested here.
            if (format.getSampleSizeInBits() != 16 && format.getSampleRate() != AudioSystem.NOT_SPECIFIED) {
                audioInputStream = AudioSystem.getAudioInputStream(
                        new AudioFormat(format.getEncoding(), format.getSampleRate(), 16, format.getChannels(),  2*format.getChannels(), format.getFrameRate(), format.isBigEndian(), format.properties()), audioInputStream);
            }
            format = audioInputStream.getFormat();
            // Forcing two channels fixes the frame size at 4 bytes (2 channels times 16 bits),
            // which assumes the previous step reached 16 bits.
            if (format.getChannels() != 2 && format.getSampleRate() != AudioSystem.NOT_SPECIFIED) {
                audioInputStream = AudioSystem.getAudioInputStream(
                        new AudioFormat(format.getEncoding(), format.getSampleRate(), format.getSampleSizeInBits(), 2, 4, format.getFrameRate(), format.isBigEndian(), format.properties()), audioInputStream);
            }
            // The stream is stored only after all conversions, so the finally block closes the
            // outermost wrapper.
            inputStream = audioInputStream;
            final int bufferSize = 4096;
            audioSignalSource = new AudioSignalSource(inputStream, bufferSize);
            // Normalization is turned off, so pipelines receive the sample values as decoded.
            audioSignalSource.setNormalize(false);
            // Long.MAX_VALUE effectively removes the limit, so the whole stream is pumped.
            final long timestampLimit = requiredDuration >= 0? requiredDuration : Long.MAX_VALUE;
            pump.setSignalSource(new TimestampLimitedSignalSource(audioSignalSource, timestampLimit));
            final ProgressListener progressListener = analysisProgress == null ? null :
                    analysisProgress.getOperationProgressListener();
            final long actualRequiredDuration = requiredDuration >= 0 ? requiredDuration : durationMillis;
            // The total frame count for progress assumes 44100 Hz, the rate the stream was
            // converted to above. For example, a 30000 ms limit gives 30 * 44100 = 1323000 frames.
            // When the required duration is -1, the file's full duration is used.
            final PumpProgressAdapter pumpProgressAdapter = new PumpProgressAdapter((int)(actualRequiredDuration / 1000d * 44100d));
            pumpProgressAdapter.addProgressListener(progressListener);
            pump.add(pumpProgressAdapter);
            // pumpResults is set only on a successful pump. It stays null after a skip or a
            // failure.
            pumpResults = pump.pump();

        } catch (final RemoteICloudSongException e) {
            LOG.error("Failed to decode: " + getSong() + ", because it has not been downloaded from iCloud yet.", e);
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_decode_iCloud_track", getSong().getName())));
            throw new AnalysisException("Failed to pump: " + e.toString(), e);

        } catch (final Exception e) {
            LOG.error("Failed to decode: " + getSong() + ", file=" + getSong().getFile(), e);
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_decode_track", getSong().getName(), e.toString())));
            throw new AnalysisException("Failed to pump: " + e.toString(), e);
        } finally {
            // Closing the signal source is preferred over closing the stream, and only one of them
            // is closed. The raw stream is closed only when the source isn't Closeable or was
            // never created.
            if (audioSignalSource instanceof Closeable) {
                try {
                    ((Closeable) audioSignalSource).close();
                } catch (IOException e) {
                    LOG.error("Failed to close " + audioSignalSource, e);
                }
            } else if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LOG.error("Failed to close " + inputStream, e);
                }
            }
        }
    }

    /**
     * An exception class to distinguish the case where the track we're trying to
     * analyze is shared through iCloud, but not yet successfully downloaded.
     */
    private static class RemoteICloudSongException extends FileNotFoundException {
        private RemoteICloudSongException() {
            super();
        }
    }

    /**
     * Returns the result of the pump with the given <code>key</code>.
     *
     * @param key locator key
     * @return the result, or null
     */
    public Object getPumpResult(final Object key) {
        // A null here means the pump was skipped or failed, rather than that a key is missing.
        if (pumpResults == null) {
            LOG.warn("No pump results available. Prior exception?");
            return null;
        }
        return pumpResults.get(key);
    }

    /**
     * This returns a read-only view of the results. If no pump has succeeded, it returns a new,
     * empty, modifiable map instead.
     */
    public Map<Object,Object> getPumpResults() {
        if (pumpResults == null) {
            LOG.warn("No pump results available. Prior exception?");
            return new HashMap<>();
        }
        return Collections.unmodifiableMap(pumpResults);
    }

    private static class PumpOperation implements Operation {

        private final SignalPump pump;

        public PumpOperation(final SignalPump pump) {
            this.pump = pump;
        }

        public boolean canBeCancelled() {
            return true;
        }

        public String getName() {
            return pump.getClass().toString();
        }

        public void cancel() {
            pump.cancel();
        }

        public boolean isCancelled() {
            return pump.isCancelled();
        }
    }

    private static class TimestampLimitedSignalSource implements SignalSource<AudioBuffer> {
        private final AudioSignalSource source;
        private final long timestampLimit;

        public TimestampLimitedSignalSource(final AudioSignalSource source, final long timestampLimit) {
            this.source = source;
            this.timestampLimit = timestampLimit;
        }

        public void reset() {
            source.reset();
        }

        public AudioBuffer read() throws IOException {
            final AudioBuffer audioBuffer = source.read();
            // This ends the stream at the first buffer whose timestamp reaches the limit.
            // Everything from there on is dropped, so pipelines never see audio past their
            // required clip.
            if (audioBuffer!=null && audioBuffer.getTimestamp()<timestampLimit)
                return audioBuffer;
            else
                return null;
        }
    }

    private static String getPermissionString(final File f) {
        // The output is two characters, readable then writable, for example "r-". It is "--" for a
        // null file and "??" if the check throws.
        if (f == null) return "--";
        try {
            final StringBuilder builder = new StringBuilder(2);
            if (f.canRead()) builder.append('r'); else builder.append('-');
            if (f.canWrite()) builder.append('w'); else builder.append('-');
            return builder.toString();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            return "??";
        }
    }

    /**
     * Returns true, if a local track processing should be skipped.
     * E.g. the original file might not be local etc...
     * As a side-effect, if skipping, this method automatically sets
     * success to false and skipped to true.
     *
     * @return true or false
     */
    public boolean skipLocalProcessing() {
        final AudioSong song = getSong();
        final File songFile = song==null || song.getFile() == null ? null : song.getFile().toFile();
        boolean skip = false;
        // song is dereferenced here even though the previous line allows for it being null.
        if (song.isShared()) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Track " + song.getName() + " will be skipped, because it has not been downloaded from iCloud yet.");
            }
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_decode_iCloud_track", getSong().getName())));
            skip = true;
        } else if (song.getTrackType() != AudioSong.TrackType.FILE) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Track '" + song.getName() + "' is not a file, but a " + song.getTrackType() + " and will therefore be skipped.");
            }
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_X_is_not_a_file_but_a_Y_and_was_therefore_skipped", song.getName(), song.getTrackType())));
            skip = true;
        } else if (song.getLocation()!=null && !song.getLocation().startsWith("file://")) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Track '" + song.getName() + "' is not a local file, but located at " + song.getLocation() + " and will therefore be skipped.");
            }
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_X_is_not_a_local_file_but_located_at_Y_and_was_therefore_skipped", song.getName(), song.getLocation())));
            skip = true;
        } else if (songFile == null) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Failed to get file for track '" + song.getName() + "'. It will therefore be skipped.");
            }
            skip = true;
        } else if (!songFile.exists()) {
            if (LOG.isInfoEnabled()) {
                LOG.info("File for '" + song.getName() + "' does not exist. It will therefore be skipped.");
            }
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_for_X_could_not_be_found_The_track_was_therefore_skipped", song.getName())));
            skip = true;
        } else if (!songFile.canWrite()) {
            if (LOG.isInfoEnabled()) {
                LOG.info("File for '" + song.getName() + "' is readonly.");
            }
            getMessagePanel().addMessage(new Message("The file for '" + song.getName() + "' is read-only. beaTunes may not be able to store the analysis results."));
        }
        // This check runs after the other checks. DRM protection forces a skip only on Windows;
        // elsewhere it only produces a warning.
        if (song.isProtected()) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Track '" + song.getName() + "' is protected. Some analysis steps may therefore fail.");
            }
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_X_is_DRM_protected_Some_analysis_steps_may_therefore_fail", song.getName())));
            if (OperatingSystem.isWindows()) {
                skip = true;
            }
        }
        // Both flags are always written, so a non-skip also resets any earlier skipped state and
        // marks the task as succeeded.
        if (skip) {
            setSkipped(true);
            setSucceeded(false);
        } else {
            setSkipped(false);
            setSucceeded(true);
        }
        return skip;
    }

}
