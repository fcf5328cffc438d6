/*
 * Renders ReplayGain values right-aligned as a signed decibel change, such as "+3.46 dB", in the
 * table and as an HTML cell with the class track_replay_gain. formatProperty builds the text for
 * both paths, so the table cell and the HTML export always match.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;
import com.fenrerix.audiokern.replaygain.ReplayGain;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renders a replay gain info.
 */
public class ReplayGainTableCellRenderer extends StringTableCellRenderer<ReplayGain> {

    /**
     * Shared by both constructors, which limit it to two fraction digits. It uses the default
     * locale, so the decimal separator follows that locale.
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    public ReplayGainTableCellRenderer() {
        numberFormat.setMaximumFractionDigits(2);
    }

    public ReplayGainTableCellRenderer(final Property<? extends ReplayGain> property) {
        super(property);
        numberFormat.setMaximumFractionDigits(2);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
                                                   final boolean hasFocus, final int row, final int column) {
        // Set on every call, before the superclass fills the label.
        setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    @Override
    public String renderHTML(final Object value, final String additionalHtml, final int maxCharacters, final int maxRows, final String fontName) {
        // additionalHtml is ignored here, so the cell never gets a link.
        return "<td class='track_replay_gain' " + getId(fontName) + ">" + formatProperty(extractProperty(value)) + "</td>";
    }

    @Override
    protected Object formatProperty(final ReplayGain replayGain) {
        // A missing gain gives an empty cell. Otherwise, 0 gives "+0 dB" and -1.2 gives "-1.2 dB",
        // because the format supplies the minus sign itself.
        if (replayGain == null) return "";
        else return (replayGain.getDecibelChange() >= 0 ? "+" : "") + numberFormat.format(replayGain.getDecibelChange()) + " dB";
    }
}
