/*
 * Shows a song's stored location as readable text in a table cell. The location is URL-decoded as
 * UTF-8 before the parent formats it, and a null location shows a localized "unknown". A cell
 * whose value yields no location is drawn gray, and gets a fixed label if the song is shared.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;
import com.fenrerix.audiokern.AudioSong;

import java.awt.Color;
import java.awt.Component;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationTableCellRenderer extends StringTableCellRenderer<String> {

    private static Logger logger = LoggerFactory.getLogger(LocationTableCellRenderer.class);

    public LocationTableCellRenderer(final Property<? extends String> property) {
        super(property);
    }

    @Override
    protected Object formatProperty(String property) {
        final String decodedValue;
        // Example: "My+Song%20A" becomes "My%2bSong%20A", which decodes to "My+Song A". Without
        // the replacement the plus would decode to a space.
        try {
            // '+' is escaped so that it survives URL decoding
            decodedValue = property == null?getApplication().localize("unknown"):(String) super.formatProperty(URLDecoder.decode(property.replace("+", "%2b"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // URLDecoder throws this only when the runtime does not support the named charset. The
            // raw location then goes into a localized failure message instead of being shown
            // decoded.
            logger.warn("Failed to decode location "+property, e);
            return getApplication().localize("decoding_failed", property);
        }
        return decodedValue;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        final Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // A null cell value gets empty text, replacing whatever the parent set.
        if (value == null) {
            setText(null);
        } else {
            final Object property = extractProperty(value);
            // A song with no location keeps the parent's text and only turns gray, unless it is
            // shared. Shared songs also get their text replaced.
            if (property == null) {
                // indicate invalid location
                if (value instanceof AudioSong && ((AudioSong) value).isShared()) {
                    // no error, it's a shared file
                    setText("iCloud");
                }
                c.setForeground(Color.GRAY);
            }
        }

        return c;
    }
}
