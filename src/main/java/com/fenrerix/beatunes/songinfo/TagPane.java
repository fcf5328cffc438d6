/*
 * Lets the user edit a song's tags in a text field backed by a cloud of previously used tags. The
 * field sits beside the song's cover image, title, artist, album, rating and a small audio player.
 * Title, artist and album are mirrored from the dialog's SummaryPane when there is one. update()
 * must run before commit(), because it stores the song's tags in the field commit() compares
 * against; it also resets the cloud and moves the player to the song. commit() writes changed tags
 * through the song's properties, or, for the iTunes/Music library, into the song annotation in a
 * later TunesUtilities task, and onClose() closes the player.
 */
package com.fenrerix.beatunes.songinfo;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.beatunes.AudioPlayerComponent;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.SongAnnotation;
import com.fenrerix.beatunes.library.Tags;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.tag.TagCloud;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TagPane extends AbstractSongInfoPane {

    private final static Logger logger = LoggerFactory.getLogger(TagPane.class);

    private JTextField tagsField;
    private TagCloud tagCloud;
    private JPanel panel;
    private JTextArea titleTextArea;
    private JLabel artistLabel;
    private JLabel albumLabel;
    private JLabel imageLabel;
    private JPanel playerPanel;
    private JLabel ratingLabel;
    private JLabel tagsLabel;
    private JLabel previousTagsLabel;

    /**
     * Tags loaded by update(), which commit() compares against the text field. It stays null until
     * update() has run.
     */
    private Tags tags;
    /**
     * Created once in the constructor, reused for every song shown, and closed in onClose().
     */
    private AudioPlayerComponent audioPlayerComponent;

    public TagPane(final SingleItemInfoDialog parent) {
        super(parent);
        $$$setupUI$$$();
        tagsLabel.setText(getApplication().getLocalizedString("Tags_headline"));
        previousTagsLabel.setText(getApplication().getLocalizedString("Previously_used_Tags_headline"));

        // The font is captured before setLabelFont runs and then put back on the title, album and
        // artist, so these three keep the font they had.
        final Font origFont = albumLabel.getFont();
        setLabelFont(panel, UICustomizer.getStandardFont());
        titleTextArea.setFont(origFont);
        albumLabel.setFont(origFont);
        artistLabel.setFont(origFont);
        // Without a border the read-only title area looks like a label.
        titleTextArea.setBorder(null);

        tagCloud.setPreferredSize(new Dimension(600, 100));
        tagCloud.setApplication(parent.getApplication());
        // The cloud is bound to tagsField, the same field whose text commit() parses.
        tagCloud.setTagsTextField(tagsField);

        // copy the action map without the begin-/end-of-line caret actions
        final ActionMap actionMap = tagsField.getActionMap();
        // A fresh map is needed because allKeys() also returns keys held in the field's parent
        // map, while remove() on the field's own map would not reach them. The copy has no parent,
        // so after the two removals any keystroke bound to those names finds no action in this
        // field.
        final ActionMap newActionMap = new ActionMap();
        final Object[] allKeys = actionMap.allKeys();
        for (Object original : allKeys) {
            newActionMap.put(original, actionMap.get(original));
        }
        newActionMap.remove("caret-end-line");
        newActionMap.remove("caret-begin-line");
        tagsField.setActionMap(newActionMap);

        audioPlayerComponent = new AudioPlayerComponent(getApplication().getAudioPlayerModel());
        this.playerPanel.add(audioPlayerComponent.getComponent(), BorderLayout.CENTER);

        // The SummaryPane contains various labels belonging to our regular components
        final SummaryPane summaryPane = parent.getSummaryPane();
        // Without a SummaryPane, the title, artist and album stay empty, as set in $$$setupUI$$$.
        if (summaryPane != null) {
            // Each listener follows the SummaryPane label's text property, so every later change
            // there is copied here. Text set before this point is not copied.
            summaryPane.getAlbumLabel().addPropertyChangeListener("text", new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    albumLabel.setText((String)evt.getNewValue());
                }
            });
            summaryPane.getArtistLabel().addPropertyChangeListener("text", new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    artistLabel.setText((String)evt.getNewValue());
                }
            });
            // Sharing the document shows the same title text directly, with no listener needed.
            titleTextArea.setDocument(summaryPane.getTitleTimeLabel().getDocument());
        }
        parent.getImageBlender().addLabel(imageLabel);
    }

    /**
     * Builds the form's components.
     */
    private void $$$setupUI$$$() {
        // Seven rows by two columns. Row 0 holds the image label and the info panel, row 1 a
        // separator, and rows 2 to 4 the tags headline, field and previous-tags headline across
        // both columns. Row 5 holds the tag cloud's scroll pane and row 6 a spacer.
        panel = new JPanel();
        panel.setLayout(new GridLayoutManager(7, 2, new Insets(10, 10, 10, 10), -1, -1));
        panel.setOpaque(false);
        tagsLabel = new JLabel();
        tagsLabel.setText("<html><b>Tags</b></html>");
        panel.add(tagsLabel, new GridConstraints(2, 0, 1, 2, 8, 0, 0, 0, null, null, null, 0, false));
        tagsField = new JTextField();
        panel.add(tagsField, new GridConstraints(3, 0, 1, 2, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));
        previousTagsLabel = new JLabel();
        previousTagsLabel.setText("<html><b>Previously used Tags</b></html>");
        panel.add(previousTagsLabel, new GridConstraints(4, 0, 1, 2, 8, 0, 0, 0, null, null, null, 0, false));
        final JPanel separatorPanel = new JPanel();
        separatorPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        // A maximum height of 2 with an etched border turns the empty panel into a horizontal
        // rule.
        panel.add(separatorPanel, new GridConstraints(1, 0, 1, 2, 0, 3, 3, 3, null, null, new Dimension(-1, 2), 0, false));
        separatorPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null));
        final Spacer spacer = new Spacer();
        panel.add(spacer, new GridConstraints(6, 1, 1, 1, 0, 2, 1, 4, null, null, null, 0, false));
        final JPanel infoPanel = new JPanel();
        // The info column holds title, artist, album, rating, player and a spacer in rows 0 to 5.
        infoPanel.setLayout(new GridLayoutManager(6, 1, new Insets(0, 0, 0, 0), -1, -1));
        infoPanel.setOpaque(false);
        panel.add(infoPanel, new GridConstraints(0, 1, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        titleTextArea = new JTextArea();
        titleTextArea.setEditable(false);
        titleTextArea.setFocusable(false);
        titleTextArea.setLineWrap(true);
        titleTextArea.setOpaque(false);
        titleTextArea.setText("");
        titleTextArea.setWrapStyleWord(true);
        infoPanel.add(titleTextArea, new GridConstraints(0, 0, 1, 1, 0, 3, 4, 3, null, new Dimension(150, -1), null, 0, false));
        artistLabel = new JLabel();
        artistLabel.setText("");
        // Artist and album have a minimum width of 100 and a preferred and maximum width of 475,
        // so long names can't grow past 475.
        infoPanel.add(artistLabel,
                new GridConstraints(1, 0, 1, 1, 8, 0, 0, 0, new Dimension(100, -1), new Dimension(475, -1),
                new Dimension(475, -1), 0, false));
        albumLabel = new JLabel();
        albumLabel.setText("");
        infoPanel.add(albumLabel,
                new GridConstraints(2, 0, 1, 1, 8, 0, 0, 0, new Dimension(100, -1), new Dimension(475, -1),
                new Dimension(475, -1), 0, false));
        infoPanel.add(new Spacer(), new GridConstraints(5, 0, 1, 1, 0, 2, 1, 4, null, null, null, 0, false));
        playerPanel = new JPanel();
        playerPanel.setLayout(new BorderLayout(0, 0));
        playerPanel.setOpaque(false);
        infoPanel.add(playerPanel, new GridConstraints(4, 0, 1, 1, 0, 3, 5, 3, null, null, null, 0, false));
        ratingLabel = new JLabel();
        ratingLabel.setText("");
        infoPanel.add(ratingLabel, new GridConstraints(3, 0, 1, 1, 8, 0, 4, 0, null, null, null, 0, false));
        imageLabel = new JLabel();
        imageLabel.setText("");
        // Anchored to the north-east of its cell with a preferred size of 140 by 210.
        panel.add(imageLabel, new GridConstraints(0, 0, 1, 1, 5, 0, 0, 0, null, new Dimension(140, 210), null, 0, false));
        final JScrollPane scrollPane = new JScrollPane();
        // 22 is ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS. The pane's height is held at 150 by
        // equal minimum, preferred and maximum heights.
        scrollPane.setVerticalScrollBarPolicy(22);
        panel.add(scrollPane,
                new GridConstraints(5, 0, 1, 2, 0, 3, 5, 5, new Dimension(-1, 150), new Dimension(-1, 150),
                new Dimension(-1, 150), 0, false));
        tagCloud = new TagCloud();
        tagCloud.setMinimumSize(new Dimension(400, 50));
        scrollPane.setViewportView(tagCloud);
    }

    @Override
    public JPanel getComponent() {
        return panel;
    }

    @Override
    public String getTitle() {
        return getApplication().getLocalizedString("Tags");
    }

    /**
     * Saves the entered tags.
     */
    @Override
    public void commit() {
        // The field text is parsed into a Tags value and compared with the value update() loaded;
        // with no difference nothing is written. It is parsed before the task is queued, so later
        // typing is not picked up.
        final Tags newTags = new Tags(tagsField.getText());
        final Song song = getSong();
        if (!tags.equals(newTags)) {
            // other libraries than the one of iTunes/Music write the tags through the song
            if (!isTunesLibrary()) {
                writeChanges(Collections.singletonMap(Property.TAGS_PROPERTY, newTags));
                return;
            }
            // The work on the track runs later, after commit() has returned.
            TunesUtilities.invokeLater(new Runnable() {
                public void run() {
                    // find current iTunes record for this file
                    final Track track = TunesUtilities.getTrack(getApplication().getTunes().getLibraryPlaylist(), song);
                    if (track != null) {
                        SongAnnotation songAnnotation;
                        // The comparison uses the annotation's tags as they are when the task
                        // runs, not the ones loaded by update(). The value is null when there is
                        // no annotation or no tag list.
                        final Tags oldTags = (songAnnotation = song.getSongAnnotation()) == null || songAnnotation.getTags() == null ? null : new Tags(songAnnotation.getTags());
                        if (!AbstractSongInfoPane.equals(newTags, oldTags)) {
                            songAnnotation = song.createSongAnnotation();
                            // the annotation's tag set writes through to the stored tags
                            songAnnotation.getTags().retainAll(newTags.getTagNames());
                            songAnnotation.getTags().addAll(newTags.getTagNames());
                            // Embedding the tags into the audio file only happens when the
                            // preference is on. Any failure is logged, and the library is still
                            // stored below.
                            if (getApplication().getGeneralPreferences().isEmbedAudioMetaData()) {
                                try {
                                    final String[] sTags = newTags == null? new String[0] : newTags.getTagNames().toArray(new String[0]);
                                    final AudioMetaData audioMetaData = song.getAudioMetaData();
                                    // Songs without audio metadata skip the embedding.
                                    if (audioMetaData != null)
                                        audioMetaData.setTags(new HashSet<>(Arrays.asList(sTags)));
                                } catch (Exception e) {
                                    logger.error("Failed to embed tags into audio file: " + e, e);
                                }
                            }
                            getApplication().getiTunesMusicLibrary().store(song);
                        }
                    }
                }
            });
        }
    }

    /**
     * Updates the view.
     */
    @Override
    public void update() {
        final Song song = getSong();
        // A missing annotation or tag list gives an empty Tags, so commit() has a non-null value
        // to compare against.
        if (song.getSongAnnotation() != null && song.getSongAnnotation().getTags() != null)
            tags = new Tags(song.getSongAnnotation().getTags());
        else
            tags = new Tags(new ArrayList<String>());
        tagCloud.init();
        tagCloud.setTags(tags);
        // Rate and volume are read from the player before it switches songs. On IOException they
        // keep the defaults 0 and 1, which lead to no replay and no volume change below.
        float rate = 0.0f;
        float volume = 1.0f;
        try {
            rate = audioPlayerComponent.getAudioPlayer().getRate();
        } catch (IOException e) {
            logger.error(e.toString(), e);
        }
        try {
            volume = audioPlayerComponent.getAudioPlayer().getVolume();
        } catch (IOException e) {
            logger.error(e.toString(), e);
        }
        audioPlayerComponent.setSong(song);
        // A nonzero rate means the previous song was playing, so playback continues with the new
        // one. Likewise, a volume of 0.5 read above is set again after setSong.
        if (rate != 0.0f) audioPlayerComponent.play();
        if (volume != 1.0f) {
            audioPlayerComponent.getAudioPlayer().setVolume(volume);
        }
        ratingLabel.setIcon(createRatingStarsIcon(getSong().getRating()));
        tagsField.requestFocus();
    }

    @Override
    public void onClose() {
        // The player is reused for every song, so it is closed only here, when the pane closes.
        audioPlayerComponent.getAudioPlayer().close();
    }

    /**
     * Returns the same panel as getComponent().
     */
    public JComponent $$$getRootComponent$$$() { return panel; }
}
