/*
 * Combo box listing every key from Keys, preceded by an empty first entry that stands for no key.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.Keys;

import javax.swing.JComboBox;

public class KeyComboBox extends JComboBox {

    public KeyComboBox() {
        super(values());
        setRenderer(new KeyListCellRenderer());
    }

    public static Key[] values() {
        final Key[] result = new Key[Keys.values().length + 1];
        // first entry stays null for "no key"
        System.arraycopy(Keys.values(), 0, result, 1, Keys.values().length);
        return result;
    }
}
