package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.LanguageListCellRenderer;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.action.standard.EmbedSpecialFieldsAction;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.swing.Job;
import com.fenrerix.core.swing.ObservableUndoManager;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A SongTableEditCreator takes care of user initiated updates to the {@link com.fenrerix.beatunes.songtable.SongTable}
 * and likewise offers undo support for this.
 */
public class SongTableEditCreator {

    /**
     * The "tableedit.replace.others" flag stored here, once true, makes every later edit skip the
     * replace-in-other-songs query.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(SongTableEditCreator.class);
    private static final Logger logger = LoggerFactory.getLogger(SongTableEditCreator.class);

    /**
     * Mapping of properties to a list of related properties.
     * When a value of one of the keys is changed, the related properties are used to narrow down
     * the other songs in which the old value may also be replaced.
     */
    private static final Map<Property<?>, List<Property<String>>> propertyDependencies = new HashMap<>();

    static {
        // Only properties listed as keys can trigger the query; each value lists the properties
        // offered as narrowing options, in dialog order.
        propertyDependencies.put(Property.ALBUM_PROPERTY, Arrays.asList(Property.ALBUM_ARTIST_PROPERTY, Property.ARTIST_PROPERTY));
        propertyDependencies.put(Property.ALBUM_ARTIST_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ARTIST_PROPERTY));
        propertyDependencies.put(Property.ARTIST_PROPERTY, Collections.singletonList(Property.ALBUM_PROPERTY));
        propertyDependencies.put(Property.COMPOSER_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ARTIST_PROPERTY, Property.ALBUM_ARTIST_PROPERTY));
        propertyDependencies.put(Property.SORT_ALBUM_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ALBUM_ARTIST_PROPERTY, Property.ARTIST_PROPERTY));
        propertyDependencies.put(Property.SORT_ARTIST_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ALBUM_ARTIST_PROPERTY, Property.ARTIST_PROPERTY));
        propertyDependencies.put(Property.SORT_ALBUM_ARTIST_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ALBUM_ARTIST_PROPERTY, Property.ARTIST_PROPERTY));
        propertyDependencies.put(Property.SORT_COMPOSER_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ALBUM_ARTIST_PROPERTY, Property.ARTIST_PROPERTY, Property.COMPOSER_PROPERTY));
        propertyDependencies.put(Property.COMPILATION_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ARTIST_PROPERTY, Property.ALBUM_ARTIST_PROPERTY));
        propertyDependencies.put(Property.GENRE_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ARTIST_PROPERTY, Property.ALBUM_ARTIST_PROPERTY));
        propertyDependencies.put(Property.YEAR_PROPERTY, Collections.singletonList(Property.ALBUM_PROPERTY));
        propertyDependencies.put(Property.LANGUAGE_PROPERTY, Arrays.asList(Property.ALBUM_PROPERTY, Property.ARTIST_PROPERTY, Property.ALBUM_ARTIST_PROPERTY));
    }

    /**
     * Update the {@code value} specified for the {@link Property} in {@code songTableColumn} index in the {@code model} and create an
     * undoable edit. If there are any dependent songs or it is advisable to ask the user whether
     * the change should be done in multiple songs, a suitable query is shown.
     *
     * @param model the table model
     * @param song  the song where the edit takes place
     * @param value the new value
     * @param row   row
     * @param column   column
     */
    public void setValueUndoable(final AbstractSongTableModel model,
                                 final AudioSong song,
                                 final Object value,
                                 int row,
                                 int column) {
        final BeaTunes application = model.getApplication();
        final ObservableUndoManager undoManager =
                application.getPluginManager().getImplementation(ObservableUndoManager.class);

        // The column index is used as an ordinal into SongTableColumn, so the table's column order
        // must match the enum order.
        final SongTableColumn songColumn = SongTableColumn.values()[column];
        final Object oldValue = songColumn.getProperty().get(song);
        // Null-aware inequality: null to null counts as unchanged, null to "x" counts as changed.
        // An unchanged value never triggers the query.
        final boolean changed = (oldValue != null && !oldValue.equals(value)) || (oldValue == null && value != null);
        // Runs off the event thread because the confirmation path queries the library and the
        // writes may block; UI work inside is posted back with invokeLater.
        Runnable run = () -> {
            try {
                UndoableEdit edit;
                // The query is shown only for a real change, while the user has not chosen "don't
                // ask again", and only for a property listed in propertyDependencies.
                if (changed && !preferences.getBoolean("tableedit.replace.others", false)
                        && propertyDependencies.containsKey(songColumn.getProperty()))
                    edit = editWithConfirmation(model, song, value, row, column);
                else
                    edit = editSongValue(model, song, value, row, column);

                // special case media kind:
                // refresh the entire playlist tree
                if (songColumn == SongTableColumn.MEDIA_KIND) {
                    // Media kind affects which playlists a song appears in, so the playlist tree
                    // is refreshed after pending jobs run, on the event thread.
                    Job.runLater(() -> SwingUtilities.invokeLater(() -> application.getMainWindow().getPlayListTree().getPlayListTreeModel().refreshPlayLists()));
                }

                // special cases for key and mood:
                edit = addSpecialFieldEdits(model, edit, song, songColumn, value);
                // The lambda needs an effectively final copy, because edit is reassigned.
                final UndoableEdit finalEdit = edit;
                // The undo manager is only touched on the event thread.
                SwingUtilities.invokeLater(() -> undoManager.addEdit(finalEdit));
            } catch (final Exception e) {
                // Any failure leaves no undo entry; it is logged and shown to the user as an error
                // dialog.
                logger.error("setValueUndoable() for " + songColumn.getProperty() + " of " + song + " failed. old=" + oldValue + ", new=" + value, e);
                SwingUtilities.invokeLater(() -> MessageDialog.showErrorMessage(application, e.toString()));
            }
        };
        // Each call starts its own thread, so edits made in quick succession are not ordered
        // relative to each other here.
        new Thread(run, "SetValueUndoable").start();
    }

    /**
     * Asks whether the old value should also be replaced in other songs that hold it, optionally
     * narrowed by a related property. The dialog is shown from the calling background thread.
     */
    private UndoableEdit editWithConfirmation(final AbstractSongTableModel model,
                                              final AudioSong song,
                                              final Object value,
                                              int row,
                                              int column) throws Exception {
        final BeaTunes application = model.getApplication();
        SwingUtilities.invokeLater(() -> application.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));
        try {
            final SongTableColumn songColumn = SongTableColumn.values()[column];
            final List<Property<String>> dependencies = propertyDependencies.get(songColumn.getProperty());
            final Object oldValue = songColumn.getProperty().get(song);
            final MediaLibrary mediaLibrary = application.getMediaLibrary();

            // Includes the edited song itself, so a size of 1 means no other song uses the old
            // value.
            final List<Long> songIdsWithProperties = mediaLibrary.getSongIdsWithProperties(Collections.singletonMap(songColumn.getPropertyName(), oldValue));
            UndoableEdit edit;
            // if the old value is used in other songs
            if (songIdsWithProperties.size() > 1) {
                // ... collect the subsets of those songs that also share a related property
                final Map<Property<String>, List<Long>> relatedSongIdsByProperty = new LinkedHashMap<>();
                dependencies.forEach(
                        dependency -> {
                            final List<Long> relatedSongIds = findSongIdsWithRelatedProperty(mediaLibrary, song, songColumn, oldValue, dependency);
                            // A subset is offered only if it contains another song and differs
                            // from the full set. Example: 20 songs share the artist, and 12 of
                            // them also share the album, so "album" is offered; if all 20 share
                            // it, the option would be the same as "Yes".
                            if (relatedSongIds.size() > 1 && relatedSongIds.size() != songIdsWithProperties.size()) {
                                relatedSongIdsByProperty.put(dependency, relatedSongIds);
                            }
                        });
                // this entire computation may have been long-running, so reset cursor now
                application.getMainWindow().setCursor(null);
                // With no narrowing option left, a plain yes/no dialog is enough.
                if (relatedSongIdsByProperty.isEmpty()) {
                    final ConfirmationDialog dialog = new ConfirmationDialog(
                            application,
                            model.getApplication().getMainWindow(),
                            application.localize("Also_replace_old_" + songColumn.getProperty().getName() + "_X_in_other_songs_with_the_new_value_Y",
                                    toDisplayValue(application, songColumn.getProperty(), oldValue),
                                    toDisplayValue(application, songColumn.getProperty(), value))
                    );
                    // Button 0 means yes: every song with the old value is rewritten as one
                    // undoable edit.
                    if (dialog.showDialog() == 0) {
                        edit = replaceValueInSongs(model, songIdsWithProperties, oldValue, value, column);
                    } else {
                        edit = editSongValue(model, song, value, row, column);
                    }
                    // Saved after the dialog closes, so the checkbox reflects what the user chose.
                    preferences.putBoolean("tableedit.replace.others", dialog.dontShowAgain());
                } else {
                    // there are multiple other songs to choose from
                    final MessageDialog dialog = new MessageDialog(
                            model.getApplication().getMainWindow(),
                            application.localize("Also_replace_old_" + songColumn.getProperty().getName() + "_X_in_other_songs_with_the_new_value_Y",
                                    toDisplayValue(application, songColumn.getProperty(), oldValue),
                                    toDisplayValue(application, songColumn.getProperty(), value)),
                            3,
                            0);
                    // Maps each radio button's model to the song ids it stands for, so
                    // group.getSelection() resolves to a list.
                    final Map<ButtonModel, List<Long>> songIdsByButton = new HashMap<>();
                    final JPanel panel = new JPanel();
                    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
                    final ButtonGroup group = new ButtonGroup();
                    final JRadioButton selectAll = new JRadioButton(application.localize("Yes") + ".");
                    songIdsByButton.put(selectAll.getModel(), songIdsWithProperties);
                    group.add(selectAll);
                    // "Yes" (all songs) is the default unless an album option follows, which then
                    // takes the selection.
                    selectAll.setSelected(true);
                    panel.add(selectAll);
                    relatedSongIdsByProperty.forEach((property, relatedSongIds) -> {
                                final JRadioButton option = new JRadioButton(application.localize("If_" + property.getName() + "_is_also_Z",
                                        toDisplayValue(application, property, property.get(song))));
                                panel.add(option);
                                songIdsByButton.put(option.getModel(), relatedSongIds);
                                group.add(option);
                                // the album option is selected in advance
                                if (property == Property.ALBUM_PROPERTY) {
                                    option.setSelected(true);
                                }
                            }
                    );
                    // Spacing scaled for high-density displays.
                    panel.add(Box.createRigidArea(new Dimension(0, 10 * ImageFX.getScaleFactor())));
                    final JCheckBox box = new JCheckBox(application.localize("Do_not_ask_again"));
                    panel.add(box);
                    dialog.setComponent(panel);
                    if (dialog.showDialog() == 0) {
                        // A ButtonGroup always has one selected button here, because "Yes" starts
                        // selected, so the lookup never yields null.
                        edit = replaceValueInSongs(model, songIdsByButton.get(group.getSelection()), oldValue, value, column);
                    } else {
                        edit = editSongValue(model, song, value, row, column);
                    }
                    // Saved after the dialog closes, so the checkbox reflects what the user chose.
                    preferences.putBoolean("tableedit.replace.others", box.isSelected());
                }
            } else {
                // no other songs to consider
                edit = editSongValue(model, song, value, row, column);
            }
            return edit;
        } finally {
            // Posted to the event thread; this also covers paths that return early or throw.
            SwingUtilities.invokeLater(() -> application.getMainWindow().setCursor(null));
        }
    }

    /**
     * Turns values into text for localized messages: booleans become Yes/No, null becomes an
     * escaped "<Undefined>" marker, and languages get their display name.
     */
    private Object toDisplayValue(final BeaTunes application, Property<?> property, final Object value) {
        Object displayValue;
        if (value instanceof Boolean) {
            displayValue = (Boolean) value ? application.localize("Yes") : application.localize("No");
        } else if (value == null) {
            displayValue = "&lt;" + application.localize("Undefined") + "&gt;";
        } else if (property == Property.LANGUAGE_PROPERTY) {
            displayValue = LanguageListCellRenderer.toText(value, application.getLocale());
        } else if (property == Property.YEAR_PROPERTY) {
            displayValue = "" + value;
        } else {
            displayValue = value;
        }
        return displayValue;
    }

    /**
     * Returns the songs that share both the old value and this song's value of the related
     * property; it is empty when the song has no usable related value, so that option is never
     * offered.
     */
    private List<Long> findSongIdsWithRelatedProperty(final MediaLibrary library, final AudioSong song,
                                                      final SongTableColumn songColumn, final Object oldValue, final Property<String> relatedProperty) {
        List<Long> songIds;
        if (hasValue(song, relatedProperty)) {
            final Map<String, Object> map = new HashMap<>();
            map.put(songColumn.getPropertyName(), oldValue);
            map.put(relatedProperty.getName(), relatedProperty.get(song));
            songIds = library.getSongIdsWithProperties(map);
        } else {
            songIds = Collections.emptyList();
        }
        return songIds;
    }

    private boolean hasValue(AudioSong song, Property<String> relatedProperty) {
        // Blank values are treated as absent, so an empty album never narrows the selection.
        return relatedProperty.get(song) != null && !relatedProperty.get(song).isBlank();
    }

    private UndoableEdit replaceValueInSongs(final AbstractSongTableModel model,
                                             final List<Long> songIds,
                                             final Object oldValue,
                                             final Object newValue,
                                             final int column) {
        // Raw Property type, so values of any type can be set here.
        final Property property = SongTableColumn.values()[column].getProperty();
        // The change is applied immediately; the returned edit only replays it. Undo writes the
        // one old value back to every song, even if some songs differed before.
        setValueInSongs(model, songIds, property, newValue, column);

        return new AbstractUndoableEdit() {
            @Override
            public void undo() throws CannotUndoException {
                super.undo();
                setValueInSongs(model, songIds, property, oldValue, column);
            }

            @Override
            public void redo() throws CannotRedoException {
                super.redo();
                setValueInSongs(model, songIds, property, newValue, column);
            }

            @Override
            public String getPresentationName() {
                return property.getLabel();
            }
        };
    }

    /**
     * Set the given {@code value} for the song id in the list and, as a side effect,
     * fire repaint events where the song id is in the songs list.
     *
     * @param model    the table model
     * @param songIds  the ids
     * @param property the property
     * @param value    the value to set
     * @param column   the column
     */
    private void setValueInSongs(final AbstractSongTableModel model, final List<Long> songIds, final Property<Object> property, final Object value, final int column) {
        final MediaLibrary mediaLibrary = model.getApplication().getMediaLibrary();
        final List<Runnable> uiUpdates = new ArrayList<>(songIds.size());
        songIds.forEach(songId -> {
            final AudioSong song = mediaLibrary.getSong(songId);
            // Writes are queued without waiting; the songs may not be updated yet when this method
            // returns.
            mediaLibrary.serialExecute(() -> property.set(song, value));
            int rowIndex = model.indexOf(song);
            // Only songs visible in this model get a cell repaint; a negative index means the song
            // is not in the table.
            if (rowIndex >= 0) uiUpdates.add(() -> model.fireTableCellUpdated(rowIndex, column));
        });
        // wait for the writes to happen, then run the UI updates
        new Thread(() -> {
            try {
                // Blocks until the queued writes are done, so the repaint shows the written
                // values; when interrupted, no repaint happens.
                mediaLibrary.flushPendingWrites();
                SwingUtilities.invokeLater(() -> uiUpdates.forEach(Runnable::run));
            } catch (InterruptedException e) {
                logger.error(e.toString(), e);
            }
        }, "Post-Flush-UI-Update").start();
    }

    /**
     * Set the value of the property that this table column represents.
     *
     * @param song   the song
     * @param value  the new value
     * @param row   row index of this property
     * @param columnIndex column index of this property
     * @return {@link UndoableEdit} that reflects the property's old and new value
     * @throws Exception
     */
    private UndoableEdit editSongValue(final AbstractSongTableModel model, final AudioSong song, final Object value, int row, int columnIndex) throws Exception {
        final SongTableColumn songColumn = SongTableColumn.values()[columnIndex];
        BeaTunes application = model.getApplication();
        // create a property edit
        final Property.PropertyUndoableEdit edit = application.getMediaLibrary().serialExecute(
                () -> ((Property) songColumn.getProperty()).setUndoable(song, value));
        // translate the presentation name
        edit.setPresentationName(application.localize(edit.getPresentationName()));
        // set the UI update
        edit.setUIUpdate(() -> model.fireTableCellUpdated(row, columnIndex));
        // and return it
        return edit;
    }

    /**
     * Additional processing of side effect modifications to songs.
     *
     * @param edit       the undoable edit
     * @param song       the song
     * @param songColumn the column
     * @param value      the new value
     * @return the undoable edit that takes the additional edits into account
     */
    private UndoableEdit addSpecialFieldEdits(final AbstractSongTableModel model,
                                              UndoableEdit edit,
                                              final AudioSong song,
                                              final SongTableColumn songColumn,
                                              final Object value) throws Exception {
        BeaTunes application = model.getApplication();
        // special case key:
        // whenever the key is unset, the tuning is unset as well
        if (songColumn == SongTableColumn.KEY && value == null) {
            // Tuning belongs to the key, so clearing the key also clears the tuning in the same
            // undo step.
            final Property.PropertyUndoableEdit tuningEdit = (Property.PropertyUndoableEdit) application.getMediaLibrary().serialExecute(() ->
                    SongTableColumn.TUNING.getProperty().setUndoable(song, null));
            tuningEdit.setPresentationName(application.localize(tuningEdit.getPresentationName()));
            if (edit instanceof Property.PropertyUndoableEdit) {
                final Property.PropertyUndoableEdit keyEdit = (Property.PropertyUndoableEdit) edit;
                // Reuses the key cell's repaint so undoing the tuning refreshes the row as well.
                tuningEdit.setUIUpdate(keyEdit.getUIUpdate());
            }
            // replace the original edit
            final CompoundEdit compoundEdit = new CompoundEdit();
            compoundEdit.addEdit(edit);
            compoundEdit.addEdit(tuningEdit);
            // end() closes the compound, so undo and redo treat both edits as one step; they undo
            // in reverse order.
            compoundEdit.end();
            edit = compoundEdit;

        // special case mood:
        // also set the mood keywords
        } else if (songColumn == SongTableColumn.MOOD) {
            final MediaLibrary mediaLibrary = application.getMediaLibrary();
            final Mood mood = (Mood) value;
            final Property.PropertyUndoableEdit moodEdit = (Property.PropertyUndoableEdit) mediaLibrary.serialExecute(() ->
                    Property.MOOD_KEYWORDS_PROPERTY.setUndoable(song, new HashSet<>(EmbedSpecialFieldsAction.toMoodKeywords(application, mood))));
            moodEdit.setPresentationName(application.localize(moodEdit.getPresentationName()));
            if (edit instanceof Property.PropertyUndoableEdit) {
                moodEdit.setUIUpdate(((Property.PropertyUndoableEdit) edit).getUIUpdate());
            }
            // replace the original edit
            final CompoundEdit compoundEdit = new CompoundEdit();
            compoundEdit.addEdit(edit);
            compoundEdit.addEdit(moodEdit);
            compoundEdit.end();
            edit = compoundEdit;
        }
        return edit;
    }
}
