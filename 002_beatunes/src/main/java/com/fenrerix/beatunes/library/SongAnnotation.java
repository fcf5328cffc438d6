/*
 * Holds the analysis results stored with one song: color, exact tempo, musical key, spectrum,
 * tags, language, and three sets of Id for track, album and artist. It is a JPA/Hibernate
 * embeddable whose color, key and spectrum go through custom column types, and whose tags are also
 * flattened into one indexed string. setTags keeps the sorted tag set and that string in step, so
 * tags should only change through it. The algorithm-name setters cut input to the 100-character
 * column length. The add methods create their set on first use, and getIds filters any Id set by
 * generator name.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.spectrum.Spectrum;

import java.awt.Color;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Columns;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.Sort;
import org.hibernate.annotations.SortType;
import org.hibernate.annotations.Type;

@Embeddable
@Table(name = "SongAnnotations")
@org.hibernate.annotations.Table(
        appliesTo = "SongAnnotations",
        indexes = {
                @Index(
                        name = "songannotation_index_color",
                        columnNames = {"red", "green", "blue"}
                ),
                @Index(
                        name = "songannotation_index_rgb",
                        columnNames = "rgb"
                ),
                @Index(
                        name = "songannotation_index_hsb",
                        columnNames = "hsb"
                )
        }
)
public class SongAnnotation implements Serializable {

    // Marked transient, so it lives only in memory and is never written with the other columns.
    @Transient
    private String persistentID;

    // One Color spans five columns (red, green, blue, rgb, hsb) through the custom type; the
    // table-level indexes above cover these columns.
    @Columns(
        columns = {
            @Column(name = "red"),
            @Column(name = "green"),
            @Column(name = "blue"),
            @Column(name = "rgb"),
            @Column(name = "hsb")
        }
    )
    @Type(type = "com.fenrerix.beatunes.library.HibernateColorType")
    private Color color;

    // A primitive, so a song without a tempo reads as 0, not null.
    @Index(name = "songannotation_index_exactBPM")
    private float exactBPM;

    // The length of 100 matches the truncate call in setBpmAlgorithm.
    @Index(name = "songannotation_index_bpmAlgorithm")
    @Column(length = 100)
    private String  bpmAlgorithm = null;

    @Index(name = "songannotation_index_keyAlgorithm")
    @Column(length = 100)
    private String  keyAlgorithm = null;

    // Stored in a column named tonalKey; the 9→10 migration renames the older key column to this
    // name.
    @Index(name = "songannotation_index_key")
    @Column(name = "tonalKey")
    @Type(type = "com.fenrerix.beatunes.library.HibernateKeyType")
    private Key key;

    // The spectrum is spread over 24 columns, spectrum0 to spectrum23, by the custom type.
    @Columns(
        columns = {
            @Column(name = "spectrum0"),
            @Column(name = "spectrum1"),
            @Column(name = "spectrum2"),
            @Column(name = "spectrum3"),
            @Column(name = "spectrum4"),
            @Column(name = "spectrum5"),
            @Column(name = "spectrum6"),
            @Column(name = "spectrum7"),
            @Column(name = "spectrum8"),
            @Column(name = "spectrum9"),
            @Column(name = "spectrum10"),
            @Column(name = "spectrum11"),
            @Column(name = "spectrum12"),
            @Column(name = "spectrum13"),
            @Column(name = "spectrum14"),
            @Column(name = "spectrum15"),
            @Column(name = "spectrum16"),
            @Column(name = "spectrum17"),
            @Column(name = "spectrum18"),
            @Column(name = "spectrum19"),
            @Column(name = "spectrum20"),
            @Column(name = "spectrum21"),
            @Column(name = "spectrum22"),
            @Column(name = "spectrum23")
        }
    )
    @Type(type = "com.fenrerix.beatunes.library.HibernateSpectrumType")
    private Spectrum spectrum;

    // Loaded eagerly and kept in Tag's natural order; orphan deletion removes tags dropped from
    // the set. setTags therefore changes this instance in place instead of replacing it.
    @SuppressWarnings({"JpaAttributeTypeInspection", "JpaAttributeMemberSignatureInspection"})
    @Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
    @Sort(type = SortType.NATURAL)
    @OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private SortedSet<Tag> tags;

    // Space-separated tag names, rebuilt by setTags and capped at 1024 characters by
    // concatenateTags.
    @Column(length = 1024)
    @Index(name = "songannotation_index_concattags")
    private String concatTags;

    @Column(length = 3)
    @Index(name = "songannotation_index_language")
    private String language;

    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
    @JoinTable(name = "TrackIds")
    private Set<Id> trackIds;

    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
    @JoinTable(name = "AlbumIds")
    private Set<Id> albumIds;

    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
    @JoinTable(name = "ArtistIds")
    private Set<Id> artistIds;

    // Each call wraps the live set in a new Tags object; returns null until tags have been set.
    public Tags getTags() {
        return tags==null?null:new Tags(tags);
    }

    // Makes the stored set equal the incoming tags without swapping the instance: with current
    // {a,b} and incoming {b,c}, addAll gives {a,b,c} and retainAll leaves {b,c}. A null argument
    // clears the set and concatTags but keeps the set object.
    public void setTags(final Tags tags) {
        if (tags != null) {
            if (this.tags == null) {
                this.tags = new TreeSet<Tag>();
                this.tags.addAll(tags.getTags());
            } else {
                this.tags.addAll(tags.getTags());
                this.tags.retainAll(tags.getTags());
            }
            this.concatTags = concatenateTags(this.tags);
        } else {
            this.concatTags = null;
            if (this.tags != null) this.tags.clear();
        }
    }

    // Joins tag names in sorted order with one space: "jazz" and "live" give "jazz live". Returns
    // null for a null or empty set.
    private static String concatenateTags(final SortedSet<Tag> tags) {
        String result = null;
        if (tags != null && !tags.isEmpty()) {
            // Allows 8 characters per tag up front, for example 24 for three tags.
            final StringBuilder sb = new StringBuilder(tags.size()<<3);
            for (final Tag tag : tags) {
                sb.append(tag.getName()).append(' ');
            }
            // trim drops the trailing space left by the loop.
            result = sb.toString().trim();
            if (result.length() > 1024) { // SongAnnotation.concatTags has this size
                // cut it down to 1024 characters
                result = result.substring(0, 1024);
            }
        }
        return result;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(final Key key) {
        this.key = key;
    }

    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    public void setKeyAlgorithm(final String keyAlgorithm) {
        // Truncated so the value fits the 100-character column.
        this.keyAlgorithm = truncate(keyAlgorithm, 100);
    }

    public String getPersistentID() {
        return persistentID;
    }

    public void setPersistentID(final String persistentID) {
        this.persistentID = persistentID;
    }

    public Spectrum getSpectrum() {
        return spectrum;
    }

    public void setSpectrum(final Spectrum spectrum) {
        this.spectrum = spectrum;
    }

    // Returns null whenever no spectrum is set, even if a color is stored.
    public Color getColor() {
        return spectrum==null?null:color;
    }

    public void setColor(final Color color) {
        this.color = color;
    }

    public float getExactBPM() {
        return exactBPM;
    }

    public void setExactBPM(final float exactBPM) {
        this.exactBPM = exactBPM;
    }

    public String getBpmAlgorithm() {
        return bpmAlgorithm;
    }

    public void setBpmAlgorithm(final String bpmAlgorithm) {
        this.bpmAlgorithm = truncate(bpmAlgorithm, 100);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public Set<Id> getTrackIds() {
        return trackIds;
    }

    public void setTrackIds(final Set<Id> trackIds) {
        this.trackIds = trackIds;
    }

    // Creates the set on first use; returns false if an equal Id is already present.
    public boolean addTrackId(final Id id) {
        if (this.trackIds == null) this.trackIds = new HashSet<Id>();
        return this.trackIds.add(id);
    }

    public boolean addTrackIds(final Set<Id> trackIds) {
        if (this.trackIds == null) this.trackIds = new HashSet<Id>();
        return this.trackIds.addAll(trackIds);
    }

    public Set<Id> getAlbumIds() {
        return albumIds;
    }

    public void setAlbumIds(final Set<Id> albumIds) {
        this.albumIds = albumIds;
    }

    public boolean addAlbumId(final Id id) {
        if (this.albumIds == null) this.albumIds = new HashSet<Id>();
        return this.albumIds.add(id);
    }

    public boolean addAlbumIds(final Set<Id> albumIds) {
        if (this.albumIds == null) this.albumIds = new HashSet<Id>();
        return this.albumIds.addAll(albumIds);
    }

    public Set<Id> getArtistIds() {
        return artistIds;
    }

    public void setArtistIds(final Set<Id> artistIds) {
        this.artistIds = artistIds;
    }

    public boolean addArtistId(final Id id) {
        if (this.artistIds == null) this.artistIds = new HashSet<Id>();
        return this.artistIds.add(id);
    }

    public boolean addArtistIds(final Set<Id> artistIds) {
        if (this.artistIds == null) this.artistIds = new HashSet<Id>();
        return this.artistIds.addAll(artistIds);
    }

    // Always returns a new set, never null; it is empty when ids is null or empty, or when
    // generator is null or empty. Ids match when their generator name equals the argument exactly.
    public static Set<Id> getIds(final Set<Id> ids, final String generator) {
        final HashSet<Id> result = new HashSet<Id>();
        if (ids != null && !ids.isEmpty() && generator != null && generator.length() != 0) {
            for (final Id id : ids) {
                if (generator.equals(id.getGeneratorName())) {
                    result.add(id);
                }
            }
        }
        return result;
    }

    // Null passes through unchanged; a 150-character string with length 100 comes back as its
    // first 100 characters.
    private static String truncate(final String str, final int length) {
        String result = str;
        if (result != null && result.length() > length) {
            result = result.substring(0, length);
        }
        return result;
    }
}
