/*
 * Renders a tempo as two right-aligned labels in a panel: the main BPM and, in a smaller font to
 * its right, the alternative BPM. Each call first lets the panel base class set colors and font,
 * then copies that font and foreground onto the labels, fixes their widths on the first call, and
 * fills in the text and an HTML tooltip from the tempo. On unselected rows the alternative label
 * is shaded in a gray that depends on the tempo's relative salience.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.beatunes.Property;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class TempoTableCellRenderer extends PanelTableCellRenderer<Tempo> {
    private final JLabel bpmField;
    private final JLabel bpmAltField;
    private final NumberFormat bpmFormat;
    /**
     * Percent format with one decimal, so 0.75 prints as "75.0%".
     */
    private final NumberFormat percentageFormat;

	/**
	 * Set lazily on the first render and kept after that, so a later change of font or row height
	 * does not resize the labels.
	 */
	private Dimension minimumSizeBPM;
	private Dimension minimumSizeBPMAlt;

    public TempoTableCellRenderer(final Property<? extends Tempo> tempoProperty) {
		super(tempoProperty);

        final GridBagConstraints gridBagConstraints = new GridBagConstraints();
        setLayout(new GridBagLayout());

        this.bpmFormat = NumberFormat.getInstance();
        this.bpmFormat.setMaximumFractionDigits(1);
        this.bpmFormat.setMinimumFractionDigits(1);

        this.percentageFormat = NumberFormat.getPercentInstance();
        this.percentageFormat.setMaximumFractionDigits(1);
        this.percentageFormat.setMinimumFractionDigits(1);

        bpmField = new JLabel();
        bpmAltField = new JLabel();

        bpmField.setHorizontalAlignment(SwingConstants.TRAILING);
        bpmAltField.setHorizontalAlignment(SwingConstants.TRAILING);

        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Weight 1 on the first column and 0 on the second puts all spare width left of the main
        // label, which together with the east anchor pushes both labels to the right edge.
        gridBagConstraints.weightx = 1;
        add(bpmField, gridBagConstraints);

        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 0;
        // Leaves a 5-pixel gap between the two labels and moves the alternative value 2 pixels
        // down.
        gridBagConstraints.insets = new Insets(2, 5, 0, 0);
        add(bpmAltField, gridBagConstraints);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        final Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        this.bpmField.setFont(getFont());
        // The alternative label's font is 3 points smaller than the cell font, rebuilt on every
        // call.
        this.bpmAltField.setFont(getFont().deriveFont(getFont().getSize2D() - 3f));
        this.bpmField.setForeground(getForeground());

		if (minimumSizeBPM == null) {
			// The width of " 000.0" in the current font fits a three-digit tempo with one decimal
			// plus a leading space.
			final int width = (int) Math.ceil(bpmField.getFontMetrics(getFont()).stringWidth(" 000.0"));
			minimumSizeBPM = new Dimension(width, table.getRowHeight());
			bpmField.setMinimumSize(minimumSizeBPM);
			bpmField.setMaximumSize(minimumSizeBPM);
			bpmField.setPreferredSize(minimumSizeBPM);
		}
		if (minimumSizeBPMAlt == null) {
			final int width = (int) Math.ceil(bpmAltField.getFontMetrics(bpmAltField.getFont()).stringWidth(" 000.0"));
			minimumSizeBPMAlt = new Dimension(width, table.getRowHeight());
			bpmAltField.setMinimumSize(minimumSizeBPMAlt);
			bpmAltField.setMaximumSize(minimumSizeBPMAlt);
			bpmAltField.setPreferredSize(minimumSizeBPMAlt);
		}

    	final Tempo tempo = extractProperty(value);
        if (tempo == null) {
            this.bpmField.setText("");
            this.bpmAltField.setText("");
            setToolTipText(null);
        } else {
            final Float bpm = tempo.getTempo(TempoUnit.BPM);
        	final Float altBpm = tempo.getAlternativeTempo(TempoUnit.BPM);
        	final Float relativeSalience = tempo.getRelativeSalience();
        	
        	final StringBuilder text = new StringBuilder("<html>");
        	// A tempo of zero or less counts as absent: the label is blank and the tooltip gets no
        	// BPM line.
        	if (bpm != null && bpm > 0) {
				this.bpmField.setText(this.bpmFormat.format(bpm));
				text.append("BPM: " + this.bpmFormat.format(bpm));
				// Relative salience is the main tempo's share; it is left out when exactly 1, so
				// 0.8 gives "BPM: 120.0 (80.0%)" and an alternative line ending in "(20.0%)".
				if (relativeSalience != null && relativeSalience != 1f)
					text.append(" (" + this.percentageFormat.format(relativeSalience) + ")");
            } else {
        		this.bpmField.setText("");
            }
        	if (altBpm != null && altBpm > 0) {
				this.bpmAltField.setText(this.bpmFormat.format(altBpm));
                text.append("<br>Alt: " + this.bpmFormat.format(altBpm));
				// The alternative tempo's share is printed as 1 minus the main tempo's relative
				// salience.
				if (relativeSalience != null)
					text.append(" (" + this.percentageFormat.format(1f-relativeSalience) + ")");
            } else {
            	this.bpmAltField.setText("");
            }
			text.append("</html>");
			setToolTipText(text.toString());
            // Selected rows give the alternative label the panel's foreground; other rows give it
            // a gray.
            if (!isSelected) {
				int otherColor;
				if (isSelected) {
					otherColor = 63;
				} else {
					otherColor = 191;
				}
				// The gray level is round((salience - 0.25) * 255), so salience 0.75 gives 128 and
				// 0.5 gives 64; without a salience or a positive alternative tempo it stays 191.
				if (relativeSalience != null && altBpm != null && altBpm > 0)
					otherColor = (int) Math.round((tempo.getRelativeSalience() - 0.25) * 255);
				final Color newForeground = new Color(otherColor, otherColor, otherColor);
				this.bpmAltField.setForeground(newForeground);
			} else {
				this.bpmAltField.setForeground(getForeground());
			}
		}
        return c;
    }
}
