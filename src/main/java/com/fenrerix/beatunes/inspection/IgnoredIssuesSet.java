/*
 * Keeps the set of ignored inspection issues, stored in a JsonDB file in the home directory and
 * mirrored in memory by a set held through a soft reference that the garbage collector may clear.
 * The constructor moves any older XML file into the JsonDB, then renames that file aside. Lookups
 * go through getIssueDescriptorSet, which rebuilds the set from disk after the reference was
 * cleared. Additions update both copies, and clear empties both.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.JsonDB;
import com.fenrerix.core.XmlDB;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IgnoredIssuesSet {

    private static final Logger logger = LoggerFactory.getLogger(IgnoredIssuesSet.class);

    private final BeaTunes beaTunes;
    private final JsonDB<IssueDescriptor> ignoredIssuesDb;
    /**
     * Starts as an empty, reachable set, so getIssueDescriptorSet will not load from disk on its
     * own; read() must be called to fill it.
     */
    private SoftReference<Set<IssueDescriptor>> issueSetCache = new SoftReference<Set<IssueDescriptor>>(new HashSet<IssueDescriptor>());

    public IgnoredIssuesSet(BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
        ignoredIssuesDb = new JsonDB<IssueDescriptor>(new File(beaTunes.getHomeDir(), "ignoredIssues.jsondb"));
        final File oldIgnoredIssuesFile;
        // migrate
        if ((oldIgnoredIssuesFile = new File(beaTunes.getHomeDir(), "ignoredIssues.xml")).exists()) {
            try {
                if (logger.isDebugEnabled()) logger.debug("Migrating ignored issues to new JsonDB format.");
                final XmlDB<IssueDescriptor> oldIgnoredIssuesDb = new XmlDB<IssueDescriptor>(oldIgnoredIssuesFile);
                // Here this is normally the initial empty cached set, so the XML contents land in
                // the in-memory cache as well as in the JsonDB.
                final Set<IssueDescriptor> issueDescriptorSet = getIssueDescriptorSet();
                oldIgnoredIssuesDb.read(issueDescriptorSet);
                ignoredIssuesDb.addAll(issueDescriptorSet);
                new File(oldIgnoredIssuesFile.toString()+"~").delete();
                new File(oldIgnoredIssuesFile.toString()+".temp").delete();
                // Renaming the XML file away makes the exists check fail on later construction, so
                // migration does not repeat.
                oldIgnoredIssuesFile.renameTo(new File(IgnoredIssuesSet.this.beaTunes.getHomeDir(), "ignoredIssues.xml~"));
            } catch (Exception e) {
                // Migration errors are only logged, so construction still succeeds with whatever
                // the JsonDB already holds.
                logger.error("Failed to migrate ignored issued to JsonDB", e);
            }
        }
    }

    public void read() throws IOException {
        Set<IssueDescriptor> issueDescriptorSet;
        if ((issueDescriptorSet = issueSetCache.get()) == null) { // cache was cleared
            issueSetCache = new SoftReference<Set<IssueDescriptor>>((issueDescriptorSet = new HashSet<IssueDescriptor>()));
        }
        ignoredIssuesDb.read(issueDescriptorSet);
    }

    public boolean contains(final IssueDescriptor id) {
        boolean contained;
        try {
            // An IOException while rebuilding from disk is reported as not contained.
            contained = getIssueDescriptorSet().contains(id);
        } catch (IOException e) {
            logger.error(e.toString(), e);
            contained = false;
        }
        return contained;
    }

    public void add(final IssueDescriptor id) throws IOException {
        final Set<IssueDescriptor> issueDescriptorSet;
        // Set.add returns false for a duplicate, so an already ignored descriptor is not written
        // to the JsonDB again.
        if ((issueDescriptorSet = getIssueDescriptorSet()).add(id)) {
            try {
                ignoredIssuesDb.add(id);
            } catch (RuntimeException e) {
                // Undoes the in-memory add when the write fails, keeping memory and file in step
                // before rethrowing.
                issueDescriptorSet.remove(id);
                throw e;
            } catch (IOException e) {
                issueDescriptorSet.remove(id);
                throw e;
            }
        }
    }

    public void addAll(final Collection<IssueDescriptor> ids) throws IOException {
        for (final IssueDescriptor id : ids) {
            // Each element is persisted on its own, so a failure stops partway and leaves the
            // earlier ones stored.
            add(id);
        }
    }

    public void clear() throws IOException {
        ignoredIssuesDb.clear();
        final Set<IssueDescriptor> issueDescriptorSet;
        // If the reference was cleared there is nothing to empty; a later rebuild reads the now
        // empty JsonDB.
        if ((issueDescriptorSet = issueSetCache.get()) != null) {
            issueDescriptorSet.clear();
        }
    }

    /**
     * Gets the issue descriptor set from the cache. If the cache was cleared,
     * it reads the set from file and recreates the cache.
     * @return Set
     * @throws IOException
     */
    private Set<IssueDescriptor> getIssueDescriptorSet() throws IOException {
        Set<IssueDescriptor> issueDescriptorSet;
        if ((issueDescriptorSet = issueSetCache.get()) == null) { // cache was cleared
            // recreate the descriptor set from disk
            if (logger.isDebugEnabled()) logger.debug("IssueDescriptorSet needs to be rebuilt, as the soft reference was cleared by the gc.");
            issueSetCache = new SoftReference<Set<IssueDescriptor>>((issueDescriptorSet = new HashSet<IssueDescriptor>()));
            ignoredIssuesDb.read(issueDescriptorSet);
        }
        return issueDescriptorSet;
    }

}
