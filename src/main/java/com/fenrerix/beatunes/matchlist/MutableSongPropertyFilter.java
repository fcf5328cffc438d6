/*
 * Base class for a song property filter whose operator and operands can change after construction.
 * The property is fixed and required. The operator falls back to the first supported one until it
 * is set. Operands are held in the current operator's editor rather than in this object, so
 * getOperands and setOperands both go through getFilterOperator().getEditor(). Equality and
 * hashing use the display name and the current operands, and toExpression renders the property,
 * operator and operands as text.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.core.swing.AutoCompletion;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

public abstract class MutableSongPropertyFilter implements SongPropertyFilter {

    private static final long serialVersionUID = 42L;

    private String property;
    /**
     * Null until setFilterOperator is called; until then getFilterOperator returns the first
     * supported operator without storing it.
     */
    private FilterOperator filterOperator;

    protected MutableSongPropertyFilter(final String property) {
        if (property == null) throw new IllegalArgumentException("property cannot be null.");
        this.property = property;
    }

    public abstract String getName();

    public String getProperty() {
        return property;
    }

    public boolean supportsAutoCompletion() {
        return false;
    }

    public void installAutoCompletion(final List<String> words) {
        // Requires supportsAutoCompletion to return true, which the base class never does;
        // completion is attached only when the current operator's editor is a text component, and
        // otherwise the words are ignored.
        if (!supportsAutoCompletion()) throw new RuntimeException("Auto-completion not supported by " + this);
        final JComponent component = getFilterOperator().getEditor().getComponent();
        if (component instanceof JTextComponent) {
            AutoCompletion autoCompletion = AutoCompletion.install((JTextComponent) component);
            autoCompletion.setWords(words);
        }
    }

    public void uninstallAutoCompletion() {
        final JComponent component = getFilterOperator().getEditor().getComponent();
        if (component instanceof JTextComponent) {
            AutoCompletion.uninstall((JTextComponent) component);
        }
    }

    public FilterOperator getFilterOperator() {
        if (filterOperator == null) {
            // If no operator has been set and the supported array is null, this returns null.
            if (getSupportedOperators() != null) return getSupportedOperators()[0];
        }
        return filterOperator;
    }

    public void setFilterOperator(FilterOperator filterOperator) {
        this.filterOperator = filterOperator;
    }

    public abstract FilterOperator[] getSupportedOperators();

    public String getUnit() {
        return null;
    }

    /**
     * Returns an empty array instead of null when there is no operator, no editor or no editor
     * operands, so callers such as toExpression and equals always get an array.
     */
    public Object[] getOperands() {
        if (getFilterOperator() == null
                || getFilterOperator().getEditor() == null
                || getFilterOperator().getEditor().getOperands() == null) return new Object[0];
        return getFilterOperator().getEditor().getOperands();
    }

    /**
     * Writes only to the current operator's editor; other operators keep their own operands.
     */
    public void setOperands(Object... operands) {
        getFilterOperator().getEditor().setOperands(operands);
    }

    /**
     * Gives every supported operator's editor the same defaults, so switching operators later
     * starts from these values; each operator must have an editor.
     */
    public void setDefaultOperands(Object... operands) {
        for (final FilterOperator filterOperator: getSupportedOperators()) {
            filterOperator.getEditor().setOperands(operands);
        }
    }

	/**
	 * Returns a representation of this filter as expression.
	 *
	 * @return expression
	 */
	public String toExpression() {
        // The result starts with a space; for example, property "year" gives " year " followed by
        // whatever the operator renders.
        return " " + getProperty() + " " + getFilterOperator().toExpression(getProperty(), getOperands());
	}

    /**
     * The base implementation accepts every song.
     */
    public boolean test(final AudioSong song) {
        return true;
    }

    @Override
    public String toString() {
        // Falls back to Object's toString if building the expression throws, for example when
        // getFilterOperator returns null.
        try {
            return toExpression();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the name only, which is consistent with equals because equals also requires equal
        // names; filters with the same name but different operands share a hash.
        if (getName() != null) return getName().hashCode();
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) return false;
        // Requires the exact same class, so two different subclasses never compare equal, even
        // when they share a name.
        if (o.getClass() != getClass()) return false;
        if (o == this) return true;
        final MutableSongPropertyFilter sf = (MutableSongPropertyFilter)o;
        // The names must both be null or be equal, and the current operand arrays must match
        // element by element.
        if ((getName() == null && sf.getName() == null ? true : (getName() != null && sf.getName() != null ? getName().equals(sf.getName()) : false))
                && arrayEquals(getOperands(), sf.getOperands())) return true;
        return false;
    }

    /**
     * Null-tolerant element comparison: null matches only null, and other elements use equals; for
     * example, [1, null] matches [1, null] but not [1, 2].
     */
    private static boolean arrayEquals(final Object[] operands, final Object[] otherOperands) {
        if (operands == otherOperands) return true;
        if (operands == null || otherOperands == null) return false;
        if (operands.length != otherOperands.length) return false;
        for (int i = 0; i < operands.length; i++) {
            if (operands[i] == null || otherOperands[i] == null) {
                if (operands[i] != otherOperands[i]) return false;
            } else if (!operands[i].equals(otherOperands[i])) return false;
        }
        return true;
    }

    /**
     * Compares only the property strings and ignores name, operator and operands; property is
     * never null here, so only a null msp throws, and that yields false.
     */
    public boolean sameProperty(final MutableSongPropertyFilter msp) {
        try {
            return this.property.equals(msp.property);
        } catch (Exception e) {
            return false;
        }
    }

}
