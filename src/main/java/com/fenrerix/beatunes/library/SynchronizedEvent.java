/*
 * Tells listeners that a library synchronization has happened and what it changed. It carries one
 * Changes for songs and one for playlists, and neither may be null. A Changes holds arrays of
 * added, modified and deleted ids plus a total. NO_CHANGES is a shared empty instance.
 */
package com.fenrerix.beatunes.library;

import java.util.Arrays;
import java.util.Objects;

/**
 * This event is sent, when a synchronization has occurred, allowing clients to refresh their content.
 */
public class SynchronizedEvent extends MediaLibraryEvent {

    /**
     * Shared empty instance with total -1. Its getters return the arrays themselves, so callers
     * must not write into them.
     */
    public static final Changes NO_CHANGES = new Changes();
    private final Changes songChanges;
    private final Changes playListChanges;

    public SynchronizedEvent(final MediaLibrary library, final Changes songChanges, final Changes playListChanges) {
        super(library);
        // Null is rejected here with NullPointerException, so both getters never return null.
        Objects.requireNonNull(songChanges);
        Objects.requireNonNull(playListChanges);
        this.songChanges = songChanges;
        this.playListChanges = playListChanges;
    }

    public Changes getSongChanges() {
        return songChanges;
    }

    public Changes getPlayListChanges() {
        return playListChanges;
    }

    @Override
    public String toString() {
        // The ",song" prefix joins Changes.toString, giving for example ",songChanges[total=3,
        // added=1,modified=2,deleted=0]".
        return getClass().getName()+"[source=" + source + ",song" + songChanges + ",playList" + playListChanges + ']';
    }

    public static class Changes {

        private final long[] added;
        private final long[] modified;
        private final long[] deleted;

        /**
         * Given by the caller; the no-argument constructor sets -1.
         */
        private final int total;

        public Changes() {
            // Three empty arrays and a total of -1, the form NO_CHANGES uses.
            this(-1, new long[0], new long[0], new long[0]);
        }

        public Changes(final int total, final long[] added, final long[] modified, final long[] deleted) {
            Objects.requireNonNull(added);
            Objects.requireNonNull(modified);
            Objects.requireNonNull(deleted);
            this.total = total;
            this.added = added;
            this.modified = modified;
            this.deleted = deleted;
        }

        public long[] getAdded() {
            return added;
        }

        public long[] getModified() {
            return modified;
        }

        public long[] getDeleted() {
            return deleted;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Arrays are compared by content and in order, so two separately built Changes with added
         * {1,2} are equal, but {1,2} and {2,1} are not.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Changes changes = (Changes) o;

            if (total != changes.total) return false;
            if (!Arrays.equals(added, changes.added)) return false;
            if (!Arrays.equals(modified, changes.modified)) return false;
            return Arrays.equals(deleted, changes.deleted);

        }

        /**
         * Hashes array contents with Arrays.hashCode, matching the content comparison in equals.
         */
        @Override
        public int hashCode() {
            int result = Arrays.hashCode(added);
            result = 31 * result + Arrays.hashCode(modified);
            result = 31 * result + Arrays.hashCode(deleted);
            result = 31 * result + total;
            return result;
        }

        /**
         * Prints only the array lengths, not the ids.
         */
        @Override
        public String toString() {
            return "Changes[total=" + total +
                    ", added=" + added.length +
                    ",modified=" + modified.length +
                    ",deleted=" + deleted.length +
                    ']';
        }
    }
}
