/*
 * Animates a JSplitPane divider to reveal or hide its bottom or left component over a fixed
 * duration with the Timing Framework. Each show or hide call stops any running animation, stores
 * the component and the start and end divider locations in shared fields, and starts a new
 * Animator. That Animator drives one of two timing targets that move the divider linearly with the
 * animation fraction. The show target makes the component visible and sets the divider size at the
 * start; the hide target sets the divider size to 0 and hides the component at the end. An
 * optional timingTarget receives every callback after the divider moves.
 */
package com.fenrerix.beatunes;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;
import org.jdesktop.animation.timing.TimingTargetAdapter;
import org.slf4j.LoggerFactory;

public class SplitPaneAnimator {

    private int duration;
    private JSplitPane splitPane;
    private Animator animator;
    private int startLocation;
    private int endLocation;
    private int dividerSize;
    private Component component;
    /**
     * External listener, which may be null, notified after each begin, step and end.
     */
    private TimingTarget timingTarget;

    public SplitPaneAnimator(final JSplitPane splitPane, final int durationInMillis) {
        this.splitPane = splitPane;
        this.duration = durationInMillis;
    }

    public TimingTarget getTimingTarget() {
        return timingTarget;
    }

    public void setTimingTarget(final TimingTarget timingTarget) {
        this.timingTarget = timingTarget;
    }

    /**
     * Slides the divider up from the pane's bottom edge so the bottom component gets height
     * pixels. For example, pane height 600, height 200 and dividerSize 5 give start 600 and end
     * 395. Deceleration eases the motion out.
     */
    public void showBottom(final int dividerSize, final int height) {
        if (animator != null && animator.isRunning()) animator.stop();
        this.component = splitPane.getBottomComponent();
        this.dividerSize = dividerSize;
        endLocation = splitPane.getHeight() - height - dividerSize;
        startLocation = splitPane.getHeight();
        animator = new Animator(duration, showTimingTarget);
        animator.setDeceleration(0.5f);
        animator.start();
    }

    /**
     * Moves the divider from its current location to the pane's full height, easing in with
     * acceleration.
     */
    public void hideBottom() {
        if (animator != null && animator.isRunning()) animator.stop();
        this.component = splitPane.getBottomComponent();
        endLocation = splitPane.getHeight();
        startLocation = splitPane.getDividerLocation();
        animator = new Animator(duration, hideTimingTarget);
        animator.setAcceleration(0.5f);
        animator.start();
    }

    /**
     * Grows the left component from 0 to width pixels.
     */
    public void showLeft(final int dividerSize, final int width) {
        if (animator != null && animator.isRunning()) animator.stop();
        this.component = splitPane.getLeftComponent();
        this.dividerSize = dividerSize;
        endLocation = width;
        startLocation = 0;
        animator = new Animator(duration, showTimingTarget);
        animator.setDeceleration(0.5f);
        animator.start();
    }

    public void hideLeft() {
        if (animator != null && animator.isRunning()) animator.stop();
        component = splitPane.getLeftComponent();
        endLocation = 0;
        startLocation = splitPane.getDividerLocation();
        animator = new Animator(duration, hideTimingTarget);
        animator.setAcceleration(0.5f);
        animator.start();
    }

    private TimingTarget hideTimingTarget = new TimingTargetAdapter() {
        public void timingEvent(float fraction) {
            // Linear interpolation truncated to int: with start 600, end 395 and fraction 0.5, the
            // divider goes to 497.
            int location = (int)(startLocation + (endLocation - startLocation) * fraction);
            splitPane.setDividerLocation(location);
            if (timingTarget != null) timingTarget.timingEvent(fraction);
        }

        public void begin() {
            splitPane.setDividerLocation(startLocation);
            if (timingTarget != null) timingTarget.begin();
        }

        public void end() {
            splitPane.setDividerLocation(endLocation);
            splitPane.setDividerSize(0);
            component.setVisible(false);
            if (component instanceof JComponent) ((JComponent)component).revalidate();
            component.repaint();
            if (timingTarget != null) timingTarget.end();
        }

    };

    private TimingTarget showTimingTarget = new TimingTargetAdapter() {
        public void timingEvent(float fraction) {
            int location = (int)(startLocation + (endLocation - startLocation) * fraction);
            splitPane.setDividerLocation(location);
            if (timingTarget != null) timingTarget.timingEvent(fraction);
        }

        public void begin() {
            splitPane.setDividerLocation(startLocation);
            splitPane.setDividerSize(dividerSize);
            component.setVisible(true);
            if (component instanceof JComponent) ((JComponent)component).revalidate();
            component.repaint();
            if (timingTarget != null) timingTarget.begin();
        }

        public void end() {
            splitPane.setDividerLocation(endLocation);
            if (timingTarget != null) timingTarget.end();
        }

    };

    static {
        LoggerFactory.getLogger(SplitPaneAnimator.class);
    }

}
