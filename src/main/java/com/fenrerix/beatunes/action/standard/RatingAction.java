/*
 * Defines a menu/toolbar action that sets the rating of the songs selected in a song table, with
 * one instance per rating value between 0 and 100 in steps of 20. A static star outline, scaled
 * once, is painted as the action's icon, one star per 20 rating points. After init(), selection
 * changes in the main song table and the match table keep a toggle button model in sync: it is
 * selected when any selected song falls into this action's 20-point bucket. When triggered, the
 * action clears the other rating actions' toggle models and writes the rating to each song on a
 * background thread, then repaints the rows on the Swing thread.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.metric.Metric;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;
import java.util.stream.StreamSupport;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

/**
 * Changes the rating of selected songs.
 */
public class RatingAction extends BaseAction {

    /**
     * Star outline built in a roughly 27 by 23 unit box, shared by every instance's icon.
     */
    private static final Shape starShape;
    /**
     * Rating on the 0 to 100 scale; rating / 20 gives the star count, the shortcut digit and the
     * id suffix.
     */
    private int rating;

    static {
        java.awt.geom.GeneralPath star = new java.awt.geom.GeneralPath();
        star.moveTo(13.5, 1);
        star.lineTo(16, 9);
        star.lineTo(25, 9);
        star.lineTo(18, 14);
        star.lineTo(20, 22);
        star.lineTo(13.5, 17);
        star.lineTo(7, 22);
        star.lineTo(9, 14);
        star.lineTo(2, 9);
        star.lineTo(11, 9);
        star.closePath();

        final float scale = ImageFX.getScaleFactor();

        // Halving the path and multiplying by the display scale factor fixes the drawn star size
        // once, for the whole class.
        starShape = star.createTransformedShape(AffineTransform.getScaleInstance(0.5F * scale, 0.5F * scale));
    }

    public RatingAction(final BeaTunes application) {
        super(application);
        // A toggle model lets a bound button show a selected state, which updateButtonState sets
        // from the selected songs.
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    public void setRating(final String rating) {
        // Throws NumberFormatException for non-numeric text; getId and loadResources read this
        // value, so set it before they run.
        this.rating = Integer.parseInt(rating);
    }

    private int getRating() {
        return rating;
    }

    @Override
    public void init() {
        super.init();
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
        final JTable table = getApplication().getMainWindow().getSongTable().getTable();
        final JTable matchTable = ((MatchTable) getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getTable();
        // Both tables feed the same toggle model, so the last table whose selection settles
        // decides the button state.
        table.getSelectionModel().addListSelectionListener(e -> updateButtonState(e, table));
        matchTable.getSelectionModel().addListSelectionListener(e -> updateButtonState(e, matchTable));
    }

    private void updateButtonState(final ListSelectionEvent e, final JTable table) {
        // Events fired mid-drag are skipped, so the songs are scanned only once the selection
        // stops changing.
        if (!e.getValueIsAdjusting()) {
            final int[] selectedRows = table.getSelectedRows();
            // With no rows, or more than 100, the button is cleared without scanning any songs.
            if (selectedRows.length == 0 || selectedRows.length > 100) {
                SwingUtilities.invokeLater(() -> getButtonModel().setSelected(false));
            } else {
                new Thread(() -> {
                    // Matches ratings in [rating, rating + 20); for rating 60 a song rated 75
                    // selects the button, one rated 80 does not.
                    final boolean selected = StreamSupport.stream(getSelectedSongs(table).spliterator(), false).anyMatch(
                            song -> song.getRating() >= getRating() && song.getRating() < getRating() + 20);
                    SwingUtilities.invokeLater(() -> getButtonModel().setSelected(selected));
                }, "RatingModelUpdate" + getRating()).start();
            }
        }
    }

    @Override
    protected void loadResources() {
        super.loadResources();
        // On macOS the shortcut is Alt plus a digit; elsewhere it is Shift plus the platform menu
        // shortcut key.
        final int modifier = OperatingSystem.isMac() ? InputEvent.ALT_DOWN_MASK : InputEvent.SHIFT_DOWN_MASK | Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
        if (rating == 0) {
            putValue(Action.NAME, OperatingSystem.isMac() ? getApplication().localize("None") : "");
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("None"));
            // The no-rating action uses digit 6 on Windows and digit 0 on other systems.
            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(OperatingSystem.isWindows() ? KeyEvent.VK_6 : KeyEvent.VK_0, modifier));
        } else {
            // VK_0 plus the star count gives the digit key, so rating 60 binds the key 3.
            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_0 + (rating / 20), modifier));
            putValue(Action.SHORT_DESCRIPTION, "" + (rating / 20));

            // One pixel is added so neighbouring stars do not touch.
            final int iconWidth = starShape.getBounds().width + 1;
            final int iconHeight = starShape.getBounds().height;
            putValue(BaseAction.SMALL_ICON, new Icon() {
                @Override
                public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
                    // Drawing happens on a copy so the translations and stroke do not leak into
                    // the caller's Graphics.
                    final Graphics2D g2d = (Graphics2D) g.create();
                    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g2d.translate(x, y);
                    final Color denormalColor = OperatingSystem.isMac() ? Color.BLACK : UICustomizer.getOffBlack();
                    final int starCount = rating / 20;
                    for (int i = 0; i < starCount; i++) {
                        final Color color = c == null ? denormalColor : c.getForeground();
                        // Each star shades from the colour brightened twice at its top to the
                        // plain colour at its bottom.
                        g2d.setPaint(new GradientPaint(0, 0, color.brighter().brighter(), 0, starShape.getBounds().height, color));
                        g2d.fill(starShape);
                        g2d.setColor(color);
                        g2d.setStroke(new BasicStroke(0.5F));
                        g2d.draw(starShape);
                        // Moves right by one star width so the next star is drawn beside this one.
                        g2d.translate(iconWidth, 0);
                    }
                    g2d.dispose();
                }

                @Override
                public int getIconWidth() {
                    return iconWidth * (rating / 20);
                }

                @Override
                public int getIconHeight() {
                    return iconHeight;
                }
            });
        }
    }

    @Override
    public String getId() {
        // Yields "rating.0" to "rating.100", the same ids actionPerformed looks up for the other
        // rating actions.
        return "rating." + rating;
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        Metric.getMetric(getClass()).incCount();
        // make sure no other rating button is still pressed
        for (int i = 0; i <= 100; i = i + 20) {
            if (i != rating) {
                getApplication().getActionManager().getAction("rating." + i).getButtonModel().setSelected(false);
            }
        }
        final Object view = getSelectionView();
        if (view instanceof JTable) {
            final JTable table = (JTable) view;
            final Iterable<AudioSong> selectedSongs = getSelectedSongs(table);
            // The selection is read before the thread starts; the song writes then run off the
            // Swing thread.
            new Thread(() -> {
                selectedSongs.forEach(song -> {
                    song.setRating(rating);
                    // When the preference is on, every song id is queued and the queue is flushed
                    // right away, once per song.
                    if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                        onlineDB.queueSongIdForSubmittal(song.getId());
                        onlineDB.flushSubmittalQueue();
                    }
                });
                SwingUtilities.invokeLater(() -> fireSelectedRowsChanged(table));
            }, "RatingSetter").start();
        }
    }
}
