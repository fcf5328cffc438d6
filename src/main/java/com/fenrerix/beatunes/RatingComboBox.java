/*
 * Combo box offering ratings from 0 to 100 in steps of 10, each drawn as stars.
 */
package com.fenrerix.beatunes;

import javax.swing.JComboBox;

public class RatingComboBox extends JComboBox {

    public static final Integer[] RATINGS = new Integer[] { 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100 };

    public RatingComboBox() {
        super(values());
        setRenderer(new RatingListCellRenderer());
    }

    public static Integer[] values() {
        // Returns the shared array itself, not a copy.
        return RATINGS;
    }
}
