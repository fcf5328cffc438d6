/*
 * Represents a named tag as a persistent entity whose name is its only stored column, while the
 * songs carrying it, its strength and its owning TagCollection live only in memory. Tags built
 * with a collection start with an empty song set, and each new song raises the strength by one.
 * getGroup then buckets that strength between the collection's minimum and maximum. Equality,
 * hashing and toString go by the name alone, while compareTo orders names ignoring case.
 */
package com.fenrerix.beatunes.library;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(indexes = {
        @Index(name = "tag_index_name", columnList = "name")
})
public class Tag implements Comparable<Tag> {

    @javax.persistence.Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long persistentId;

    @Transient
    private Set<Song> songs;

    @Column(length = 255)
    private String name;

    @Transient
    private TagCollection tagCollection;

    @Transient
    private int strength;

    public Tag() {
        super();
    }

    public Tag(final String name) {
        // Names longer than 255 characters are cut to fit the column, and an empty name becomes
        // null.
        this.name = truncate(name, 255);
    }

    private Tag(final String name, final Set<Song> songs, final TagCollection tagCollection) {
        if (songs == null || name == null) throw new IllegalArgumentException();
        this.songs = songs;
        this.name = truncate(name, 255);
        this.tagCollection = tagCollection;
        // Strength starts at the number of songs given; the package constructor passes an empty
        // set, so it starts at 0.
        this.strength = songs.size();
    }

    Tag(final String name, TagCollection tagCollection) {
        this(name, new HashSet<>(), tagCollection);
    }

    public int getGroup(int groups) {
        // Requires a collection. Example: min 1, max 11 and groups 5 give a bucket size of 2.5, so
        // strength 6 falls in group 2 and strength 11 in group 4, the last one.
        final float bucketSize = (float) (tagCollection.getMaxStrength() - tagCollection.getMinStrength()) / (groups - 1);
        return (int) ((strength - tagCollection.getMinStrength()) / bucketSize);
    }

    public long getId() {
        return persistentId;
    }

    boolean addSong(Song song) {
        boolean added =  songs.add(song);
        // A song already in the set leaves the strength unchanged.
        if (added) strength++;
        return added;
    }

    public TagCollection getTagCollection() {
        return tagCollection;
    }

    public void setTagCollection(TagCollection tagCollection) {
        this.tagCollection = tagCollection;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Unlike the constructors, this stores the name as given, without the 255-character cut.
        this.name = name;
    }

    public String getQuotedName() {
        if (name != null && name.contains(" ")) return '"' + name + '"';
        return name;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    // Uses the name only, as equals does.
    @Override
    public int hashCode() {
        return name==null?0:name.hashCode();
    }

    @Override
    public int compareTo(final Tag o) {
        // A null name, or a null argument, compares as the empty string, so it sorts first.
        return (getName()==null?"":getName()).compareToIgnoreCase(o==null || o.getName()==null?"":o.getName());
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof Tag)) return false;
        final Tag other = (Tag)o;
        if (name==null) return other.name==null;
        return name.equals(other.name);
    }

    @Override
    public String toString() {
        return getQuotedName();
    }

    private static String truncate(final String s, final int max) {
        String result = s==null || s.length()==0?null:s;
        if (result!=null && result.length()>max) result = result.substring(0, max);
        return result;
    }

    // Names are ordered case-sensitively; a tag without a name is left out, as a TreeSet takes no
    // null.
    public static SortedSet<String> toSortedStringSet(Collection<Tag> tags) {
        final SortedSet<String> result = new TreeSet<>();
        for (final Tag tag : tags) if (tag.getName() != null) result.add(tag.getName());
        return result;
    }

}
