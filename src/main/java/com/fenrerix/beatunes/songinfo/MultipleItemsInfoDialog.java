/*
 * Modal dialog with one row per song property: a check box, a localized label and an editor, each
 * row held as a Field that knows how to read its editor and write its property. setSongs fills
 * every editor with the value all songs share and then clears the boxes; typing or choosing in an
 * editor checks its box again. onOK reads the checked values on the event thread and closes the
 * dialog. A background thread then writes each value to every song through the library's serial
 * executor. All resulting edits go into one compound edit, which reaches the undo manager on the
 * event thread, followed by a table refresh.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.KeyComboBox;
import com.fenrerix.beatunes.LanguageComboBox;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.MoodComboBox;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.RatingComboBox;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.Tags;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.core.swing.ObservableUndoManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.undo.CompoundEdit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog that edits the information of several songs at once. Only fields whose box is checked
 * are written, to all songs, as one edit that can be undone.
 */
public class MultipleItemsInfoDialog extends JDialog {

    private static final Logger logger = LoggerFactory.getLogger(MultipleItemsInfoDialog.class);

    private final BeaTunes application;
    /**
     * Rows in the order they were added; a field's index in this list equals its grid row, because
     * addField uses the list size as gridy before adding.
     */
    private final List<Field<?>> fields = new ArrayList<>();
    private final JLabel countLabel = new JLabel();
    /**
     * Replaced by a copy on each setSongs call. onOK hands its current reference to the writer
     * thread.
     */
    private Collection<AudioSong> songs = new ArrayList<>();

    public MultipleItemsInfoDialog(final BeaTunes application) {
        super(application.getMainWindow());
        this.application = application;
        setModal(true);
        setTitle(application.localize("Multiple_Item_Information"));
        final JPanel fieldPanel = new JPanel(new GridBagLayout());
        fieldPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        addTextField(fieldPanel, Property.ARTIST_PROPERTY);
        addTextField(fieldPanel, Property.ALBUM_ARTIST_PROPERTY);
        addTextField(fieldPanel, Property.ALBUM_PROPERTY);
        addTextField(fieldPanel, Property.GROUPING_PROPERTY);
        addTextField(fieldPanel, Property.COMPOSER_PROPERTY);
        addTextField(fieldPanel, Property.COMMENT_PROPERTY);
        addTextField(fieldPanel, Property.GENRE_PROPERTY);
        // The supplier casts the formatted field's value to Integer when onOK reads it.
        final JFormattedTextField yearField = new JFormattedTextField(new IntegerFormatter());
        addField(fieldPanel, Property.YEAR_PROPERTY, yearField, () -> (Integer) yearField.getValue());
        final JTextField tagsField = new JTextField();
        // A new Tags object is built from the field's text each time the value is read.
        addField(fieldPanel, Property.TAGS_PROPERTY, tagsField, () -> new Tags(tagsField.getText()));
        final KeyComboBox keyComboBox = new KeyComboBox();
        addField(fieldPanel, Property.KEY_PROPERTY, keyComboBox, () -> (com.fenrerix.audiokern.key.Key) keyComboBox.getSelectedItem());
        final MoodComboBox moodComboBox = new MoodComboBox();
        addField(fieldPanel, Property.MOOD_PROPERTY, moodComboBox, () -> (com.fenrerix.audiokern.mood.Mood) moodComboBox.getSelectedItem());
        final LanguageComboBox languageComboBox = new LanguageComboBox();
        // The language is stored as the three-letter code of the selected locale, for example
        // "deu" for German. No selection writes null.
        addField(fieldPanel, Property.LANGUAGE_PROPERTY, languageComboBox, () -> {
            final Locale locale = (Locale) languageComboBox.getSelectedItem();
            return locale == null ? null : locale.getISO3Language();
        });
        final RatingComboBox ratingComboBox = new RatingComboBox();
        addField(fieldPanel, Property.MY_RATING_PROPERTY, ratingComboBox, () -> (Integer) ratingComboBox.getSelectedItem());
        final JCheckBox compilationCheckBox = new JCheckBox(application.localize("Part_of_a_compilation"));
        // isSelected is boxed to a Boolean, so an unchecked editor writes false rather than
        // clearing the value.
        addField(fieldPanel, Property.COMPILATION_PROPERTY, compilationCheckBox, compilationCheckBox::isSelected);

        final JButton okButton = new JButton(application.localize("OK"));
        okButton.addActionListener(e -> onOK());
        final JButton cancelButton = new JButton(application.localize("Cancel"));
        // Cancel, like Escape below, closes the dialog without writing anything.
        cancelButton.addActionListener(e -> dispose());
        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(cancelButton);
        buttonPanel.add(okButton);
        final JPanel contentPane = new JPanel(new BorderLayout());
        countLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        contentPane.add(countLabel, BorderLayout.NORTH);
        contentPane.add(fieldPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        contentPane.registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        setContentPane(contentPane);
        // Enter triggers OK anywhere in the dialog.
        getRootPane().setDefaultButton(okButton);
        // Sets the font of the count label and all row labels. Check boxes are not labels, so the
        // compilation box keeps its own font.
        AbstractSongInfoPane.setLabelFont(contentPane, UICustomizer.getStandardFont());
        // Packs only after all rows exist, so the size fits them. The dialog is centered on its
        // owner after packing, once its size is known.
        pack();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Sets the songs to edit. Each field shows the value all songs share, or stays empty.
     */
    public void setSongs(final Collection<AudioSong> songs) {
        // The copy is taken at once. The count label and editors are filled later on the event
        // queue, from this copy.
        this.songs = new ArrayList<>(songs);
        SwingUtilities.invokeLater(() -> {
            countLabel.setText(application.localize("X_items", this.songs.size()));
            for (final Field<?> field : fields) {
                // Each show ends by clearing its row's box, because filling an editor fires the
                // listeners that would check it.
                field.show(this.songs);
            }
        });
    }

    /**
     * Writes every checked field to all songs, as one undoable edit.
     */
    void onOK() {
        // The editors are read here, before the dialog closes and before the thread starts, so the
        // worker never touches Swing components. The two lists stay index-aligned: value i belongs
        // to field i.
        final List<Field<?>> checkedFields = new ArrayList<>();
        final List<Object> checkedValues = new ArrayList<>();
        for (final Field<?> field : fields) {
            if (field.checkBox.isSelected()) {
                checkedFields.add(field);
                checkedValues.add(field.value.get());
            }
        }
        // The dialog closes in every case, even when nothing was checked.
        dispose();
        // With no checked field or no songs, nothing is written and no undo entry is made.
        if (checkedFields.isEmpty() || songs.isEmpty()) return;
        // A local reference, so a later setSongs cannot change which songs this thread writes.
        final Collection<AudioSong> songsToEdit = songs;
        new Thread(() -> {
            try {
                final MediaLibrary mediaLibrary = application.getMediaLibrary();
                final CompoundEdit compoundEdit = new CompoundEdit();
                // Writes field by field, and within each field song by song. For example, 2
                // checked fields and 3 songs give 6 edits in one compound edit, which is undone as
                // a whole.
                for (int i = 0; i < checkedFields.size(); i++) {
                    checkedFields.get(i).write(mediaLibrary, songsToEdit, compoundEdit, checkedValues.get(i));
                }
                compoundEdit.end();
                final ObservableUndoManager undoManager = application.getPluginManager().getImplementation(ObservableUndoManager.class);
                // Registering the edit and refreshing the whole table run on the event thread.
                // Many rows may have changed, so the whole table is refreshed rather than single
                // rows.
                SwingUtilities.invokeLater(() -> {
                    undoManager.addEdit(compoundEdit);
                    application.getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();
                });
            } catch (Exception e) {
                logger.error("Failed to edit " + songsToEdit.size() + " songs", e);
                SwingUtilities.invokeLater(() -> MessageDialog.showErrorMessage(application, e.toString()));
            }
        }, "MultipleItemsInfo").start();
    }

    /**
     * The supplier returns the raw text, untrimmed, so a checked empty field writes an empty
     * string.
     */
    private void addTextField(final JPanel panel, final Property<String> property) {
        final JTextField textField = new JTextField(30);
        addField(panel, property, textField, textField::getText);
    }

    /**
     * Each add uses a relative column, so the check box, label and editor fill columns 0, 1 and 2
     * of row fields.size(). Only the editor gets fill and weight, so the editor column takes the
     * extra width.
     */
    private <T> void addField(final JPanel panel, final Property<T> property, final JComponent editor, final Supplier<T> value) {
        final Field<T> field = new Field<>(property, editor, value);
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = fields.size();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.WEST;
        panel.add(field.checkBox, gbc);
        panel.add(new JLabel(application.localize(property.getLabel())), gbc);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        panel.add(editor, gbc);
        fields.add(field);
    }

    /**
     * One editable property: the box that says whether it is written, its editor and how to read
     * the editor.
     */
    private class Field<T> {

        /**
         * Whether this property is written on OK.
         */
        private final JCheckBox checkBox = new JCheckBox();
        private final Property<T> property;
        private final JComponent editor;
        private final Supplier<T> value;

        Field(final Property<T> property, final JComponent editor, final Supplier<T> value) {
            this.property = property;
            this.editor = editor;
            this.value = value;
            // When a combo box uses the application's list renderer, the renderer is given the
            // application.
            if (editor instanceof JComboBox && ((JComboBox) editor).getRenderer() instanceof BeaTunesListCellRenderer) {
                ((BeaTunesListCellRenderer) ((JComboBox) editor).getRenderer()).setApplication(application);
            }
            // using an editor checks its box
            if (editor instanceof JTextField) {
                ((JTextField) editor).getDocument().addDocumentListener(new DocumentListener() {
                    // Inserted or removed text counts as an edit. This includes text set by show,
                    // which is why show clears the box afterwards.
                    public void insertUpdate(final DocumentEvent e) {
                        checkBox.setSelected(true);
                    }

                    public void removeUpdate(final DocumentEvent e) {
                        checkBox.setSelected(true);
                    }

                    // For a plain text document this event reports attribute changes, not text, so
                    // it does not check the box.
                    public void changedUpdate(final DocumentEvent e) {
                    }
                });
            } else if (editor instanceof JComboBox) {
                ((JComboBox) editor).addActionListener(e -> checkBox.setSelected(true));
            } else if (editor instanceof JCheckBox) {
                ((JCheckBox) editor).addActionListener(e -> checkBox.setSelected(true));
            }
        }

        /**
         * Shows the value that all songs share; with differing values the editor stays empty.
         */
        void show(final Collection<AudioSong> songs) {
            // The first song's value becomes the candidate, and the first differing value clears
            // it and ends the loop. For example, years 2001, 2001, 1999 give null, so the editor
            // is empty; three songs from 2001 show 2001. An empty collection also gives null.
            Object shared = null;
            boolean first = true;
            for (final AudioSong song : songs) {
                final Object songValue = property.get(song);
                if (first) shared = songValue;
                else if (!AbstractSongInfoPane.equals(shared, songValue)) {
                    shared = null;
                    break;
                }
                first = false;
            }
            // Subclasses are tested before their parents: JFormattedTextField before JTextField,
            // LanguageComboBox before JComboBox. The stored language code is turned back into a
            // Locale for display. The compilation box is checked only when all songs share true.
            if (editor instanceof JFormattedTextField) ((JFormattedTextField) editor).setValue(shared);
            else if (editor instanceof JTextField) ((JTextField) editor).setText(shared == null ? "" : shared.toString());
            else if (editor instanceof LanguageComboBox) ((JComboBox) editor).setSelectedItem(shared == null ? null : com.fenrerix.core.lang.Languages.getLocale((String) shared));
            else if (editor instanceof JComboBox) ((JComboBox) editor).setSelectedItem(shared);
            else if (editor instanceof JCheckBox) ((JCheckBox) editor).setSelected(Boolean.TRUE.equals(shared));
            // showing values is not an edit
            checkBox.setSelected(false);
        }

        @SuppressWarnings("unchecked")
        void write(final MediaLibrary mediaLibrary, final Collection<AudioSong> songs, final CompoundEdit compoundEdit, final Object editorValue) throws Exception {
            // The cast holds because editorValue came from this field's own supplier.
            final T newValue = (T) editorValue;
            for (final AudioSong song : songs) {
                // Each song gets its own call on the library's serial executor. The edit it
                // returns is renamed with the localized presentation name and then added to the
                // shared compound edit.
                final Property.PropertyUndoableEdit<T> edit = mediaLibrary.serialExecute(() -> property.setUndoable(song, newValue));
                edit.setPresentationName(application.localize(edit.getPresentationName()));
                compoundEdit.addEdit(edit);
            }
        }
    }
}
