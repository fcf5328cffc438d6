/*
 * Shows a song's sort fields next to the values they sort (name, artist, album artist, album,
 * composer, show) in a two-column grid, and writes edits back. When the dialog has an InfoPane,
 * the five left-hand fields other than show share that pane's documents, so typing in either pane
 * shows in both. update() loads the show and sort values from the song. commit() writes them
 * either as one property map, for a library that isn't the iTunes/Music one, or in a task passed
 * to TunesUtilities.invokeLater that updates the matching track and the song. A single change
 * listener decides whether commit() does anything at all.
 */
package com.fenrerix.beatunes.songinfo;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SortPane extends AbstractSongInfoPane {

    private final static Logger logger = LoggerFactory.getLogger(SortPane.class);

    /**
     * Root of the grid built in $$$setupUI$$$, returned by both getComponent() and
     * $$$getRootComponent$$$().
     */
    private JPanel panel;
    /**
     * Name, artist, album artist, album and composer fields hold the values being sorted. The
     * constructor may switch them to the InfoPane's documents, and update() never sets their text.
     */
    private JTextField nameField;
    private JTextField sortNameField;
    private JTextField artistField;
    private JTextField albumArtistField;
    private JTextField albumField;
    private JTextField composerField;
    /**
     * The show field keeps its own document, so unlike the other left-hand fields it is filled by
     * update() and written by commit().
     */
    private JTextField showField;
    /**
     * Each sort field is paired with its left-hand field by addSubstringChecker and is watched by
     * changeListener.
     */
    private JTextField sortArtistField;
    private JTextField sortAlbumArtistField;
    private JTextField sortAlbumField;
    private JTextField sortComposerField;
    private JTextField sortShowField;

    /**
     * Labels get HTML placeholder text in $$$setupUI$$$, which the constructor replaces with
     * localized text.
     */
    private JLabel nameLabel;
    private JLabel artistLabel;
    private JLabel albumArtistLabel;
    private JLabel albumLabel;
    private JLabel composerLabel;
    private JLabel showLabel;
    private JLabel sortNameLabel;
    private JLabel sortArtistLabel;
    private JLabel sortAlbumArtistLabel;
    private JLabel sortAlbumLabel;
    private JLabel sortComposerLabel;
    private JLabel sortShowLabel;

    /**
     * Registered only on the show document and the six sort documents, and its isChanged() gates
     * all of commit(). Edits to the shared left-hand documents don't reach it.
     */
    private DocumentChangeListener changeListener;

    public SortPane(final SingleItemInfoDialog parent) {
        super(parent);
        // Must run first, because it creates every label and field that the following lines
        // dereference.
        $$$setupUI$$$();
        // May be null, in which case the five left-hand fields keep their own documents and stay
        // empty, since update() doesn't fill them.
        final InfoPane infoPane = parent.getInfoPane();
        nameLabel.setText(getApplication().getLocalizedString("Name_headline"));
        artistLabel.setText(getApplication().getLocalizedString("Artist_headline"));
        albumArtistLabel.setText(getApplication().getLocalizedString("Album_Artist_headline"));
        albumLabel.setText(getApplication().getLocalizedString("Album_headline"));
        composerLabel.setText(getApplication().getLocalizedString("Composer_headline"));
        showLabel.setText(getApplication().getLocalizedString("Show_headline"));
        sortNameLabel.setText(getApplication().getLocalizedString("Sort_Name_headline"));
        sortArtistLabel.setText(getApplication().getLocalizedString("Sort_Artist_headline"));
        sortAlbumArtistLabel.setText(getApplication().getLocalizedString("Sort_Album_Artist_headline"));
        sortAlbumLabel.setText(getApplication().getLocalizedString("Sort_Album_headline"));
        sortComposerLabel.setText(getApplication().getLocalizedString("Sort_Composer_headline"));
        sortShowLabel.setText(getApplication().getLocalizedString("Sort_Show_headline"));

        // The documents must be swapped before the checkers are added below. addSubstringChecker
        // registers on whatever document a field holds at that moment, so swapping afterwards
        // would leave the checker on the discarded document.
        if (infoPane != null) {
            nameField.setDocument(infoPane.getNameTextField().getDocument());
            artistField.setDocument(infoPane.getArtistTextField().getDocument());
            // The album artist field shares the InfoPane's album artist document.
            albumArtistField.setDocument(infoPane.getAlbumArtistTextField().getDocument());
            albumField.setDocument(infoPane.getAlbumTextField().getDocument());
            composerField.setDocument(infoPane.getComposerTextField().getDocument());
        }

        // One listener instance is shared by all seven documents, so isChanged() reports on them
        // together.
        changeListener = new DocumentChangeListener();
        showField.getDocument().addDocumentListener(changeListener);
        sortNameField.getDocument().addDocumentListener(changeListener);
        sortArtistField.getDocument().addDocumentListener(changeListener);
        sortAlbumArtistField.getDocument().addDocumentListener(changeListener);
        sortAlbumField.getDocument().addDocumentListener(changeListener);
        sortComposerField.getDocument().addDocumentListener(changeListener);
        sortShowField.getDocument().addDocumentListener(changeListener);

        // Each left-hand field is paired with its sort field, including the show pair, whose
        // left-hand document is not shared with the InfoPane.
        addSubstringChecker(nameField, sortNameField);
        addSubstringChecker(artistField, sortArtistField);
        addSubstringChecker(albumArtistField, sortAlbumArtistField);
        addSubstringChecker(albumField, sortAlbumField);
        addSubstringChecker(composerField, sortComposerField);
        addSubstringChecker(showField, sortShowField);
    }

    /**
     * Builds the form's components.
     */
    private void $$$setupUI$$$() {
        // Thirteen rows by two columns. Rows 0 to 11 alternate label and field for the six pairs,
        // with the sorted value on the left and its sort value on the right, and row 12 holds a
        // spacer. Gaps of -1 use the layout's defaults.
        panel = new JPanel();
        panel.setLayout(new GridLayoutManager(13, 2, new Insets(10, 10, 10, 10), -1, -1));
        panel.setOpaque(false);
        nameLabel = new JLabel();
        nameLabel.setText("<html><b>Name</b></html>");
        panel.add(nameLabel, new GridConstraints(0, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        nameField = new JTextField();
        // Field constraints are anchor west, fill horizontal and horizontal policy want-grow, with
        // a preferred width of 150 and the height left to the component.
        panel.add(nameField, new GridConstraints(1, 0, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        sortNameLabel = new JLabel();
        sortNameLabel.setText("<html><b>Sort Name</b></html>");
        panel.add(sortNameLabel, new GridConstraints(0, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        sortNameField = new JTextField();
        panel.add(sortNameField, new GridConstraints(1, 1, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        artistLabel = new JLabel();
        artistLabel.setText("<html><b>Artist</b></html>");
        panel.add(artistLabel, new GridConstraints(2, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        artistField = new JTextField();
        panel.add(artistField, new GridConstraints(3, 0, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        sortArtistLabel = new JLabel();
        sortArtistLabel.setText("<html><b>Sort Artist</b></html>");
        panel.add(sortArtistLabel, new GridConstraints(2, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        sortArtistField = new JTextField();
        panel.add(sortArtistField, new GridConstraints(3, 1, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        albumArtistLabel = new JLabel();
        albumArtistLabel.setText("<html><b>Album Artist</b></html>");
        panel.add(albumArtistLabel, new GridConstraints(4, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        albumArtistField = new JTextField();
        panel.add(albumArtistField, new GridConstraints(5, 0, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        sortAlbumArtistLabel = new JLabel();
        sortAlbumArtistLabel.setText("<html><b>Sort Album Artist</b></html>");
        panel.add(sortAlbumArtistLabel, new GridConstraints(4, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        sortAlbumArtistField = new JTextField();
        panel.add(sortAlbumArtistField, new GridConstraints(5, 1, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        albumLabel = new JLabel();
        albumLabel.setText("<html><b>Album</b></html>");
        panel.add(albumLabel, new GridConstraints(6, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        albumField = new JTextField();
        panel.add(albumField, new GridConstraints(7, 0, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        sortAlbumLabel = new JLabel();
        sortAlbumLabel.setText("<html><b>Sort Album</b></html>");
        panel.add(sortAlbumLabel, new GridConstraints(6, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        sortAlbumField = new JTextField();
        panel.add(sortAlbumField, new GridConstraints(7, 1, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        composerLabel = new JLabel();
        composerLabel.setText("<html><b>Composer</b></html>");
        panel.add(composerLabel, new GridConstraints(8, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        composerField = new JTextField();
        panel.add(composerField, new GridConstraints(9, 0, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        sortComposerLabel = new JLabel();
        sortComposerLabel.setText("<html><b>Sort Composer</b></html>");
        panel.add(sortComposerLabel, new GridConstraints(8, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        sortComposerField = new JTextField();
        panel.add(sortComposerField, new GridConstraints(9, 1, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        showLabel = new JLabel();
        showLabel.setText("<html><b>Show</b></html>");
        panel.add(showLabel, new GridConstraints(10, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        showField = new JTextField();
        panel.add(showField, new GridConstraints(11, 0, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        sortShowLabel = new JLabel();
        sortShowLabel.setText("<html><b>Sort Show</b></html>");
        panel.add(sortShowLabel, new GridConstraints(10, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        sortShowField = new JTextField();
        panel.add(sortShowField, new GridConstraints(11, 1, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        final Spacer spacer = new Spacer();
        // The spacer's vertical want-grow policy takes up spare height, which keeps the rows above
        // at the top.
        panel.add(spacer, new GridConstraints(12, 1, 1, 1, 0, 2, 1, 4, null, null, null, 0, false));
    }

    /**
     * Attaches one SortNameIsSubstringChecker to both documents, so an edit on either side reruns
     * the check. It binds to the documents present at call time, so a later setDocument would
     * leave the checker on the old document.
     */
    private static void addSubstringChecker(JTextComponent firstComponent, JTextComponent secondComponent) {
        final SortNameIsSubstringChecker checker = new SortNameIsSubstringChecker(firstComponent, secondComponent);
        firstComponent.getDocument().addDocumentListener(checker);
        secondComponent.getDocument().addDocumentListener(checker);
    }

    @Override
    public JPanel getComponent() {
        return panel;
    }

    @Override
    public String getTitle() {
        return getApplication().getLocalizedString("Sorting");
    }

    @Override
    public void update() {
        // Fills only the show and sort fields, and each setText fires document events to
        // changeListener and to the substring checkers. The left-hand fields show whatever their
        // shared documents hold.
        if (logger.isDebugEnabled()) logger.debug("update() for " + getSong());
        final Song song = getSong();
        showField.setText(song.getShow());
        sortNameField.setText(song.getSortName());
        sortArtistField.setText(song.getSortArtist());
        sortAlbumArtistField.setText(song.getSortAlbumArtist());
        sortAlbumField.setText(song.getSortAlbum());
        sortComposerField.setText(song.getSortComposer());
        sortShowField.setText(song.getSortShow());
        // Fonts are reapplied on every update, and focus then goes to the name field.
        setLabelFont(panel, UICustomizer.getStandardFont());
        nameField.requestFocus();
    }


    @Override
    public void commit() {
        // Nothing is written unless changeListener saw an edit on one of its seven documents.
        if (logger.isDebugEnabled()) logger.debug("Changed: " + changeListener.isChanged());
        final Song song = getSong();
        if (changeListener.isChanged()) {
            // The texts are read here on the calling thread and captured by the task below, so
            // later typing doesn't change what the task writes.
            final String sortNameString = sortNameField.getText();
            final String sortArtistString = sortArtistField.getText();
            // This local String shadows the field of the same name, which is why the field is read
            // through this.
            final String sortAlbumArtistField = this.sortAlbumArtistField.getText();
            final String sortAlbumString = sortAlbumField.getText();
            final String sortComposerString = sortComposerField.getText();
            final String showSortString = sortShowField.getText();
            final String showString = showField.getText();
            // A library that is not the one of iTunes/Music has no tracks: the values go through
            // the song's properties, as one edit that can be undone.
            if (!isTunesLibrary()) {
                // Insertion order is kept, so writeChanges receives the properties in the order
                // listed. All seven are passed whether or not they changed.
                final Map<Property<?>, Object> values = new LinkedHashMap<>();
                values.put(Property.SORT_NAME_PROPERTY, sortNameString);
                values.put(Property.SORT_ARTIST_PROPERTY, sortArtistString);
                values.put(Property.SORT_ALBUM_ARTIST_PROPERTY, sortAlbumArtistField);
                values.put(Property.SORT_ALBUM_PROPERTY, sortAlbumString);
                values.put(Property.SORT_COMPOSER_PROPERTY, sortComposerString);
                values.put(Property.SORT_SHOW_PROPERTY, showSortString);
                values.put(Property.SHOW_PROPERTY, showString);
                writeChanges(values);
                return;
            }
            // For the iTunes/Music library the values are written later in this task, and commit()
            // returns before any of them reaches the track.
            TunesUtilities.invokeLater(new Runnable() {
                public void run() {
                    // find current iTunes record for this file
                    final Track track = TunesUtilities.getTrack(getApplication().getTunes().getLibraryPlaylist(), song);
                    // When no matching track is found, nothing is written and the song is left as
                    // it was.
                    if (track != null) {
                        boolean modified = false;
                        // The session is opened before the first track write and committed in the
                        // finally block, so writes already made are committed even if a later
                        // setter throws.
                        Session session = JaplScript.startSession();
                        try {
                            // Each value is compared with the song's current one. Only a differing
                            // value is written to the track, and the song is set right after so
                            // both match. For example, a field reading "Beatles" against a song
                            // value of "Beatles, The" writes "Beatles" to both, while an equal
                            // value writes nothing.
                            if (!AbstractSongInfoPane.equals(sortNameString, song.getSortName())) {
                                track.setSortName(sortNameString);
                                modified = true;
                                song.setSortName(sortNameString);
                            }
                            if (!AbstractSongInfoPane.equals(sortArtistString, song.getSortArtist())) {
                                track.setSortArtist(sortArtistString);
                                modified = true;
                                song.setSortArtist(sortArtistString);
                            }
                            if (!AbstractSongInfoPane.equals(sortAlbumArtistField, song.getSortAlbumArtist())) {
                                track.setSortAlbumArtist(sortAlbumArtistField);
                                modified = true;
                                song.setSortAlbumArtist(sortAlbumArtistField);
                            }
                            if (!AbstractSongInfoPane.equals(sortAlbumString, song.getSortAlbum())) {
                                track.setSortAlbum(sortAlbumString);
                                modified = true;
                                song.setSortAlbum(sortAlbumString);
                            }
                            if (!AbstractSongInfoPane.equals(sortComposerString, song.getSortComposer())) {
                                track.setSortComposer(sortComposerString);
                                modified = true;
                                song.setSortComposer(sortComposerString);
                            }
                            if (!AbstractSongInfoPane.equals(showSortString, song.getSortShow())) {
                                track.setSortShow(showSortString);
                                modified = true;
                                song.setSortShow(showSortString);
                            }
                            if (!AbstractSongInfoPane.equals(showString, song.getShow())) {
                                track.setShow(showString);
                                modified = true;
                                song.setShow(showString);
                            }
                            // Every row is reported as updated, whether or not any value changed,
                            // so the whole table repaints.
                            final SongTable songTable = getApplication().getMainWindow().getSongTable();
                            final AbstractTableModel songTableModel = songTable.getSongTableModel();
                            songTableModel.fireTableRowsUpdated(0, songTableModel.getRowCount()-1);
                        } finally {
                            session.commit();
                        }
                        // The library is stored only when at least one value differed, and this
                        // happens after the session has been committed.
                        if (modified) getApplication().getiTunesMusicLibrary().store(getSong());
                    }
                }
            });
        }
    }

    /**
     * Returns the same panel as getComponent().
     */
    public JComponent $$$getRootComponent$$$() { return panel; }
}
