/*
 * Slides the current look of a component out while the next screen slides in. At the start, the
 * old look is snapshotted, a layer is put in as the root pane's glass pane, the target builds the
 * next screen, and the new look is snapshotted. Each timing step draws both snapshots into a
 * buffer at offsets taken from the direction and the elapsed fraction, and repaints the layer over
 * the component. The end puts back the original glass pane.
 */
package com.fenrerix.beatunes;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;
import org.jdesktop.animation.timing.TimingTargetAdapter;

public class SlideComponentTransition {
    /**
     * RIGHT and DOWN move images toward positive x, LEFT and UP toward negative x.
     */
    public enum Direction { LEFT(false), RIGHT(true), UP(false), DOWN(true);

        private int sign;

        private Direction(boolean positive) {
            this.sign = positive ?
                    1 : -1;
        }

        /**
         * Old screen offset, e.g. RIGHT, width 400, t 0.25 gives (int)100 * 1 = 100.
         */
        public final int getInitialX(int width, float t) {
            return (int)(width * t) * sign;
        }

        public final int getInitialY(int height, float t) {
            return 0;
        }

        /**
         * New screen offset, one width behind the old one: RIGHT, width 400, t 0.25 gives 100 -
         * 400 = -300; LEFT gives -100 + 400 = 300.
         */
        public final int getFinalX(int width, float t) {
            return (int)(width * t * sign) - (width * sign);
        }

        public final int getFinalY(int width, float t) {
            return 0;
        }
    }

    public interface TransitionTarget {
        void setupNextScreen();
    }

    private JComponent component;
    private Animator animator;
    private Image oldImage;
    private Image newImage;
    private Image buffer;
    private AnimationLayer animationLayer;
    private TransitionTarget target;
    private Component originalGlassPane;
    private Direction direction;

    public SlideComponentTransition(JComponent component,
                               TransitionTarget target,
                               int duration,
                               Direction direction) {
        this.component = component;
        // timingTarget is a field initializer, which runs before this constructor body, so it is
        // not null when handed to the Animator.
        animator = new Animator(duration, timingTarget);
        animationLayer = new AnimationLayer();
        this.target = target;
        this.direction = direction;
    }

    public void start() {
        // A running animation is stopped first, so begin runs again and takes fresh snapshots.
        if (animator.isRunning()) {
            animator.stop();
        }
        animator.start();
    }

    private TimingTarget timingTarget = new TimingTargetAdapter() {
        public void begin() {

            oldImage = component.createImage(component.getWidth(),
                    component.getHeight());
            component.paint(oldImage.getGraphics());

            buffer = component.createImage(component.getWidth(),
                    component.getHeight());
            // The buffer starts as the old screen, so the glass pane hides the real component
            // while setupNextScreen rebuilds it underneath.
            buffer.getGraphics().drawImage(oldImage, 0, 0, null);

            originalGlassPane = component.getRootPane().getGlassPane();
            component.getRootPane().setGlassPane(animationLayer);
            component.getRootPane().getGlassPane().setVisible(true);

            // Create next screen
            target.setupNextScreen();
            // Validating lays out the new screen before it is painted into newImage.
            component.validate();

            newImage = component.createImage(component.getWidth(),
                    component.getHeight());
            component.paint(newImage.getGraphics());

            // Draws the first frame, with the old image in place and the new one a full width off
            // to the side.
            timingEvent(0);
        }

        public void timingEvent(float t) {
            Graphics2D g2 = (Graphics2D)buffer.getGraphics();
            int width = component.getWidth();
            int height = component.getHeight();
            g2.drawImage(oldImage,
                    direction.getInitialX(width, t), direction.getInitialY(height, t), null);
            g2.drawImage(newImage,
                    direction.getFinalX(width, t), direction.getFinalY(height, t), null);
            g2.dispose();
            Point leftCorner = new Point(0, 0);
            // Only the component's rectangle, in glass pane coordinates, is repainted.
            leftCorner = SwingUtilities.convertPoint(component, leftCorner,
                            component.getRootPane().getGlassPane());
            animationLayer.repaint(new Rectangle(leftCorner, component.getSize()));
        }

        public void end() {
            // Puts back the original glass pane and hides it, revealing the real, rebuilt
            // component.
            component.getRootPane().setGlassPane(originalGlassPane);
            component.getRootPane().getGlassPane().setVisible(false);
            animationLayer.setVisible(false);
            component.repaint();
        }
    };

    private class AnimationLayer extends JComponent {
        @Override
        protected void paintComponent(Graphics g) {
            Point leftCorner = new Point(0, 0);
            leftCorner = SwingUtilities.convertPoint(component, leftCorner,
                            component.getRootPane().getGlassPane());
            // Moves drawing to the component's position and clips to its size, so the buffer
            // covers exactly the component.
            g.translate(leftCorner.x, leftCorner.y);
            g.setClip(0, 0, component.getWidth(), component.getHeight());
            g.drawImage(buffer, 0, 0, null);
        }
    }

}
