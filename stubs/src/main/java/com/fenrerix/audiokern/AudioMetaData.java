package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * Tags are read and written through jaudiotagger.
 */

import com.fenrerix.audiokern.beats.Beat;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.beats.IrregularBeats;
import com.fenrerix.audiokern.beats.SteadyBeats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.KeyFactory;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segment;
import com.fenrerix.audiokern.segments.SegmentList;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.segments.Similarity;
import com.fenrerix.audiokern.segments.SimilarityList;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.FileId;
import com.fenrerix.core.lang.TermFrequency;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.sound.sampled.UnsupportedAudioFileException;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.AudioHeader;
import org.jaudiotagger.audio.exceptions.CannotReadException;
import org.jaudiotagger.audio.exceptions.CannotWriteException;
import org.jaudiotagger.audio.exceptions.InvalidAudioFrameException;
import org.jaudiotagger.audio.exceptions.ReadOnlyFileException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagException;
import org.jaudiotagger.tag.TagField;
import org.jaudiotagger.tag.flac.FlacTag;
import org.jaudiotagger.tag.id3.AbstractID3v2Frame;
import org.jaudiotagger.tag.id3.AbstractID3v2Tag;
import org.jaudiotagger.tag.id3.ID3v24Tag;
import org.jaudiotagger.tag.id3.Id3SupportingTag;
import org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX;
import org.jaudiotagger.tag.id3.valuepair.TextEncoding;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;
import org.jaudiotagger.tag.mp4.Mp4Tag;
import org.jaudiotagger.tag.mp4.field.Mp4TagReverseDnsField;
import org.jaudiotagger.tag.vorbiscomment.VorbisCommentTag;
import org.jaudiotagger.tag.vorbiscomment.VorbisCommentTagField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The tags and audio properties of one audio file, as an {@link AudioSong}. Values that files
 * don't hold (play statistics and the like) throw {@link UnsupportedOperationException}.
 * <p>
 * Setters write to the file right away, unless a transaction is open ({@link #beginTransaction()}),
 * in which case the changes are written by {@link #commit()}. File access is meant to run on
 * {@link #getExecutorService()} (see {@link #invokeLater(Runnable)}), one operation at a time.
 * Analysis values without a standard tag are stored as user defined text fields (ID3 TXXX, MP4
 * "----:com.apple.iTunes:", Vorbis comments).
 */
public class AudioMetaData implements AudioSong {

    private static final Logger LOG = LoggerFactory.getLogger(AudioMetaData.class);
    private static final Set<String> SUPPORTED_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "m4a", "m4b", "m4p", "mp4", "flac", "ogg", "oga", "wav", "aif", "aiff", "aifc", "wma", "dsf"));
    private static final Set<String> PROTECTED_EXTENSIONS = new HashSet<>(Arrays.asList("m4p", "m4v", "m4b"));
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "AudioMetaData");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean iTunes12_6WorkGroupingMode;

    /** jaudiotagger reports routine steps as severe; its failures arrive as exceptions anyway. */
    private static final java.util.logging.Logger JAUDIOTAGGER_LOG = java.util.logging.Logger.getLogger("org.jaudiotagger");

    static {
        JAUDIOTAGGER_LOG.setLevel(Level.OFF);
    }

    private final Path file;
    private final FileId fileId;
    private AudioFile audioFile;
    private Tag tag;
    private boolean transactional;
    private boolean dirty;
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    private AudioMetaData(final Path file, final FileId fileId) throws IOException, UnsupportedAudioFileException {
        this.file = file;
        this.fileId = fileId;
        read();
    }

    /**
     * Reads the tags of a file.
     *
     * @throws UnsupportedAudioFileException if the file is no audio file whose tags can be read
     */
    public static AudioMetaData get(final Path file) throws IOException, UnsupportedAudioFileException {
        return get(file, null, null, true);
    }

    /**
     * Reads the tags of a file.
     *
     * @throws UnsupportedAudioFileException if the file is no audio file whose tags can be read
     */
    public static AudioMetaData get(final File file) throws IOException, UnsupportedAudioFileException {
        return get(file.toPath());
    }

    /**
     * Reads the tags of a file whose attributes are already known.
     *
     * @param attributes its attributes (may be null)
     * @param fileId its id (null: determined here)
     * @param artwork unused: artwork is read from the file when it is asked for
     * @throws UnsupportedAudioFileException if the file is no audio file whose tags can be read
     */
    public static AudioMetaData get(final Path file, final BasicFileAttributes attributes, final FileId fileId, final boolean artwork)
            throws IOException, UnsupportedAudioFileException {
        FileId id = fileId;
        if (id == null) {
            try {
                id = new FileId(file);
            } catch (IOException e) {
                LOG.debug("No file id for {}: {}", file, e.toString());
            }
        }
        return new AudioMetaData(file, id);
    }

    /**
     * @return whether the tags of files of this kind can be read
     */
    public static boolean isSupported(final Path file) {
        final String name = file.getFileName() == null ? "" : file.getFileName().toString();
        final int dot = name.lastIndexOf('.');
        return dot >= 0 && isSupported(name.substring(dot + 1));
    }

    /**
     * @param extension file name extension without dot
     * @return whether the tags of files with this extension can be read
     */
    public static boolean isSupported(final String extension) {
        return extension != null && SUPPORTED_EXTENSIONS.contains(extension.toLowerCase(Locale.ROOT));
    }

    /**
     * The executor that all file reads and writes go through, one at a time.
     */
    public static ExecutorService getExecutorService() {
        return EXECUTOR;
    }

    /**
     * Runs <code>runnable</code> on {@link #getExecutorService()}; failures are logged.
     */
    public static Future<?> invokeLater(final Runnable runnable) {
        return EXECUTOR.submit(() -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                LOG.error("Failed to access audio file: " + e, e);
            }
        });
    }

    /**
     * With iTunes 12.6 and later, "grouping" is written to the iTunes grouping field (GRP1 / ©grp)
     * and the work to the content group / work field; before, grouping took the work's place.
     */
    public static void setITunes12_6WorkGroupingMode(final boolean mode) {
        iTunes12_6WorkGroupingMode = mode;
    }

    private void read() throws IOException, UnsupportedAudioFileException {
        if (!Files.isRegularFile(file)) throw new IOException("No such file: " + file);
        try {
            audioFile = AudioFileIO.read(file.toFile());
            tag = audioFile.getTagOrCreateDefault();
        } catch (CannotReadException | InvalidAudioFrameException e) {
            throw (UnsupportedAudioFileException) new UnsupportedAudioFileException(file + ": " + e).initCause(e);
        } catch (TagException | ReadOnlyFileException e) {
            throw new IOException(file + ": " + e, e);
        }
        dirty = false;
    }

    /**
     * Collects the following changes, until {@link #commit()}.
     */
    public void beginTransaction() {
        beginTransaction(false);
    }

    /**
     * Collects the following changes, until {@link #commit()}.
     *
     * @param reload read the file again first, dropping changes not yet written
     */
    public void beginTransaction(final boolean reload) {
        if (reload) {
            try {
                read();
            } catch (IOException | UnsupportedAudioFileException e) {
                throw new AudioMetaDataException("Failed to re-read " + file + ": " + e, e);
            }
        }
        transactional = true;
    }

    /**
     * Writes the changes of the transaction and ends it.
     */
    public void commit() {
        transactional = false;
        if (dirty) write();
    }

    public boolean isTransactional() {
        return transactional;
    }

    /**
     * @return whether there are changes not yet written to the file
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Reads the file again; changes not yet written are lost.
     */
    @Override
    public void refreshFromFile() throws IOException {
        try {
            read();
        } catch (UnsupportedAudioFileException e) {
            throw new IOException(e.toString(), e);
        }
    }

    private void changed() {
        dirty = true;
        if (!transactional) write();
    }

    private void write() {
        try {
            audioFile.setTag(tag);
            audioFile.commit();
            dirty = false;
        } catch (CannotWriteException e) {
            throw new AudioMetaDataException("Failed to write " + file + ": " + e, e);
        }
    }

    private static UnsupportedOperationException unsupported(final String property) {
        return new UnsupportedOperationException("Audio files hold no " + property);
    }

    public FileId getFileId() {
        return fileId;
    }

    // ---------------------------------------------------------------- field access

    private String getString(final FieldKey key) {
        try {
            final String value = tag.getFirst(key);
            return value == null || value.isEmpty() ? null : value;
        } catch (RuntimeException e) {
            // the format has no such field
            return null;
        }
    }

    private void setString(final FieldKey key, final String value) {
        try {
            if (value == null || value.isEmpty()) tag.deleteField(key);
            else tag.setField(key, value);
        } catch (UnsupportedOperationException | org.jaudiotagger.tag.KeyNotFoundException e) {
            LOG.debug("{} can't hold {}", file, key);
            return;
        } catch (org.jaudiotagger.tag.FieldDataInvalidException e) {
            throw new AudioMetaDataException("Invalid value for " + key + ": " + value, e);
        }
        changed();
    }

    private int getInt(final FieldKey key) {
        return toInt(getString(key));
    }

    private void setInt(final FieldKey key, final int value) {
        setString(key, value == 0 ? null : Integer.toString(value));
    }

    private static int toInt(final String value) {
        if (value == null) return 0;
        int end = 0;
        final String s = value.trim();
        while (end < s.length() && (Character.isDigit(s.charAt(end)) || end == 0 && s.charAt(end) == '-')) end++;
        try {
            return end == 0 ? 0 : Integer.parseInt(s.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Float toFloat(final String value) {
        try {
            return value == null ? null : Float.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Color toColor(final String value) {
        try {
            return value == null ? null : new Color(Integer.parseInt(value.trim().replace("#", ""), 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A user defined text field.
     */
    private String getCustom(final String name) {
        final AbstractID3v2Tag id3 = id3();
        if (id3 != null) {
            for (final TagField field : id3.getFields("TXXX")) {
                if (field instanceof AbstractID3v2Frame && ((AbstractID3v2Frame) field).getBody() instanceof FrameBodyTXXX) {
                    final FrameBodyTXXX body = (FrameBodyTXXX) ((AbstractID3v2Frame) field).getBody();
                    if (name.equals(body.getDescription())) return emptyToNull(body.getText());
                }
            }
            return null;
        }
        if (tag instanceof Mp4Tag) return emptyToNull(tag.getFirst(Mp4TagReverseDnsField.IDENTIFIER + ":com.apple.iTunes:" + name));
        final VorbisCommentTag vorbis = vorbis();
        if (vorbis != null) return emptyToNull(vorbis.getFirst(name));
        return null;
    }

    private static String emptyToNull(final String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private void setCustom(final String name, final String value) {
        final String old = getCustom(name);
        if (old == null ? value == null : old.equals(value)) return;
        try {
            final AbstractID3v2Tag id3 = id3();
            if (id3 != null) {
                final List<TagField> others = new ArrayList<>();
                for (final TagField field : id3.getFields("TXXX")) {
                    if (!(field instanceof AbstractID3v2Frame && ((AbstractID3v2Frame) field).getBody() instanceof FrameBodyTXXX
                            && name.equals(((FrameBodyTXXX) ((AbstractID3v2Frame) field).getBody()).getDescription()))) {
                        others.add(field);
                    }
                }
                id3.removeFrame("TXXX");
                for (final TagField field : others) id3.addField(field);
                if (value != null) {
                    final AbstractID3v2Frame frame = id3.createFrame("TXXX");
                    frame.setBody(new FrameBodyTXXX(TextEncoding.UTF_8, name, value));
                    id3.addField(frame);
                }
            } else if (tag instanceof Mp4Tag) {
                final String id = Mp4TagReverseDnsField.IDENTIFIER + ":com.apple.iTunes:" + name;
                tag.deleteField(id);
                if (value != null) tag.setField(new Mp4TagReverseDnsField(id, "com.apple.iTunes", name, value));
            } else if (vorbis() != null) {
                vorbis().deleteField(name);
                if (value != null) vorbis().setField(new VorbisCommentTagField(name, value));
            } else {
                LOG.debug("{} can't hold user defined field {}", file, name);
                return;
            }
        } catch (org.jaudiotagger.tag.FieldDataInvalidException e) {
            throw new AudioMetaDataException("Invalid value for " + name + ": " + value, e);
        }
        changed();
    }

    private AbstractID3v2Tag id3() {
        if (tag instanceof AbstractID3v2Tag) return (AbstractID3v2Tag) tag;
        if (tag instanceof Id3SupportingTag) {
            // WAV and AIFF files keep their tags in an ID3 chunk, which may not exist yet
            if (((Id3SupportingTag) tag).getID3Tag() == null) ((Id3SupportingTag) tag).setID3Tag(new ID3v24Tag());
            return ((Id3SupportingTag) tag).getID3Tag();
        }
        return null;
    }

    private VorbisCommentTag vorbis() {
        if (tag instanceof VorbisCommentTag) return (VorbisCommentTag) tag;
        if (tag instanceof FlacTag) return ((FlacTag) tag).getVorbisCommentTag();
        return null;
    }

    // ---------------------------------------------------------------- the file

    @Override
    public Path getFile() {
        return file;
    }

    @Override
    public String getLocation() {
        return file.toUri().toString();
    }

    @Override
    public String getPath() {
        return file.toString();
    }

    @Override
    public Long getId() {
        return null;
    }

    @Override
    public boolean canWrite() {
        return Files.isWritable(file);
    }

    @Override
    public void download() {
        // the file is local
    }

    @Override
    public String getKind() {
        final AudioHeader header = audioFile.getAudioHeader();
        return header == null ? null : header.getFormat();
    }

    @Override
    public void setKind(final String s) {
        throw unsupported("kind");
    }

    @Override
    public TrackType getTrackType() {
        return TrackType.FILE;
    }

    @Override
    public void setTrackType(final TrackType trackType) {
        throw unsupported("trackType");
    }

    @Override
    public void setLocation(final String location) {
        throw unsupported("location");
    }

    @Override
    public MediaKind getMediaKind() {
        return MediaKind.MUSIC;
    }

    @Override
    public void setMediaKind(final MediaKind mediaKind) {
        throw unsupported("mediaKind");
    }

    @Override
    public boolean isHasVideo() {
        return false;
    }

    @Override
    public void setHasVideo(final boolean hasVideo) {
        throw unsupported("hasVideo");
    }

    @Override
    public boolean isProtected() {
        return hasProtectedFileExtension();
    }

    @Override
    public boolean hasProtectedFileExtension() {
        final String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        return PROTECTED_EXTENSIONS.contains(name.substring(name.lastIndexOf('.') + 1));
    }

    @Override
    public int getBitRate() {
        final AudioHeader header = audioFile.getAudioHeader();
        return header == null ? 0 : (int) header.getBitRateAsNumber();
    }

    @Override
    public int getSampleRate() {
        final AudioHeader header = audioFile.getAudioHeader();
        return header == null ? 0 : header.getSampleRateAsNumber();
    }

    /**
     * @return duration in milliseconds
     */
    @Override
    public int getTotalTime() {
        final AudioHeader header = audioFile.getAudioHeader();
        return header == null ? 0 : (int) Math.round(header.getPreciseTrackLength() * 1000);
    }

    @Override
    public long getSize() {
        try {
            return Files.size(file);
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public Date getDateModified() {
        try {
            return new Date(Files.getLastModifiedTime(file).toMillis());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public <T> T getImplementation(final Class<T> clazz) {
        return clazz.isInstance(this) ? clazz.cast(this) : null;
    }

    @Override
    public List<AudioSong> getImplementations() {
        return Collections.singletonList(this);
    }

    @Override
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners() {
        return propertyChangeSupport.getPropertyChangeListeners();
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners(final String propertyName) {
        return propertyChangeSupport.getPropertyChangeListeners(propertyName);
    }

    @Override
    public List<TermFrequency> getLyricsTermFrequencies() {
        return AudioMetaDataNormalizer.getLyricsTermFrequencies(getLyrics());
    }

    // ---------------------------------------------------------------- tags with special forms

    /**
     * @return the title, or null if there is none
     */
    @Override
    public String getName() {
        return getString(FieldKey.TITLE);
    }

    @Override
    public void setName(final String s) {
        setString(FieldKey.TITLE, s);
    }

    @Override
    public String getGrouping() {
        return getString(iTunes12_6WorkGroupingMode ? FieldKey.ITUNES_GROUPING : FieldKey.GROUPING);
    }

    @Override
    public void setGrouping(final String s) {
        setString(iTunes12_6WorkGroupingMode ? FieldKey.ITUNES_GROUPING : FieldKey.GROUPING, s);
    }

    @Override
    public String getWork() {
        return getString(FieldKey.WORK);
    }

    @Override
    public void setWork(final String s) {
        setString(FieldKey.WORK, s);
    }

    @Override
    public boolean isCompilation() {
        final String value = getString(FieldKey.IS_COMPILATION);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    @Override
    public void setCompilation(final boolean compilation) {
        setString(FieldKey.IS_COMPILATION, compilation ? "1" : null);
    }

    /**
     * @return rating 0..100
     */
    @Override
    public int getRating() {
        final int rating = getInt(FieldKey.RATING);
        // ID3 popularimeter ratings run to 255
        return id3() != null ? Math.round(rating * 100f / 255f) : rating;
    }

    @Override
    public void setRating(final int rating) {
        setInt(FieldKey.RATING, id3() != null ? Math.round(rating * 255f / 100f) : rating);
    }

    @Override
    public Key getKey() {
        return KeyFactory.parseTKEY(getString(FieldKey.KEY));
    }

    @Override
    public void setKey(final Key key) {
        setString(FieldKey.KEY, key == null ? null : key.getTKey());
    }

    @Override
    public Mood getMood() {
        final String valence = getString(FieldKey.MOOD_VALENCE);
        final String arousal = getString(FieldKey.MOOD_AROUSAL);
        if (valence == null || arousal == null) return null;
        return new Mood(toInt(valence), toInt(arousal));
    }

    @Override
    public void setMood(final Mood mood) {
        setString(FieldKey.MOOD_VALENCE, mood == null ? null : Integer.toString(mood.getValence()));
        setString(FieldKey.MOOD_AROUSAL, mood == null ? null : Integer.toString(mood.getArousal()));
    }

    @Override
    public Set<String> getMoodKeywords() {
        return split(getString(FieldKey.MOOD));
    }

    @Override
    public void setMoodKeywords(final Set<String> moodKeywords) {
        setString(FieldKey.MOOD, join(moodKeywords));
    }

    @Override
    public Set<String> getTags() {
        return split(getString(FieldKey.TAGS));
    }

    @Override
    public void setTags(final Set<String> tags) {
        setString(FieldKey.TAGS, join(tags));
    }

    private static Set<String> split(final String value) {
        final Set<String> set = new LinkedHashSet<>();
        if (value != null) {
            for (final String s : value.split(";")) {
                if (!s.trim().isEmpty()) set.add(s.trim());
            }
        }
        return set;
    }

    private static String join(final Set<String> values) {
        return values == null || values.isEmpty() ? null : String.join("; ", values);
    }

    /**
     * @return the BPM with decimals if the file holds them, else the whole BPM
     */
    @Override
    public float getBeatsPerMinute() {
        final Float exact = toFloat(getCustom("BPM_DECIMALS"));
        return exact != null ? exact : getInt(FieldKey.BPM);
    }

    @Override
    public void setBeatsPerMinute(final float beatsPerMinute) {
        setInt(FieldKey.BPM, Math.round(beatsPerMinute));
    }

    /**
     * Writes the BPM both rounded (standard field) and with decimals.
     */
    public void setBPMWithDecimals(final Float bpm) {
        setInt(FieldKey.BPM, bpm == null ? 0 : Math.round(bpm));
        setCustom("BPM_DECIMALS", bpm == null ? null : bpm.toString());
    }

    @Override
    public Tempo getTempo() {
        final float bpm = getBeatsPerMinute();
        return bpm == 0 ? null : new Tempo(bpm, toFloat(getCustom("BPM_ALTERNATIVE")), TempoUnit.BPM, toFloat(getCustom("BPM_SALIENCE")));
    }

    @Override
    public void setTempo(final Tempo tempo) {
        setBPMWithDecimals(tempo == null ? null : tempo.getTempo(TempoUnit.BPM));
        final Float alternative = tempo == null ? null : tempo.getAlternativeTempo(TempoUnit.BPM);
        final Float salience = tempo == null ? null : tempo.getRelativeSalience();
        setCustom("BPM_ALTERNATIVE", alternative == null ? null : alternative.toString());
        setCustom("BPM_SALIENCE", salience == null ? null : salience.toString());
    }

    @Override
    public ReplayGain getTrackReplayGain() {
        return readReplayGain("REPLAYGAIN_TRACK_GAIN", "REPLAYGAIN_TRACK_PEAK");
    }

    /**
     * @param apply unused: files hold the value, applying it is up to the player
     */
    @Override
    public void setTrackReplayGain(final ReplayGain replayGain, final boolean apply) {
        writeReplayGain("REPLAYGAIN_TRACK_GAIN", "REPLAYGAIN_TRACK_PEAK", replayGain);
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return readReplayGain("REPLAYGAIN_ALBUM_GAIN", "REPLAYGAIN_ALBUM_PEAK");
    }

    /**
     * @param apply unused: files hold the value, applying it is up to the player
     */
    @Override
    public void setAlbumReplayGain(final ReplayGain replayGain, final boolean apply) {
        writeReplayGain("REPLAYGAIN_ALBUM_GAIN", "REPLAYGAIN_ALBUM_PEAK", replayGain);
    }

    private ReplayGain readReplayGain(final String gainField, final String peakField) {
        final String gain = getCustom(gainField);
        if (gain == null) return null;
        final Float decibels = toFloat(gain.replaceAll("(?i)db", ""));
        if (decibels == null) return null;
        final ReplayGain replayGain = new ReplayGain();
        replayGain.setDecibelChange(decibels);
        final Float peak = toFloat(getCustom(peakField));
        replayGain.setBitsPerSample(16);
        if (peak != null) replayGain.setPeak(Math.round(peak * 32767));
        return replayGain;
    }

    private void writeReplayGain(final String gainField, final String peakField, final ReplayGain replayGain) {
        setCustom(gainField, replayGain == null ? null : String.format(Locale.US, "%.2f dB", replayGain.getDecibelChange()));
        setCustom(peakField, replayGain == null ? null : String.format(Locale.US, "%.6f", replayGain.getRelativePeak()));
    }

    // ---------------------------------------------------------------- ids

    private static final Object[][] TRACK_IDS = {{FieldKey.ISRC, "ISRC"}, {FieldKey.MUSICBRAINZ_TRACK_ID, "MusicBrainz Track Id"},
            {FieldKey.MUSICIP_ID, "MusicIP PUID"}, {FieldKey.AMAZON_ID, "ASIN"}};
    private static final Object[][] ALBUM_IDS = {{FieldKey.MUSICBRAINZ_RELEASEID, "MusicBrainz Album Id"}, {FieldKey.BARCODE, "Barcode"}};
    private static final Object[][] ARTIST_IDS = {{FieldKey.MUSICBRAINZ_ARTISTID, "MusicBrainz Artist Id"}};

    private Set<AudioId> getIds(final Object[][] mapping) {
        final Set<AudioId> ids = new HashSet<>();
        for (final Object[] m : mapping) {
            final String value = getString((FieldKey) m[0]);
            if (value != null) ids.add(new StandardAudioId((String) m[1], value));
        }
        return ids;
    }

    private void setIds(final Object[][] mapping, final Set<? extends AudioId> ids) {
        for (final Object[] m : mapping) {
            String value = null;
            if (ids != null) {
                for (final AudioId id : ids) {
                    if (((String) m[1]).equalsIgnoreCase(id.getGeneratorName())) value = id.getId();
                }
            }
            setString((FieldKey) m[0], value);
        }
    }

    @Override
    public Set<AudioId> getTrackIds() {
        return getIds(TRACK_IDS);
    }

    public void setTrackIds(final Set<? extends AudioId> ids) {
        setIds(TRACK_IDS, ids);
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        return getIds(ALBUM_IDS);
    }

    public void setAlbumIds(final Set<? extends AudioId> ids) {
        setIds(ALBUM_IDS, ids);
    }

    @Override
    public Set<AudioId> getArtistIds() {
        return getIds(ARTIST_IDS);
    }

    public void setArtistIds(final Set<? extends AudioId> ids) {
        setIds(ARTIST_IDS, ids);
    }

    public String getASIN() {
        return getString(FieldKey.AMAZON_ID);
    }

    public String getBarcode() {
        return getString(FieldKey.BARCODE);
    }

    public String getISRC() {
        return getString(FieldKey.ISRC);
    }

    public String getMusicBrainzTrackID() {
        return getString(FieldKey.MUSICBRAINZ_TRACK_ID);
    }

    public String getMusicBrainzAlbumID() {
        return getString(FieldKey.MUSICBRAINZ_RELEASEID);
    }

    public String getMusicBrainzArtistID() {
        return getString(FieldKey.MUSICBRAINZ_ARTISTID);
    }

    public String getMusicIPPUID() {
        return getString(FieldKey.MUSICIP_ID);
    }

    public String getDiscogsArtistURL() {
        return getString(FieldKey.URL_DISCOGS_ARTIST_SITE);
    }

    public String getDiscogsReleaseURL() {
        return getString(FieldKey.URL_DISCOGS_RELEASE_SITE);
    }

    public String getWikipediaArtistURL() {
        return getString(FieldKey.URL_WIKIPEDIA_ARTIST_SITE);
    }

    public String getWikipediaReleaseURL() {
        return getString(FieldKey.URL_WIKIPEDIA_RELEASE_SITE);
    }

    public String getOfficialArtistURL() {
        return getString(FieldKey.URL_OFFICIAL_ARTIST_SITE);
    }

    public String getOfficialReleaseURL() {
        return getString(FieldKey.URL_OFFICIAL_RELEASE_SITE);
    }

    // ---------------------------------------------------------------- artwork

    @Override
    public AudioArtwork[] getArtworks() {
        final List<AudioArtwork> artworks = new ArrayList<>();
        for (final Artwork artwork : tag.getArtworkList()) {
            final byte[] data = artwork.getBinaryData();
            if (data == null) continue;
            final AudioArtwork.Kind kind = artwork.getPictureType() == 3 ? AudioArtwork.Kind.COVER_FRONT
                    : artwork.getPictureType() == 4 ? AudioArtwork.Kind.COVER_BACK : AudioArtwork.Kind.OTHER;
            artworks.add(new StandardAudioArtwork(data, artwork.getMimeType(), kind));
        }
        return artworks.toArray(new AudioArtwork[0]);
    }

    @Override
    public int getArtworkCount() {
        return tag.getArtworkList().size();
    }

    @Override
    public Image getImage() {
        final AudioArtwork[] artworks = getArtworks();
        return artworks.length == 0 ? null : artworks[0].getImage();
    }

    @Override
    public Image[] getImages() {
        final AudioArtwork[] artworks = getArtworks();
        final Image[] images = new Image[artworks.length];
        for (int i = 0; i < artworks.length; i++) images[i] = artworks[i].getImage();
        return images;
    }

    @Override
    public Image getFrontCoverImage() {
        return getImage(AudioArtwork.Kind.COVER_FRONT);
    }

    @Override
    public Image getBackCoverImage() {
        return getImage(AudioArtwork.Kind.COVER_BACK);
    }

    private Image getImage(final AudioArtwork.Kind kind) {
        for (final AudioArtwork artwork : getArtworks()) {
            if (artwork.getKind() == kind) return artwork.getImage();
        }
        return null;
    }

    @Override
    public void addArtwork(final AudioArtwork audioArtwork) {
        try {
            tag.addField(toArtwork(audioArtwork));
        } catch (org.jaudiotagger.tag.FieldDataInvalidException e) {
            throw new AudioMetaDataException("Invalid artwork: " + e, e);
        }
        changed();
    }

    @Override
    public void setArtworks(final AudioArtwork... audioArtworks) {
        try {
            tag.deleteArtworkField();
            for (final AudioArtwork artwork : audioArtworks) tag.addField(toArtwork(artwork));
        } catch (org.jaudiotagger.tag.FieldDataInvalidException e) {
            throw new AudioMetaDataException("Invalid artwork: " + e, e);
        }
        changed();
    }

    @Override
    public void setFrontCoverArtwork(final File... imageFiles) {
        setArtworkFiles(AudioArtwork.Kind.COVER_FRONT, imageFiles);
    }

    @Override
    public void setBackCoverArtwork(final File... imageFiles) {
        setArtworkFiles(AudioArtwork.Kind.COVER_BACK, imageFiles);
    }

    /**
     * Replaces the artworks of one kind by images from files.
     */
    private void setArtworkFiles(final AudioArtwork.Kind kind, final File... imageFiles) {
        final List<AudioArtwork> artworks = new ArrayList<>();
        for (final AudioArtwork artwork : getArtworks()) {
            if (artwork.getKind() != kind) artworks.add(artwork);
        }
        for (final File imageFile : imageFiles) {
            try {
                final String name = imageFile.getName().toLowerCase(Locale.ROOT);
                artworks.add(new StandardAudioArtwork(Files.readAllBytes(imageFile.toPath()), name.endsWith(".png") ? "image/png" : "image/jpeg", kind));
            } catch (IOException e) {
                throw new AudioMetaDataException("Failed to read " + imageFile + ": " + e, e);
            }
        }
        setArtworks(artworks.toArray(new AudioArtwork[0]));
    }

    private static Artwork toArtwork(final AudioArtwork audioArtwork) {
        final Artwork artwork = ArtworkFactory.getNew();
        artwork.setBinaryData(audioArtwork.getImageData());
        artwork.setMimeType(audioArtwork.getMimeType());
        artwork.setPictureType(audioArtwork.getKind() == AudioArtwork.Kind.COVER_FRONT ? 3 : audioArtwork.getKind() == AudioArtwork.Kind.COVER_BACK ? 4 : 0);
        return artwork;
    }

    // ---------------------------------------------------------------- text forms of analysis values

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    private static String encode(final Object value) {
        if (value == null) return null;
        if (value instanceof byte[]) return Base64.getEncoder().encodeToString((byte[]) value);
        if (value instanceof QuantizedSpectrum) return Base64.getEncoder().encodeToString(((QuantizedSpectrum) value).getBytes());
        if (value instanceof Date) return new SimpleDateFormat(DATE_FORMAT, Locale.US).format((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Segments) {
            final StringBuilder sb = new StringBuilder();
            for (final Segment s : (Segments) value) sb.append(s.getStart()).append(',').append(s.getDuration()).append(',').append(s.getType()).append(',').append(s.getLabel()).append(';');
            return sb.toString();
        }
        if (value instanceof Similarities) {
            final StringBuilder sb = new StringBuilder();
            for (final Similarity s : (Similarities) value) sb.append(s.getA()).append(',').append(s.getB()).append(',').append(s.getDuration()).append(';');
            return sb.toString();
        }
        if (value instanceof SteadyBeats) {
            final SteadyBeats b = (SteadyBeats) value;
            return "steady," + b.getAnchorBeat() + ',' + b.getMicroSecondsPerBeat() + ',' + b.getDuration() + ',' + b.getBeatsPerMeasure();
        }
        if (value instanceof IrregularBeats) {
            final StringBuilder sb = new StringBuilder("irregular");
            for (final Beat beat : (IrregularBeats) value) sb.append(';').append(beat.getTime()).append(',').append(beat.getNumber());
            return sb.toString();
        }
        if (value instanceof Loudness) {
            final StringBuilder sb = new StringBuilder().append(((Loudness) value).getSampleRate());
            for (final float f : ((Loudness) value).getValues()) sb.append(';').append(f);
            return sb.toString();
        }
        return value.toString();
    }

    private static byte[] decodeBytes(final String s) {
        try {
            return s == null ? null : Base64.getDecoder().decode(s.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static BarkSpectrum decodeBarkSpectrum(final String s) {
        final byte[] bytes = decodeBytes(s);
        return bytes == null ? null : new BarkSpectrum(bytes);
    }

    private static TempoSpectrum decodeTempoSpectrum(final String s) {
        final byte[] bytes = decodeBytes(s);
        return bytes == null ? null : new TempoSpectrum(bytes);
    }

    private static TimeSignature decodeTimeSignature(final String s) {
        try {
            return s == null ? null : new TimeSignature(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Date decodeDate(final String s) {
        try {
            return s == null ? null : new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Integer decodeInteger(final String s) {
        final Float f = toFloat(s);
        return f == null ? null : Math.round(f);
    }

    private static Instrumentation decodeInstrumentation(final String s) {
        try {
            return s == null ? Instrumentation.UNKNOWN : Instrumentation.valueOf(s);
        } catch (IllegalArgumentException e) {
            return Instrumentation.UNKNOWN;
        }
    }

    private static Liking decodeLiking(final String s) {
        try {
            return s == null ? Liking.UNKNOWN : Liking.valueOf(s);
        } catch (IllegalArgumentException e) {
            return Liking.UNKNOWN;
        }
    }

    private static Segments decodeSegments(final String s) {
        if (s == null) return null;
        final List<Segment> segments = new ArrayList<>();
        for (final String part : s.split(";")) {
            final String[] f = part.split(",", 4);
            if (f.length == 4) segments.add(new Segment(f[3], Long.parseLong(f[0]), Long.parseLong(f[1]), Segment.Type.valueOf(f[2])));
        }
        return new SegmentList(segments);
    }

    private static Similarities decodeSimilarities(final String s) {
        if (s == null) return null;
        final List<Similarity> similarities = new ArrayList<>();
        for (final String part : s.split(";")) {
            final String[] f = part.split(",");
            if (f.length == 3) similarities.add(new Similarity(Long.parseLong(f[0]), Long.parseLong(f[1]), Long.parseLong(f[2])));
        }
        return new SimilarityList(similarities);
    }

    private static Beats decodeBeats(final String s) {
        if (s == null) return null;
        if (s.startsWith("steady,")) {
            final String[] f = s.split(",");
            return new SteadyBeats(Long.parseLong(f[1]), Long.parseLong(f[2]), Long.parseLong(f[3]), Byte.parseByte(f[4]));
        }
        final List<Beat> beats = new ArrayList<>();
        final String[] parts = s.split(";");
        for (int i = 1; i < parts.length; i++) {
            final String[] f = parts[i].split(",");
            beats.add(new Beat(Long.parseLong(f[0]), TimeUnit.MICROSECONDS, Byte.parseByte(f[1])));
        }
        return new IrregularBeats(beats.toArray(new Beat[0]));
    }

    private static Loudness decodeLoudness(final String s) {
        if (s == null) return null;
        final String[] parts = s.split(";");
        final float[] values = new float[parts.length - 1];
        for (int i = 1; i < parts.length; i++) values[i - 1] = Float.parseFloat(parts[i]);
        return new Loudness(Float.parseFloat(parts[0]), values);
    }

    @Override
    public String toString() {
        return "AudioMetaData[" + file + "]";
    }

    // ---------------------------------------------------------------- plain tags and user defined fields

    @Override
    public String getAlbum() {
        return getString(FieldKey.ALBUM);
    }

    @Override
    public void setAlbum(final String s) {
        setString(FieldKey.ALBUM, s);
    }

    @Override
    public String getAlbumArtist() {
        return getString(FieldKey.ALBUM_ARTIST);
    }

    @Override
    public void setAlbumArtist(final String s) {
        setString(FieldKey.ALBUM_ARTIST, s);
    }

    @Override
    public Liking getAlbumLiking() {
        return decodeLiking(getCustom("ALBUM_LIKING"));
    }

    @Override
    public void setAlbumLiking(final Liking albumLiking) {
        setCustom("ALBUM_LIKING", encode(albumLiking));
    }

    @Override
    public int getAlbumRating() {
        return toInt(getCustom("ALBUM_RATING"));
    }

    @Override
    public void setAlbumRating(final int albumRating) {
        setCustom("ALBUM_RATING", albumRating == 0 ? null : Integer.toString(albumRating));
    }

    @Override
    public boolean isAlbumRatingComputed() {
        throw unsupported("albumRatingComputed");
    }

    @Override
    public String getArtist() {
        return getString(FieldKey.ARTIST);
    }

    @Override
    public void setArtist(final String s) {
        setString(FieldKey.ARTIST, s);
    }

    @Override
    public Beats getBeats() {
        return decodeBeats(getCustom("BEATS"));
    }

    @Override
    public void setBeats(final Beats beats) {
        setCustom("BEATS", encode(beats));
    }

    @Override
    public String getBeatsAlgorithm() {
        return getCustom("BEATS_ALGORITHM");
    }

    @Override
    public void setBeatsAlgorithm(final String beatsAlgorithm) {
        setCustom("BEATS_ALGORITHM", beatsAlgorithm);
    }

    @Override
    public String getBeatsPerMinuteAlgorithm() {
        return getCustom("BPM_ALGORITHM");
    }

    @Override
    public void setBeatsPerMinuteAlgorithm(final String tempoAlgorithm) {
        setCustom("BPM_ALGORITHM", tempoAlgorithm);
    }

    @Override
    public boolean isClean() {
        throw unsupported("clean");
    }

    @Override
    public void setClean(final boolean clean) {
        throw unsupported("clean");
    }

    @Override
    public CloudStatus getCloudStatus() {
        throw unsupported("cloudStatus");
    }

    @Override
    public Color getColor() {
        return toColor(getCustom("COLOR"));
    }

    @Override
    public void setColor(final Color color) {
        setCustom("COLOR", color == null ? null : String.format("#%06X", color.getRGB() & 0xFFFFFF));
    }

    @Override
    public String getComments() {
        return getString(FieldKey.COMMENT);
    }

    @Override
    public void setComments(final String s) {
        setString(FieldKey.COMMENT, s);
    }

    @Override
    public String getComposer() {
        return getString(FieldKey.COMPOSER);
    }

    @Override
    public void setComposer(final String s) {
        setString(FieldKey.COMPOSER, s);
    }

    @Override
    public String getContentRating() {
        throw unsupported("contentRating");
    }

    @Override
    public void setContentRating(final String contentRating) {
        throw unsupported("contentRating");
    }

    @Override
    public String getCustom1() {
        return getString(FieldKey.CUSTOM1);
    }

    @Override
    public void setCustom1(final String custom1) {
        setString(FieldKey.CUSTOM1, custom1);
    }

    @Override
    public String getCustom2() {
        return getString(FieldKey.CUSTOM2);
    }

    @Override
    public void setCustom2(final String custom2) {
        setString(FieldKey.CUSTOM2, custom2);
    }

    @Override
    public String getCustom3() {
        return getString(FieldKey.CUSTOM3);
    }

    @Override
    public void setCustom3(final String custom3) {
        setString(FieldKey.CUSTOM3, custom3);
    }

    @Override
    public String getCustom4() {
        return getString(FieldKey.CUSTOM4);
    }

    @Override
    public void setCustom4(final String custom4) {
        setString(FieldKey.CUSTOM4, custom4);
    }

    @Override
    public String getCustom5() {
        return getString(FieldKey.CUSTOM5);
    }

    @Override
    public void setCustom5(final String custom5) {
        setString(FieldKey.CUSTOM5, custom5);
    }

    @Override
    public Float getDanceability() {
        return toFloat(getCustom("DANCEABILITY"));
    }

    @Override
    public void setDanceability(final Float danceability) {
        setCustom("DANCEABILITY", danceability == null ? null : danceability.toString());
    }

    @Override
    public String getDanceabilityAlgorithm() {
        return getCustom("DANCEABILITY_ALGORITHM");
    }

    @Override
    public void setDanceabilityAlgorithm(final String danceabilityAlgorithm) {
        setCustom("DANCEABILITY_ALGORITHM", danceabilityAlgorithm);
    }

    @Override
    public Date getDateAdded() {
        throw unsupported("dateAdded");
    }

    @Override
    public Date getDateAnalyzed() {
        return decodeDate(getCustom("DATE_ANALYZED"));
    }

    @Override
    public void setDateAnalyzed(final Date dateAnalyzed) {
        setCustom("DATE_ANALYZED", encode(dateAnalyzed));
    }

    @Override
    public String getDescription() {
        return getCustom("DESCRIPTION");
    }

    @Override
    public void setDescription(final String s) {
        setCustom("DESCRIPTION", s);
    }

    @Override
    public boolean isDisabled() {
        throw unsupported("disabled");
    }

    @Override
    public void setDisabled(final boolean disabled) {
        throw unsupported("disabled");
    }

    @Override
    public int getDiscCount() {
        return getInt(FieldKey.DISC_TOTAL);
    }

    @Override
    public void setDiscCount(final int discCount) {
        setInt(FieldKey.DISC_TOTAL, discCount);
    }

    @Override
    public int getDiscNumber() {
        return getInt(FieldKey.DISC_NO);
    }

    @Override
    public void setDiscNumber(final int discNumber) {
        setInt(FieldKey.DISC_NO, discNumber);
    }

    @Override
    public boolean isEnabled() {
        throw unsupported("enabled");
    }

    @Override
    public void setEnabled(final boolean enabled) {
        throw unsupported("enabled");
    }

    @Override
    public String getEpisode() {
        throw unsupported("episode");
    }

    @Override
    public void setEpisode(final String episode) {
        throw unsupported("episode");
    }

    @Override
    public int getEpisodeOrder() {
        throw unsupported("episodeOrder");
    }

    @Override
    public void setEpisodeOrder(final int episodeOrder) {
        throw unsupported("episodeOrder");
    }

    @Override
    public boolean isExplicit() {
        throw unsupported("explicit");
    }

    @Override
    public void setExplicit(final boolean explicit) {
        throw unsupported("explicit");
    }

    @Override
    public byte[] getFingerprint() {
        return decodeBytes(getCustom("FINGERPRINT"));
    }

    @Override
    public void setFingerprint(final byte[] fingerprint) {
        setCustom("FINGERPRINT", encode(fingerprint));
    }

    @Override
    public float getFinish() {
        throw unsupported("finish");
    }

    @Override
    public void setFinish(final float finish) {
        throw unsupported("finish");
    }

    @Override
    public String getGenre() {
        return getString(FieldKey.GENRE);
    }

    @Override
    public void setGenre(final String s) {
        setString(FieldKey.GENRE, s);
    }

    @Override
    public boolean isHD() {
        throw unsupported("hD");
    }

    @Override
    public void setHD(final boolean hd) {
        throw unsupported("hD");
    }

    @Override
    public Instrumentation getInstrumentation() {
        return decodeInstrumentation(getCustom("INSTRUMENTATION"));
    }

    @Override
    public void setInstrumentation(final Instrumentation instrumentation) {
        setCustom("INSTRUMENTATION", encode(instrumentation));
    }

    @Override
    public String getInstrumentationAlgorithm() {
        return getCustom("INSTRUMENTATION_ALGORITHM");
    }

    @Override
    public void setInstrumentationAlgorithm(final String instrumentationAlgorithm) {
        setCustom("INSTRUMENTATION_ALGORITHM", instrumentationAlgorithm);
    }

    @Override
    public String getKeyAlgorithm() {
        return getCustom("KEY_ALGORITHM");
    }

    @Override
    public void setKeyAlgorithm(final String keyAlgorithm) {
        setCustom("KEY_ALGORITHM", keyAlgorithm);
    }

    @Override
    public String getLanguage() {
        return getString(FieldKey.LANGUAGE);
    }

    @Override
    public void setLanguage(final String language) {
        setString(FieldKey.LANGUAGE, language);
    }

    @Override
    public Liking getLiking() {
        return decodeLiking(getCustom("LIKING"));
    }

    @Override
    public void setLiking(final Liking liking) {
        setCustom("LIKING", encode(liking));
    }

    @Override
    public Loudness getLoudness() {
        return decodeLoudness(getCustom("LOUDNESS"));
    }

    @Override
    public void setLoudness(final Loudness loudness) {
        setCustom("LOUDNESS", encode(loudness));
    }

    @Override
    public String getLyrics() {
        return getString(FieldKey.LYRICS);
    }

    @Override
    public void setLyrics(final String lyrics) {
        setString(FieldKey.LYRICS, lyrics);
    }

    @Override
    public float getMeasuresPerMinute() {
        throw unsupported("measuresPerMinute");
    }

    @Override
    public String getMoodAlgorithm() {
        return getCustom("MOOD_ALGORITHM");
    }

    @Override
    public void setMoodAlgorithm(final String moodAlgorithm) {
        setCustom("MOOD_ALGORITHM", moodAlgorithm);
    }

    @Override
    public String getMovement() {
        return getString(FieldKey.MOVEMENT);
    }

    @Override
    public void setMovement(final String s) {
        setString(FieldKey.MOVEMENT, s);
    }

    @Override
    public int getMovementCount() {
        return getInt(FieldKey.MOVEMENT_TOTAL);
    }

    @Override
    public void setMovementCount(final int i) {
        setInt(FieldKey.MOVEMENT_TOTAL, i);
    }

    @Override
    public int getMovementNumber() {
        return getInt(FieldKey.MOVEMENT_NO);
    }

    @Override
    public void setMovementNumber(final int i) {
        setInt(FieldKey.MOVEMENT_NO, i);
    }

    @Override
    public boolean isPartOfGaplessAlbum() {
        return "1".equals(getCustom("GAPLESS"));
    }

    @Override
    public void setPartOfGaplessAlbum(final boolean partOfGaplessAlbum) {
        setCustom("GAPLESS", partOfGaplessAlbum ? "1" : null);
    }

    @Override
    public int getPlayCount() {
        return toInt(getCustom("PLAY_COUNT"));
    }

    @Override
    public void setPlayCount(final int playCount) {
        setCustom("PLAY_COUNT", playCount == 0 ? null : Integer.toString(playCount));
    }

    @Override
    public long getPlayDate() {
        throw unsupported("playDate");
    }

    @Override
    public void setPlayDate(final long playDate) {
        throw unsupported("playDate");
    }

    @Override
    public Date getPlayDateUTC() {
        throw unsupported("playDateUTC");
    }

    @Override
    public void setPlayDateUTC(final Date date) {
        throw unsupported("playDateUTC");
    }

    @Override
    public double getPlayFrequency() {
        throw unsupported("playFrequency");
    }

    @Override
    public double getPlaySkipRatio() {
        throw unsupported("playSkipRatio");
    }

    @Override
    public float getPopularity() {
        throw unsupported("popularity");
    }

    @Override
    public void setPopularity(final float popularity) {
        throw unsupported("popularity");
    }

    @Override
    public boolean isPurchased() {
        throw unsupported("purchased");
    }

    @Override
    public boolean isRatingComputed() {
        throw unsupported("ratingComputed");
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return toFloat(getCustom("RELATIVE_SPECTRAL_ENTROPY_MEAN"));
    }

    @Override
    public void setRelativeSpectralEntropyMean(final Float mean) {
        setCustom("RELATIVE_SPECTRAL_ENTROPY_MEAN", mean == null ? null : mean.toString());
    }

    @Override
    public Date getReleaseDate() {
        return decodeDate(getCustom("RELEASE_DATE"));
    }

    @Override
    public void setReleaseDate(final Date releaseDate) {
        setCustom("RELEASE_DATE", encode(releaseDate));
    }

    @Override
    public void setRemoteDisliked(final float remoteDisliked) {
        throw unsupported("remoteDisliked");
    }

    @Override
    public void setRemoteLoved(final float remoteLoved) {
        throw unsupported("remoteLoved");
    }

    @Override
    public void setRemotePlayFrequency(final float remotePlayFrequency) {
        throw unsupported("remotePlayFrequency");
    }

    @Override
    public void setRemotePlaySkipRatio(final float remotePlaySkipRatio) {
        throw unsupported("remotePlaySkipRatio");
    }

    @Override
    public void setRemoteRating(final int remoteRating) {
        throw unsupported("remoteRating");
    }

    @Override
    public Date getRemoteUpdateDate() {
        throw unsupported("remoteUpdateDate");
    }

    @Override
    public void setRemoteUpdateDate(final Date remoteUpdateDate) {
        throw unsupported("remoteUpdateDate");
    }

    @Override
    public Float getRMSMean() {
        return toFloat(getCustom("RMS_MEAN"));
    }

    @Override
    public void setRMSMean(final Float mean) {
        setCustom("RMS_MEAN", mean == null ? null : mean.toString());
    }

    @Override
    public Float getRMSStandardDeviation() {
        return toFloat(getCustom("RMS_STANDARD_DEVIATION"));
    }

    @Override
    public void setRMSStandardDeviation(final Float standardDeviation) {
        setCustom("RMS_STANDARD_DEVIATION", standardDeviation == null ? null : standardDeviation.toString());
    }

    @Override
    public int getSeason() {
        throw unsupported("season");
    }

    @Override
    public void setSeason(final int s) {
        throw unsupported("season");
    }

    @Override
    public Segments getSegments() {
        return decodeSegments(getCustom("SEGMENTS"));
    }

    @Override
    public void setSegments(final Segments segments) {
        setCustom("SEGMENTS", encode(segments));
    }

    @Override
    public String getSegmentsAlgorithm() {
        return getCustom("SEGMENTS_ALGORITHM");
    }

    @Override
    public void setSegmentsAlgorithm(final String segmentsAlgorithm) {
        setCustom("SEGMENTS_ALGORITHM", segmentsAlgorithm);
    }

    @Override
    public boolean isShared() {
        return false;
    }

    @Override
    public String getShow() {
        throw unsupported("show");
    }

    @Override
    public void setShow(final String show) {
        throw unsupported("show");
    }

    @Override
    public Similarities getSimilarities() {
        return decodeSimilarities(getCustom("SIMILARITIES"));
    }

    @Override
    public void setSimilarities(final Similarities similarities) {
        setCustom("SIMILARITIES", encode(similarities));
    }

    @Override
    public String getSimilaritiesAlgorithm() {
        return getCustom("SIMILARITIES_ALGORITHM");
    }

    @Override
    public void setSimilaritiesAlgorithm(final String similaritiesAlgorithm) {
        setCustom("SIMILARITIES_ALGORITHM", similaritiesAlgorithm);
    }

    @Override
    public int getSkipCount() {
        throw unsupported("skipCount");
    }

    @Override
    public void setSkipCount(final int skipCount) {
        throw unsupported("skipCount");
    }

    @Override
    public Date getSkipDate() {
        throw unsupported("skipDate");
    }

    @Override
    public void setSkipDate(final Date skipDate) {
        throw unsupported("skipDate");
    }

    @Override
    public String getSortAlbum() {
        return getString(FieldKey.ALBUM_SORT);
    }

    @Override
    public void setSortAlbum(final String sortAlbum) {
        setString(FieldKey.ALBUM_SORT, sortAlbum);
    }

    @Override
    public String getSortAlbumArtist() {
        return getString(FieldKey.ALBUM_ARTIST_SORT);
    }

    @Override
    public void setSortAlbumArtist(final String sortAlbumArtist) {
        setString(FieldKey.ALBUM_ARTIST_SORT, sortAlbumArtist);
    }

    @Override
    public String getSortArtist() {
        return getString(FieldKey.ARTIST_SORT);
    }

    @Override
    public void setSortArtist(final String sortArtist) {
        setString(FieldKey.ARTIST_SORT, sortArtist);
    }

    @Override
    public String getSortComposer() {
        return getString(FieldKey.COMPOSER_SORT);
    }

    @Override
    public void setSortComposer(final String sortComposer) {
        setString(FieldKey.COMPOSER_SORT, sortComposer);
    }

    @Override
    public String getSortName() {
        return getString(FieldKey.TITLE_SORT);
    }

    @Override
    public void setSortName(final String sortName) {
        setString(FieldKey.TITLE_SORT, sortName);
    }

    @Override
    public String getSortShow() {
        return getCustom("SORT_SHOW");
    }

    @Override
    public void setSortShow(final String sortShow) {
        setCustom("SORT_SHOW", sortShow);
    }

    @Override
    public Float getSpectralCentroidMean() {
        return toFloat(getCustom("SPECTRAL_CENTROID_MEAN"));
    }

    @Override
    public void setSpectralCentroidMean(final Float mean) {
        setCustom("SPECTRAL_CENTROID_MEAN", mean == null ? null : mean.toString());
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return toFloat(getCustom("SPECTRAL_FLUCTUATION_PEAK"));
    }

    @Override
    public void setSpectralFluctuationPeak(final Float peak) {
        setCustom("SPECTRAL_FLUCTUATION_PEAK", peak == null ? null : peak.toString());
    }

    @Override
    public Float getSpectralFluxMean() {
        return toFloat(getCustom("SPECTRAL_FLUX_MEAN"));
    }

    @Override
    public void setSpectralFluxMean(final Float mean) {
        setCustom("SPECTRAL_FLUX_MEAN", mean == null ? null : mean.toString());
    }

    @Override
    public Float getSpectralNoveltyMean() {
        return toFloat(getCustom("SPECTRAL_NOVELTY_MEAN"));
    }

    @Override
    public void setSpectralNoveltyMean(final Float mean) {
        setCustom("SPECTRAL_NOVELTY_MEAN", mean == null ? null : mean.toString());
    }

    @Override
    public Float getSpectralSpreadMean() {
        return toFloat(getCustom("SPECTRAL_SPREAD_MEAN"));
    }

    @Override
    public void setSpectralSpreadMean(final Float mean) {
        setCustom("SPECTRAL_SPREAD_MEAN", mean == null ? null : mean.toString());
    }

    @Override
    public Float getSpectralVariabilityMean() {
        return toFloat(getCustom("SPECTRAL_VARIABILITY_MEAN"));
    }

    @Override
    public void setSpectralVariabilityMean(final Float mean) {
        setCustom("SPECTRAL_VARIABILITY_MEAN", mean == null ? null : mean.toString());
    }

    @Override
    public BarkSpectrum getSpectrum() {
        return decodeBarkSpectrum(getCustom("SPECTRUM"));
    }

    @Override
    public void setSpectrum(final BarkSpectrum spectrum) {
        setCustom("SPECTRUM", encode(spectrum));
    }

    @Override
    public float getStart() {
        throw unsupported("start");
    }

    @Override
    public void setStart(final float start) {
        throw unsupported("start");
    }

    @Override
    public int getStartTime() {
        throw unsupported("startTime");
    }

    @Override
    public void setStartTime(final int milliseconds) {
        throw unsupported("startTime");
    }

    @Override
    public int getStopTime() {
        throw unsupported("stopTime");
    }

    @Override
    public void setStopTime(final int milliseconds) {
        throw unsupported("stopTime");
    }

    @Override
    public Color getTempoColor() {
        return toColor(getCustom("TEMPO_COLOR"));
    }

    @Override
    public void setTempoColor(final Color tempoColor) {
        setCustom("TEMPO_COLOR", tempoColor == null ? null : String.format("#%06X", tempoColor.getRGB() & 0xFFFFFF));
    }

    @Override
    public TempoSpectrum getTempoSpectrum() {
        return decodeTempoSpectrum(getCustom("TEMPO_SPECTRUM"));
    }

    @Override
    public void setTempoSpectrum(final TempoSpectrum tempoSpectrum) {
        setCustom("TEMPO_SPECTRUM", encode(tempoSpectrum));
    }

    @Override
    public Color getTempoTimbreColor() {
        return toColor(getCustom("TEMPO_TIMBRE_COLOR"));
    }

    @Override
    public void setTempoTimbreColor(final Color tempoTimbreColor) {
        setCustom("TEMPO_TIMBRE_COLOR", tempoTimbreColor == null ? null : String.format("#%06X", tempoTimbreColor.getRGB() & 0xFFFFFF));
    }

    @Override
    public TimeSignature getTimeSignature() {
        return decodeTimeSignature(getCustom("TIME_SIGNATURE"));
    }

    @Override
    public void setTimeSignature(final TimeSignature timeSignature) {
        setCustom("TIME_SIGNATURE", encode(timeSignature));
    }

    @Override
    public String getTimeSignatureAlgorithm() {
        return getCustom("TIME_SIGNATURE_ALGORITHM");
    }

    @Override
    public void setTimeSignatureAlgorithm(final String timeSignatureAlgorithm) {
        setCustom("TIME_SIGNATURE_ALGORITHM", timeSignatureAlgorithm);
    }

    @Override
    public int getTrackCount() {
        return getInt(FieldKey.TRACK_TOTAL);
    }

    @Override
    public void setTrackCount(final int trackCount) {
        setInt(FieldKey.TRACK_TOTAL, trackCount);
    }

    @Override
    public int getTrackNumber() {
        return getInt(FieldKey.TRACK);
    }

    @Override
    public void setTrackNumber(final int trackNumber) {
        setInt(FieldKey.TRACK, trackNumber);
    }

    @Override
    public Integer getTuning() {
        return decodeInteger(getCustom("TUNING"));
    }

    @Override
    public void setTuning(final Integer tuning) {
        setCustom("TUNING", encode(tuning));
    }

    @Override
    public String getTuningAlgorithm() {
        return getCustom("TUNING_ALGORITHM");
    }

    @Override
    public void setTuningAlgorithm(final String tuningAlgorithm) {
        setCustom("TUNING_ALGORITHM", tuningAlgorithm);
    }

    @Override
    public boolean isUnplayed() {
        return "1".equals(getCustom("UNPLAYED"));
    }

    @Override
    public void setUnplayed(final boolean unplayed) {
        setCustom("UNPLAYED", unplayed ? "1" : null);
    }

    @Override
    public int getVolumeAdjustment() {
        return toInt(getCustom("VOLUME_ADJUSTMENT"));
    }

    @Override
    public void setVolumeAdjustment(final int i) {
        setCustom("VOLUME_ADJUSTMENT", i == 0 ? null : Integer.toString(i));
    }

    @Override
    public int getYear() {
        return getInt(FieldKey.YEAR);
    }

    @Override
    public void setYear(final int year) {
        setInt(FieldKey.YEAR, year);
    }
}
