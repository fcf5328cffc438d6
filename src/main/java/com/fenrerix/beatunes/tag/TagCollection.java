/*
 * Groups the tags of a song list into one Tag per distinct tag string, each holding its songs. It
 * records the highest and lowest Tag strength and hands out sorted copies. setSongs rebuilds
 * everything. Before it is first called, or for songs without tags, the map is empty and both
 * strengths are 0.
 */
package com.fenrerix.beatunes.tag;

import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.Tags;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagCollection {

    private static final Collator collator;
    static {
        collator = Collator.getInstance();
        // PRIMARY strength ignores case and accents when sorting. "rock" and "Rock" compare equal
        // here but stay separate map entries, since keys match exactly.
        collator.setStrength(Collator.PRIMARY);
    }
    
    private Map<String, Tag> tags;
    private int maxStrength;
    private int minStrength;

    public TagCollection() {
        tags = new HashMap<String, Tag>();
    }

    /**
     * The songs list must not be null. Songs without an annotation or tags are skipped.
     */
    public void setSongs(final List<Song> songs) {
        tags = new HashMap<String, Tag>();
        maxStrength = 0;
        for (Song song: songs) {
            if (song.getSongAnnotation() == null || song.getSongAnnotation().getTags() == null) continue;
            final Tags t = song.getSongAnnotation().getTags();
            final String[] tagStrings = t.getTags();
            for (String tagString : tagStrings) {
                Tag tag = tags.get(tagString);
                if (tag == null) {
                    tag = new Tag(tagString, this);
                    tag.addSong(song);
                    tags.put(tagString, tag);
                    // A new tag raises maxStrength to at least 1 without asking for its strength.
                    if (1 > maxStrength) maxStrength = 1;
                } else {
                    tag.addSong(song);
                    if (tag.strength() > maxStrength) maxStrength = tag.strength();
                }
            }
        }
        // Starting from the maximum and lowering it ensures that with no tags both values stay 0.
        minStrength = maxStrength;
        for (Tag tag : tags.values()) {
            if (tag.strength() < minStrength) minStrength = tag.strength();
        }
    }

    public List<Tag> getTagsAlphabetically() {
        // Returns a new list, so sorting or changing it leaves the map untouched.
        List<Tag> result = new ArrayList<Tag>(tags.values());
        Collections.sort(result, alphabeticalComparator);
        return result;
    }

    public List<Tag> getTagsByStrength() {
        List<Tag> result = new ArrayList<Tag>(tags.values());
        Collections.sort(result, strengthComparator);
        return result;
        
    }

    public int getMaxStrength() {
        return maxStrength;
    }

    public int getMinStrength() {
        return minStrength;
    }


    private static final Comparator<Tag> alphabeticalComparator = new Comparator<Tag>() {
        public int compare(final Tag tag0, final Tag tag1) {
            return collator.compare(tag0.getName(), tag1.getName());
        }
    };

    private static final Comparator<Tag> strengthComparator = new Comparator<Tag>() {
        public int compare(final Tag tag0, final Tag tag1) {
            // Orders by ascending strength, so getTagsByStrength lists the weakest tag first.
            // Equal strengths keep the HashMap's unspecified order.
            return tag0.strength() - tag1.strength();
        }
    };

}
