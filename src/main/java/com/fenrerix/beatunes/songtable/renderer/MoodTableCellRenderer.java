/*
 * Shows a song's mood as a localized descriptive label with a small colored rounded-rectangle
 * icon, plus a tooltip giving valence and arousal. In HTML it becomes a cell whose div background
 * is the mood color. The color comes from the mood's red-green saturation. The label combines the
 * mood's category with its closest labeled mood, prefixed by a localized "very" when strength is
 * above 80. Localization uses the attached application when one is set, and the theme-free static
 * lookup otherwise.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.math.Floats;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.MissingResourceException;

import javax.swing.ImageIcon;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoodTableCellRenderer extends StringTableCellRenderer<Mood> {

    private static final Logger logger = LoggerFactory.getLogger(MoodTableCellRenderer.class);

    /**
     * Holds the last mood extracted by either render method. Each call overwrites it, so it
     * reflects only the most recent cell.
     */
    private Mood mood;

    public MoodTableCellRenderer() {}

    public MoodTableCellRenderer(final Property<? extends Mood> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The parent is passed null instead of the value. For a present mood, the text, icon and
        // tooltip are all set below.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        mood = extractProperty(value);
        if (mood != null) {
            final Color c = mood.getRedGreenSaturation();
            final float[] colors = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
            Floats.scale(colors, 255);
            final BeaTunes application = getApplication();
            setToolTipText("<html>" + (application != null?application.localize("Positiveness"):BeaTunes.localizeWithoutTheme("Positiveness")) + ":" + mood.getValence() + "<br>" + (application != null?application.localize("Intensity"):BeaTunes.localizeWithoutTheme("Intensity")) + ":" + mood.getArousal() + "</html>");
            setText(getDescriptiveText(mood));
            setIcon(getIcon(c));
        } else {
            if (getApplication() != null)
                setToolTipText(getApplication().localize("Undefined"));
            else
                setToolTipText("Undefined");
            setIcon(null);
        }
        return this;
    }

    /**
     * Returns a descriptive text for a mood.
     *
     * @param mood a mood
     * @return descriptive text
     */
    public String getDescriptiveText(final Mood mood) {
        return getDescriptiveText(mood, getApplication());
    }

    /**
     * Returns a descriptive text for a mood.
     *
     * @param mood a mood
     * @param application beaTunes app
     * @return descriptive text
     */
    public static String getDescriptiveText(final Mood mood, final BeaTunes application) {
        final String text;
        try {
            final Mood primaryCategory = mood.getCategory();
            final Mood secondaryCategory = mood.getClosestLabeledMood();
            final String primaryLabel = application != null?application.localize(primaryCategory.getLabel()):BeaTunes.localizeWithoutTheme(primaryCategory.getLabel());
            final String secondaryLabel = application != null?application.localize(secondaryCategory.getLabel()):BeaTunes.localizeWithoutTheme(secondaryCategory.getLabel());

            final String modifier;
            if (mood.getStrength() > 80) {
                modifier = (application != null?application.localize("very"):BeaTunes.localizeWithoutTheme("very")) + " ";
            } else  modifier = "";
            // Example: category "Calm", closest labeled mood "Peaceful" and strength 90 give "very
            // Calm, Peaceful". When both localized labels are equal, only one is shown.
            if (!primaryLabel.equals(secondaryLabel)) {
                text = modifier + primaryLabel + ", " + secondaryLabel;
            } else {
                text = modifier + primaryLabel;
            }
        } catch (MissingResourceException e) {
            logger.error("Defaulting to a placeholder value. " + e.toString(), e);
            return "{missing string}";
        }
        return text;
    }

    public static ImageIcon getIcon(final Color c) {
        // create screen compatible image
        final BufferedImage image = ImageFX.createCompatibleImage(18, 14);
        final Graphics2D g = (Graphics2D) image.getGraphics();

        final Object oldHint = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final Color oldColor = g.getColor();
        g.setColor(c);
        // The image is 18x14. The shape starts one pixel in and spans 15x11 with corner arcs of
        // 11, so its short ends are fully rounded.
        g.fillRoundRect(1, 1, image.getWidth() - 3, image.getHeight() - 3, image.getHeight() - 3, image.getHeight() - 3);
        g.setColor(oldColor);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
        return new ImageIcon(ImageFX.toHiDPIResolution(image));
    }

    @Override
    public String renderHTML(Object value, String identifier, int visibleColumnIndex, int realColumnIndex, String htmlId) {
        // Overwrites the same field as table rendering does.
        mood = extractProperty(value);
        if (mood != null) {
            final Color c = mood.getRedGreenSaturation();
            return "<td class='mood'"+getId(htmlId)+"><div style='background: #"+toHexPair(c.getRed())
                    +toHexPair(c.getGreen())
                    +toHexPair(c.getBlue())+"; height: 1em;'/></td>";
        }
        return "<td class='mood'"+getId(htmlId)+"></td>";
    }

    /**
     * Pads to two digits so each channel fills its slot in the #RRGGBB color: 10 becomes "0a" and
     * 200 becomes "c8".
     */
    private static String toHexPair(int val) {
        String result = Integer.toHexString(val);
        if (result.length() == 1)
            result = "0"+result;
        return result;
    }
}
