package com.fenrerix.beatunes.keyrenderer;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.KeyTextRenderer;

public class MusicalKeyTextRenderer implements KeyTextRenderer {
    private final BeaTunes application;

    public MusicalKeyTextRenderer(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Returns an empty string, if key is null.
     *
     * @param key key
     * @return tonic name and localized mode
     */
    public String toKeyString(final Key key) {
        if (key == null) return "";
        // The mode word is localized, so the output depends on the application's language.
        return key.getTonicName() + ' ' + application.localize(key.isMajor() ? "major_key" : "minor_key");
    }

    /**
     * Returns <code>null</code>, if key is null.
     *
     * @param key key
     * @return the key string wrapped in HTML
     */
    public String toToolTip(final Key key) {
        if (key == null) return null;
        // Reuses toKeyString, so the null check above must come first to keep null rather than
        // "<html></html>".
        return "<html>" + toKeyString(key) + "</html>";
    }

    @Override
    public String getName() {
        return "Traditional";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MusicalKeyTextRenderer that = (MusicalKeyTextRenderer) o;

        // Equal when both renderers have the same application or both have none.
        return !(application != null ? !application.equals(that.application) : that.application != null);

    }

    @Override
    public String toString() {
        return "MusicalKeyTextRenderer";
    }
}
