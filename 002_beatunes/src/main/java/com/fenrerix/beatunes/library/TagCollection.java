/*
 * Builds an index from tag name to Tag out of a set of songs and records the smallest and largest
 * tag strength seen, so callers can list tags by name or by strength and scale them within that
 * range. The songs constructor walks each song's annotation tags: it creates a Tag for a new name
 * and adds every further song to the existing Tag. A second pass over the finished tags then
 * derives the minimum. addTag writes into the same map but leaves both strength bounds unchanged.
 */
package com.fenrerix.beatunes.library;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagCollection {
    /**
     * Shared by every instance; with PRIMARY strength the default-locale collator compares base
     * letters only, so case differences such as "rock" versus "Rock" count as equal.
     */
    private static final Collator COLLATOR = Collator.getInstance();

    static {
        COLLATOR.setStrength(Collator.PRIMARY);
    }

    private static final Comparator<Tag> TAGNAME_COMPARATOR = new Comparator<Tag>() {
        public int compare(final Tag tag1, final Tag tag2) {
            return COLLATOR.compare(tag1.getName(), tag2.getName());
        }
    };

    /**
     * Ascending order, so the weakest tags come first.
     */
    private static final Comparator<Tag> TAGSTRENGTH_COMPARATOR = new Comparator<Tag>() {
        public int compare(final Tag tag1, final Tag tag2) {
            return tag1.getStrength() - tag2.getStrength();
        }
    };

    private int maxStrength;
    private int minStrength;
    private Map<String, Tag> tags = new HashMap<String, Tag>();

    public TagCollection() {
    }

    public TagCollection(final Iterable<Song> songs) {
        setSongs(songs);
    }

    /**
     * Replaces any tag already stored under the same name and returns the displaced one, or null
     * if there was none.
     */
    final Tag addTag(final Tag tag) {
        return tags.put(tag.getName(), tag);
    }

    private void setSongs(final Iterable<Song> songs) {
        // A fresh map discards earlier tags, but maxStrength keeps its previous value.
        tags = new HashMap<String, Tag>();
        for (Song song : songs) {
            // Songs without an annotation, or whose annotation has no tags, add nothing.
            if (song.getSongAnnotation() == null)
                continue;
            if (song.getSongAnnotation().getTags() == null)
                continue;
            for (String key : song.getSongAnnotation().getTags().getTagNames()) {
                Tag tag = tags.get(key);
                if (tag == null) {
                    // The new Tag keeps a reference back to this collection.
                    tag = new Tag(key, this);
                    tag.addSong(song);
                    tags.put(key, tag);
                    // Only lifts a non-positive maximum to 1; any later growth is picked up in the
                    // else branch after each added song.
                    if (maxStrength <= 0) maxStrength = 1;
                } else {
                    tag.addSong(song);
                    if (tag.getStrength() > maxStrength)
                        maxStrength = tag.getStrength();
                }
            }
        }
        // With no tags the minimum equals the maximum, which is 0 on a new instance.
        minStrength = maxStrength;
        for (Tag tag : tags.values())
            if (tag.getStrength() < minStrength)
                minStrength = tag.getStrength();
    }

    public List<Tag> getTagsAlphabetically() {
        // Sorting a copy leaves the map untouched and lets the caller change the returned list
        // freely.
        final ArrayList<Tag> list = new ArrayList<Tag>(tags.values());
        Collections.sort(list, TAGNAME_COMPARATOR);
        return list;
    }

    public List<Tag> getTagsByStrength() {
        final ArrayList<Tag> list = new ArrayList<Tag>(tags.values());
        Collections.sort(list, TAGSTRENGTH_COMPARATOR);
        return list;
    }

    public int getMaxStrength() {
        return maxStrength;
    }

    public int getMinStrength() {
        return minStrength;
    }

    /**
     * Overrides the computed bound directly; nothing recomputes it afterwards.
     */
    public void setMaxStrength(final int maxStrength) {
        this.maxStrength = maxStrength;
    }

    public void setMinStrength(final int minStrength) {
        this.minStrength = minStrength;
    }

    public String toString() {
        return "TagCollection: " + tags.size() + " tags, minStrength=" + minStrength + ", maxStrength=" + maxStrength;
    }
}
