/*
 * Decodes a song's audio into 44.1 kHz, 16-bit, stereo, signed, big-endian PCM and stores the
 * result as this task's audio resource. runBefore first calls skip(), then merges the audio clips
 * that the nested analysis tasks require into one clip. It then chooses between an in-memory
 * converter and a temporary wave file, based on heap estimates, and the wave path may still copy a
 * small file into memory. waveFile is shared state: createWaveResource sets it and runFinally
 * deletes the file, then frees and clears the stored resource.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioResource;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudiokernSystem;
import com.fenrerix.audiokern.InvalidAudioFileException;
import com.fenrerix.audiokern.UnsupportedAudioDataFormatException;
import com.fenrerix.audiokern.converter.JavaAudioFileConverter;
import com.fenrerix.audiokern.converter.TemporaryWaveConverter;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.messages.Message;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.util.ArrayList;

import javax.persistence.Entity;
import javax.persistence.Transient;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
public class DecodeAudio extends Task {

    private static final Logger LOG = LoggerFactory.getLogger(DecodeAudio.class);

    /**
     * 1 << 20 = 1,048,576 bytes.
     */
    private static final long ONE_MB = 1 << 20;
    /**
     * 73,400,320 bytes; estimates and content lengths above this never go to memory.
     */
    private static final long MAX_MEMORY_AUDIOSOURCE_SIZE = 70 * ONE_MB;
    /**
     * Used when the clip length is unknown; after the 1.5 margin it becomes 78,643,200 bytes,
     * which exceeds MAX_MEMORY_AUDIOSOURCE_SIZE, so a null clip always takes the file-based path
     * in runBefore.
     */
    private static final long AVERAGE_MEMORY_AUDIOSOURCE_SIZE = 50 * ONE_MB;

    // this is the target format for all decoding
    private static final AudioFormat PCM_AUDIO_FORMAT = new AudioFormat(44100f, 16, 2, true, true);

    @Transient
    private transient File waveFile;

    /**
     * Read once per instance from the "useTempFile" system property; only a case-insensitive
     * "true" enables it, and when set it forces the file-based converter.
     */
    private boolean useTempFile = Boolean.valueOf(System.getProperty("useTempFile", Boolean.toString(false)));

    /**
     * Creates the decode task.
     */
    public DecodeAudio() {
    }

    @Override
    public String getName() {
        return getApplication().localize("Decompress_audio");
    }

    @Override
    public boolean isUseOnlineResources() {
        // Reports online use if any task from getDeepTasks does; otherwise the superclass decides.
        for (Task task : getDeepTasks()) {
            if (task.isUseOnlineResources()) return true;
        }
        return super.isUseOnlineResources();
    }

    @Override
    public void runBefore(Task parent) throws AnalysisException {
        // Start time for the elapsed-time debug line in the finally block.
        long now = System.currentTimeMillis();
        AudioSong song = getSong();
        // The file may be null here; skip() below turns that case into a skip.
        File file = song.getFile() == null ? null : song.getFile().toFile();
        if (LOG.isDebugEnabled()) {
            final MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
            LOG.debug("HeapMemory   : " + memoryMXBean.getHeapMemoryUsage());
            LOG.debug("NonHeapMemory: " + memoryMXBean.getNonHeapMemoryUsage());
            LOG.debug("Decoding Audio...");
            LOG.debug(" Song \"" + song.getName() + "\", " + song.getKind() + ", " + song.getBitRate() + "kbps, " + song.getTotalTime() + "ms");
            LOG.debug(" Song location   : " + song.getLocation());
            LOG.debug(" Song file       : " + file + " (" + getFileAccessString(file) + ")");
        }
        try {
            // skip() also posts user messages and sets the skipped and succeeded flags; a skipped
            // track is reported to the caller as an AnalysisException rather than returning
            // quietly.
            if (skip()) {
                if (LOG.isDebugEnabled()) LOG.debug("Track " + song.getName() + " will be skipped.");
                throw new AnalysisException("Cannot decode song. Track " + song.getName() + " will be skipped. See log for details.");
            }
            // A null result means decode the whole file; AudioClip.EMPTY_CLIP means nothing needs
            // decoding.
            final AudioClip clip = getMergedRequiredClips();
            if (LOG.isDebugEnabled()) LOG.debug(" Desired AudioClip   : " + clip);
            // Only an empty clip bypasses decoding, and then no audio resource is set.
            if (clip == null || !clip.isEmpty()) {
                if (getApplication() != null)
                    getApplication().getLastTask().start(" Decoding " + file + " to PCM.", song.getNumericPersistentID());
                AudioResource audioResource;
                // The conditions are checked in order, and hasEnoughMemory may call System.gc when
                // it answers no. Example: a 60000 ms clip estimates 60000 * 44.1 * 4 * 1.5 =
                // 15,876,000 bytes, under the 70 MB cap, so the in-memory converter is used if the
                // heap allows it.
                if (useTempFile || !hasEnoughMemory(clip) || estimateNeededMemory(clip) > MAX_MEMORY_AUDIOSOURCE_SIZE) {
                    if (LOG.isDebugEnabled()) LOG.debug(" Using file-based converter...");
                    audioResource = createWaveResource(clip);
                } else {
                    try {
                        if (LOG.isDebugEnabled()) LOG.debug(" Using in-memory converter...");
                        final JavaAudioFileConverter fileConverter = new JavaAudioFileConverter();
                        // The converter is registered as the current operation and, when a
                        // progress object exists, as its operation, so conversion progress is
                        // reported.
                        setCurrentOperation(fileConverter);
                        AnalysisProgress progress = getAnalysisProgress();
                        if (progress != null)
                            progress.setOperation(fileConverter);
                        fileConverter.addProgressListener(progress == null ? null : progress.getOperationProgressListener());
                        audioResource = fileConverter.convert(file, PCM_AUDIO_FORMAT, clip);
                    } catch (IOException e) {
                        LOG.error(" Failed to use in-memory converter: " + e, e);
                        throw e;
                    } catch (InvalidAudioFileException e) {
                        LOG.error(" Failed to use in-memory converter: " + e, e);
                        throw e;
                    } catch (UnsupportedAudioDataFormatException e) {
                        LOG.error(" Failed to use in-memory converter: " + e, e);
                        throw e;
                    } catch (Throwable t) {
                        LOG.warn(" Failed to use in-memory converter: " + t, t);
                        LOG.debug(" Trying files-based converter...");
                        audioResource = createWaveResource(clip);
                    }
                }
                // Closes the status entry started before conversion, whichever converter was used.
                if (getApplication() != null)
                    getApplication().getLastTask().done();
                // runFinally frees and clears this resource later.
                setAudioResource(audioResource);
            } else {
                if (LOG.isDebugEnabled()) LOG.debug(" Desired AudioClip is empty. Will not decode the file.");
            }
        } catch (InvalidAudioFileException e) {
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_is_an_invalid_audiofile", song.getName(), e.toString())));
            throw new AnalysisException(this, e);
        } catch (UnsupportedAudioDataFormatException e) {
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_s_audio_data_format_is_not_supported", song.getName(), e.toString())));
            throw new AnalysisException(this, e);
        } catch (IOException e) {
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_decode_track", song.getName(), e.toString())));
            throw new AnalysisException(this, e);
        } catch (UnsupportedAudioFileException e) {
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_decode_track", song.getName(), e.toString())));
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled())
                LOG.debug("Done. [" + (System.currentTimeMillis() - now) + "ms]");
        }
    }

    /**
     * Decodes into a temporary wave file and wraps it with createAudioResource, using the clip the
     * converter reports as actually produced rather than the requested one. An empty clip yields
     * AudioResource.EMPTY_AUDIORESOURCE without creating a file.
     */
    private AudioResource createWaveResource(final AudioClip audioClip) throws IOException, UnsupportedAudioFileException {
        final AudioResource audioResource;
        if (audioClip == null || !audioClip.isEmpty()) {
            final TemporaryWaveConverter waveConverter = new TemporaryWaveConverter();
            setCurrentOperation(waveConverter);
            AnalysisProgress progress = getAnalysisProgress();
            if (progress != null)
                progress.setOperation(waveConverter);
            if (LOG.isDebugEnabled()) LOG.debug("Converting...");
            // Assigned before converting, so a conversion that throws still leaves the path for
            // runFinally to delete.
            waveFile = TemporaryWaveConverter.createTempFile();
            final AudioClip actualClip = waveConverter.convert(getSong().getFile(), waveFile, audioClip, progress == null ? null : progress.getOperationProgressListener());
            if (LOG.isDebugEnabled()) {
                LOG.debug("Converting... Done.");
                LOG.debug("Actual AudioClip: " + actualClip);
            }
            audioResource = createAudioResource(waveFile, actualClip);
        } else {
            audioResource = AudioResource.EMPTY_AUDIORESOURCE;
        }
        return audioResource;
    }

    /**
     * Wraps the wave file in a URL-based resource. If its content is under 70 MB and the heap
     * estimate allows it, the resource is replaced by an in-memory copy; otherwise the file-based
     * one is returned.
     */
    private static AudioResource createAudioResource(File waveFile, final AudioClip audioClip) throws IOException, UnsupportedAudioFileException {
        AudioResource audioResource = new AudioResource(waveFile.toURI().toURL(), audioClip);
        if (LOG.isDebugEnabled())
            LOG.debug("Created audio source based on " + waveFile + " (" + waveFile.length() + "bytes): " + audioResource);
        if (audioResource.getContentLength() < MAX_MEMORY_AUDIOSOURCE_SIZE && hasEnoughMemory(audioClip)) {
            if (LOG.isDebugEnabled()) LOG.debug("Trying to load wave file into memory... (contentLength=" + audioResource.getContentLength() + ")");
            AudioResource fileAudioResource = audioResource;
            try {
                audioResource = fileAudioResource.createMemoryAudioSource();
                // The file-based resource is freed only after the memory copy succeeded; on
                // failure it stays the returned resource.
                fileAudioResource.freeResources();
                if (LOG.isDebugEnabled()) LOG.debug("Loaded wave file into memory... Done.");
            } catch (OutOfMemoryError e) {
                BeaTunes.saveGarbageCollectionLog();
                LOG.error("Failed to allocate byte array for " + audioResource, e);
            }
        }
        return audioResource;
    }

    /**
     * Free heap is max minus used. When the JVM reports no defined maximum (-1), the result is
     * negative, which hasEnoughMemory treats as enough.
     */
    private static long getFreeHeapMemory() {
        final MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
        final MemoryUsage heapMemoryUsage = memoryMXBean.getHeapMemoryUsage();
        long freeMem = heapMemoryUsage.getMax() - heapMemoryUsage.getUsed();
        if (heapMemoryUsage.getMax() == -1)
            LOG.warn(" Failed to determine max heap memory.");
        else if (LOG.isDebugEnabled())
            LOG.debug(" Free heap memory    : " + freeMem + "(" + (freeMem >> 10) + "K)");
        return freeMem;
    }

    private static boolean hasEnoughMemory(AudioClip clip) {
        final long neededMemory = estimateNeededMemory(clip);
        long freeMem;
        // Example: 100 MB free against an estimate of 15,876,000 bytes gives true; an undefined
        // maximum also gives true.
        boolean result = (freeMem = getFreeHeapMemory()) > neededMemory || freeMem < 0; // if freeMem is negative, we can't determine if enough memory is available, so say yes
        if (LOG.isDebugEnabled())
            LOG.debug(" Estimated needed memory: " + neededMemory + "bytes. Available: " + result);
        // A collection is requested whenever the estimate does not fit, before the caller falls
        // back to a file-based resource.
        if (!result)
            System.gc();
        return result;
    }

    /**
     * Returns bytes for PCM_AUDIO_FORMAT: 44,100 frames per second times 2 channels times 2 bytes
     * is 4 bytes per frame, with clip times taken as milliseconds.
     */
    private static long estimateNeededMemory(final AudioClip clip) {
        long calculatedMemory;
        // The first test needs both a start and a stop time, so a clip with an open stop time
        // (-1) falls through to the total-time formula. Example: a 30000 ms
        // range gives 30000 * 44.1 * 4 = 5,292,000 bytes, which becomes 7,938,000 after the
        // margin.
        if (clip != null && clip.getStartTime() != -1 && clip.getStopTime() != -1)
            calculatedMemory = (long) ((clip.getStopTime() - clip.getStartTime()) * 44.1 * 4.0); // 44.1 frames per ms, 4 bytes per frame
        else if (clip != null && clip.getTotalTime() != -1)
            calculatedMemory = (long) (clip.getTotalTime() * 44.1 * 4.0); // 44.1 frames per ms, 4 bytes per frame
        else
            calculatedMemory = AVERAGE_MEMORY_AUDIOSOURCE_SIZE;
        return (long) (calculatedMemory * 1.5); // add a 50% saftey margin
    }

    /**
     * Combines the clips required by the flattened sub-tasks into one clip. It returns null
     * (decode the whole file) as soon as a collected task is not an AudioAnalysisTask, returns a
     * null clip, or fails to merge. It returns AudioClip.EMPTY_CLIP when no task was collected,
     * which includes the case where the file format could not be read, so that case skips
     * decoding.
     */
    private AudioClip getMergedRequiredClips() {
        if (LOG.isDebugEnabled()) LOG.debug(" Merging required clips...");
        // to gather this clip, traverse the task hierarchy
        AudioClip mergedClip = null;
        // Set when any later clip's start differs from the start of the merge built so far, not
        // just from the first clip.
        boolean startTimesDiffer = false;
        // Counts every collected task, including the one that aborts the merge.
        int size = 0;
        AudioFileFormat fileFormat = readAudioFileFormat();
        if (fileFormat != null) {
            // all sub tasks that are not composite tasks should be instances of AudioAnalysisTask
            for (Task task : collectSubTasks(this)) {
                ++size;
                if (task instanceof AudioAnalysisTask) {
                    AudioAnalysisTask aTask = (AudioAnalysisTask) task;
                    AudioClip clip = aTask.getRequiredClip(fileFormat);
                    // A clip with unknown total time gets one from the format's "duration"
                    // property, divided by 1000; if the property is absent or the result is not
                    // positive, the clip is left as returned.
                    if (clip != null && clip.getTotalTime() == -1) {
                        final Long durationMs = (Long) fileFormat.properties().get("duration");
                        final int durationSeconds = durationMs != null ? (int) (durationMs / 1000) : -1;
                        if (durationSeconds > 0) {
                            // set total time, which will be used in AudioClip#merge
                            clip = new AudioClip(clip.getStartTime(), Math.min(clip.getStopTime(), durationSeconds), durationSeconds);
                        }
                    }
                    if (LOG.isDebugEnabled()) LOG.debug(" Required clips for " + task + ": " + clip);
                    if (clip != null) {
                        if (mergedClip == null) {
                            mergedClip = clip;
                        } else {
                            if (clip.getStartTime() != mergedClip.getStartTime())
                                startTimesDiffer = true;
                            try {
                                // An IllegalArgumentException from merge drops the result to null,
                                // so the whole file is decoded.
                                mergedClip = mergedClip.merge(clip);
                            } catch (IllegalArgumentException iae) {
                                // most likely, different total times...
                                mergedClip = null;
                                if (LOG.isDebugEnabled())
                                    LOG.debug(" Aborting merge due to different total times.");
                                break;
                            }
                        }
                    } else {
                        // One task needing the whole file (null clip) forces whole-file decoding
                        // for all of them.
                        mergedClip = null;
                        if (LOG.isDebugEnabled())
                            LOG.debug(" Aborting merge since required clip for " + task + " is null.");
                        break;
                    }
                } else {
                    // A task that cannot state a required clip also forces whole-file decoding.
                    mergedClip = null;
                    if (LOG.isDebugEnabled())
                        LOG.debug(" Aborting merge since " + task + " is not an AudioAnalysisTask.");
                    break;
                }
            }
        } else {
            LOG.error("Failed to determine AudioFileFormat.");
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_determine_AudioFileFormat_for_song", getSong().getName())));
        }
        if (LOG.isDebugEnabled()) LOG.debug(" Merged required clip: " + mergedClip);
        // if start times differ, shift the clip to the beginning
        if (mergedClip != null && size > 1 && startTimesDiffer) {
            // Keeps the merged stop and total times but starts at 0, so decoding covers everything
            // from the beginning through the merged stop time.
            mergedClip = new AudioClip(0, mergedClip.getStopTime(), mergedClip.getTotalTime());
            if (LOG.isDebugEnabled()) LOG.debug(" Zero-based required clip: " + mergedClip);
        }
        // Reached when no task was collected, whether because none qualified or because the format
        // was unreadable.
        if (mergedClip == null && size == 0) {
            mergedClip = AudioClip.EMPTY_CLIP;
        }
        return mergedClip;
    }

    /**
     * Flattens recursively through AudioPumpAnalysisTask containers, which are never added
     * themselves and whose own skip() is not checked. Other tasks are added only if skip() returns
     * false and they are not SongAnalysisTask instances; skip() is called on each of them during
     * collection.
     */
    private ArrayList<Task> collectSubTasks(final Task parent) {
        final ArrayList<Task> tasks = new ArrayList<Task>();
        for (Task subTask : parent.getTasks()) {
            if (subTask instanceof AudioPumpAnalysisTask) {
                tasks.addAll(collectSubTasks(subTask));
            } else if (!subTask.skip() && !(subTask instanceof SongAnalysisTask)) {
                tasks.add(subTask);
            }
        }
        return tasks;
    }

    /**
     * Returns null after logging when the format cannot be read; a null song file is passed on to
     * AudiokernSystem as null.
     */
    private AudioFileFormat readAudioFileFormat() {
        AudioFileFormat fileFormat = null;
        try {
            final File file = getSong().getFile() == null ? null : getSong().getFile().toFile();
            fileFormat = AudiokernSystem.getAudioFileFormat(file);
            if (fileFormat != null && LOG.isDebugEnabled())
                LOG.debug(" AudioFileFormat : " + fileFormat);
        } catch (UnsupportedAudioFileException e) {
            LOG.error(e.toString(), e);
        } catch (IOException e) {
            LOG.error(e.toString(), e);
        }
        return fileFormat;
    }

    @Override
    public void runFinally(Task parent) {
        // The boolean result of delete is ignored, so a file that cannot be deleted stays on disk
        // without a log entry.
        if (waveFile != null && waveFile.exists()) {
            if (LOG.isDebugEnabled()) LOG.debug("Deleting temporary wave file " + waveFile);
            waveFile.delete();
        }
        // Frees whichever resource runBefore stored, in-memory or file-based, and clears it so a
        // second call does nothing.
        if (getAudioResource() != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Releasing corresponding AudioResource.");
            getAudioResource().freeResources();
            setAudioResource(null);
        }
        super.runFinally(parent);
    }

    /**
     * Checks the reasons in order and the first match decides, so a read-only file posts a warning
     * but ends the chain without skipping and without checking allSubtasksSkipped. The DRM check
     * runs independently and only warns.
     */
    @Override
    public boolean skip() {
        boolean skip = false;
        AudioSong song = getSong();
        File file = song == null || song.getFile() == null ? null : song.getFile().toFile();
        // A task with no sub-tasks has nothing to feed and is skipped.
        if (getTaskCount() == 0) {
            if (LOG.isInfoEnabled())
                LOG.info("Track '" + song.getName() + "' has no subtasks defined and will therefore be skipped.");
            skip = true;
        } else if (song.getTrackType() != AudioSong.TrackType.FILE) {
            if (LOG.isInfoEnabled())
                LOG.info("Track '" + song.getName() + "' is not a file, but a " + song.getTrackType() + " and will therefore be skipped.");
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_X_is_not_a_file_but_a_Y_and_was_therefore_skipped", song.getName(), song.getTrackType())));
            skip = true;
        } else if (song.getLocation() != null && !song.getLocation().startsWith("file://")) {
            if (LOG.isInfoEnabled())
                LOG.info("Track '" + song.getName() + "' is not a local file, but located at " + song.getLocation() + " and will therefore be skipped.");
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_X_is_not_a_local_file_but_located_at_Y_and_was_therefore_skipped", song.getName(), song.getLocation())));
            skip = true;
        } else if (file == null) {
            if (LOG.isInfoEnabled())
                LOG.info("Failed to get file for track '" + song.getName() + "'. It will therefore be skipped.");
            skip = true;
        } else if (!file.exists()) {
            if (LOG.isInfoEnabled())
                LOG.info("File for '" + song.getName() + "' does not exist. It will therefore be skipped.");
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_for_X_could_not_be_found_The_track_was_therefore_skipped", song.getName())));
            skip = true;
        } else if (!file.canWrite()) {
            if (LOG.isInfoEnabled())
                LOG.info("File for '" + song.getName() + "' is readonly.");
            getMessagePanel().addMessage(new Message("The file for '" + song.getName() + "' is read-only. beaTunes may not be able to store the analysis results."));
        } else if ((skip = allSubtasksSkipped(this))) {
            if (LOG.isInfoEnabled())
                LOG.info("Skipping '" + song.getName() + "' since all subtasks will be skipped.");
        }
        if (song.isProtected()) {
            if (LOG.isInfoEnabled())
                LOG.info("Track '" + song.getName() + "' is protected. Some analysis steps may therefore fail.");
            getMessagePanel().addMessage(new Message(getApplication().localize("Track_X_is_DRM_protected_Some_analysis_steps_may_therefore_fail", song.getName())));
        }
        // Succeeded is set to true even when the track is skipped.
        setSkipped(skip);
        setSucceeded(true);
        return skip;
    }

    /**
     * True only if every sub-task at every depth reports skip; a task with no sub-tasks yields
     * true. Example: a skipped child with one non-skipped grandchild returns false through the
     * recursive call.
     */
    private boolean allSubtasksSkipped(final Task task) {
        for (Task subTask : task.getTasks()) {
            if (!subTask.skip()) return false;
            if (!allSubtasksSkipped(subTask)) return false;
        }
        return true;
    }

    /**
     * Returns "rw", "r-", "-w" or "--" from the read and write checks, "--" for a null file, and
     * "??" if a check throws, for example a SecurityException.
     */
    private static String getFileAccessString(final File file) {
        if (file == null) return "--";
        try {
            StringBuilder buf = new StringBuilder(2);
            if (file.canRead())
                buf.append('r');
            else
                buf.append('-');
            if (file.canWrite())
                buf.append('w');
            else
                buf.append('-');
            return buf.toString();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }
        return "??";
    }

    /**
     * Copies the useTempFile flag and deep copies of the direct sub-tasks; waveFile and the audio
     * resource are not carried over, so the copy starts unconverted.
     */
    @Override
    public DecodeAudio createDeepCopy() {
        DecodeAudio task = new DecodeAudio();
        task.useTempFile = useTempFile;
        for (Task subTask : getTasks()) {
            task.add(subTask.createDeepCopy());
        }
        return task;
    }


}
