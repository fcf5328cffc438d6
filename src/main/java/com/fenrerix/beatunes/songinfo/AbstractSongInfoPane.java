package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.songtable.SongTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.undo.CompoundEdit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One tab of the {@link SingleItemInfoDialog}. A pane shows the dialog's current song in
 * {@link #update()} and writes the user's changes back in {@link #commit()}.
 */
public abstract class AbstractSongInfoPane {

    private static final Logger logger = LoggerFactory.getLogger(AbstractSongInfoPane.class);

    private final SingleItemInfoDialog dialog;

    protected AbstractSongInfoPane(final SingleItemInfoDialog dialog) {
        this.dialog = dialog;
    }

    public SingleItemInfoDialog getDialog() {
        return dialog;
    }

    public BeaTunes getApplication() {
        return dialog.getApplication();
    }

    /**
     * @return the song currently shown by the dialog
     */
    public Song getSong() {
        return dialog.getSong();
    }

    /**
     * @return tab title
     */
    public abstract String getTitle();

    public abstract JComponent getComponent();

    /**
     * Shows the current song.
     */
    public abstract void update();

    /**
     * Stores what the user changed for the current song.
     */
    public abstract void commit();

    /**
     * @return false, if this pane makes no sense for the current song; its tab is then disabled
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Called when the dialog closes.
     */
    public void onClose() {
    }

    /**
     * @return true, if the library is the one of iTunes/Music, whose tracks the panes edit
     * directly; other libraries are edited through the song's properties
     */
    protected boolean isTunesLibrary() {
        // No library counts as not iTunes.
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        return mediaLibrary != null && mediaLibrary.getLibraryDescriptor() instanceof ITunesLibraryDescriptor;
    }

    /**
     * Writes the values that differ from the current song's through the song's properties, one
     * after the other on the library's write thread: the library stores them and, as its settings
     * say, embeds them into the file. All changes of one call form a single edit that can be
     * undone, and the song table shows the new values afterwards.
     *
     * @param values new values by property, in the order they are written
     * @return true, if anything was written
     */
    @SuppressWarnings("unchecked")
    protected boolean writeChanges(final Map<Property<?>, Object> values) {
        // Without a song nothing is written and no edit reaches the dialog.
        final AudioSong song = getDialog().getAudioSong();
        if (song == null) return false;
        final Map<Property<Object>, Object> changes = new LinkedHashMap<>();
        for (final Map.Entry<Property<?>, Object> entry : values.entrySet()) {
            // Compares after unset(), so "" against null and 0 against null count as unchanged.
            // For example, a year field holding 0 for a song without a year is not written. The
            // LinkedHashMap keeps the caller's order.
            if (!equals(unset(entry.getKey().get(song)), unset(entry.getValue()))) changes.put((Property<Object>) entry.getKey(), entry.getValue());
        }
        if (changes.isEmpty()) return false;
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        final CompoundEdit compoundEdit = new CompoundEdit();
        for (final Map.Entry<Property<Object>, Object> change : changes.entrySet()) {
            try {
                // A failure of one property is logged, and the remaining ones are still written.
                // The failed property gets no edit in the compound edit, and the method still
                // returns true.
                final Property.PropertyUndoableEdit<Object> edit = mediaLibrary.serialExecute(() -> change.getKey().setUndoable(song, change.getValue()));
                // The presentation name is passed through localize() before it reaches the undo
                // history.
                edit.setPresentationName(getApplication().localize(edit.getPresentationName()));
                compoundEdit.addEdit(edit);
            } catch (Exception e) {
                logger.error("Failed to set " + change.getKey().getName() + " of " + song + ": " + e, e);
            }
        }
        // CompoundEdit cannot be undone until end() has been called, so it is ended before the
        // dialog takes it.
        compoundEdit.end();
        getDialog().addEdit(compoundEdit);
        final Runnable uiUpdate = () -> {
            final SongTableModel model = getApplication().getMainWindow().getSongTable().getSongTableModel();
            final int row = model.indexOf(song);
            if (row >= 0) model.fireTableRowsUpdated(row, row);
        };
        // Runs at once on the event thread, otherwise it is queued. A song that is not in the
        // table (index -1) is skipped.
        if (SwingUtilities.isEventDispatchThread()) uiUpdate.run();
        else SwingUtilities.invokeLater(uiUpdate);
        return true;
    }

    /**
     * An empty field stands for a value that is not set, as does a number 0 in a number field.
     */
    private static Object unset(final Object value) {
        // Only Integer 0 counts as unset. A 0 of another number type is kept as a value.
        if (value instanceof String && ((String) value).isEmpty()) return null;
        if (value instanceof Integer && (Integer) value == 0) return null;
        return value;
    }

    /**
     * Null-safe equality, used to find out whether a field was changed.
     */
    public static boolean equals(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Sets the font of all labels in the given container and its children.
     */
    protected static void setLabelFont(final Container container, final Font font) {
        // JLabel is tested before Container, so a label's own children are never visited.
        for (final Component component : container.getComponents()) {
            if (component instanceof JLabel) component.setFont(font);
            else if (component instanceof Container) setLabelFont((Container) component, font);
        }
    }

    /**
     * Paints a rating (0 to 100, 20 per star) as stars.
     */
    protected static Icon createRatingStarsIcon(final int rating) {
        final Rating stars = new Rating(rating);
        final Dimension size = stars.getPreferredSize();
        stars.setSize(size);
        // BufferedImage rejects a width or height of 0, hence the minimum of 1x1.
        final BufferedImage image = new BufferedImage(Math.max(1, size.width), Math.max(1, size.height), BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g = image.createGraphics();
        stars.paint(g);
        g.dispose();
        return new ImageIcon(image);
    }
}
