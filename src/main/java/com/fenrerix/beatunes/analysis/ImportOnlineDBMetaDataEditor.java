/*
 * Swing form that edits the settings of an ImportOnlineDBMetaData task and remembers them in
 * per-user Preferences between sessions. The constructor builds the widgets, restores the last
 * saved choices, and wires listeners so that the seven song property checkboxes are enabled only
 * while the import-missing or replace-existing mode is chosen and the form itself is enabled.
 * setTask copies a task's flags into the widgets. getTask copies them back into a task and saves
 * every flag to Preferences, which is what the next constructor call restores. init must follow
 * setApplication, since it fetches localized labels through the application.
 */
package com.fenrerix.beatunes.analysis;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Dimension;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.prefs.Preferences;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ImportOnlineDBMetaDataEditor implements TaskEditor<ImportOnlineDBMetaData> {

    /**
     * Preferences node for this class's package, shared by all instances; the keys below are
     * written in getTask and read back in the constructor.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(ImportOnlineDBMetaDataEditor.class);

    /**
     * Only written, as true when neither replace nor import is selected, and read to restore the
     * just-lookup mode.
     */
    private static final String ANALYSISOPTIONS_JUST_LOOKUP = "analysisoptions.just.lookup";
    private static final String ANALYSISOPTIONS_REPLACE_EXISTING = "analysisoptions.replace.existing";
    private static final String ANALYSISOPTIONS_IMPORT_MISSING = "analysisoptions.import.missing";
    private static final String ANALYSISOPTIONS_FORCE_FINGERPRINT = "analysisoptions.force.fingerprint";
    private static final String ANALYSISOPTIONS_SONG_PROPERTY_NAME = "analysisoptions.songproperty.name";
    private static final String ANALYSISOPTIONS_SONG_PROPERTY_ARTIST = "analysisoptions.songproperty.artist";
    private static final String ANALYSISOPTIONS_SONG_PROPERTY_ALBUM = "analysisoptions.songproperty.album";
    private static final String ANALYSISOPTIONS_SONG_PROPERTY_TRACKNUMBER = "analysisoptions.songproperty.tracknumber";
    private static final String ANALYSISOPTIONS_SONG_PROPERTY_GENRE = "analysisoptions.songproperty.genre";
    private static final String ANALYSISOPTIONS_SONG_PROPERTY_YEAR = "analysisoptions.songproperty.year";
    private static final String ANALYSISOPTIONS_SONG_PROPERTY_RATING = "analysisoptions.songproperty.rating";

    public ImportOnlineDBMetaDataEditor() {
        $$$setupUI$$$();
        // The restore defaults (false, true, false for the three modes) make import-missing data
        // the selected mode when nothing has been saved yet.
        justLookupIdsRadioButton.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_JUST_LOOKUP, false));
        // Disabling a container does not disable its children in Swing, so each control listens to
        // the root panel's enabled property and copies the new value.
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                justLookupIdsRadioButton.setEnabled((Boolean) evt.getNewValue());
            }
        });
        importMissingDataRadioButton.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_IMPORT_MISSING, true));
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                importMissingDataRadioButton.setEnabled((Boolean) evt.getNewValue());
            }
        });
        replaceExistingDataRadioButton.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_REPLACE_EXISTING, false));
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                replaceExistingDataRadioButton.setEnabled((Boolean) evt.getNewValue());
            }
        });
        // Re-enabling the root must not re-enable the property checkboxes while only ids are
        // looked up, so this listener combines the new enabled value with the current mode.
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                final boolean enabled = (Boolean) evt.getNewValue();
                setEnabledPropertyPanel(enabled && (importMissingDataRadioButton.isSelected() || replaceExistingDataRadioButton.isSelected()));
            }
        });
        forceFingerprintLookupCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_FORCE_FINGERPRINT, false));
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                forceFingerprintLookupCheckBox.setEnabled((Boolean) evt.getNewValue());
            }
        });
        // Fired on any state change of the three mode buttons; it looks only at the mode, not at
        // whether the root panel is enabled.
        final ChangeListener changeListener = new ChangeListener() {
            @Override
            public void stateChanged(final ChangeEvent e) {
                setEnabledPropertyPanel(importMissingDataRadioButton.isSelected() || replaceExistingDataRadioButton.isSelected());
            }
        };
        // Sets the initial state before the change listener is attached, so the checkboxes start
        // disabled when neither import nor replace was restored as selected.
        setEnabledPropertyPanel(importMissingDataRadioButton.isSelected() || replaceExistingDataRadioButton.isSelected());
        replaceExistingDataRadioButton.addChangeListener(changeListener);
        importMissingDataRadioButton.addChangeListener(changeListener);
        justLookupIdsRadioButton.addChangeListener(changeListener);
        // These override the checked-by-default state from $$$setupUI$$$, falling back to true
        // when no preference exists.
        nameCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_SONG_PROPERTY_NAME, true));
        artistCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_SONG_PROPERTY_ARTIST, true));
        albumCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_SONG_PROPERTY_ALBUM, true));
        trackCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_SONG_PROPERTY_TRACKNUMBER, true));
        genreCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_SONG_PROPERTY_GENRE, true));
        yearCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_SONG_PROPERTY_YEAR, true));
        ratingCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_SONG_PROPERTY_RATING, true));
        // The group is formed only after the saved selections are applied, so those calls don't
        // clear one another; ButtonGroup.add keeps the first selected button added and deselects
        // any later selected one, and from here on selecting one mode clears the others.
        final ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(justLookupIdsRadioButton);
        buttonGroup.add(replaceExistingDataRadioButton);
        buttonGroup.add(importMissingDataRadioButton);
    }

    /**
     * Builds the form: the import mode buttons on top, the song property checkboxes below.
     */
    private void $$$setupUI$$$() {
        // Root panel with two rows, the mode panel in row 0 and the property panel in row 1; it is
        // transparent so the host's background shows through.
        component = new JPanel();
        component.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        component.setOpaque(false);
        final JPanel modePanel = new JPanel();
        // Four rows in display order: just-lookup (row 0), import-missing (row 1),
        // replace-existing (row 2), then the fingerprint checkbox (row 3); the buttons are added
        // out of that order, but the row argument of each GridConstraints decides placement.
        modePanel.setLayout(new GridLayoutManager(4, 1, new Insets(0, 0, 0, 0), -1, 0));
        modePanel.setOpaque(false);
        component.add(modePanel, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        replaceExistingDataRadioButton = new JRadioButton();
        replaceExistingDataRadioButton.setMargin(new Insets(0, 3, 0, 3));
        replaceExistingDataRadioButton.setOpaque(false);
        // Placeholder label; init replaces this and every other text set here with a localized
        // one.
        replaceExistingDataRadioButton.setText("Replace existing song properties with data");
        modePanel.add(replaceExistingDataRadioButton, new GridConstraints(2, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        importMissingDataRadioButton = new JRadioButton();
        importMissingDataRadioButton.setMargin(new Insets(0, 3, 0, 3));
        importMissingDataRadioButton.setOpaque(false);
        importMissingDataRadioButton.setText("Import missing data");
        modePanel.add(importMissingDataRadioButton, new GridConstraints(1, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        justLookupIdsRadioButton = new JRadioButton();
        justLookupIdsRadioButton.setMargin(new Insets(0, 3, 0, 3));
        justLookupIdsRadioButton.setOpaque(false);
        justLookupIdsRadioButton.setText("Don't import song info, just look up ids");
        modePanel.add(justLookupIdsRadioButton, new GridConstraints(0, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        forceFingerprintLookupCheckBox = new JCheckBox();
        forceFingerprintLookupCheckBox.setMargin(new Insets(0, 3, 0, 3));
        forceFingerprintLookupCheckBox.setText("Force lookup via fingerprint, not metadata");
        modePanel.add(forceFingerprintLookupCheckBox, new GridConstraints(3, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        propertyPanel = new JPanel();
        // Two columns of checkboxes with a 40-pixel left inset, so they appear indented under the
        // mode buttons; Rating sits alone in row 3, column 0.
        propertyPanel.setLayout(new GridLayoutManager(4, 2, new Insets(0, 40, 0, 0), -1, 0));
        propertyPanel.setOpaque(false);
        component.add(propertyPanel, new GridConstraints(1, 0, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        nameCheckBox = new JCheckBox();
        nameCheckBox.setSelected(true);
        nameCheckBox.setText("Name");
        propertyPanel.add(nameCheckBox, new GridConstraints(0, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        artistCheckBox = new JCheckBox();
        artistCheckBox.setSelected(true);
        artistCheckBox.setText("Artist");
        propertyPanel.add(artistCheckBox, new GridConstraints(0, 1, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        albumCheckBox = new JCheckBox();
        albumCheckBox.setSelected(true);
        albumCheckBox.setText("Album");
        propertyPanel.add(albumCheckBox, new GridConstraints(1, 0, 1, 1, 8, 0, 3, 0, null, new Dimension(73, 25), null, 0, false));
        trackCheckBox = new JCheckBox();
        trackCheckBox.setSelected(true);
        trackCheckBox.setText("Track #");
        propertyPanel.add(trackCheckBox, new GridConstraints(1, 1, 1, 1, 8, 0, 3, 0, null, new Dimension(79, 25), null, 0, false));
        yearCheckBox = new JCheckBox();
        yearCheckBox.setSelected(true);
        yearCheckBox.setText("Year");
        propertyPanel.add(yearCheckBox, new GridConstraints(2, 1, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        genreCheckBox = new JCheckBox();
        genreCheckBox.setSelected(true);
        genreCheckBox.setText("Genre");
        propertyPanel.add(genreCheckBox, new GridConstraints(2, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        ratingCheckBox = new JCheckBox();
        ratingCheckBox.setSelected(true);
        ratingCheckBox.setText("Rating");
        propertyPanel.add(ratingCheckBox, new GridConstraints(3, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
    }

    /**
     * Toggles the panel and every checkbox individually, since setEnabled on a JPanel leaves its
     * children untouched; a checkbox added to the form must also be added here.
     */
    private void setEnabledPropertyPanel(boolean enabled) {
        propertyPanel.setEnabled(enabled);
        nameCheckBox.setEnabled(enabled);
        artistCheckBox.setEnabled(enabled);
        albumCheckBox.setEnabled(enabled);
        trackCheckBox.setEnabled(enabled);
        genreCheckBox.setEnabled(enabled);
        yearCheckBox.setEnabled(enabled);
        ratingCheckBox.setEnabled(enabled);
    }

    /**
     * Root of the form, returned by both getComponent and $$$getRootComponent$$$.
     */
    private JPanel component;
    private JRadioButton justLookupIdsRadioButton;
    private JRadioButton replaceExistingDataRadioButton;
    private JRadioButton importMissingDataRadioButton;
    private JCheckBox forceFingerprintLookupCheckBox;
    private JCheckBox nameCheckBox;
    private JCheckBox artistCheckBox;
    private JCheckBox albumCheckBox;
    private JCheckBox trackCheckBox;
    private JCheckBox yearCheckBox;
    private JCheckBox genreCheckBox;
    private JCheckBox ratingCheckBox;
    private JPanel propertyPanel;

    /**
     * Set by setApplication; until then it is null and init would fail when dereferencing it.
     */
    private BeaTunes beaTunes;
    @Override
    public void setApplication(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    @Override
    public BeaTunes getApplication() {
        return beaTunes;
    }

    /**
     * Requires setApplication to have been called first; only the labels change, not selections or
     * enabled states.
     */
    @Override
    public void init() {
        justLookupIdsRadioButton.setText(getApplication().localize("Don_t_import_song_info_just_look_up_track_ID"));
        importMissingDataRadioButton.setText(getApplication().localize("Import_missing_data"));
        replaceExistingDataRadioButton.setText(getApplication().localize("Replace_existing_song_properties"));
        forceFingerprintLookupCheckBox.setText(getApplication().localize("Force_lookup_via_fingerprint_not_metadata"));
        nameCheckBox.setText(getApplication().localize("Name"));
        artistCheckBox.setText(getApplication().localize("Artist"));
        albumCheckBox.setText(getApplication().localize("Album"));
        trackCheckBox.setText(getApplication().localize("Track_Number"));
        genreCheckBox.setText(getApplication().localize("Genre"));
        yearCheckBox.setText(getApplication().localize("Year"));
        ratingCheckBox.setText(getApplication().localize("Rating"));
    }

    @Override
    public JComponent getComponent() {
        return component;
    }

    @Override
    public void setTask(final ImportOnlineDBMetaData task) {
        // Within a ButtonGroup a setSelected(false) call does not deselect the group's current
        // button, so only true values change the mode here; if both flags are true,
        // replace-existing wins because it is selected last.
        importMissingDataRadioButton.setSelected(task.isImportMissingData());
        replaceExistingDataRadioButton.setSelected(task.isReplaceExistingData());
        // Inverted mapping: a task with useOnlineResources false shows a checked fingerprint box.
        forceFingerprintLookupCheckBox.setSelected(!task.isUseOnlineResources());
        // Needed because the false values above cannot clear the mode shown before; with both
        // flags false this selects just-lookup, which in turn deselects the previous mode.
        justLookupIdsRadioButton.setSelected(!task.isReplaceExistingData() && !task.isImportMissingData());
        nameCheckBox.setSelected(task.isImportName());
        artistCheckBox.setSelected(task.isImportArtist());
        albumCheckBox.setSelected(task.isImportAlbum());
        trackCheckBox.setSelected(task.isImportTrackNumber());
        genreCheckBox.setSelected(task.isImportGenre());
        yearCheckBox.setSelected(task.isImportYear());
        ratingCheckBox.setSelected(task.isImportRating());
    }

    @Override
    public ImportOnlineDBMetaData getTask(final ImportOnlineDBMetaData task) {
        // Each mode and fingerprint setting is written to the task first and then saved by reading
        // it back through the task's getter, so the stored value is whatever the task reports.
        task.setReplaceExistingData(replaceExistingDataRadioButton.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_REPLACE_EXISTING, task.isReplaceExistingData());
        task.setImportMissingData(importMissingDataRadioButton.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_IMPORT_MISSING, task.isImportMissingData());
        // Not a task field; derived as neither other mode, e.g. replace false and import false
        // gives true, matching what setTask selects for such a task.
        PREFERENCES.putBoolean(ANALYSISOPTIONS_JUST_LOOKUP, !task.isReplaceExistingData() && !task.isImportMissingData());
        // Inverted again: a checked fingerprint box gives useOnlineResources false, and the
        // preference then records true.
        task.setUseOnlineResources(!forceFingerprintLookupCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_FORCE_FINGERPRINT, !task.isUseOnlineResources());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_SONG_PROPERTY_NAME, nameCheckBox.isSelected());
        task.setImportName(nameCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_SONG_PROPERTY_ARTIST, artistCheckBox.isSelected());
        task.setImportArtist(artistCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_SONG_PROPERTY_ALBUM, albumCheckBox.isSelected());
        task.setImportAlbum(albumCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_SONG_PROPERTY_TRACKNUMBER, trackCheckBox.isSelected());
        task.setImportTrackNumber(trackCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_SONG_PROPERTY_GENRE, genreCheckBox.isSelected());
        task.setImportGenre(genreCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_SONG_PROPERTY_YEAR, yearCheckBox.isSelected());
        task.setImportYear(yearCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_SONG_PROPERTY_RATING, ratingCheckBox.isSelected());
        task.setImportRating(ratingCheckBox.isSelected());
        return task;
    }

    /**
     * Builds a fresh task from the current form state, with the same preference-saving side effect
     * as the overload.
     */
    @Override
    public ImportOnlineDBMetaData getTask() {
        return getTask(new ImportOnlineDBMetaData());
    }

    /**
     * Returns the same root panel as getComponent.
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }
}
