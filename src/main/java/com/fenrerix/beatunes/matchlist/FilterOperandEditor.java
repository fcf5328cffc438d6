/*
 * Swing component contract for editing, reading and validating an operator's operands.
 */
package com.fenrerix.beatunes.matchlist;

import javax.swing.JComponent;

public interface FilterOperandEditor {

    JComponent getComponent();

    Object[] getOperands();

    void setOperands(Object[] operands);

    boolean hasValidOperands();
}
