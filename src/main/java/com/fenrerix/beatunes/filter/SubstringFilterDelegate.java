/*
 * Holds the search text and the property it applies to, and turns their changes into a delayed
 * call to the owning ExtSubstringFilter's applyFilter. Each text or property change restarts a
 * one-shot 500 ms timer, so rapid typing yields one applyFilter call after the last keystroke.
 * Table events call applyFilter at once. Document events replace the text with the whole document
 * content.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.PlayList;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.text.BadLocationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubstringFilterDelegate implements SubstringFilter {
    private static final Logger logger = LoggerFactory.getLogger(SubstringFilterDelegate.class);

    private String substring;
    private Timer timer;
    private ExtSubstringFilter extFilter;
    /**
     * Defaults to ALL until a search mode is set.
     */
    private PlayList.SubstringFilterProperty substringFilterProperty = PlayList.SubstringFilterProperty.ALL;
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public SubstringFilterDelegate(final ExtSubstringFilter extFilter) {
        this.extFilter = extFilter;
        this.timer = new Timer(500, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(logger.isDebugEnabled())
                    logger.debug("Fired buildmap");
                // Passes null because no table event caused this call; a Swing timer fires on the
                // event thread.
                extFilter.applyFilter(null);
            }});
        timer.setRepeats(false);
        // With repeats off, the timer fires once; restart() is what pushes that one call back
        // while typing continues.
        timer.setCoalesce(true);
    }

    public void insertUpdate(final DocumentEvent e) {
        updateSubstring(e);
    }

    public void removeUpdate(final DocumentEvent e) {
        updateSubstring(e);
    }

    public void changedUpdate(final DocumentEvent e) {
        updateSubstring(e);
    }

    private void updateSubstring(final DocumentEvent e) {
        try {
            setSubstring(e.getDocument().getText(0, e.getDocument().getLength()));
        } catch (BadLocationException e1) {
            logger.error(e1.toString(), e1);
        }
    }

    public String getSubstring() {
        return substring;
        }

    public void setSubstring(final String s) {
        // A change from null to text, from text to null, or to a different string counts; e.g.
        // "ab" replacing "a" restarts the timer and fires "substring".
        if(s != substring || s != null && !s.equals(substring)) {
            final String oldSubstring = substring;
            substring = s;
            if(timer.isRunning())
                timer.restart();
            else timer.start();
            propertyChangeSupport.firePropertyChange("substring", oldSubstring, s);
        }
    }

    public void setSubstringFilterProperty(final PlayList.SubstringFilterProperty p) {
        if(p != substringFilterProperty) {
            final PlayList.SubstringFilterProperty oldProperty = substringFilterProperty;
            substringFilterProperty = p;
            if(timer.isRunning())
                timer.restart();
            else timer.start();
            propertyChangeSupport.firePropertyChange("substringFilterProperty", oldProperty, p);
        }
    }

    public PlayList.SubstringFilterProperty getSubstringFilterProperty() {
        return substringFilterProperty;
    }

    /**
     * Table changes bypass the timer and apply the filter immediately.
     */
    public void tableChanged(final TableModelEvent e) {
        extFilter.applyFilter(e);
    }

    public void addPropertyListener(final String property, final PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(property, l);
    }

    /**
     * Implemented by the owner, which does the actual filtering when the delegate calls
     * applyFilter with a table event or null.
     */
    public interface ExtSubstringFilter extends SubstringFilter {
        public void applyFilter(final TableModelEvent e);
    }
}
