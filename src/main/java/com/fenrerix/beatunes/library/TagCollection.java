/*
 * Gathers tags by name and tracks the highest strength seen. On organize it trims the set to a
 * size limit, strongest first, and raises the minimum strength to the weakest remaining tag, so
 * later addTag calls turn down weaker tags. The name map is what size and the getters report; the
 * strength list serves only for trimming. A timestamp, refreshed by touch, tells callers whether
 * the collection is more than five minutes old.
 */
package com.fenrerix.beatunes.library;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TagCollection {
    private static final Logger LOG = LoggerFactory.getLogger(TagCollection.class);
    
    private static final Collator COLLATOR = Collator.getInstance();
    private static final Comparator<Tag> TAGNAME_COMPARATOR;
    /**
     * Sorts by strength in descending order, counting a null tag as 0.
     */
    private static final Comparator<Tag> TAGSTRENGTH_COMPARATOR = (o1, o2) -> ((o2==null?0:o2.getStrength()) - (o1==null?0:o1.getStrength()));
    
    static {
        // Primary strength makes name order ignore differences of case and accents.
        COLLATOR.setStrength(Collator.PRIMARY);
        TAGNAME_COMPARATOR = (o1, o2) -> COLLATOR.compare(o1 == null || o1.getName() == null ? "" : o1.getName(), o2 == null || o2.getName() == null ? "" : o2.getName());
    }

    private Map<String,Tag> tags = new HashMap<>();
    private List<Tag> tagsByStrength = new ArrayList<>();
    private int maxStrength = 1;
    private int minStrength = 1;
    private long timestamp = System.currentTimeMillis();
    /**
     * A negative limit, as by default, means no trimming.
     */
    private int maxSize = -1;

    public TagCollection() {
        super();
    }

    public TagCollection(final int maxSize) {
        super();
        this.maxSize = maxSize;
    }

    Tag addTag(final Tag tag) {
        // A tag weaker than the current minimum is dropped, and null is returned.
        if (tag.getStrength()<minStrength) return null;
        if (tag.getName()==null) {
            LOG.warn("Attempt to add null tag.", new RuntimeException());
            return null;
        }
        tagsByStrength.add(tag);
        // Returns the tag this one replaced under the same name, if any.
        final Tag old = tags.put(tag.getName(), tag);
        if (maxStrength<tag.getStrength()) maxStrength=tag.getStrength();
        return old;
    }

    /**
     * Organizes the tag collection. Afterwards, the collection sizes and minimum strength are confirmed
     * to be within the specified limits.
     */
    void organize() {
        if (!tagsByStrength.isEmpty()) {
            Collections.sort(tagsByStrength, TAGSTRENGTH_COMPARATOR);
            // Until the map fits maxSize, removes the entry at position size-1 of the
            // strength-sorted list and drops its name from the map.
            while (tags.size()>maxSize && maxSize>=0) {
                Tag tag = tagsByStrength.remove(tags.size()-1);
                tags.remove(tag.getName());
            }
            if (!tagsByStrength.isEmpty()) minStrength = tagsByStrength.get(tagsByStrength.size()-1).getStrength();
        } else {
            // With nothing added, the minimum falls to 0, so any tag with a strength of zero or
            // more is accepted next time.
            minStrength = 0;
        }
    }

    public int size() {
        return tags.size();
    }

    public int maxSize() {
        return maxSize;
    }

    public boolean isOld() {
        // Five minutes, in milliseconds.
        return System.currentTimeMillis()-timestamp>1000*60*5;
    }

    public void touch() {
        timestamp=System.currentTimeMillis();
    }

    public List<Tag> getStrongTagsAlphabetically(final int max) {
        final List<Tag> bystrength = getTagsByStrength();
        final List<Tag> result = new ArrayList<>();
        // Takes at most max of the strongest tags, then sorts them by name; a max of 0 or less
        // yields an empty list.
        for (int i=0; i<Math.min(max, bystrength.size());i++) result.add(bystrength.get(i));
        Collections.sort(result, TAGNAME_COMPARATOR);
        return result;
    }

    public List<Tag> getTagsAlphabetically() {
        final List<Tag> result = new ArrayList<>(tags.values());
        Collections.sort(result, TAGNAME_COMPARATOR);
        return result;
    }

    public List<Tag> getTagsByStrength() {
        final List<Tag> result = new ArrayList<>(tags.values());
        Collections.sort(result, TAGSTRENGTH_COMPARATOR);
        return result;
    }

    public int getMaxStrength() {
        return maxStrength;
    }

    public int getMinStrength() {
        return minStrength;
    }

    public void setMaxStrength(int maxStrength) {
        this.maxStrength = maxStrength;
    }

    public void setMinStrength(int minStrength) {
        this.minStrength = minStrength;
    }

    @Override
    public String toString() {
        return "TagCollection: " + tags.size() + " tags, minStrength=" + minStrength + ", maxStrength=" + maxStrength + ", maxSize="+maxSize;
    }

}
