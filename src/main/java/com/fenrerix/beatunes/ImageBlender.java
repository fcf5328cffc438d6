/*
 * Cross-fades the icons of a group of labels from their current image to a new one using a Swing
 * timer. The first label added is the reference: its icon is the starting image and is compared
 * with each new image. Each 50 ms tick raises the blend factor by 0.05 and puts a freshly composed
 * mix on all labels, until the factor reaches 1 and the target image is set directly.
 */
package com.fenrerix.beatunes;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Timer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageBlender {

    private static Logger logger = LoggerFactory.getLogger(ImageBlender.class);

    private List<JLabel> labels = new ArrayList<JLabel>();
    private Timer timer;
    private ImageIcon fromIcon;
    private ImageIcon toIcon;
    private float blendFactor;

    /**
     * Creates an image blender.
     *
     * @param labels JLabels that have either null as their icon, or an ImageIcon.
     */
    public ImageBlender(final JLabel... labels) {
        for (JLabel label : labels)
        	if (label.getIcon()!=null && !(label.getIcon() instanceof ImageIcon))
                throw new IllegalArgumentException("Icon of label has to be ImageIcon: " + label.getIcon());
        for (final JLabel label : labels) addLabel(label);
    }

    public void addLabel(final JLabel label) {
        if (label.getIcon() !=null && !(label.getIcon() instanceof ImageIcon)) throw new IllegalArgumentException("Icon of label has to be ImageIcon: " + label.getIcon());
        labels.add(label);
        if (labels.size() == 1) {
            fromIcon = (ImageIcon) label.getIcon();
        }
    }
    

    public void setImageIcon(final ImageIcon icon) {
        this.toIcon = icon;
        // The identity check against the first label's icon skips the fade when the new icon is
        // already shown; with no labels nothing is scheduled.
        if (!labels.isEmpty() && this.toIcon != labels.get(0).getIcon()) {
            if (logger.isDebugEnabled()) logger.debug("New image... fromImage: " + fromIcon);

            final ImageBlender blender = this;
            if (timer == null) {
                timer = new Timer(50, new TimerAction());
                timer.setCoalesce(true);
            }
            // Repeats are turned back on because the final tick of a previous fade switches them
            // off.
            timer.setRepeats(true);
            blendFactor = 0f;
            // The fade starts from what the first label shows now, which may be a half-blended
            // frame if an earlier fade is still running.
            blender.fromIcon = (ImageIcon) labels.get(0).getIcon();
            if (blender.timer.isRunning()) blender.timer.restart();
            else timer.start();
        } else {
            if (logger.isDebugEnabled()) logger.debug("Same image...");
        }
    }

    private class TimerAction implements ActionListener {

        private ImageBlender blender;

        private TimerAction() {
            blender = ImageBlender.this;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            blender.blendFactor += 0.05f;

            if (blender.blendFactor >= 1f) {
                // Switching off repeats stops the timer after this tick.
                blender.timer.setRepeats(false);
                for (JLabel label : labels) {
                    label.setIcon(blender.toIcon);
                }
                blender.fromIcon = blender.toIcon;
            } else {
                // create new image
                final BufferedImage blendedImage = new BufferedImage(blender.toIcon.getIconWidth(), blender.toIcon.getIconHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
                final Graphics2D g = (Graphics2D) blendedImage.getGraphics();
                // The old image is drawn with opacity 1 - f and the new one with f; at f = 0.25
                // they are drawn at 0.75 and 0.25. If the labels started without an icon, only the
                // new image fades in.
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f - blender.blendFactor));
                if (blender.fromIcon != null) g.drawImage(blender.fromIcon.getImage(), 0, 0, null);
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, blender.blendFactor));
                g.drawImage(blender.toIcon.getImage(), 0, 0, null);
                final ImageIcon icon = new ImageIcon(blendedImage);
                for (final JLabel label : labels) label.setIcon(icon);
            }
        }
    }
}
