/*
 * Holds a list of tags that can be built either from a list of words or from one space-separated
 * string, and converts between the two forms on demand. A constructor sets only one form. getTags
 * or toDataString builds the missing form on first request and caches it, holding the object's
 * lock while doing so. Equality and hashing both go through the parsed list, so two instances
 * built from different forms can compare equal. A static initializer tells java.beans encoders to
 * persist an instance as a constructor call taking its data string.
 */
package com.fenrerix.beatunes;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class Tags implements Serializable {
    private static final Logger logger = LogManager.getLogger(Tags.class);

    /**
     * Set by the list constructor, or filled lazily by getTags from dataString.
     */
    private List<String> tags;
    /**
     * Set by the string constructor, or filled lazily by toDataString from tags.
     */
    private transient String dataString;

    static {
        try {
            BeanInfo bi = Introspector.getBeanInfo(Tags.class);
            BeanDescriptor bd = bi.getBeanDescriptor();
            // The class has no no-argument constructor or setters, so the delegate makes an
            // encoder write each instance as new Tags(toDataString()).
            bd.setValue("persistenceDelegate", new DefaultPersistenceDelegate() {
                protected Expression instantiate(Object oldInstance, Encoder out) {
                    Tags tags = (Tags)oldInstance;
                    return new Expression(tags, Tags.class, "new", new Object[] { tags.toDataString() });
                }
            });
        } catch (IntrospectionException ex) {
            // A failure is only logged, so loading the class still succeeds.
            logger.error(ex, ex);
        }
    }

    public Tags(final List<String> tags) {
        if (tags == null) throw new NullPointerException("null is not a legal value");
        this.tags = tags;
    }

    public Tags(final String dataString) {
        if (dataString == null) throw new NullPointerException("null is not a legal value");
        this.dataString = dataString;
    }

    public synchronized List<String> getTags() {
        if (tags != null) return tags;
        tags = new ArrayList<String>();
        // Splits on spaces without producing empty tokens, so "rock  pop" yields [rock, pop] and
        // an empty string yields an empty list.
        final StringTokenizer st = new StringTokenizer(dataString, " ");
        while (st.hasMoreTokens()) {
            tags.add(st.nextToken());
        }
        return tags;
    }

    public final synchronized String toDataString() {
        if (dataString != null) return dataString;
        final StringBuilder sb = new StringBuilder();
        for (final String tag : tags) {
            sb.append(tag).append(' ');
        }
        // trim removes the trailing space the loop leaves behind: [rock, pop] builds "rock pop "
        // and stores "rock pop", and an empty list stores "".
        dataString = sb.toString().trim();
        return dataString;
    }

    /**
     * Hashes the tag list, as equals compares lists, so equal lists give equal hashes.
     */
    public int hashCode() {
        return getTags().hashCode();
    }

    public boolean equals(final Object object) {
        if (!(object instanceof Tags)) return false;
        final Tags tags = (Tags)object;
        // Compares parsed lists, so new Tags("a b") equals a Tags built from the list [a, b].
        return getTags().equals(tags.getTags());
    }

    public String toString() {
        return toDataString();
    }
}
