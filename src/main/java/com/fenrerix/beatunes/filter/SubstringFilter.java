/*
 * Contract for a text filter that listens both to the search field's document and to table model
 * changes. It holds a substring and the playlist property it is matched against, and reports
 * changes of these to listeners registered by property name.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.PlayList;

import java.beans.PropertyChangeListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public interface SubstringFilter extends DocumentListener, TableModelListener {

    void insertUpdate(final DocumentEvent e);

    void removeUpdate(final DocumentEvent e);

    void changedUpdate(final DocumentEvent e);

    public String getSubstring();

    public void setSubstring(final String s);

    public void setSubstringFilterProperty(final PlayList.SubstringFilterProperty p);

    public PlayList.SubstringFilterProperty getSubstringFilterProperty();

    public void tableChanged(final TableModelEvent e);

    public void addPropertyListener(String property, PropertyChangeListener l);
}
