package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.plaf.ThemedSVGIcon;

import java.awt.Component;

import javax.swing.JTable;

public class ProtektedTableCellRenderer extends BasicTableCellRenderer<Boolean> {

    public ProtektedTableCellRenderer(final Property<? extends Boolean> property) {
        super(property);
    }

    /**
     * If the value is true (meaning: the file has FairPlay DRM), add some text indicating 
     * that beaTunes can't automatically deal with the file. 
     */
    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Passing null keeps the superclass from writing the Boolean as text; only the icon and
        // tooltip below carry the value.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        final Boolean protekted = extractProperty(value);
        // A null value is treated as not protected.
        final boolean check = protekted == null ? false : protekted;
        if (check) {
        	// Without an application a fixed English tooltip is used and no icon is shown.
        	if (getApplication() != null)
        		setToolTipText(getApplication().localize("Protected_by_Apples_digital_rights_management_DRM_system_FairPlay_"));
        	else {
                setToolTipText("<html>Protected by Apple's digital rights management (DRM) system FairPlay.<br>" +
                        "This means that this track cannot be analyzed automatically.</html>");
        	}
        	setHorizontalAlignment(CENTER);
        	if (getApplication() != null)
        		setIcon(isFocusedAndSelected(table, isSelected)?ThemedSVGIcon.toSelected(getApplication().getIcon("protected_14.svg")):getApplication().getIcon("protected_14.svg"));
        	else
        		setIcon(null);
        } else {
        	setToolTipText(null);
        	setIcon(null);
        }
        return this;
    }
    
}
