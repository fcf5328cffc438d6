/*
 * Draws a rotary knob whose value lives in a BoundedRangeModel, 50 within 0 to 100 by default. The
 * private KnobUI, created anew by updateUI for each knob, turns horizontal mouse drags and wheel
 * turns into clamped model values. It repaints whenever the model changes and follows the "model"
 * property so that its change listener always sits on the current model. Painting maps the value
 * onto a 270 degree sweep between two fixed range marks.
 */
package com.fenrerix.beatunes.player;

import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;

import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;

/**
 * Rotary knob backed by a {@link BoundedRangeModel}.
 */
public class Knob extends JComponent {

    /**
     * Extent 0, so the value may reach the maximum itself.
     */
    private BoundedRangeModel model =
        new DefaultBoundedRangeModel(50, 0, 0, 100);
    private Color marks = Color.DARK_GRAY;

    public Knob() {
        updateUI();
        setBorder(BorderFactory.createEmptyBorder(2, 1, 2, 1));
        setOpaque(false);
    }

    public void updateUI() {
        setUI(new KnobUI(this));
    }

    public void setModel(final BoundedRangeModel newModel) {
        final BoundedRangeModel oldModel = this.model;
        this.model = newModel;
        // The property event is fired only when the model instance changes; KnobUI's "model"
        // listener relies on this event to move its repaint listener onto the new model.
        if (oldModel != newModel) {
            firePropertyChange("model", oldModel, newModel);
        }
    }

    public BoundedRangeModel getModel() {
        return model;
    }

    public Color getMarks() {
        return marks;
    }

    public void setMarks(final Color newMarks) {
        final Color oldMarks = this.marks;
        this.marks = newMarks;
        firePropertyChange("marks", oldMarks, newMarks);
        // Repaints only when the colors differ by equals, treating two nulls as equal; the
        // property event just above is fired regardless.
        if (oldMarks != null ? !oldMarks.equals(newMarks) : newMarks != null && !newMarks.equals(oldMarks)) {
            repaint();
        }
    }


    // action related stuff


    public void addActionListener(final ActionListener listener) {
        listenerList.add(ActionListener.class, listener);
    }


    public void removeActionListener(final ActionListener listener) {
        listenerList.remove(ActionListener.class, listener);
    }


    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }


    protected void fireActionPerformed(final ActionEvent originalEvent) {

        Object[] listeners = listenerList.getListenerList();
        ActionEvent event = null;

        // The listener list stores class and listener pairs, so the walk steps by two and visits
        // the most recently added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                // One event, re-sourced to this knob with the original command, timestamp and
                // modifiers, is built lazily and shared by every listener.
                if (event == null) {
                    final String command = originalEvent.getActionCommand();
                    event =
                        new ActionEvent(this,
                            ActionEvent.ACTION_PERFORMED,
                            command,
                            originalEvent.getWhen(),
                            originalEvent.getModifiers());
                }
                ((ActionListener) listeners[i + 1]).actionPerformed(event);
            }
        }
    }


    // the default ui


    private static class KnobUI extends ComponentUI {

        private final Knob knob;

        /**
         * Each knob gets its own KnobUI, so this listener can repaint that knob directly.
         */
        private final ChangeListener changeListener = new ChangeListener() {
            public void stateChanged(final ChangeEvent changeEvent) {
                knob.repaint();
            }
        };

        private static final Color highlightColor =
            new Color(255, 255, 255, 127);

        private KnobUI(Knob knob) {
            this.knob = knob;
        }

        // state stuff
        private final MouseAdapter mouseHandler = new MouseAdapter() {
            private Point start;
            private int startValue;

            public void mouseDragged(final MouseEvent mouseEvent) {
                // Ignores drags that have no recorded press.
                if (start == null) return;
                final BoundedRangeModel model = knob.getModel();
                model.setValueIsAdjusting(true);
                final int extent = model.getMaximum() - model.getMinimum();
                float pixels = 40 * ImageFX.getScaleFactor();
                // A drag of 40 pixels times the scale factor covers the whole range, measured from
                // the value at press time. For example, with 0 to 100 at scale 1, dragging 10
                // pixels right from 50 gives 50 + round(10 * 100 / 40) = 75.
                setClampedValue(startValue + Math.round((mouseEvent.getX() - start.x) * extent / pixels));
            }

            public void mousePressed(final MouseEvent mouseEvent) {
                this.start = mouseEvent.getPoint();
                this.startValue = knob.getModel().getValue();
                knob.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                knob.getModel().setValueIsAdjusting(true);
            }

            public void mouseReleased(final MouseEvent e) {
                this.start = null;
                knob.setCursor(null);
                // Clearing the adjusting flag on release lets model listeners pick up the final
                // value.
                knob.getModel().setValueIsAdjusting(false);
            }

            public void mouseWheelMoved(final MouseWheelEvent e) {
                // The wheel direction is inverted on Windows.
                int rotation = e.getWheelRotation() * (OperatingSystem.isWindows() ? -1 : 1);
                BoundedRangeModel model = knob.getModel();
                // Integer division: 0 to 100 gives 5 per notch, and any range under 20 gives a
                // step of 0, so the wheel does nothing there.
                int iStep = (model.getMaximum() - model.getMinimum()) / 20; // 5%
                setClampedValue(model.getValue() + iStep * rotation);
            }

            private void setClampedValue(int suggestedValue) {
                final BoundedRangeModel model = knob.getModel();
                // Keeps the value within the model's minimum and maximum, so drags past either end
                // stick at the limit.
                model.setValue(Math.max(model.getMinimum(), Math.min(suggestedValue, model.getMaximum())));
            }
        };

        public void installUI(final JComponent component) {
            // The single adapter serves as motion, button and wheel listener, so the drag state
            // recorded on press is still there for the drags that follow.
            component.addMouseMotionListener(mouseHandler);
            component.addMouseListener(mouseHandler);
            component.addMouseWheelListener(mouseHandler);
            BoundedRangeModel model = ((Knob) component).getModel();
            if (model != null) {
                model.addChangeListener(changeListener);
            }
            component.addPropertyChangeListener("model", event -> {
                BoundedRangeModel oldModel = (BoundedRangeModel) event.getOldValue();
                BoundedRangeModel newModel = (BoundedRangeModel) event.getNewValue();
                if (oldModel != null) {
                    oldModel.removeChangeListener(changeListener);
                }
                if (newModel != null) {
                    newModel.addChangeListener(changeListener);
                }
            });
            ((Knob) component).setMarks(UIManager.getColor("Knob.marks"));
            component.setBackground(UIManager.getColor("Knob.background"));
            component.setForeground(UIManager.getColor("Knob.foreground"));
        }

        public void uninstallUI(final JComponent component) {
            component.removeMouseListener(mouseHandler);
            component.removeMouseMotionListener(mouseHandler);
            component.removeMouseWheelListener(mouseHandler);
            ((Knob) component).getModel().removeChangeListener(changeListener);
        }

        public void paint(final Graphics graphics, final JComponent component) {
            // Paints into a copy of the graphics so that the translations and rotations below
            // don't leak to the caller; the copy is disposed at the end.
            final Graphics2D g = (Graphics2D) graphics.create();
            final Knob knob = (Knob) component;
            int scale = ImageFX.getScaleFactor();

            g.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON
            );

            Insets i = component.getInsets();
            int width = component.getWidth() - i.left - i.right;
            int height = component.getHeight() - i.top - i.bottom;

            g.translate(i.left, i.top);

            BoundedRangeModel model = knob.getModel();

            // the knob

            Arc2D.Float ellipse = new Arc2D.Float();
            // The circle has a radius of a third of the inner width. At the preferred 32 by 32
            // size with a 1 pixel side border, the inner width is 30, so the circle spans x 5 to
            // 25.
            ellipse.setArcByCenter(
                width / 2f, height / 2f, width / 3f, 0, 360, Arc2D.OPEN);

            // The highlight is filled one pixel lower and then covered by the body, so only a
            // light rim shows below it.
            g.translate(0, 1);
            g.setColor(highlightColor);
            g.fill(ellipse);

            g.translate(0, -1);
            g.setColor(component.getBackground());
            g.fill(ellipse);
            g.setColor(component.getForeground());
            g.setStroke(new BasicStroke(2f * scale));
            g.draw(ellipse);

            // an indication of the physical range

            g.translate(width / 2f, height / 2f);
            // Each mark is a short line at the left edge, outside the circle, and it is placed by
            // rotating the canvas about the center. Rotating by minus a quarter pi moves it to the
            // lower left, the zero end of the sweep.
            g.rotate(-Math.PI / 4f);
            g.translate(-width / 2f, -height / 2f);

            GeneralPath mark = new GeneralPath();
            mark.moveTo(0, height / 2f);
            mark.lineTo(2 * scale, height / 2f);
            g.setColor(highlightColor);
            // Every mark is drawn twice: first a wider translucent white stroke, then the marks
            // color on top, which leaves a thin halo.
            g.setStroke(new BasicStroke(2.5f * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(mark);
            g.setColor(knob.getMarks());
            g.setStroke(new BasicStroke(2f * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(mark);

            g.translate(width / 2f, height / 2f);
            // The further minus half pi brings the second mark to the lower right, the maximum
            // end.
            g.rotate(-Math.PI / 2f);
            g.translate(-width / 2f, -height / 2f);

            mark = new GeneralPath();
            mark.moveTo(0, height / 2f);
            mark.lineTo(2 * scale, height / 2f);
            g.setColor(highlightColor);
            g.setStroke(new BasicStroke(2.5f * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(mark);
            g.setColor(knob.getMarks());
            g.setStroke(new BasicStroke(2f * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(mark);

            g.translate(width / 2f, height / 2f);
            // Turning back by three quarters of pi cancels the two rotations above before the
            // value rotation is applied.
            g.rotate(3f * Math.PI / 4f);
            g.translate(-width / 2f, -height / 2f);

            // the value marker

            g.translate(width / 2f, height / 2f);
            // The angle is value divided by maximum, times 1.5 pi, minus a quarter pi. With 0 to
            // 100, a value of 0 points lower left, 50 gives half pi (straight up) and 100 gives
            // five quarters pi (lower right).
            g.rotate(
                (float) model.getValue() / model.getMaximum() *
                    1.5 * Math.PI -
                    Math.PI / 4f);
            g.translate(-width / 2f, -height / 2f);

            mark = new GeneralPath();
            // The value marker sits 7 to 10 scaled pixels from the left edge, inside the circle,
            // unlike the range marks.
            mark.moveTo(7 * scale, height / 2f);
            mark.lineTo(10 * scale, height / 2f);
            g.setColor(highlightColor);
            g.setStroke(new BasicStroke(2.5f * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(mark);
            g.setColor(knob.getMarks());
            g.setStroke(new BasicStroke(2f * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(mark);

            g.dispose();
        }

        public Dimension getPreferredSize(final JComponent component) {
            int scale = ImageFX.getScaleFactor();
            // The size includes the border, so the drawable area is smaller by the insets.
            return new Dimension(32 * scale, 32 * scale);
        }

    }

}
