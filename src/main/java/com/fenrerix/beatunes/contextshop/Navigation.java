package com.fenrerix.beatunes.contextshop;

import com.fenrerix.audiokern.AudioSong;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents music store navigation.
 * 
 */
public class Navigation {

    /**
     * The history is a doubly linked list of NavigationEntry objects. Only the current entry is
     * held here, and the rest is reached through previous and next.
     */
    private static final Logger logger = LoggerFactory.getLogger(Navigation.class);

    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private NavigationEntry currentEntry;
    private ContextShop contextShop;
    
    /**
     * Creates a new navigation object.
     * 
     */
    public Navigation(final ContextShop contextShop) {
        this.contextShop = contextShop;
    }
    
    /**
     * True if we can navigate backward.
     * 
     * @return true, if yes
     */
    public boolean canNavigateBack() {
        if (currentEntry != null && currentEntry.getPrevious() != null) return true;
        return false;
    }
    
    /**
     * Navigate backward.
     * 
     * Requires {@link #canNavigateBack()} to be true.
     */
    public void navigateBack() {
        // The caller must check canNavigateBack() first. This assert only runs when assertions are
        // enabled.
        assert canNavigateBack();
        final NavigationEntry oldEntry = currentEntry;
        currentEntry = currentEntry.getPrevious();
        // The URL is opened before listeners are notified, so they see the new entry already
        // requested.
        currentEntry.openURL();
        changeSupport.firePropertyChange("navigationEntry", oldEntry, currentEntry);
    }

    /**
     * True if we can navigate forward.
     * 
     * @return true, if yes
     */
    public boolean canNavigateForward() {
        if (currentEntry != null && currentEntry.getNext() != null) return true;
        return false;
    }
    
    /**
     * Navigate forward.
     * 
     * Requires {@link #canNavigateForward()} to be true.
     */
    public void navigateForward() {
        assert canNavigateForward();
        final NavigationEntry oldEntry = currentEntry;
        currentEntry = currentEntry.getNext();
        currentEntry.openURL();
        changeSupport.firePropertyChange("navigationEntry", oldEntry, currentEntry);
    }
    
    /**
     * Adds an URL (in string representation) to the navigation history.
     * 
     * @param url url
     */
    public void setNavigationEntry(final String url) {
        setNavigationEntry(new NavigationEntry(url));
    }
    
    /**
     * Adds a song to the navigation history.
     * 
     * @param song song
     */
    public void setNavigationEntry(final AudioSong song) {
        setNavigationEntry(new NavigationEntry(song));
    }
    
    /**
     * Adds a NavigationEntry to the navigation history.
     * 
     * @param navigationEntry navigationEntry
     */
    public void setNavigationEntry(final NavigationEntry navigationEntry) {
        // An entry equal to the current one is ignored: it is not linked and no event fires.
        // Reloading the same url or song therefore doesn't grow the history.
        if (currentEntry == null || !currentEntry.equals(navigationEntry)) {
            final NavigationEntry oldEntry = currentEntry;
            if (currentEntry != null) {
                // Linking the new entry as next drops any forward history beyond the current
                // entry.
                currentEntry.setNext(navigationEntry);
            }
            currentEntry = navigationEntry;
            // On the very first entry, oldEntry is null.
            changeSupport.firePropertyChange("navigationEntry", oldEntry, navigationEntry);
        }
    }
    
    /**
     * Returns the current navigation entry.
     * 
     * @return navigation entry or null, if there isn't any
     */
    public NavigationEntry getNavigationEntry() {
        return currentEntry;
    }
    
    /**
     * Adds a listener for a certain property.
     * 
     * @param propertyName property name
     * @param listener listener
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }
    
    /**
     * Adds a listener for all property changes.
     * 
     * @param listener listener
     */
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }
    
    /**
     * Represents a single entry in the navigation history.
     * 
     */
    public class NavigationEntry {
        
        /**
         * Each entry is expected to have exactly one of song or url set, as the two constructors
         * do.
         */
        private AudioSong song;
        private String url;
        private NavigationEntry next;
        private NavigationEntry previous;
        
        public NavigationEntry(final AudioSong song) {
            this.song = song;
        }
        
        public NavigationEntry(final String url) {
            this.url = url;
        }
        
        /**
         * Returns the next navigation entry.
         * 
         * @return navigation entry or null, if there isn't any
         */
        public NavigationEntry getNext() {
            return next;
        }
        
        /**
         * Sets the next navigation entry.
         * 
         * @param navigationEntry the value to set.
         */
        public void setNext(final NavigationEntry navigationEntry) {
            // The replaced successor is detached so that its back link no longer points here. The
            // argument must be non-null, because it is dereferenced below.
            if (next != null) {
                next.previous = null;
            }
            this.next = navigationEntry;
            this.next.previous = this;
        }
        
        /**
         * Returns the previous navigation entry.
         * 
         * @return navigation entry or null, if there isn't any
         */
        public NavigationEntry getPrevious() {
            return previous;
        }
        
        /**
         * Causes the associated url to be opened.
         * 
         */
        public void openURL() {
            if (logger.isDebugEnabled()) logger.debug("openURL: "+toString());
            // A song takes precedence over a url, which matches getValue().
            if (song != null) {
                contextShop.openURL(song);
            } else {
                contextShop.openURL(url);
            }
        }
        
        /* (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(final Object other) {
            if (other == null || !(other instanceof NavigationEntry)) return false;
            final NavigationEntry entry = (NavigationEntry)other;
            // Entries are compared by url, or by song when the url is null. An entry with neither
            // set equals nothing, not even itself.
            if (url != null) {
                return url.equals(entry.url);
            } else if (song != null) {
                return song.equals(entry.song);
            }
            return false;
        }
        
        /* (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // This is kept in step with equals(): url first, then song.
            if (url != null) return url.hashCode();
            else if (song != null) return song.hashCode();
            else return 0;
        }
        
        /**
         * Returns url or song.
         * 
         * @return url or song
         */
        public Object getValue() {
            if (song != null) return song;
            return url;
        }
        
        /**
         * Returns the name of this navigation entry.
         * 
         * @return name
         */
        @Override
        public String toString() {
            if (song != null) {
                // Song entries are shown by their album name.
                return song.getAlbum();
            }
            return url;
        }
    }
}
