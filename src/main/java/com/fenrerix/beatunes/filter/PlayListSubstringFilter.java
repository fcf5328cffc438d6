/*
 * Filters the current playlist by search text. Document edits go to a SubstringFilterDelegate,
 * which debounces them and calls back applyFilter. applyFilter copies the delegate's text and
 * property into the playlist. If either differs from what the playlist held, it shows a wait
 * cursor and touches the song table model on a new thread, then fires a data change and restores
 * the cursor on the event thread. Playlist and table model are refreshed from "playList" property
 * changes and from SongTableModel table events; until such an event arrives, applyFilter finds no
 * playlist and does nothing.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.songtable.SongTableModel;

import java.awt.Cursor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayListSubstringFilter implements SubstringFilterDelegate.ExtSubstringFilter, PropertyChangeListener {
    private static final Logger logger = LoggerFactory.getLogger(PlayListSubstringFilter.class);

    /**
     * Holds the actual text and property; this class adds its own change events on top.
     */
    private SubstringFilterDelegate substringFilterDelegate;
    /**
     * Set together with the playlist and read by the background filtering thread.
     */
    AbstractTableModel tableModel;
    private PlayList playlist;
    BeaTunes beaTunes;
    /**
     * Fires only from the setters in this class; document edits reach the delegate directly and
     * fire on the delegate's own support instead.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public PlayListSubstringFilter(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
        this.substringFilterDelegate = new SubstringFilterDelegate(this);
    }

    public PlayList getPlaylist() {
        return playlist;
    }

    public void setPlaylist(final PlayList playlist) {
        this.playlist = playlist;
    }

    public void insertUpdate(final DocumentEvent e) {
        substringFilterDelegate.insertUpdate(e);
    }

    public void removeUpdate(final DocumentEvent e) {
        substringFilterDelegate.removeUpdate(e);
    }

    public void changedUpdate(final DocumentEvent e) {
        substringFilterDelegate.changedUpdate(e);
    }

    public String getSubstring() {
        return substringFilterDelegate.getSubstring();
    }

    public void setSubstring(final String s) {
        final String oldSubstring = substringFilterDelegate.getSubstring();
        // return if no change
        if(oldSubstring != null && oldSubstring.equals(s)
                || s != null && s.equals(oldSubstring)
                || s == oldSubstring)
            return;
        // The delegate restarts its timer on a change, so the filter is applied later by the timer
        // rather than here.
        substringFilterDelegate.setSubstring(s);
        propertyChangeSupport.firePropertyChange("substring", oldSubstring, s);
    }

    public void setSubstringFilterProperty(final PlayList.SubstringFilterProperty p) {
        final PlayList.SubstringFilterProperty oldProperty = substringFilterDelegate.getSubstringFilterProperty();
        // return if no change
        if(oldProperty != null && oldProperty.equals(p)
                || p != null && p.equals(oldProperty)
                || p == oldProperty)
            return;
        substringFilterDelegate.setSubstringFilterProperty(p);
        propertyChangeSupport.firePropertyChange("substringFilterProperty", oldProperty, p);
    }

    public PlayList.SubstringFilterProperty getSubstringFilterProperty() {
        return substringFilterDelegate.getSubstringFilterProperty();
    }

    /**
     * Returns the substring filter delegate, so it can be configured.
     * @return SubstringFilterDelegate
     */
    public SubstringFilterDelegate getSubstringFilterDelegate() {
        return substringFilterDelegate;
    }

    /**
     * The playlist and model are switched before the delegate applies the filter, so the current
     * text is written into the new playlist.
     */
    public void tableChanged(final TableModelEvent e) {
        if(e.getSource() instanceof SongTableModel) {
            setPlaylist(((SongTableModel)e.getSource()).getPlayList());
            tableModel = beaTunes.getMainWindow().getSongTable().getSongTableModel();
        }
        substringFilterDelegate.tableChanged(e);
    }

    public void applyFilter(final TableModelEvent e) {
        // With no playlist, the text stays only in the delegate.
        if(playlist != null) {
            // see if any change...
            final String substringFilter = playlist.getSubstringFilter();
            final PlayList.SubstringFilterProperty substringFilterProperty = playlist.getSubstringFilterProperty();
            // The new pair is written first; comparing the old pair with what the playlist then
            // holds shows whether anything changed.
            playlist.setSubstringFilter(substringFilterDelegate.getSubstring(), substringFilterDelegate.getSubstringFilterProperty());
            // A null old text becoming non-null counts as a change, whether the timer or a table
            // event called this.
            if (substringFilter == null && playlist.getSubstringFilter() != null
                    || substringFilterProperty == null && playlist.getSubstringFilterProperty() != null
                    || substringFilter != null && !substringFilter.equals(playlist.getSubstringFilter())
                    || substringFilterProperty != null && !substringFilterProperty.equals(playlist.getSubstringFilterProperty())) {
                // Only a real change triggers the reload; equal values leave the table as it is.
                beaTunes.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                new Thread(new Runnable() {
                    public void run() {
                        // access the model off the event thread while the wait cursor is shown,
                        // then refresh the table on the event thread
                        tableModel.getValueAt(0, 0);
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                tableModel.fireTableDataChanged();
                                beaTunes.getMainWindow().setCursor(null);
                            }
                        });
                    }
                }, "ApplyFilter").start();
            }
        }
    }

    /**
     * Same switch as in tableChanged, but without applying the filter.
     */
    public void propertyChange(final PropertyChangeEvent evt) {
        if("playList".equals(evt.getPropertyName())) {
            setPlaylist((PlayList)evt.getNewValue());
            tableModel = beaTunes.getMainWindow().getSongTable().getSongTableModel();
        }
    }

    public void addPropertyListener(final String property, final PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(property, l);
    }
}
