package com.fenrerix.beatunes.keyrenderer;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.KeyTextRenderer;

/**
 * DefaultKeyTextRenderer provides an implementation of {@link KeyTextRenderer}
 * that's the same as {@link OpenKeyNotationTextRenderer} but inserts additional description of keys.
 */
public class DefaultKeyTextRenderer implements KeyTextRenderer {
    /**
     * Only used for localizing the mode word and for equality.
     */
    private final BeaTunes application;

    public DefaultKeyTextRenderer(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Returns an empty string, if key is null.
     *
     * @param key key
     * @return tonic name and mode, followed by the open key code in parentheses
     */
    public String toKeyString(final Key key) {
        if (key == null) return "";
        // For example, a tonic name followed by the localized mode, then the open key code in
        // parentheses.
        return describeKey(key) + " (" + key.getOpenKeyCode() + ")";
    }

    private String describeKey(final Key key) {
        return key.getTonicName() + ' ' + application.localize(key.isMajor() ? "major_key" : "minor_key");
    }

    /**
     * Returns <code>null</code>, if key is null.
     *
     * @param key key
     * @return HTML tooltip with tonic name, mode and open key code
     */
    public String toToolTip(final Key key) {
        if (key == null) return null;
        // Unlike toKeyString, the open key code here carries a label on its own line instead of
        // parentheses.
        return "<html>" + describeKey(key) + "<br>OpenKeyNotation: " + key.getOpenKeyCode() + "</html>";
    }

    public String getName() {
        return "Traditional (OK)";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final DefaultKeyTextRenderer that = (DefaultKeyTextRenderer) o;

        // Two renderers are equal when they share the same application or both have none. hashCode
        // is not overridden to match.
        return !(application != null ? !application.equals(that.application) : that.application != null);

    }

    @Override
    public String toString() {
        return "DefaultKeyTextRenderer";
    }
}
