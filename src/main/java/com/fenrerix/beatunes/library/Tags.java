/*
 * Holds a list of tag names that can be written as one space-separated string and parsed back from
 * it; names containing spaces are wrapped in double quotes. An instance starts from either the
 * list or the string and fills in the other on demand. getTagNames tokenizes a stored string once,
 * and toDataString builds the string from the list and caches it. Unique names, equality, hashing
 * and JSON output all go through a cached case-insensitive set.
 */
package com.fenrerix.beatunes.library;

import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.simple.JSONArray;
import org.json.simple.JSONAware;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Tags implements Serializable, JSONAware {
    private static final Logger LOG = LoggerFactory.getLogger(Tags.class);
    private List<String> tags;
    private Set<String> tagSet;
    private transient String string;

    // declare persistence delegate
    static {
        try {
            // Lets java.beans XML encoding write an instance as a call to the string constructor,
            // passing its data string.
            Introspector.getBeanInfo(Tags.class).getBeanDescriptor().setValue("persistenceDelegate", new DefaultPersistenceDelegate() {
                @Override
                protected Expression instantiate(final Object o, final Encoder encoder) {
                    final Tags tags = (Tags) o;
                    return new Expression(tags, Tags.class, "new", new Object[]{tags.toDataString()});
                }
            });
        } catch (IntrospectionException e) {
            LOG.error(e.toString(), e);
        }
    }

    /**
     * Creates a new instance of tags, based on a collection of strings.
     * No assumptions are being made regarding quotation. For example, if one string in the
     * collection is "as df", it will be preserved, even though it contains a space.
     *
     * @param tags a collection of tags
     */
    public Tags(final Collection<String> tags) {
        if (tags==null) throw new NullPointerException("null is not a legal value");
        // Null entries are skipped and the rest sorted case-insensitively; quotes are not parsed
        // here.
        this.tags = new ArrayList<>(tags.size());
        for (final String string : tags) {
            if (string==null) continue;
            this.tags.add(string);
        }
        Collections.sort(this.tags, String.CASE_INSENSITIVE_ORDER);
    }

    public Tags(Iterable<Tag> tags) {
        if (tags==null) throw new NullPointerException("null is not a legal value");
        this.tags = new ArrayList<>();
        for (final Tag tag : tags) {
            // Tags without a name are skipped.
            if (tag.getName()==null) continue;
            this.tags.add(tag.getName());
        }
        Collections.sort(this.tags, String.CASE_INSENSITIVE_ORDER);

    }

    public Tags(String tags) {
        if (tags==null) throw new NullPointerException("null is not a legal value");
        // Only the string is kept, and parsing waits until the names are needed.
        this.string = tags;
    }

    public synchronized List<String> getTagNames() {
        // Once built, the same list is returned on every call, not a copy.
        if (tags != null) return tags;
        tags = new ArrayList<>();
        for (final String string : tokenize(this.string)) {
            if (string==null) continue;
            tags.add(string);
        }
        Collections.sort(tags, String.CASE_INSENSITIVE_ORDER);
        return tags;
    }

    public synchronized List<Tag> getTags() {
        if (this.tags != null) {
            final List<Tag> result = new ArrayList<>();
            for (final String string : tags) {
                if (string==null) continue;
                // Each call creates fresh Tag objects, whose names are cut to 255 characters.
                result.add(new Tag(string));
            }
            return result;
        }
        final List<Tag> result = new ArrayList<>();
        for (final String string : tokenize(this.string)) {
            if (string==null) continue;
            result.add(new Tag(string));
        }
        return result;
    }

    /**
     * Example: rock "hard rock" pop yields rock, hard rock and pop, sorted as hard rock, pop,
     * rock. A quote flips the quoted state and ends the current token, so spaces inside quotes
     * stay in the name. An unclosed quote keeps the rest of the string as one token. A null string
     * throws NullPointerException.
     */
    public static List<String> tokenize(final String string) {
        final List<String> result = new ArrayList<>();
        boolean quoted = false;
        final StringBuilder token = new StringBuilder();
        for (final char c : string.toCharArray()) {
            switch (c) {
                case ' ':
                    if (quoted) {
                        token.append(c);
                    } else {
                        addToken(result, token);
                    }
                    break;
                case '"':
                    quoted = !quoted;
                    addToken(result, token);
                    break;
                default:
                    token.append(c);
            }

        }
        addToken(result, token);
        Collections.sort(result, String.CASE_INSENSITIVE_ORDER);
        return result;
    }

    private static void addToken(final List<String> tags, final StringBuilder token) {
        // Tokens are trimmed, and empty ones, as from repeated spaces or adjacent quotes, are
        // dropped; the buffer is then cleared for the next token.
        final String tag = token.toString().trim();
        if (tag.length()>0) tags.add(tag);
        token.setLength(0);
    }

    /**
     * Returns a set of all unique tagnames, sorted in a case-independant way.
     *
     * @return tags collection
     */
    public synchronized Set<String> getUniqueTagNames() {
        if (this.tagSet != null) return this.tagSet;
        // Names that differ only in case collapse into one, keeping the first in list order.
        this.tagSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        this.tagSet.addAll(getTagNames());
        return this.tagSet;
    }

    public final synchronized String toDataString() {
        // A stored string, from the constructor or an earlier call, is returned unchanged.
        if (string != null) return string;
        final StringBuilder buff = new StringBuilder();
        for (final String tag : tags) {
            if (tag==null) continue;
            if (tag.contains(" ")) {
                buff.append('"').append(tag).append('"').append(' ');
            } else {
                buff.append(tag).append(' ');
            }
        }
        // Trimming removes the space left after the last name.
        string = buff.toString().trim();
        return string;
    }

    /**
     * Hashes the unique names case-insensitively and regardless of order, as equals compares them.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        for (final String tag : getUniqueTagNames()) {
            int h = 0;
            for (final char c : tag.toCharArray()) h = 31 * h + Character.toLowerCase(Character.toUpperCase(c));
            hash += h;
        }
        return hash;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Tags)) return false;
        final Tags tags = (Tags) o;
        // Both sets use case-insensitive order, so tags that differ only in case or order are
        // equal.
        return getUniqueTagNames().equals(tags.getUniqueTagNames());
    }

    @Override
    public String toString() {
        return toDataString();
    }

    private synchronized void writeObject(final ObjectOutputStream out) throws IOException {
        // The string is transient, so the list is filled first; else a Tags made from a string is
        // read back with neither.
        getTagNames();
        out.defaultWriteObject();
    }

    @Override
    public String toJSONString() {
        final JSONArray array = new JSONArray();
        array.addAll(getUniqueTagNames());
        // The array lists the unique names in case-insensitive order.
        return array.toJSONString();
    }
}
