/*
 * Renders a musical key as its ID3 TKEY text and shows that same text, wrapped in HTML, as the
 * tooltip.
 */
package com.fenrerix.beatunes.keyrenderer;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.KeyTextRenderer;

public class Id3KeyTextRenderer implements KeyTextRenderer {
    private final BeaTunes application;

    public Id3KeyTextRenderer(final BeaTunes application) {
        this.application = application;
    }

    public String toKeyString(final Key key) {
        // A null key gives an empty string here, but toToolTip returns null for it.
        if (key == null) return "";
        return key.getTKey();
    }

    public String toToolTip(final Key key) {
        if (key == null) return null;
        return "<html>" + toKeyString(key) + "</html>";
    }

    public String getName() {
        return "Id3 TKEY";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Id3KeyTextRenderer that = (Id3KeyTextRenderer) o;

        // Two renderers are equal only when their application references are equal or both null.
        return !(application != null ? !application.equals(that.application) : that.application != null);

    }

    @Override
    public String toString() {
        return "Id3KeyTextRenderer";
    }
}
