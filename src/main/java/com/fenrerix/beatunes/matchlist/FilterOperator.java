/*
 * Serializable comparison that tests a song property value against operands, renders an
 * expression, and holds its operand editor.
 */
package com.fenrerix.beatunes.matchlist;

import java.io.Serializable;

public interface FilterOperator extends Serializable {

    String getName();

    String toExpression(String songPropertyName,Object... operands);

    boolean accept(Object songPropertyValue, Object... operands);

    int getOperandCount();

    FilterOperandEditor getEditor();

    void setEditor(FilterOperandEditor editor);

}
