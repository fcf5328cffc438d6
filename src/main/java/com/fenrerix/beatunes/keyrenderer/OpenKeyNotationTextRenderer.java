/*
 * Renders a musical key as its Open Key code, used both as the display text and, wrapped in HTML,
 * as the tooltip.
 */
package com.fenrerix.beatunes.keyrenderer;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.KeyTextRenderer;

public class OpenKeyNotationTextRenderer implements KeyTextRenderer {
    private final BeaTunes application;

    public OpenKeyNotationTextRenderer(final BeaTunes application) {
        this.application = application;
    }

    public String toKeyString(final Key key) {
        // A null key yields an empty string, while toToolTip returns null for it.
        if (key == null) return "";
        return key.getOpenKeyCode();
    }

    public String toToolTip(final Key key) {
        if (key == null) return null;
        return "<html>" + key.getOpenKeyCode() + "</html>";
    }

    @Override
    public String getName() {
        return "Open Key";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final OpenKeyNotationTextRenderer that = (OpenKeyNotationTextRenderer) o;

        // Equality depends only on the application reference, and two null references count as
        // equal.
        return !(application != null ? !application.equals(that.application) : that.application != null);

    }

    @Override
    public String toString() {
        return "OpenKeyNotationTextRenderer";
    }
}
