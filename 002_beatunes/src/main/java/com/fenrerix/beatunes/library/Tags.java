/*
 * Holds a song's tag names either as a list or as one space-separated string, and converts lazily
 * between the two, caching each result. getTagNames splits the string into the list, toDataString
 * joins the list into the string, and getUniqueTagNames builds a set from the list. Equality,
 * hashing and JSON output all go through that set, so order and duplicates do not matter. The
 * static block registers a bean persistence delegate that recreates instances from the data
 * string, while Java serialization writes the list form. Methods that fill the caches are
 * synchronized on the instance.
 */
package com.fenrerix.beatunes.library;

import java.beans.BeanInfo;
import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.json.simple.JSONArray;
import org.json.simple.JSONAware;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Tags implements Serializable, JSONAware {
    private static final Logger LOG = LoggerFactory.getLogger(Tags.class);
    /**
     * List form; it stays null for a string-built instance until getTagNames parses the string.
     */
    private List<String> tags;
    /**
     * Built once on first use and not rebuilt if the list is changed afterwards.
     */
    private Set<String> tagSet;
    /**
     * Transient, so Java serialization carries only the list; writeObject makes sure that list
     * exists first.
     */
    private transient String string;
    static {
        // register an expression for how to persist this class with an Encoder
        try {
            final BeanInfo info = Introspector.getBeanInfo(Tags.class);
            // An encoder such as XMLEncoder then writes each instance as a call to the String
            // constructor with its data string.
            info.getBeanDescriptor().setValue("persistenceDelegate", new DefaultPersistenceDelegate() {
                protected final Expression instantiate(final Object oldInstance, final Encoder out) {
                    final Tags tags = ((Tags) oldInstance);
                    return new Expression(tags, Tags.class, "new", new Object[]{tags.toDataString()});
                }
            });
        } catch (IntrospectionException e) {
            LOG.error(e.toString(), e);
        }
    }


    public Tags(final List<String> tags) {
        if (tags == null) throw new NullPointerException("null is not a legal value");
        // The caller's list is stored as is, so later changes to it show through here.
        this.tags = tags;
    }

    public Tags(final Iterable<Tag> iterable) {
        if (iterable == null) throw new NullPointerException("null is not a legal value");
        tags = new ArrayList<String>();
        for (Tag tag : iterable) {
            tags.add(tag.getName());
        }
    }

    public Tags(final String s) {
        if (s == null) throw new NullPointerException("null is not a legal value");
        // Only the string form is set; the list is parsed from it on first access.
        this.string = s;
    }

    public synchronized List<String> getTagNames() {
        // Returns the cached list itself, so changes by the caller change this object.
        if (tags != null) return tags;
        tags = new ArrayList<String>();
        // todo: if a tag name contains a space, then this logic will fail
        final StringTokenizer tok = new StringTokenizer(string, " ");
        // Runs of spaces produce no empty tokens: "rock  jazz " yields [rock, jazz], and an empty
        // string yields an empty list.
        while (tok.hasMoreTokens()) {
            tags.add(tok.nextToken());
        }
        return tags;
    }

    public synchronized List<Tag> getTags() {
        // A new Tag is created for each name on every call; nothing is cached, and the string path
        // does not store the parsed list either.
        if (tags != null) {
            final List<Tag> l = new ArrayList<Tag>();
            for (String tag : tags) {
                l.add(new Tag(tag));
            }
            return l;
        }
        final List<Tag> tags = new ArrayList<Tag>();
        // todo: if a tag name contains a space, then this logic will fail
        final StringTokenizer tok = new StringTokenizer(string, " ");
        while (tok.hasMoreTokens()) {
            final Tag tag = new Tag(tok.nextToken());
            tags.add(tag);
        }
        return tags;

    }

    public synchronized Set<String> getUniqueTagNames() {
        if (tagSet != null) {
            return tagSet;
        }
        // The first call also forces the string to be parsed into the list.
        tagSet = new HashSet<String>(getTagNames());
        return tagSet;
    }

    public final synchronized String toDataString() {
        if (string != null) return string;
        // Reached only when the string is null, which means the list form is present; [rock, jazz]
        // becomes "rock jazz " and the trim gives "rock jazz".
        final StringBuilder sb = new StringBuilder();
        for (String tag : tags) {
            sb.append(tag).append(' ');
        }
        string = sb.toString().trim();
        return string;
    }

    public int hashCode() {
        // Hashes the unordered set of unique names, matching equals.
        return getUniqueTagNames().hashCode();
    }

    public boolean equals(final Object o) {
        if (!(o instanceof Tags)) return false;
        final Tags tags = ((Tags) o);
        // Compares unique names only, so [a, b, a] equals [b, a].
        return getUniqueTagNames().equals(tags.getUniqueTagNames());
    }

    /**
     * String representation is synonymous with #toDataString().
     *
     * @return the data string
     */
    public String toString() {
        return toDataString();
    }

    private synchronized void writeObject(final ObjectOutputStream out) throws IOException {
        // Fills the list from the string so that defaultWriteObject, which skips the transient
        // string, still writes the tags.
        getTagNames();
        out.defaultWriteObject();
    }

    /**
     * Return JSON representation of unique tags.
     *
     * @return all tags
     */
    public String toJSONString() {
        // The array holds each unique name once, in the iteration order of the HashSet.
        final JSONArray tags = new JSONArray();
        tags.addAll(getUniqueTagNames());
        return tags.toJSONString();
    }

}
