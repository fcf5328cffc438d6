package com.fenrerix.beatunes.songinfo;

import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.image.Icons;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.ComponentUI;

/**
 * Star rating control with a value from 0 to 100. Each 20 points is one star and each remaining 10
 * is a half, so 70 shows three stars and a half.
 */
public class Rating extends JComponent {

    private RatingModel model;
    private boolean paintDots = true;

    public Rating(final RatingModel model, final int value) {
        this.model = model;
        // The value is applied before updateUI installs the UI listeners, so this initial set
        // reaches no UI action listener.
        setValue(value);
        updateUI();
        setBorder(BorderFactory.createEmptyBorder(2, 1, 2, 1));
        setBackground(UICustomizer.getOffWhite());
        setForeground(UICustomizer.getOffBlack());
        setOpaque(true);
        // The font size follows the display scale factor, for example 24 at a scale of 2.
        setFont(new Font("Arial", Font.PLAIN, 12 * ImageFX.getScaleFactor()));
    }

    public Rating() {
        this(0);
    }

    public Rating(final int value) {
        this(new DefaultRatingModel(), value);
    }

    @Override
    public void updateUI() {
        setUI(new RatingUI(this));
    }

    public int getValue() {
        return this.model.getValue();
    }

    public void setValue(final int value) {
        this.model.setValue(value);
    }

    public boolean isPaintDots() {
        return paintDots;
    }

    public void setPaintDots(final boolean paintDots) {
        boolean oldPaintDots = this.paintDots;
        this.paintDots = paintDots;
        firePropertyChange("paintDots", oldPaintDots, this.paintDots);
    }

    public RatingModel getModel() {
        return this.model;
    }

    public void setModel(final RatingModel model) {
        RatingModel oldModel = this.model;
        this.model = model;
        // The UI swaps its listeners from the old model to the new one on this event. Replacing a
        // model without firing would leave listeners attached to the old model.
        if (oldModel != model) {
            firePropertyChange("model", oldModel, model);
        }
    }

    /**
     * Adds an <code>ActionListener</code> to the rating.
     *
     * @param l the listener to add
     */
    public void addActionListener(final ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }

    /**
     * Removes an <code>ActionListener</code> from the rating.
     *
     * @param l the listener to remove
     */
    public void removeActionListener(final ActionListener l) {
        listenerList.remove(ActionListener.class, l);
    }

    /**
     * Returns an array of all the <code>ActionListener</code>s added
     * to this rating with addActionListener().
     *
     * @return all of the <code>ActionListener</code>s added or an empty array if no
     * listeners have been added
     */
    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }

    /**
     * Notifies all listeners that have registered interest for
     * notification on this event type.  The event instance
     * is lazily created using the <code>event</code> parameter.
     *
     * @see EventListenerList
     */
    protected void fireActionPerformed(final ActionEvent event) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        ActionEvent e = null;
        // EventListenerList stores pairs of type and listener, so the loop steps by 2 and reads
        // the listener at i+1.
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]== ActionListener.class) {
                // Lazily create the event:
                if (e == null) {
                    final String actionCommand = event.getActionCommand();
                    // The model's event is re-issued with this component as its source, so
                    // listeners see the Rating rather than the model.
                    e = new ActionEvent(Rating.this, ActionEvent.ACTION_PERFORMED,
                            actionCommand, event.getWhen(), event.getModifiers());
                }
                ((ActionListener)listeners[i+1]).actionPerformed(e);
            }
        }
    }

    /**
     * This interface defines the model for an Rating. Subclasses can define
     * a custom model which can be used with the Rating.
     *
     */
    public interface RatingModel {

        /**
         * Gets a boolean flag to denote that the value of the Rating
         * will be changing in the future. While this returns true,
         * no action events are fired when the value is set.
         *
         * @return  true if the value is changing
         */
        boolean isAdjusting();

        /**
         * Specifies whether the value of the Rating
         * is changing.
         *
         * @see #isAdjusting
         *
         * @param adjusting Whether the value is in the middle of changing
         */
        void setAdjusting(boolean adjusting);

        /**
         * Gets the Rating's current value.
         * @return the Rating's current value.
         */
        int getValue();

        /**
         * Sets the Rating's current value.
         * @param value the new value to set
         */
        void setValue(int value);

        /**
         * Adds a <code>ChangeListener</code> to the Rating.
         * @param listener the ChangeListener to add
         */
        void addChangeListener(ChangeListener listener);

        /**
         * Removes a <code>ChangeListener</code> from the Rating.
         * @param listener the ChangeListener to remove
         */
        void removeChangeListener(ChangeListener listener);

        /**
         * Adds an <code>ActionListener</code> to the Rating.
         * @param listener the ActionListener to add
         */
        void addActionListener(ActionListener listener);

        /**
         * Removes an <code>ActionListener</code> from the Rating.
         * @param listener the ActionListener to remove
         */
        void removeActionListener(ActionListener listener);
    }

    public static class DefaultRatingModel implements RatingModel {

        private int value;
        private boolean adjusting;
        protected final EventListenerList listenerList = new EventListenerList();

        public DefaultRatingModel() {
        }

        public boolean isAdjusting() {
            return adjusting;
        }

        public void setAdjusting(final boolean b) {
            adjusting = b;
            // TODO: fire state change?
        }

        public int getValue() {
            return value;
        }

        public void setValue(final int i) {
            // Clamped to the range 0..100, so -5 becomes 0 and 130 becomes 100.
            int min = Math.min(Math.max(0, i), 100);
            if (min != this.value) {
                this.value = min;
                fireStateChanged();
            }
            // The action event fires on every non-adjusting set, even when the value did not
            // change, whereas the state change fires only on a real change.
            if (!adjusting) {
                fireActionPerformed(new ActionEvent(this, 0, null));
            }
        }

        /**
         * Adds a <code>ChangeListener</code> to the model.
         */
        public void addChangeListener(final ChangeListener l) {
            listenerList.add(ChangeListener.class, l);
        }

        /**
         * Removes a <code>ChangeListener</code> from the model.
         */
        public void removeChangeListener(final ChangeListener l) {
            listenerList.remove(ChangeListener.class, l);
        }

        /**
         * Returns an array of all the change listeners
         * registered on this <code>DefaultRatingModel</code>.
         *
         * @return all of the <code>ChangeListener</code>s added or an empty
         *         array if no listeners have been added
         */
        public ChangeListener[] getChangeListeners() {
            return listenerList.getListeners(ChangeListener.class);
        }

        /**
         * Runs each <code>ChangeListener</code>'s
         * <code>stateChanged</code> method.
         *
         * @see EventListenerList
         */
        protected void fireStateChanged() {
            Object[] listeners = listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ChangeListener.class) {
                    ChangeEvent changeEvent = new ChangeEvent(this);
                    ((ChangeListener) listeners[i + 1]).stateChanged(changeEvent);
                }
            }
        }

        /**
         * Returns an array of all the objects currently registered
         * as <code><em>Foo</em>Listener</code>s
         * upon this <code>DefaultRatingModel</code>.
         * <code><em>Foo</em>Listener</code>s are registered using the
         * <code>add<em>Foo</em>Listener</code> method.
         *
         * <p>
         * You can specify the <code>listenerType</code> argument
         * with a class literal such as
         * <code><em>Foo</em>Listener.class</code>.
         * For example, you can query a
         * <code>DefaultRatingModel</code>
         * <code>m</code>
         * for its change listeners
         * with the following code:
         *
         * <pre>ChangeListener[] cls = (ChangeListener[])(m.getListeners(ChangeListener.class));</pre>
         *
         * If no such listeners exist, this method returns an empty array.
         *
         * @param listenerType the type of listeners requested; this parameter
         *          should specify an interface that descends from
         *          <code>java.util.EventListener</code>
         * @return an array of all objects registered as
         *          <code><em>Foo</em>Listener</code>s on this component,
         *          or an empty array if no such
         *          listeners have been added
         * @exception ClassCastException if <code>listenerType</code>
         *          doesn't specify a class or interface that implements
         *          <code>java.util.EventListener</code>
         *
         * @see #getChangeListeners
         */
        public <T extends EventListener> T[] getListeners(final Class<T> listenerType) {
            return listenerList.getListeners(listenerType);
        }

        /**
         * Adds an <code>ActionListener</code> to the rating.
         *
         * @param l the listener to add
         */
        public void addActionListener(final ActionListener l) {
            listenerList.add(ActionListener.class, l);
        }

        /**
         * Removes an <code>ActionListener</code> from the rating.
         *
         * @param l the listener to remove
         */
        public void removeActionListener(final ActionListener l) {
            listenerList.remove(ActionListener.class, l);
        }

        /**
         * Returns an array of all the <code>ActionListener</code>s added
         * to this rating with addActionListener().
         *
         * @return all of the <code>ActionListener</code>s added or an empty array if no
         * listeners have been added
         */
        public ActionListener[] getActionListeners() {
            return listenerList.getListeners(ActionListener.class);
        }

        /**
         * Notifies all listeners that have registered interest for
         * notification on this event type, passing on the given event.
         *
         * @see EventListenerList
         */
        protected void fireActionPerformed(final ActionEvent event) {
            // Guaranteed to return a non-null array
            Object[] listeners = listenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length-2; i>=0; i-=2) {
                if (listeners[i]== ActionListener.class) {
                    ((ActionListener)listeners[i+1]).actionPerformed(event);
                }
            }
        }
    }

    private static class RatingUI extends ComponentUI {

        private final Rating rating;
        private ChangeListener modelChangeListener;
        private ActionListener actionListener;
        private static final Shape outline;
        private static final Map<String, Icon> iconCache = new HashMap<>();

        private RatingUI(final Rating rating) {
            this.rating = rating;
        }

        @Override
        public void installUI(JComponent c) {
            // One shared handler serves both press/release and drag events.
            c.addMouseMotionListener(mouseHandler);
            c.addMouseListener(mouseHandler);
            modelChangeListener = e -> rating.repaint();
            ((Rating) c).getModel().addChangeListener(modelChangeListener);
            actionListener = rating::fireActionPerformed;
            ((Rating)c).getModel().addActionListener(actionListener);
            // This listener is not removed in uninstallUI. Each updateUI therefore adds another
            // one, and model swaps are then applied once per installed UI.
            c.addPropertyChangeListener("model", evt -> {
                RatingModel oldModel = (RatingModel) evt.getOldValue();
                RatingModel newModel = (RatingModel) evt.getNewValue();
                oldModel.removeChangeListener(modelChangeListener);
                oldModel.removeActionListener(actionListener);
                newModel.addChangeListener(modelChangeListener);
                newModel.addActionListener(actionListener);
            });
        }

        @Override
        public void uninstallUI(JComponent c) {
            c.removeMouseListener(mouseHandler);
            c.removeMouseMotionListener(mouseHandler);
            ((Rating)c).getModel().removeChangeListener(modelChangeListener);
            ((Rating)c).getModel().removeActionListener(actionListener);
        }

        private final MouseAdapter mouseHandler = new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent e) {
                // Pressing starts an adjustment so that drag updates fire no action. Releasing
                // ends it, and that final update fires the action once.
                if (rating.isEnabled()) {
                    rating.getModel().setAdjusting(true);
                    update(e);
                }
            }

            @Override
            public void mouseDragged(final MouseEvent e) {
                if (rating.isEnabled()) {
                    update(e);
                }
            }

            @Override
            public void mouseReleased(final MouseEvent e) {
                if (rating.isEnabled()) {
                    rating.getModel().setAdjusting(false);
                    update(e);
                }
            }

            public void update(final MouseEvent e) {
                if (rating.isEnabled()) {
                    // Each star slot is the outline width plus 1 pixel wide and counts 20 points.
                    // Adding 10 and then truncating to a multiple of 10 snaps to the nearest half
                    // star. For example, with a slot of 13 pixels, x=20 gives 20*20/13+10=40,
                    // which is two stars.
                    int value = (e.getPoint().x - rating.getInsets().left) * 20 / (outline.getBounds().width + 1) + 10;
                    value = value / 10 * 10;
                    rating.getModel().setValue(value);
                }
            }
        };

        @Override
        public void paint(final Graphics gr, final JComponent c) {
            int value = ((Rating)c).getValue();
            Color color = c.getForeground();
            final Graphics2D g2 = (Graphics2D) gr.create();
            Insets insets = c.getInsets();
            g2.translate(insets.left, insets.top);
            // The key covers every input to RatingIcon. This cache is static and never evicted, so
            // it grows with each distinct color, value and dots combination.
            final String key = color.getRGB() + "::" + value + "::" + rating.paintDots;
            Icon icon = iconCache.get(key);
            if (icon == null) {
                icon = Icons.createBufferedIcon(new RatingIcon(value, color, rating.paintDots));
                iconCache.put(key, icon);
            }
            // The Graphics2D created from gr is not disposed after painting.
            icon.paintIcon(c, g2, 0, 0);
        }

        private static class RatingIcon implements Icon {

            private final Color color;
            private final int value;
            private final boolean paintDots;

            public RatingIcon(final int value, final Color color, final boolean paintDots) {
                this.color = color;
                this.value = value;
                this.paintDots = paintDots;
            }

            @Override
            public void paintIcon(final Component c, final Graphics gr, final int x, final int y) {
                final Graphics2D g2 = (Graphics2D) gr;
                g2.setColor(this.color);
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                int space = outline.getBounds().width + 1;
                // we have 5 stars...
                int items = 0;
                // The number of whole stars is value/20. For example, 70 gives 3.
                for (int i = 0; i < value/20; i++) {
                    g2.setPaint(new GradientPaint(0, 0, color.brighter().brighter(), 0, outline.getBounds().height, color));
                    g2.fill(outline);
                    g2.setColor(color);
                    g2.setStroke(new BasicStroke(0.5f));
                    g2.draw(outline);
                    g2.translate(space, 0);
                    items++;
                }
                // half item?
                if (((value % 20) >= 10)) {
                    final FontMetrics fontMetrics = g2.getFontMetrics();
                    g2.drawString("\u00BD",  1, (float)(fontMetrics.getAscent() + (outline.getBounds2D().getHeight() - fontMetrics.getAscent())/2));
                    g2.translate(space, 0);
                    items++;
                }
                // fillers?
                if (paintDots) {
                    g2.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 128));
                    // Empty slots up to five are marked with faint dots drawn at 50% alpha (128 of
                    // 255).
                    for (int i = items; i < 5; i++) {
                        g2.fillArc(space/2 -1, space/2 -1, 3, 3, 0, 360);
                        g2.translate(space, 0);
                    }
                }
            }

            @Override
            public int getIconWidth() {
                // Five slots, each the outline width plus a 1 pixel gap.
                return 5 * (outline.getBounds().width + 1);
            }

            @Override
            public int getIconHeight() {
                return outline.getBounds().height + 1;
            }
        }

        @Override
        public Dimension getPreferredSize(final JComponent c) {
            Insets insets = c.getInsets();
            return new Dimension(5 * (outline.getBounds().width + 1) + insets.left + insets.right, outline.getBounds().height + 1 + insets.top + insets.bottom);
        }

        static {
            final GeneralPath star = new GeneralPath();
            star.moveTo(13.5, 1d);
            star.lineTo(16f, 9f);
            star.lineTo(25f, 9f);
            star.lineTo(18f, 14f);
            star.lineTo(20f, 22f);
            star.lineTo(13.5, 17);
            star.lineTo(7f, 22f);
            star.lineTo(9f, 14f);
            star.lineTo(2f, 9f);
            star.lineTo(11f, 9f);
            star.closePath();
            final float scaleFactor = ImageFX.getScaleFactor();
            // The star path is about 25 units wide. It is halved and then multiplied by the
            // display scale, so it is about 12 pixels at scale 1.
            outline = star.createTransformedShape(AffineTransform.getScaleInstance(0.5f*scaleFactor, 0.5f*scaleFactor));
        }
    }

    /**
     * Writes a PNG for each half-star step, at 1x and at 2x, into the working directory. The 2x
     * images use a doubled canvas and a scaled Graphics.
     */
    public static void main(String[] args) throws IOException {

        final var rating = new Rating();
        rating.setOpaque(false);
        var size = rating.getPreferredSize();
        rating.setSize(size);

        for (int i = 0; i <= 100; i+=10) {
            BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
            rating.setValue(i);
            Graphics g = image.getGraphics();
            // paintComponent draws through the installed RatingUI. That UI keeps its inset
            // translation, so the images include the empty border.
            rating.paintComponent(g);
            g.dispose();
            ImageIO.write(image, "png", new File("rating" + i + ".png"));
        }
        for (int i = 0; i <= 100; i+=10) {
            BufferedImage image = new BufferedImage(size.width*2, size.height*2, BufferedImage.TYPE_INT_ARGB);
            rating.setValue(i);
            Graphics g = image.getGraphics();
            ((Graphics2D)g).scale(2d, 2d);
            rating.paintComponent(g);
            g.dispose();
            ImageIO.write(image, "png", new File("rating" + i + "@2x.png"));
        }
    }
}
