/*
 * Carries one song's metadata as a JavaBean with a getter and a setter per property, so it can be
 * written and read with java.beans encoding. The copy constructor reads the values from an
 * AudioSong, keeps only the file's name and converts ids to Id beans. The no-argument constructor
 * and the setters are what a decoder uses to rebuild the bean. The static block runs when the
 * class is initialized, before any instance exists. It registers delegates that write Mood,
 * TimeSignature and BarkSpectrum values as a constructor call with a single argument.
 */
package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.library.Id;

import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PersistenceDelegate;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bean holding the metadata of one song as it is written to and read from a metadata XML file
 * (see {@link MetadataExporter} and {@link MetadataImporter}). Property names and types of the
 * importable values equal those of {@link AudioSong}, so that {@link GenericPropertyCopier} can copy them.
 */
public class ImportExportSong {

    private static final Logger log = LoggerFactory.getLogger(ImportExportSong.class);

    // declare persistence delegates for the value types that are no beans
    static {
        // A mood is written as new Mood(mood.toString()), so reading it back needs a Mood
        // constructor that takes that string. The same holds for TimeSignature, while a spectrum
        // is rebuilt from the result of getBytes().
        setPersistenceDelegate(Mood.class, "toString");
        setPersistenceDelegate(TimeSignature.class, "toString");
        setPersistenceDelegate(BarkSpectrum.class, "getBytes");
    }

    private String name;
    private String artist;
    private String album;
    private int totalTime;
    private String fileName;
    private int size;
    private Set<AudioId> trackIds;
    private Set<AudioId> albumIds;
    private Set<AudioId> artistIds;
    /**
     * Starts at 0 for beans made by the no-argument constructor. The copy constructor overwrites
     * it with the song's value.
     */
    private Float bpm = 0f;
    private String bpmAlgorithm;
    private Set<String> tags;
    private String language;
    private String genre;
    private BarkSpectrum spectrum;
    private Key key;
    private Mood mood;
    private Integer tuning;
    private TimeSignature timeSignature;

    public ImportExportSong() {
    }

    public ImportExportSong(final AudioSong song) {
        this.name = song.getName();
        this.artist = song.getArtist();
        this.album = song.getAlbum();
        this.totalTime = song.getTotalTime();
        final Path file = song.getFile();
        // Keeps only the last path element: /music/a/song.mp3 becomes song.mp3. A missing file, or
        // a path with no name element such as a root, gives null.
        this.fileName = file == null || file.getFileName() == null ? null : file.getFileName().toString();
        // The song's size is cast to int to fit this int bean property.
        this.size = (int) song.getSize();
        this.trackIds = toIds(song.getTrackIds());
        this.albumIds = toIds(song.getAlbumIds());
        this.artistIds = toIds(song.getArtistIds());
        this.bpm = song.getBeatsPerMinute();
        this.bpmAlgorithm = song.getBeatsPerMinuteAlgorithm();
        // Copies the tags into a new HashSet, so the bean and the song do not share one set. A
        // null stays null instead of becoming an empty set.
        this.tags = song.getTags() == null ? null : new HashSet<String>(song.getTags());
        this.language = song.getLanguage();
        this.genre = song.getGenre();
        this.spectrum = song.getSpectrum();
        this.key = song.getKey();
        this.mood = song.getMood();
        this.tuning = song.getTuning();
        this.timeSignature = song.getTimeSignature();
    }

    /**
     * Copies ids into plain {@link Id} beans, so that they can be written.
     */
    private static Set<AudioId> toIds(final Set<AudioId> audioIds) {
        // Null passes through as null, while an empty set yields a new empty HashSet.
        if (audioIds == null) return null;
        final Set<AudioId> ids = new HashSet<AudioId>();
        for (final AudioId audioId : audioIds) {
            // Ids that already are Id instances are kept as the same object; all others are
            // wrapped with the Id constructor.
            ids.add(audioId instanceof Id ? audioId : new Id(audioId));
        }
        return ids;
    }

    /**
     * Lets the XML encoder write instances of the given class as <code>new Class(object.method())</code>.
     */
    private static void setPersistenceDelegate(final Class<?> clazz, final String method) {
        try {
            // instantiate tells the encoder how to recreate the value: a call of new on the class,
            // with the named method's result as the only argument.
            final PersistenceDelegate delegate = new DefaultPersistenceDelegate() {
                @Override
                protected Expression instantiate(final Object o, final Encoder encoder) {
                    try {
                        // Any reflection failure, such as a class without a public no-argument
                        // method of that name, surfaces as an IllegalStateException during
                        // encoding.
                        return new Expression(o, clazz, "new", new Object[]{clazz.getMethod(method).invoke(o)});
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }

                // initialize is left empty, so no property statements follow the constructor call,
                // and the constructor argument alone describes the value.
                @Override
                protected void initialize(final Class<?> type, final Object oldInstance, final Object newInstance, final Encoder out) {
                    // immutable
                }
            };
            // java.beans encoders look for a delegate under the persistenceDelegate key of a
            // class's bean descriptor. The value is set on the bean info that Introspector caches,
            // so it stays for later lookups while that cache is kept.
            Introspector.getBeanInfo(clazz).getBeanDescriptor().setValue("persistenceDelegate", delegate);
        } catch (IntrospectionException e) {
            // An introspection failure is only logged, and that class keeps the encoder's default
            // handling.
            log.error(e.toString(), e);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(final String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(final String album) {
        this.album = album;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(final int totalTime) {
        this.totalTime = totalTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(final int size) {
        this.size = size;
    }

    public Set<AudioId> getTrackIds() {
        return trackIds;
    }

    public void setTrackIds(final Set<AudioId> trackIds) {
        this.trackIds = trackIds;
    }

    public Set<AudioId> getAlbumIds() {
        return albumIds;
    }

    public void setAlbumIds(final Set<AudioId> albumIds) {
        this.albumIds = albumIds;
    }

    public Set<AudioId> getArtistIds() {
        return artistIds;
    }

    public void setArtistIds(final Set<AudioId> artistIds) {
        this.artistIds = artistIds;
    }

    /**
     * A boxed Float, so setBpm also accepts null for a song with no tempo value.
     */
    public Float getBpm() {
        return bpm;
    }

    public void setBpm(final Float bpm) {
        this.bpm = bpm;
    }

    public String getBpmAlgorithm() {
        return bpmAlgorithm;
    }

    public void setBpmAlgorithm(final String bpmAlgorithm) {
        this.bpmAlgorithm = bpmAlgorithm;
    }

    public Set<String> getTags() {
        return tags;
    }

    public void setTags(final Set<String> tags) {
        this.tags = tags;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(final String genre) {
        this.genre = genre;
    }

    public BarkSpectrum getSpectrum() {
        return spectrum;
    }

    public void setSpectrum(final BarkSpectrum spectrum) {
        this.spectrum = spectrum;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(final Key key) {
        this.key = key;
    }

    public Mood getMood() {
        return mood;
    }

    public void setMood(final Mood mood) {
        this.mood = mood;
    }

    public Integer getTuning() {
        return tuning;
    }

    public void setTuning(final Integer tuning) {
        this.tuning = tuning;
    }

    public TimeSignature getTimeSignature() {
        return timeSignature;
    }

    public void setTimeSignature(final TimeSignature timeSignature) {
        this.timeSignature = timeSignature;
    }

    @Override
    public String toString() {
        // Lists only name, artist, album and file name, which is enough to identify the song
        // without printing every property.
        return "ImportExportSong{name='" + name + "', artist='" + artist + "', album='" + album + "', fileName='" + fileName + "'}";
    }
}
