package com.fenrerix.beatunes.blog;

import com.fenrerix.nucleus.Category;

import javax.swing.JToggleButton;

/**
 * A selectable blog category, shown as a tag in a {@link CategoryPanel}.
 */
public class CategoryLabel extends JToggleButton {

    private final Category category;

    public CategoryLabel(final Category category) {
        this.category = category;
        setText(category.getTerm());
        // Not focusable, so clicking a tag does not take the keyboard focus.
        setFocusable(false);
    }

    @Override
    public void updateUI() {
        // updateUI is called from the button's constructor and on look-and-feel changes, so always
        // installing CategoryLabelUI keeps the tag appearance through both.
        setUI(new CategoryLabelUI());
    }

    public Category getCategory() {
        return category;
    }
}
