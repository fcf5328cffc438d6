/*
 * Shows one song's tags in a Swing form and writes the user's edits back. update() fills every
 * field from getSong() and resets the shared DocumentChangeListener. It then queues a
 * MusicIPReferenceCheck on a single-thread executor, which collects candidate titles, artists,
 * albums and track numbers for the song and attaches ReferenceChecker listeners. These underline a
 * field in red when its text matches no candidate, and in yellow when only the letter case
 * differs. commit() writes nothing unless the listener saw an edit. It then either hands a
 * property map to writeChanges when isTunesLibrary() is false, or, through
 * TunesUtilities.invokeLater, copies each differing value to both the library track and the Song.
 * The field lock is held while update() refills the form and while a check runs, so the two never
 * interleave.
 */
package com.fenrerix.beatunes.songinfo;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.Keys;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JColor;
import com.fenrerix.beatunes.KeyListCellRenderer;
import com.fenrerix.beatunes.LanguageComboBox;
import com.fenrerix.beatunes.LanguageListCellRenderer;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.UnderlineHighlighter;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.ImportMusicIPMetaData;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.SongAnnotation;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.plaf.BeaTunesIndeterminateProgressBarUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.lang.Languages;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;
import com.fenrerix.ubermusic.amplifind.AmpliFIND;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import org.apache.xmlbeans.XmlException;
import org.calvovan.ns.mmd1.ArtistDocument;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.ReleaseDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.calvovan.ns.mmd1.TrackListDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * InfoPane displays generic information about a song.
 */
public class InfoPane extends AbstractSongInfoPane {

    /**
     * Static and package-visible, so the nested ReferenceChecker and MusicIPReferenceCheck log
     * through it as well; debug messages are built only after isDebugEnabled() returns true.
     */
    static final Logger log = LoggerFactory.getLogger(InfoPane.class);

    private static final SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy");
    private static final SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy-MM");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Root of the form, returned by both getComponent() and $$$getRootComponent$$$();
     * $$$setupUI$$$ creates it with every component below.
     */
    private JPanel mainPanel;
    private JTextField nameTextField;
    private JTextField artistTextField;
    private JTextField albumArtistTextField;
    private JTextField albumTextField;
    private JTextField groupingTextField;
    private JTextField composerTextField;
    private JTextArea commentsTextArea;
    /**
     * Editable, so its selected item can be typed text that is not in the genre model; commit()
     * casts the selection to String.
     */
    private JComboBox genreComboBox;
    /**
     * Each formatted field gets its formatter factory in the constructor: IntegerFormatterFactory
     * for year, counts and numbers, FloatFormatterFactory for BPM. commit() casts getValue() to
     * Integer or Float, so a field and its factory must stay paired.
     */
    private JFormattedTextField yearTextField;
    private JFormattedTextField trackNumberTextField;
    private JFormattedTextField trackCountTextField;
    private JFormattedTextField discNumberTextField;
    private JFormattedTextField discCountTextField;
    private JFormattedTextField bpmTextField;
    private JFormattedTextField playCountTextField;
    private JFormattedTextField skipCountTextField;
    private JScrollPane commentsScrollPane;
    /**
     * A null color means the song has no color; ClearColorAction switches the picker between null
     * and savedColor.
     */
    private JColor colorPicker;
    private JCheckBox colorCheckBox, resetTimesCheckBox;
    private JCheckBox compilationCheckBox;
    private JComboBox keyComboBox, languageComboBox;
    private ClearColorAction clearColorAction;
    /**
     * One instance is registered on every text document, combo box and check box, so a single flag
     * records any edit. update() resets it after refilling the form, and commit() reads it.
     */
    private DocumentChangeListener documentChangeListener;
    /**
     * Color of the song annotation at the last update(); ClearColorAction restores it after the
     * user clears the picker.
     */
    private Color savedColor;
    /**
     * Shown while a MusicIPReferenceCheck runs and hidden in its finally block.
     */
    private JProgressBar progressBar;

    /**
     * A single worker thread, so reference checks run one after another in submission order.
     */
    private ExecutorService executor;
    /**
     * The last submitted check; update() cancels it with interruption before refilling the form.
     */
    private Future<?> musicIPFuture;

    /**
     * Guards the form while update() fills it and while a check gathers candidates and attaches
     * listeners.
     */
    private Object lock = new Object();
    /**
     * Set from outside through setBpmTapped(); commit() uses it to record the BPM algorithm as
     * "Tapped" instead of "Entered".
     */
    private boolean bpmTapped = false;
    private BeaTunes application;
    /**
     * The designer places fixed English texts in these labels; the constructor replaces each with
     * a localized string.
     */
    private JLabel nameLabel, artistLabel, albumArtistLabel, albumLabel, groupingLabel, composerLabel, commentsLabel, genreLabel, languageLabel,
            compilationLabel, startStopTimesLabel, colorLabel, keyLabel, skipCountLabel,
            playCountLabel, bpmLabel, discNumberLabel, trackNumberLabel,
            yearLabel, discOfLabel, trackOfLabel;

    /**
     * Instantiate this pane for use in the specified dialog.
     *
     * @param dialog dialog
     */
    public InfoPane(final SingleItemInfoDialog dialog) {
        // The superclass gets the dialog first; getSong(), getDialog() and writeChanges come from
        // it.
        super(dialog);
        // Creates every component, so it must run before any line below touches a label or field;
        // otherwise those fields are still null.
        $$$setupUI$$$();
        // Kept here because the getApplication() override returns this field, and the
        // localized-label lines below call that override.
        this.application = dialog.getApplication();
        nameLabel.setText(getApplication().getLocalizedString("Name_headline"));
        artistLabel.setText(getApplication().getLocalizedString("Artist_headline"));
        albumArtistLabel.setText(getApplication().getLocalizedString("Album_Artist_headline"));
        albumLabel.setText(getApplication().getLocalizedString("Album_headline"));
        groupingLabel.setText(getApplication().getLocalizedString("Grouping_headline"));
        composerLabel.setText(getApplication().getLocalizedString("Composer_headline"));
        commentsLabel.setText(getApplication().getLocalizedString("Comments_headline"));
        genreLabel.setText(getApplication().getLocalizedString("Genre_headline"));
        languageLabel.setText(getApplication().getLocalizedString("Language_headline"));
        compilationLabel.setText(getApplication().getLocalizedString("Compilation_headline"));
        startStopTimesLabel.setText(getApplication().getLocalizedString("Start_and_Stop_Times_headline"));
        colorLabel.setText(getApplication().getLocalizedString("Color_headline"));
        keyLabel.setText(getApplication().getLocalizedString("Key_headline"));
        skipCountLabel.setText(getApplication().getLocalizedString("Skip_Count_headline"));
        playCountLabel.setText(getApplication().getLocalizedString("Play_Count_headline"));
        bpmLabel.setText(getApplication().getLocalizedString("BPM_headline"));
        discNumberLabel.setText(getApplication().getLocalizedString("Disc_Number_headline"));
        trackNumberLabel.setText(getApplication().getLocalizedString("Track_Number_headline"));
        yearLabel.setText(getApplication().getLocalizedString("Year_headline"));
        compilationCheckBox.setText(getApplication().getLocalizedString("Part_of_a_compilation"));
        resetTimesCheckBox.setText(getApplication().getLocalizedString("Reset_Times"));
        // Both "of" labels sit between a number and a count, as in track 3 of 12, and share one
        // localized key.
        discOfLabel.setText(getApplication().getLocalizedString("of"));
        trackOfLabel.setText(getApplication().getLocalizedString("of"));

        // Progress indicator look per platform: Windows gets a custom indeterminate UI, other
        // systems get the "circular" client property and a transparent background.
        if (OperatingSystem.isWindows())
            progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
        else {
            progressBar.putClientProperty("JProgressBar.style", "circular");
            progressBar.setOpaque(false);
        }
        // Each pane owns its own executor, so checks from different panes don't queue behind one
        // another.
        executor = Executors.newSingleThreadExecutor();
        documentChangeListener = new DocumentChangeListener();
        clearColorAction = new ClearColorAction(application);
        // setAction lets the action drive the check box: a click runs
        // ClearColorAction.actionPerformed, and the box follows the action's enabled state.
        colorCheckBox.setAction(clearColorAction);
        colorCheckBox.addItemListener(documentChangeListener);
        final List genres = application.getiTunesMusicLibrary().getGenres();
        final Collator collator = Collator.getInstance(application.getLocale());
        collator.setStrength(Collator.PRIMARY);
        //noinspection unchecked
        genreComboBox.setModel(new DefaultComboBoxModel(new Vector(genres)));
        genreComboBox.addItemListener(documentChangeListener);
        // Long genre names are shown cut to 14 characters plus an ellipsis in the drop-down list.
        genreComboBox.setRenderer(new MaxCharactersListCellRenderer(14));
        // When the editor is a JTextField, its preferred and maximum width are fixed at 150
        // pixels, so a long typed genre cannot widen the combo box.
        final Component editorComponent = genreComboBox.getEditor().getEditorComponent();
        if (editorComponent instanceof JTextField) {
            final JTextField textField = (JTextField) editorComponent;
            textField.setMaximumSize(new Dimension(150, textField.getMaximumSize().height));
            textField.setPreferredSize(new Dimension(150, textField.getPreferredSize().height));
        }
        keyComboBox.setRenderer(new KeyListCellRenderer());
        // The array is one slot longer than Keys.values(), and the copy starts at index 1. Index 0
        // stays null, so the list begins with an empty "no key" entry ahead of all real keys.
        final Key[] keys = new Key[Keys.values().length + 1];
        System.arraycopy(Keys.values(), 0, keys, 1, Keys.values().length);
        keyComboBox.setModel(new DefaultComboBoxModel(keys));
        keyComboBox.addItemListener(documentChangeListener);

        final LanguageListCellRenderer languageCellRenderer = new LanguageListCellRenderer(14);
        languageCellRenderer.setApplication(getApplication());
        languageComboBox.setRenderer(languageCellRenderer);
        // Entries come from LanguageComboBox.values for the application locale; update() selects a
        // Locale and commit() casts the selection back to Locale.
        languageComboBox.setModel(new DefaultComboBoxModel(LanguageComboBox.values(getApplication().getLocale())));
        languageComboBox.addItemListener(documentChangeListener);

        // Listeners go on the documents, not the fields, so each keystroke and each setText()
        // counts as a change until update() calls reset().
        this.nameTextField.getDocument().addDocumentListener(documentChangeListener);
        this.artistTextField.getDocument().addDocumentListener(documentChangeListener);
        this.albumArtistTextField.getDocument().addDocumentListener(documentChangeListener);
        this.albumTextField.getDocument().addDocumentListener(documentChangeListener);
        this.groupingTextField.getDocument().addDocumentListener(documentChangeListener);
        this.composerTextField.getDocument().addDocumentListener(documentChangeListener);
        this.commentsTextArea.getDocument().addDocumentListener(documentChangeListener);
        // Integer values for year, track and disc numbers and counts, and for play and skip
        // counts; only BPM uses FloatFormatterFactory.
        this.yearTextField.setFormatterFactory(IntegerFormatterFactory.INSTANCE);
        this.yearTextField.getDocument().addDocumentListener(documentChangeListener);
        this.trackNumberTextField.setFormatterFactory(IntegerFormatterFactory.INSTANCE);
        this.trackNumberTextField.getDocument().addDocumentListener(documentChangeListener);
        this.trackCountTextField.setFormatterFactory(IntegerFormatterFactory.INSTANCE);
        this.trackCountTextField.getDocument().addDocumentListener(documentChangeListener);
        this.discNumberTextField.setFormatterFactory(IntegerFormatterFactory.INSTANCE);
        this.discNumberTextField.getDocument().addDocumentListener(documentChangeListener);
        this.discCountTextField.setFormatterFactory(IntegerFormatterFactory.INSTANCE);
        this.discCountTextField.getDocument().addDocumentListener(documentChangeListener);
        this.bpmTextField.setFormatterFactory(FloatFormatterFactory.INSTANCE);
        this.bpmTextField.getDocument().addDocumentListener(documentChangeListener);
        this.skipCountTextField.setFormatterFactory(IntegerFormatterFactory.INSTANCE);
        this.skipCountTextField.getDocument().addDocumentListener(documentChangeListener);
        this.playCountTextField.setFormatterFactory(IntegerFormatterFactory.INSTANCE);
        this.playCountTextField.getDocument().addDocumentListener(documentChangeListener);
        // Toggling reset-times also counts as an edit, so ticking it alone is enough for commit()
        // to write.
        this.resetTimesCheckBox.addItemListener(documentChangeListener);

        // The comments area takes the font of a formatted field and the scroll pane takes the BPM
        // field's border, so the multi-line box matches the single-line ones.
        commentsTextArea.setFont(playCountTextField.getFont());
        commentsScrollPane.setBorder(bpmTextField.getBorder());
        // set all labels to a standard font
        setLabelFont(mainPanel, UICustomizer.getStandardFont());
    }

    /**
     * Returns the application taken from the dialog in the constructor.
     */
    @Override
    public BeaTunes getApplication() {
        return application;
    }

    public String getTitle() {
        // Localized tab title, from the "Info" key.
        return getApplication().getLocalizedString("Info");
    }

    public JPanel getComponent() {
        return mainPanel;
    }

    public boolean isBpmTapped() {
        return bpmTapped;
    }

    public void setBpmTapped(final boolean bpmTapped) {
        this.bpmTapped = bpmTapped;
    }


    /**
     * Clears and detaches every ReferenceChecker on the component's document. Only
     * AbstractDocument exposes its listeners, so other document types are left untouched. The loop
     * walks the array from getDocumentListeners(), so removing a listener inside the loop does not
     * disturb it. Each checker is cleared first, which drops its highlights and popup mouse
     * listener from the field it watches.
     */
    @SuppressWarnings({"unchecked"})
    private static void removeReferenceCheckers(final JTextComponent component) {
        final Document document = component.getDocument();
        if (document instanceof AbstractDocument) {
            final AbstractDocument abstractDocument = (AbstractDocument) document;
            final DocumentListener[] listeners = abstractDocument.getDocumentListeners();
            for (DocumentListener listener : listeners) {
                if (listener instanceof ReferenceChecker) {
                    final ReferenceChecker checker = (ReferenceChecker) listener;
                    checker.clear();
                    component.getDocument().removeDocumentListener(checker);
                }
            }
        }
    }

    /**
     * Refills the form from the current song, then starts a fresh reference check for it. Called
     * once for each song the dialog shows.
     */
    public void update() {
        if (log.isDebugEnabled()) log.debug("update() for " + getSong());
        if (log.isDebugEnabled()) log.debug("Future  = " + musicIPFuture);
        // cancel(true) interrupts a running check; that check tests its interrupt flag before
        // attaching listeners, so results for the previous song are discarded.
        if (musicIPFuture != null) {
            musicIPFuture.cancel(true);
            musicIPFuture = null;
        }
        if (log.isDebugEnabled()) log.debug("Future is done.");
        // Blocks until a running check leaves its synchronized block, so the fields are not
        // refilled while that check reads them or adds listeners.
        synchronized (lock) {
            final Song song = getSong();
            // Text is set first and the old checkers are removed after. Only the name, artist,
            // album and track-number fields receive checkers, so only those four are cleaned here.
            this.nameTextField.setText(song.getName());
            removeReferenceCheckers(nameTextField);
            this.artistTextField.setText(song.getArtist());
            removeReferenceCheckers(artistTextField);
            this.albumArtistTextField.setText(song.getAlbumArtist());
            this.albumTextField.setText(song.getAlbum());
            // The track-number checker is also registered on the album document. Clearing the
            // album field removes it there, and the trackNumber call below removes it from its own
            // document.
            removeReferenceCheckers(albumTextField);
            this.groupingTextField.setText(song.getGrouping());
            this.composerTextField.setText(song.getComposer());
            this.commentsTextArea.setText(song.getComments());
            // Because the combo box is editable, a genre that is missing from the model is still
            // shown.
            this.genreComboBox.setSelectedItem(song.getGenre());
            this.compilationCheckBox.setSelected(song.isCompilation());
            this.yearTextField.setValue(song.getYear());
            this.trackNumberTextField.setValue(song.getTrackNumber());
            removeReferenceCheckers(trackNumberTextField);
            this.trackCountTextField.setValue(song.getTrackCount());
            this.discNumberTextField.setValue(song.getDiscNumber());
            this.discCountTextField.setValue(song.getDiscCount());
            this.bpmTextField.setValue(song.getBeatsPerMinute());
            this.skipCountTextField.setValue(song.getSkipCount());
            this.playCountTextField.setValue(song.getPlayCount());
            // Without an annotation, savedColor, the color picker, the key and the language keep
            // whatever the previous song left in them.
            SongAnnotation songAnnotation = song.getSongAnnotation();
            if (songAnnotation != null) {
                this.savedColor = songAnnotation.getColor();
                this.colorPicker.setColor(savedColor);
                final Key songAnnotationKey = songAnnotation.getKey();
                this.keyComboBox.setSelectedItem(songAnnotationKey);
                // The stored language string is turned into a Locale to match the combo model;
                // commit() turns it back with getISO3Language().
                final Locale locale = Languages.getLocale(songAnnotation.getLanguage());
                this.languageComboBox.setSelectedItem(locale);
            }
            // Both the clear action and the check box follow whether a color is now shown, for
            // example disabled and unticked when the picker holds null.
            this.clearColorAction.setEnabled(colorPicker.getColor() != null);
            this.colorCheckBox.setSelected(colorPicker.getColor() != null);
            this.resetTimesCheckBox.setSelected(false);
            // -1 marks an unset start or stop time, the same value commit() writes on reset. With
            // start -1 and stop 30000, the box is enabled; with both at -1, it is not.
            this.resetTimesCheckBox.setEnabled((song.getStartTime() != -1) || (song.getStopTime() != -1));
            // Must come after every setter above; otherwise filling the form would count as a user
            // edit, and commit() would rewrite all values.
            this.documentChangeListener.reset();
        }
        // Submitted outside the lock with the song as it is now; the single worker starts it only
        // after any earlier check has returned.
        musicIPFuture = executor.submit(new MusicIPReferenceCheck(getSong()));
        nameTextField.requestFocus();
    }

    /**
     * Writes edits back to the song; returns at once when the DocumentChangeListener saw no change
     * since the last update().
     */
    public void commit() {
        if (log.isDebugEnabled()) log.debug("Changed: " + documentChangeListener.isChanged());
        final Song theSong = this.getSong();
        if (this.documentChangeListener.isChanged()) {
            // commit any open edits of formatted text fields
            try {
                // commitEdit() turns the typed text into each field's value. A ParseException
                // stops the remaining calls: if trackNumber holds unparsable text, trackCount
                // through year keep their last committed values. The exception is only logged, and
                // commit goes on with those values.
                this.trackNumberTextField.commitEdit();
                this.trackCountTextField.commitEdit();
                this.discNumberTextField.commitEdit();
                this.discCountTextField.commitEdit();
                this.bpmTextField.commitEdit();
                this.playCountTextField.commitEdit();
                this.skipCountTextField.commitEdit();
                this.yearTextField.commitEdit();
            } catch (ParseException e) {
                log.error(e.toString(), e);
            }
            final String name = this.nameTextField.getText();
            final String artist = this.artistTextField.getText();
            final String albumArtist = this.albumArtistTextField.getText();
            final String album = this.albumTextField.getText();
            final String grouping = this.groupingTextField.getText();
            final String composer = this.composerTextField.getText();
            final String comments = this.commentsTextArea.getText();
            // Either a model entry or text typed into the editable combo box.
            final String genre = (String) this.genreComboBox.getSelectedItem();
            final Boolean compilation = this.compilationCheckBox.isSelected();
            final Integer year = (Integer) this.yearTextField.getValue();
            final Integer trackNumber = (Integer) this.trackNumberTextField.getValue();
            final Integer trackCount = (Integer) this.trackCountTextField.getValue();
            final Integer discNumber = (Integer) this.discNumberTextField.getValue();
            final Integer discCount = (Integer) this.discCountTextField.getValue();
            final Float bpm = (Float) this.bpmTextField.getValue();
            final Color color = this.colorPicker.getColor();
            final Key key = (Key) this.keyComboBox.getSelectedItem();
            // May be null when no language is chosen; both write paths turn null into a null
            // language string.
            final Locale language = (Locale) languageComboBox.getSelectedItem();
            final Integer playCount = (Integer) this.playCountTextField.getValue();
            final Integer skipCount = (Integer) this.skipCountTextField.getValue();
            final boolean resetTimes = this.resetTimesCheckBox.isSelected();

            // A library that is not the one of iTunes/Music has no tracks: the values go through
            // the song's properties, as one edit that can be undone.
            if (!isTunesLibrary()) {
                // The audio song is used only to compare the stored tempo with the BPM field.
                final AudioSong audioSong = getDialog().getAudioSong();
                // A LinkedHashMap, so writeChanges receives the properties in the order they are
                // put here.
                final Map<Property<?>, Object> values = new LinkedHashMap<>();
                values.put(Property.NAME_PROPERTY, name);
                values.put(Property.ARTIST_PROPERTY, artist);
                values.put(Property.ALBUM_ARTIST_PROPERTY, albumArtist);
                values.put(Property.ALBUM_PROPERTY, album);
                values.put(Property.GROUPING_PROPERTY, grouping);
                values.put(Property.COMPOSER_PROPERTY, composer);
                values.put(Property.COMMENT_PROPERTY, comments);
                values.put(Property.GENRE_PROPERTY, genre);
                values.put(Property.COMPILATION_PROPERTY, compilation);
                values.put(Property.YEAR_PROPERTY, year);
                values.put(Property.TRACK_NUMBER_PROPERTY, trackNumber);
                values.put(Property.TRACK_COUNT_PROPERTY, trackCount);
                values.put(Property.DISC_NUMBER_PROPERTY, discNumber);
                values.put(Property.DISC_COUNT_PROPERTY, discCount);
                // as for tracks, a tempo counts as changed from a difference of 0.1 BPM on
                final boolean bpmChanged = bpm != null && (audioSong.getTempo() == null || Math.abs(audioSong.getBeatsPerMinute() - bpm) >= 0.1);
                // The tempo is put only when it changed. If the stored tempo is 120.0, a field
                // value of 120.05 differs by 0.05 and is skipped, while 120.1 is written. A
                // missing stored tempo with any non-null BPM is always written, and the
                // short-circuit keeps getBeatsPerMinute() from being called then.
                if (bpmChanged) values.put(Property.TEMPO_PROPERTY, new Tempo(bpm, TempoUnit.BPM));
                values.put(Property.TIMBRE_COLOR_PROPERTY, color);
                values.put(Property.KEY_PROPERTY, key);
                // Languages are stored as three-letter ISO 639 codes from
                // Locale.getISO3Language().
                values.put(Property.LANGUAGE_PROPERTY, language == null ? null : language.getISO3Language());
                values.put(Property.PLAY_COUNT_PROPERTY, playCount);
                values.put(Property.SKIP_COUNT_PROPERTY, skipCount);
                // Start and stop times are put only when reset is ticked; otherwise the map leaves
                // them as they are.
                if (resetTimes) {
                    values.put(Property.START_TIME_PROPERTY, -1);
                    values.put(Property.STOP_TIME_PROPERTY, -1);
                }
                writeChanges(values);
                // The algorithm tag is set after writeChanges, through the media library's
                // serialExecute, and only when a new tempo was written from a tapped BPM.
                if (bpmChanged && bpmTapped) {
                    getApplication().getMediaLibrary().serialExecute((Runnable) () -> audioSong.setBeatsPerMinuteAlgorithm("Tapped"));
                }
                // Skips the track-based path below.
                return;
            }
            // values changed... update!
            TunesUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Matches the Song to its track in the library playlist; if no track is found,
                    // nothing at all is written.
                    final Track track = TunesUtilities.getTrack(getApplication().getTunes().getLibraryPlaylist(), theSong);
                    // track may be null
                    if (track != null) {
                        // locationChanged marks the tags that refreshLocation depends on (name,
                        // artist, album artist, album, compilation). songChanged marks any value
                        // also written to the track. colorOrBpmChanged marks BPM, color, key and
                        // language.
                        boolean locationChanged = false, songChanged = false, colorOrBpmChanged = false;
                        // Every track setter runs inside this session, and the finally block
                        // commits it even when a setter throws.
                        final Session session = JaplScript.startSession();
                        try {
                            // Each tag follows the same pattern: compare with
                            // AbstractSongInfoPane.equals, and only on a difference write it to
                            // the track, set the flags and update the Song. Unchanged tags cause
                            // no track writes.
                            if (!AbstractSongInfoPane.equals(name, theSong.getName())) {
                                track.setName(name);
                                locationChanged = true;
                                songChanged = true;
                                theSong.setName(name);
                            }
                            if (!AbstractSongInfoPane.equals(artist, theSong.getArtist())) {
                                track.setArtist(artist);
                                locationChanged = true;
                                songChanged = true;
                                theSong.setArtist(artist);
                            }
                            if (!AbstractSongInfoPane.equals(albumArtist, theSong.getAlbumArtist())) {
                                track.setAlbumArtist(albumArtist);
                                locationChanged = true;
                                songChanged = true;
                                theSong.setAlbumArtist(albumArtist);
                            }
                            if (!AbstractSongInfoPane.equals(album, theSong.getAlbum())) {
                                track.setAlbum(album);
                                locationChanged = true;
                                songChanged = true;
                                theSong.setAlbum(album);
                            }
                            if (!AbstractSongInfoPane.equals(grouping, theSong.getGrouping())) {
                                songChanged = true;
                                track.setGrouping(grouping);
                                theSong.setGrouping(grouping);
                            }
                            if (!AbstractSongInfoPane.equals(composer, theSong.getComposer())) {
                                songChanged = true;
                                track.setComposer(composer);
                                theSong.setComposer(composer);
                            }
                            if (!AbstractSongInfoPane.equals(comments, theSong.getComments())) {
                                songChanged = true;
                                track.setComments(comments);
                                theSong.setComments(comments);
                            }
                            if (!AbstractSongInfoPane.equals(genre, theSong.getGenre())) {
                                songChanged = true;
                                track.setGenre(genre);
                                theSong.setGenre(genre);
                            }
                            if (!AbstractSongInfoPane.equals(compilation, theSong.isCompilation())) {
                                track.setCompilation(compilation);
                                locationChanged = true;
                                songChanged = true;
                                theSong.setCompilation(compilation);
                            }
                            if (!AbstractSongInfoPane.equals(year, theSong.getYear())) {
                                songChanged = true;
                                track.setYear(year);
                                theSong.setYear(year);
                            }
                            if (!AbstractSongInfoPane.equals(trackNumber, theSong.getTrackNumber())) {
                                songChanged = true;
                                track.setTrackNumber(trackNumber);
                                theSong.setTrackNumber(trackNumber);
                            }
                            if (!AbstractSongInfoPane.equals(trackCount, theSong.getTrackCount())) {
                                songChanged = true;
                                track.setTrackCount(trackCount);
                                theSong.setTrackCount(trackCount);
                            }
                            if (!AbstractSongInfoPane.equals(discNumber, theSong.getDiscNumber())) {
                                songChanged = true;
                                track.setDiscNumber(discNumber);
                                theSong.setDiscNumber(discNumber);
                            }
                            if (!AbstractSongInfoPane.equals(discCount, theSong.getDiscCount())) {
                                songChanged = true;
                                track.setDiscCount(discCount);
                                theSong.setDiscCount(discCount);
                            }
                            // Same 0.1 BPM threshold as above. The track stores an integer, 120.4
                            // becoming 120 and 120.6 becoming 121, while the Song keeps the exact
                            // float.
                            if (bpm != null && Math.abs(theSong.getBeatsPerMinute() - bpm) >= 0.1) {
                                track.setBpm(Math.round(bpm));
                                theSong.setBeatsPerMinute(bpm);
                                if (bpmTapped) {
                                    theSong.setBeatsPerMinuteAlgorithm("Tapped");
                                } else {
                                    theSong.setBeatsPerMinuteAlgorithm("Entered");
                                }
                                // Embedding into the audio file happens only when the preference
                                // is on. Failures are logged and do not stop the remaining tags.
                                if (getApplication().getGeneralPreferences().isEmbedAudioMetaData()) {
                                    try {
                                        final AudioMetaData audioMetaData = theSong.getAudioMetaData();
                                        if (audioMetaData != null) {
                                            audioMetaData.setBPMWithDecimals(bpm);
                                        }
                                    } catch (Exception e) {
                                        log.error("Failed to embed BPM into audio file: " + e.toString(), e);
                                    }
                                }
                                songChanged = true;
                                colorOrBpmChanged = true;
                            }
                            // Color goes only to the Song and optionally the file, never to the
                            // track. Clearing the color also clears the spectrum.
                            final Color theColor = theSong.getColor();
                            if (!AbstractSongInfoPane.equals(color, theColor)) {
                                theSong.setColor(color);
                                if (color == null) {
                                    theSong.setSpectrum(null);
                                }
                                if (getApplication().getGeneralPreferences().isEmbedAudioMetaData()) {
                                    try {
                                        final AudioMetaData audioMetaData = theSong.getAudioMetaData();
                                        if (audioMetaData != null) {
                                            audioMetaData.setColor(color);
                                            if (color == null) {
                                                audioMetaData.setSpectrum(null);
                                            }
                                        }
                                    } catch (Exception e) {
                                        log.error(e.toString(), e);
                                    }
                                }
                                colorOrBpmChanged = true;
                            }
                            final Key theKey = theSong.getKey();
                            // Key is Song-only as well, and a changed key is always marked as
                            // "Entered", even if it was picked from a detected list.
                            if (!AbstractSongInfoPane.equals(key, theKey)) {
                                theSong.setKey(key);
                                theSong.setKeyAlgorithm("Entered");
                                if (getApplication().getGeneralPreferences().isEmbedAudioMetaData()) {
                                    try {
                                        final AudioMetaData audioMetaData = theSong.getAudioMetaData();
                                        if (audioMetaData != null)
                                            audioMetaData.setKey(key);
                                    } catch (Exception e) {
                                        log.error("Failed to write key to file: " + e.toString(), e);
                                    }
                                }
                                colorOrBpmChanged = true;
                            }
                            final String languageString = language == null ? null : language.getISO3Language();
                            // Compared as ISO3 strings, so choosing the same language in another
                            // form counts as no change.
                            if (!AbstractSongInfoPane.equals(languageString, theSong.getLanguage())) {
                                theSong.setLanguage(languageString);
                                if (getApplication().getGeneralPreferences().isEmbedAudioMetaData()) {
                                    try {
                                        final AudioMetaData audioMetaData = theSong.getAudioMetaData();
                                        if (audioMetaData != null)
                                            audioMetaData.setLanguage(languageString);
                                    } catch (Exception e) {
                                        log.error("Failed to embed language into audio file: " + e.toString(), e);
                                    }
                                }
                                colorOrBpmChanged = true;
                            }
                            if (!AbstractSongInfoPane.equals(playCount, theSong.getPlayCount())) {
                                songChanged = true;
                                track.setPlayCount(playCount);
                                theSong.setPlayCount(playCount);
                            }
                            if (!AbstractSongInfoPane.equals(skipCount, theSong.getSkipCount())) {
                                songChanged = true;
                                track.setSkipCount(skipCount);
                                theSong.setSkipCount(skipCount);
                            }
                            // The Song stores -1 for unset times while the track is given 0 for
                            // start and finish.
                            if (resetTimes) {
                                songChanged = true;
                                theSong.setStartTime(-1);
                                theSong.setStopTime(-1);
                                track.setStart(0f);
                                track.setFinish(0f);
                            }
                            // update table
                            final SongTable songTable = getApplication().getMainWindow().getSongTable();
                            final AbstractTableModel model = songTable.getSongTableModel();
                            model.fireTableRowsUpdated(0, model.getRowCount() - 1);
                        } finally {
                            session.commit();
                        }
                        // Runs after the session commit so the track already has its new name,
                        // artist or album when its location is refreshed.
                        if (locationChanged) {
                            TunesUtilities.refreshLocation(track, theSong);
                        }
                        // Persists the Song when any value shared with the track changed.
                        if (songChanged) {
                            getApplication().getiTunesMusicLibrary().store(theSong);
                        }
                        // Persists the Song after BPM, color, key or language changes, which may
                        // not touch the track at all.
                        if (colorOrBpmChanged) {
                            getApplication().getiTunesMusicLibrary().store(theSong);
                        }
                        // queue the song for submittal of manually entered values, if enabled
                        if ((colorOrBpmChanged || songChanged) && getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            // The implementation is looked up through the plugin manager; the
                            // song's numeric persistent id is what gets queued.
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdForSubmittal(theSong.getNumericPersistentID());
                        }
                    }
                }
            });
        }
    }

    /**
     * Textfield for name.
     *
     * @return text field used for name
     */
    JTextField getNameTextField() {
        return nameTextField;
    }

    /**
     * Text field for artist.
     *
     * @return text field for artist
     */
    JTextField getArtistTextField() {
        return artistTextField;
    }

    /**
     * Text field for albumArtist.
     *
     * @return text field for albumArtist
     */
    JTextField getAlbumArtistTextField() {
        return albumArtistTextField;
    }

    /**
     * Composer text field.
     *
     * @return text field used for composer
     */
    JTextField getComposerTextField() {
        return composerTextField;
    }

    /**
     * Get text field for album.
     *
     * @return text field for album
     */
    JTextField getAlbumTextField() {
        return albumTextField;
    }

    /**
     * Text field for BPM display.
     *
     * @return bpm formatted text field.
     */
    JFormattedTextField getBpmTextField() {
        return bpmTextField;
    }

    /**
     * Returns the root panel of this pane.
     *
     * @return root component
     */
    public JComponent $$$getRootComponent$$$() {
        // Same panel as getComponent().
        return mainPanel;
    }

    /**
     * Action behind colorCheckBox that switches the picker between no color and the color saved at
     * the last update().
     */
    private class ClearColorAction extends BaseAction {

        private InfoPane owner;

        public ClearColorAction(BeaTunes application) {
            super(application);
            owner = InfoPane.this;
            // "ShortDescription" is the Action tooltip key; the text is switched after each
            // toggle.
            putValue("ShortDescription", "Remove color");
            // Starts disabled; update() enables it whenever the song has a color.
            setEnabled(false);
        }

        /**
         * Empty, as required by BaseAction.
         */
        public void init() {
        }

        /**
         * Returns no id.
         */
        public String getId() {
            return null;
        }

        /**
         * If the picker is empty, savedColor is restored; otherwise the color is cleared. With
         * savedColor red, one click shows none and a second click shows red again.
         */
        public void actionPerformed(final ActionEvent e) {
            if (owner.colorPicker.getColor() == null) {
                owner.colorPicker.setColor(owner.savedColor);
            } else {
                owner.colorPicker.setColor(null);
            }
            // The tooltip describes the next click: after clearing, it offers to revert.
            if (owner.colorPicker.getColor() == null) putValue("ShortDescription", "Revert to original color");
            else putValue("ShortDescription", "Remove color");
        }
    }

    /**
     * Highlights the text of a component when it doesn't match any of the given
     * reference values.
     */
    class ReferenceChecker implements DocumentListener {

        /**
         * Gives access to the album field that chooses which reference set applies.
         */
        private InfoPane owner;

        /**
         * Red underline highlighter that the constructor installs on the watched field, replacing
         * its current highlighter.
         */
        private UnderlineHighlighter highlighter;
        /**
         * Popup adapter offering the reference choices; attached only while the text is
         * highlighted.
         */
        private MouseListener mouseListener;
        /**
         * Keys are lower-cased release titles, and values are candidate sets: Strings for name,
         * artist and album, Integers for track numbers.
         */
        private Map<String, Set> references;
        /**
         * Filled only when the reference sets hold Strings; for track numbers it stays empty.
         */
        private Map<String, Set<String>> lowercaseReferences;
        JTextComponent component;

        /**
         * Installs the highlighter, builds the lower-case copy and then marks the current text
         * once.
         */
        public ReferenceChecker(final JTextComponent component, final Map<String, Set> references) {
            this.owner = InfoPane.this;
            this.component = component;
            this.references = references;
            this.highlighter = new UnderlineHighlighter(Color.RED, UnderlineHighlighter.SPELL_CHECK_STROKE);
            this.component.setHighlighter(highlighter);
            this.references = references;
            final ReferenceChecker checker = this;
            this.mouseListener = new InfoPaneReferenceChoicePopupAdapter(checker, checker.component);
            this.lowercaseReferences = new HashMap<String, Set<String>>();
            // The first element of the first set decides the value type. It always exists, because
            // applyReleases creates each set just before adding to it and addReferenceChecker
            // skips empty maps.
            if (!references.isEmpty() && references.values().iterator().next().iterator().next() instanceof String) {
                // we have a Set of Strings
                for (String key : this.references.keySet()) {
                    final Set<String> lowerCaseSet = new HashSet<String>();
                    lowercaseReferences.put(key, lowerCaseSet);
                    for (final String value : (Set<String>) this.references.get(key)) {
                        lowerCaseSet.add(value.toLowerCase());
                    }
                }
            }
            // Evaluates the text already in the field before any document event arrives.
            updateHighlights();
        }

        public void insertUpdate(DocumentEvent e) {
            updateHighlights();
        }

        public void removeUpdate(DocumentEvent e) {
            updateHighlights();
        }

        public void changedUpdate(DocumentEvent e) {
            updateHighlights();
        }

        /**
         * Clears old marks and the popup listener, then marks the whole text red when it matches
         * no reference, or yellow when it matches only ignoring case. An exact match leaves it
         * unmarked.
         */
        private void updateHighlights() {
            final String text = this.component.getText() == null ? "" : this.component.getText();
            try {
                try {
                    // Any NullPointerException from clearing highlights is swallowed.
                    highlighter.removeAllHighlights();
                } catch (NullPointerException e) {
                    // ignored
                }
                // The popup listener is removed each time; highlightText adds it back only if the
                // text is still marked.
                component.removeMouseListener(mouseListener);
                // Formatted fields compare their parsed value, so "7" in the track field becomes
                // Integer 7 and matches a set of Integers; other fields compare plain text.
                final Object compare = component instanceof JFormattedTextField ?
                        ((JFormattedTextField) component).getFormatter().stringToValue(component.getText()) : text;
                if (log.isDebugEnabled()) log.debug("compare: " + compare);
                // Null for non-string values, so track numbers never take the case-insensitive
                // branch.
                final String lowercaseCompare = compare instanceof String ? ((String) compare).toLowerCase() : null;
                final Set set = getAlbumSpecificReferenceSet();
                final Set lowercaseSet = getAlbumSpecificLowercaseReferenceSet();
                // With references {"Abbey Road"}: "Abbey Road" gets no mark, "abbey road" gets
                // yellow and "Abbey Rd" gets red. For track numbers with set {2}, typing 3 gives
                // red.
                if ((set == null || !set.contains(compare))
                        && (lowercaseSet == null || !lowercaseSet.contains(lowercaseCompare))) {
                    // not even lower-case matches
                    if (log.isDebugEnabled()) log.debug("Not a reference value...");
                    highlighter.setColor(Color.RED);
                    highlightText(text);
                } else if (!set.contains(compare) && lowercaseSet.contains(lowercaseCompare)) {
                    if (log.isDebugEnabled()) log.debug("Upper/lowercase problem...");
                    // content is valid, but casing is not right
                    highlighter.setColor(Color.YELLOW);
                    highlightText(text);
                }
            } catch (ParseException e) {
                // Unparsable text in a formatted field is marked in full, using whatever color the
                // highlighter last had.
                log.error("JFormattedTextField " + component + ": " + e.toString());
                // failed to parse, highlight the whole text
                highlightText(text);
            }
        }

        /**
         * The album text is lower-cased to match keys that applyReleases lower-cased. When it
         * names a known release, only that release's values apply; otherwise all releases are
         * merged. With keys "abbey road" and "let it be", typing "Abbey Road" selects the first
         * set only.
         */
        private Set<String> getAlbumSpecificLowercaseReferenceSet() {
            Set<String> lowercaseSet;
            final String album = owner.albumTextField.getText().toLowerCase();
            if (references.containsKey(album)) {
                // check for album specific references
                lowercaseSet = lowercaseReferences.get(album);
            } else {
                // assemble all possible album references
                lowercaseSet = new HashSet<String>();
                for (Set<String> tmpSet : lowercaseReferences.values()) {
                    lowercaseSet.addAll(tmpSet);
                }
            }
            return lowercaseSet;
        }

        /**
         * Same selection as the lower-case variant, over the original-case values; this is why the
         * album field's document also drives the track-number checker.
         */
        final Set<Object> getAlbumSpecificReferenceSet() {
            Set<Object> set;
            final String album = owner.albumTextField.getText().toLowerCase();
            if (references.containsKey(album)) {
                // check for album specific references
                set = references.get(album);
            } else {
                // assemble all possible album references
                set = new HashSet<Object>();
                for (Set<Object> tmpSet : references.values()) {
                    set.addAll(tmpSet);
                }
            }
            return set;
        }

        /**
         * Math.max makes the range at least one character long, and the popup listener is added
         * only if it is not already present.
         */
        private void highlightText(final String text) {
            try {
                highlighter.addHighlight(0, Math.max(text.length(), 1));
                if (!Arrays.asList(component.getMouseListeners()).contains(mouseListener))
                    component.addMouseListener(mouseListener);
            } catch (BadLocationException e) {
                log.error(e.toString(), e);
            }
        }

        /**
         * Clear all highlights and remove associated listeners.
         */
        public final void clear() {
            // Leaves the installed highlighter in place and only empties it;
            // removeReferenceCheckers also detaches the checker from the document.
            component.removeMouseListener(mouseListener);
            if (log.isDebugEnabled())
                log.debug("Current mouselisteners for " + component.getText() + ": " + Arrays.asList(component.getMouseListeners()));
            try {
                highlighter.removeAllHighlights();
            } catch (NullPointerException e) {
                // ignored
            }
        }
    }

    /**
     * Background job that looks up candidate metadata for one song and installs ReferenceCheckers
     * on the form fields.
     */
    private class MusicIPReferenceCheck implements Runnable {

        private InfoPane owner;

        /**
         * Fixed at submission, so a check always refers to the song shown when update() queued it.
         */
        private final Song song;

        public MusicIPReferenceCheck(Song song) {
            this.owner = InfoPane.this;
            this.song = song;
        }

        public void run() {
            // Shown before waiting for the lock, so the indicator also covers time spent blocked
            // behind update().
            owner.progressBar.setVisible(true);
            owner.progressBar.setOpaque(false);
            // Holding the lock for the whole lookup keeps update() from refilling the form until
            // the check ends.
            synchronized (owner.lock) {
                if (log.isDebugEnabled()) log.debug("Starting MusicIPReferenceCheck...");
                try {
                    // Stored ids come from the song annotation; the list is mutable so regenerated
                    // ids can be added to it.
                    final List<AudioId> ids = findPuidIds(song);
                    if (log.isDebugEnabled()) log.debug("Found " + ids.size() + " PUID(s).");
                    final AmpliFIND uberMusic = owner.getApplication().getAmpliFIND();
                    final List<TrackDocument.Track> tracks = new ArrayList<TrackDocument.Track>();
                    // Only when no stored id exists and the song has a file: an id is computed
                    // from the audio file, written into the song by addPUIDToSong, and then read
                    // back with findPuidIds.
                    if (ids.isEmpty() && song.getFile() != null) {
                        if (log.isDebugEnabled()) log.debug("no stored ids... Looking puid up with genpuid...");
                        // no ids, try to regenerate id
                        final MetadataDocument.Metadata metadata = uberMusic.lookupMetadata(song.getFile().toFile());
                        if (metadata != null) {
                            final ImportMusicIPMetaData importMusicIPMetaData = new ImportMusicIPMetaData();
                            importMusicIPMetaData.setApplication(owner.getApplication());
                            importMusicIPMetaData.addPUIDToSong(song, metadata);
                            // extract Id from songAnnotation...
                            ids.addAll(findPuidIds(song));
                        }
                    }
                    for (final AudioId id : ids) {
                        if (log.isDebugEnabled()) log.debug("Trying " + id + "...");
                        // Each id is looked up together with the song's current tags; results come
                        // back as a single track, a track list, or both, and every result is
                        // collected.
                        final MetadataDocument.Metadata metadata = uberMusic.lookupMetadata(id.getId(), id.getGeneratorName(), song.getArtist(), song.getName(),
                                song.getAlbum(), song.getTrackNumber(), song.getDiscNumber(), song.getGenre(), song.getYear(), song.getTotalTime());
                        if (metadata != null) {
                            if (metadata.getTrack() != null) tracks.add(metadata.getTrack());
                            if (metadata.getTrackList() != null && metadata.getTrackList().getTrackList() != null)  {
                                tracks.addAll(metadata.getTrackList().getTrackList());
                            }
                        }
                    }
                    // update() interrupts this thread when it moves to another song; the results
                    // are then dropped without touching the form.
                    if (Thread.currentThread().isInterrupted()) {
                        if (log.isDebugEnabled()) log.debug("MusicIPReferenceCheck was interrupted...");
                        return;
                    }
                    applyReleases(tracks);
                } catch (IOException e) {
                    log.error(e.toString(), e);
                } catch (XmlException e) {
                    log.error(e.toString(), e);
                } finally {
                    // Runs on every exit, including the interrupted return, so the indicator never
                    // stays visible.
                    if (log.isDebugEnabled()) log.debug("MusicIPReferenceCheck done.");
                    owner.progressBar.setVisible(false);
                }
            }
        }

        /**
         * Finds PUID ids associated with a song.
         *
         * @param song a song
         * @return a list of ids
         */
        private static List<AudioId> findPuidIds(final Song song) {
            // Always returns a new list, empty when there is no annotation or no ids.
            final List<AudioId> ids = new ArrayList<AudioId>();
            final SongAnnotation songAnnotation = song.getSongAnnotation();
            if (songAnnotation != null && songAnnotation.getTrackIds() != null) {
                for (final AudioId id : songAnnotation.getTrackIds()) {
                    // Only ids from the generator named "MusicIP PUID" are kept.
                    if ("MusicIP PUID".equals(id.getGeneratorName())) {
                        ids.add(id);
                    }
                }
            }
            return ids;
        }

        /**
         * Groups the results by lower-cased release title into four maps of candidates. A track
         * "Something" at offset 1 on release "Abbey Road" yields titles {"abbey road":
         * {"Something"}}, albums {"abbey road": {"Abbey Road"}} and trackNumbers {"abbey road":
         * {2}}.
         */
        private void applyReleases(final List<TrackDocument.Track> tracks) {
            Map<String, Set> titles = new HashMap<String, Set>();
            Map<String, Set> artists = new HashMap<String, Set>();
            Map<String, Set> albums = new HashMap<String, Set>();
            Map<String, Set> trackNumbers = new HashMap<String, Set>();
            for (TrackDocument.Track track : tracks) {
                // Tracks with no releases add nothing, because every candidate is filed under a
                // release title.
                if (track.getReleaseList() != null && track.getReleaseList().getReleaseList() != null
                        && !track.getReleaseList().getReleaseList().isEmpty()) {
                    for (ReleaseDocument.Release release : (List<ReleaseDocument.Release>) (List) track.getReleaseList().getReleaseList()) {
                        String title = release.getTitle();
                        if (title != null) {
                            title = title.toLowerCase();
                            String trackTitle = track.getTitle();
                            // Empty track titles are skipped so they never count as a valid name.
                            if (trackTitle != null && trackTitle.length() > 0) {
                                Set titleSet = titles.get(title);
                                if (titleSet == null) {
                                    titleSet = new HashSet();
                                    titles.put(title, titleSet);
                                }
                                //noinspection unchecked
                                titleSet.add(trackTitle);
                            }
                            ArtistDocument.Artist trackArtist = track.getArtist();
                            if (trackArtist != null) {
                                String artistName = trackArtist.getName();
                                if (artistName != null && artistName.length() > 0) {
                                    Set artistSet = artists.get(title);
                                    if (artistSet == null) {
                                        artistSet = new HashSet();
                                        artists.put(title, artistSet);
                                    }
                                    //noinspection unchecked
                                    artistSet.add(artistName);
                                }
                            }
                            Set albumSet = albums.get(title);
                            if (albumSet == null) {
                                albumSet = new HashSet();
                                albums.put(title, albumSet);
                            }
                            //noinspection unchecked
                            albumSet.add(release.getTitle());
                            TrackListDocument.TrackList releaseTrackList = release.getTrackList();
                            // The track list offset starts at 0, so one is added to get a track
                            // number that starts at 1.
                            if (releaseTrackList != null && releaseTrackList.isSetOffset() && releaseTrackList.getOffset() != null) {
                                Set trackNumberSet = trackNumbers.get(title);
                                if (trackNumberSet == null) {
                                    trackNumberSet = new HashSet();
                                    trackNumbers.put(title, trackNumberSet);
                                }
                                //noinspection unchecked
                                trackNumberSet.add(releaseTrackList.getOffset().intValue() + 1);
                            }
                        }
                    }
                }
            }
            // A second interrupt check, since grouping happens after the lookups.
            if (Thread.currentThread().isInterrupted()) {
                if (log.isDebugEnabled()) log.debug("MusicIPReferenceCheck was interrupted...");
                return;
            }
            // Runs on the worker thread; a map with no entries adds no checker.
            addReferenceChecker(owner.nameTextField, titles);
            addReferenceChecker(owner.artistTextField, artists);
            addReferenceChecker(owner.albumTextField, albums);
            addReferenceChecker(owner.trackNumberTextField, trackNumbers);
        }

        private void addReferenceChecker(final JTextComponent component, final Map references) {
            if (log.isDebugEnabled()) log.debug("Found references: " + references + " (currently: " + component.getText() + ")");
            if (!references.isEmpty()) {
                // The checker is created as an inner instance of this pane so it can read the
                // album field.
                final ReferenceChecker checker = owner.new ReferenceChecker(component, references);
                component.getDocument().addDocumentListener(checker);
                // if the album changes, we have to rescan the track number field...
                if (component == owner.trackNumberTextField) {
                    // The album field selects which release's numbers apply, so album edits must
                    // re-run the track-number check.
                    owner.albumTextField.getDocument().addDocumentListener(checker);
                }
            }
        }
    }

    /**
     * Renderer that cuts long entries to a fixed number of characters plus an ellipsis.
     */
    private static class MaxCharactersListCellRenderer extends DefaultListCellRenderer {

        /**
         * The constructor always replaces this default.
         */
        private int maxCharacters = 30;

        public MaxCharactersListCellRenderer(final int maxCharacters) {
            this.maxCharacters = maxCharacters;
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // With a limit of 14, "Progressive Rock Metal" (22 characters) is shown as
            // "Progressive Ro…"; null and short values pass through unchanged.
            if (value != null && value.toString().length() > maxCharacters)
                return super.getListCellRendererComponent(list, value.toString().substring(0, maxCharacters)+"\u2026", index, isSelected, cellHasFocus);
            else
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }

    /**
     * Creates the components and the layout of this pane.
     */
    private void $$$setupUI$$$() {
        mainPanel = new JPanel();
        // The main grid has 18 rows and 7 columns. Columns 0 to 3 hold the text tags, columns 4 to
        // 6 hold the numbers, key and color, and rows 16 and 17 hold the bottom row of genre,
        // language, compilation and reset times.
        mainPanel.setLayout(new GridLayoutManager(18, 7, new Insets(10, 10, 10, 10), -1, -1));
        mainPanel.setOpaque(false);
        nameLabel = new JLabel();
        // Default label text; the constructor replaces it with a localized string.
        nameLabel.setText("<html><b>Name</b></html>");
        // GridConstraints arguments are row, column, row span, column span, anchor, fill,
        // horizontal and vertical size policy, minimum, preferred and maximum size, indent, and
        // whether to use the parent layout.
        mainPanel.add(nameLabel, new GridConstraints(0, 0, 1, 1, 10, 0, 0, 0, null, null, null, 0, false));
        nameTextField = new JTextField();
        mainPanel.add(nameTextField, new GridConstraints(1, 0, 1, 4, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        artistLabel = new JLabel();
        artistLabel.setText("<html><b>Artist</b></html>");
        mainPanel.add(artistLabel, new GridConstraints(2, 0, 1, 4, 8, 0, 0, 0, null, null, null, 0, false));
        albumArtistLabel = new JLabel();
        albumArtistLabel.setText("<html><b>Album Artist</b></html>");
        mainPanel.add(albumArtistLabel, new GridConstraints(4, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        groupingLabel = new JLabel();
        groupingLabel.setText("<html><b>Grouping</b></html>");
        mainPanel.add(groupingLabel, new GridConstraints(8, 0, 1, 4, 8, 0, 0, 0, null, null, null, 0, false));
        composerLabel = new JLabel();
        composerLabel.setText("<html><b>Composer</b></html>");
        mainPanel.add(composerLabel, new GridConstraints(10, 0, 1, 4, 8, 0, 0, 0, null, null, null, 0, false));
        commentsLabel = new JLabel();
        commentsLabel.setText("<html><b>Comments</b></html>");
        mainPanel.add(commentsLabel, new GridConstraints(12, 0, 1, 4, 8, 0, 0, 0, null, null, null, 0, false));
        artistTextField = new JTextField();
        mainPanel.add(artistTextField, new GridConstraints(3, 0, 1, 4, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        albumArtistTextField = new JTextField();
        mainPanel.add(albumArtistTextField, new GridConstraints(5, 0, 1, 4, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        groupingTextField = new JTextField();
        mainPanel.add(groupingTextField, new GridConstraints(9, 0, 1, 4, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        composerTextField = new JTextField();
        mainPanel.add(composerTextField, new GridConstraints(11, 0, 1, 4, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        albumLabel = new JLabel();
        albumLabel.setText("<html><b>Album</b></html>");
        mainPanel.add(albumLabel, new GridConstraints(6, 0, 1, 4, 8, 0, 0, 0, null, null, null, 0, false));
        albumTextField = new JTextField();
        mainPanel.add(albumTextField, new GridConstraints(7, 0, 1, 4, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        final Spacer spacer1 = new Spacer();
        mainPanel.add(spacer1, new GridConstraints(0, 1, 1, 3, 0, 1, 4, 1, null, null, null, 0, false));
        genreLabel = new JLabel();
        genreLabel.setText("<html><b>Genre</b></html>");
        mainPanel.add(genreLabel, new GridConstraints(16, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        genreComboBox = new JComboBox();
        genreComboBox.setEditable(true);
        genreComboBox.setOpaque(false);
        mainPanel.add(genreComboBox, new GridConstraints(17, 0, 1, 1, 8, 1, 3, 0, null, null, null, 0, false));
        commentsScrollPane = new JScrollPane();
        // Spans rows 13 to 15 and four columns, so only the comments box grows vertically.
        mainPanel.add(commentsScrollPane, new GridConstraints(13, 0, 3, 4, 0, 3, 5, 5, null, new Dimension(150, -1), null, 0, false));
        commentsTextArea = new JTextArea();
        commentsTextArea.setLineWrap(true);
        commentsTextArea.setWrapStyleWord(true);
        commentsScrollPane.setViewportView(commentsTextArea);
        yearLabel = new JLabel();
        yearLabel.setText("<html><b>Year</b></html>");
        mainPanel.add(yearLabel, new GridConstraints(0, 4, 1, 2, 10, 0, 0, 0, null, null, null, 0, false));
        yearTextField = new JFormattedTextField();
        yearTextField.setColumns(0);
        mainPanel.add(yearTextField, new GridConstraints(1, 4, 1, 3, 8, 1, 2, 0, null, new Dimension(100, -1), null, 0, false));
        trackNumberLabel = new JLabel();
        trackNumberLabel.setText("<html><b>Track Number</b></html>");
        mainPanel.add(trackNumberLabel, new GridConstraints(2, 4, 1, 3, 8, 0, 0, 0, null, null, null, 0, false));
        trackNumberTextField = new JFormattedTextField();
        // Track number in column 4, its "of" label in column 5 and the count in column 6; the disc
        // row below uses the same layout.
        mainPanel.add(trackNumberTextField, new GridConstraints(3, 4, 1, 1, 8, 1, 2, 0, null, new Dimension(30, -1), null, 0, false));
        trackOfLabel = new JLabel();
        trackOfLabel.setText("of");
        mainPanel.add(trackOfLabel, new GridConstraints(3, 5, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        trackCountTextField = new JFormattedTextField();
        mainPanel.add(trackCountTextField, new GridConstraints(3, 6, 1, 1, 8, 1, 2, 0, null, new Dimension(30, -1), null, 0, false));
        discNumberLabel = new JLabel();
        discNumberLabel.setText("<html><b>Disc Number</b></html>");
        mainPanel.add(discNumberLabel, new GridConstraints(4, 4, 1, 3, 8, 0, 0, 0, null, null, null, 0, false));
        discNumberTextField = new JFormattedTextField();
        mainPanel.add(discNumberTextField, new GridConstraints(5, 4, 1, 1, 8, 1, 2, 0, null, new Dimension(30, -1), null, 0, false));
        discOfLabel = new JLabel();
        discOfLabel.setText("of");
        mainPanel.add(discOfLabel, new GridConstraints(5, 5, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        discCountTextField = new JFormattedTextField();
        mainPanel.add(discCountTextField, new GridConstraints(5, 6, 1, 1, 8, 1, 2, 0, null, new Dimension(30, -1), null, 0, false));
        bpmLabel = new JLabel();
        bpmLabel.setText("<html><b>BPM</b></html>");
        mainPanel.add(bpmLabel, new GridConstraints(6, 4, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        bpmTextField = new JFormattedTextField();
        mainPanel.add(bpmTextField, new GridConstraints(7, 4, 1, 3, 8, 1, 2, 0, null, new Dimension(100, -1), null, 0, false));
        playCountLabel = new JLabel();
        playCountLabel.setText("<html><b>Play Count</b></html>");
        mainPanel.add(playCountLabel, new GridConstraints(8, 4, 1, 3, 8, 0, 0, 0, null, null, null, 0, false));
        playCountTextField = new JFormattedTextField();
        mainPanel.add(playCountTextField, new GridConstraints(9, 4, 1, 3, 8, 1, 4, 0, null, new Dimension(100, -1), null, 0, false));
        keyLabel = new JLabel();
        keyLabel.setText("<html><b>Key</b></html");
        mainPanel.add(keyLabel, new GridConstraints(12, 4, 1, 3, 8, 0, 0, 0, null, null, null, 0, false));
        keyComboBox = new JComboBox();
        keyComboBox.setOpaque(false);
        mainPanel.add(keyComboBox, new GridConstraints(13, 4, 1, 3, 8, 1, 2, 0, null, null, null, 0, false));
        skipCountLabel = new JLabel();
        skipCountLabel.setText("<html><b>Skip Count</b></html>");
        mainPanel.add(skipCountLabel, new GridConstraints(10, 4, 1, 3, 8, 0, 0, 0, null, null, null, 0, false));
        skipCountTextField = new JFormattedTextField();
        mainPanel.add(skipCountTextField, new GridConstraints(11, 4, 1, 3, 8, 1, 4, 0, null, new Dimension(100, -1), null, 0, false));
        colorLabel = new JLabel();
        colorLabel.setText("<html><b>Color</b></html>");
        mainPanel.add(colorLabel, new GridConstraints(14, 4, 1, 3, 8, 0, 0, 0, null, null, null, 0, false));
        // A nested grid holds the color check box beside the color picker.
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel1.setOpaque(false);
        mainPanel.add(panel1, new GridConstraints(15, 4, 1, 3, 0, 3, 3, 0, null, null, null, 0, false));
        colorCheckBox = new JCheckBox();
        colorCheckBox.setOpaque(false);
        colorCheckBox.setText("");
        panel1.add(colorCheckBox, new GridConstraints(0, 0, 1, 1, 8, 0, 3, 0, null, null, null, 0, false));
        colorPicker = new JColor();
        // The preferred height is fixed at 22 pixels while the width follows the cell.
        panel1.add(colorPicker, new GridConstraints(0, 1, 1, 1, 0, 1, 5, 0, null, new Dimension(-1, 22), null, 0, false));
        startStopTimesLabel = new JLabel();
        startStopTimesLabel.setText("<html><b>Start and Stop Times</b></html>");
        mainPanel.add(startStopTimesLabel, new GridConstraints(16, 3, 1, 4, 8, 0, 0, 0, null, null, null, 0, false));
        resetTimesCheckBox = new JCheckBox();
        resetTimesCheckBox.setLabel("Reset Times");
        resetTimesCheckBox.setOpaque(false);
        resetTimesCheckBox.setText("Reset Times");
        mainPanel.add(resetTimesCheckBox, new GridConstraints(17, 3, 1, 4, 8, 0, 2, 0, null, null, null, 0, false));
        compilationCheckBox = new JCheckBox();
        compilationCheckBox.setOpaque(false);
        compilationCheckBox.setText("Part of a compilation");
        mainPanel.add(compilationCheckBox, new GridConstraints(17, 2, 1, 1, 8, 0, 2, 0, null, null, null, 0, false));
        languageComboBox = new JComboBox();
        languageComboBox.setEditable(false);
        languageComboBox.setOpaque(false);
        mainPanel.add(languageComboBox, new GridConstraints(17, 1, 1, 1, 8, 1, 3, 0, null, null, null, 0, false));
        languageLabel = new JLabel();
        languageLabel.setText("<html><b>Language</b></html>");
        mainPanel.add(languageLabel, new GridConstraints(16, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        // Top-right cell: a spacer on the left pushes the 20 by 20 progress indicator to the right
        // edge.
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), 0, 0));
        panel2.setOpaque(false);
        mainPanel.add(panel2, new GridConstraints(0, 6, 1, 1, 5, 0, 0, 0, null, null, null, 0, false));
        progressBar = new JProgressBar();
        progressBar.setBorderPainted(false);
        progressBar.setFocusable(false);
        // Indeterminate and visible from the start; each finished check hides it again.
        progressBar.setIndeterminate(true);
        progressBar.setToolTipText("Fetching data from MusicIP...");
        progressBar.setVisible(true);
        panel2.add(progressBar, new GridConstraints(0, 1, 1, 1, 5, 0, 0, 0, new Dimension(20, 20), new Dimension(20, 20), new Dimension(20, 20), 0, false));
        final Spacer spacer2 = new Spacer();
        panel2.add(spacer2, new GridConstraints(0, 0, 1, 1, 0, 2, 1, 0, new Dimension(-1, 20), new Dimension(-1, 20), new Dimension(-1, 20), 0, false));
        compilationLabel = new JLabel();
        compilationLabel.setText("<html><b>Compilation</b></html>");
        mainPanel.add(compilationLabel, new GridConstraints(16, 2, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
    }

}
