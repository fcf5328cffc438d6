/*
 * Builds a dialog whose form rows are laid out as a grid of labels and fields. It regenerates the
 * HTML in its text area whenever the songs or the chosen playlist style change. setSongs copies
 * the songs; updateContent then writes an optional stylesheet link, one numbered table row per
 * song and an optional program link. updateCategories collects distinct terms from song tags,
 * artists, genres and comments as selectable labels. The blog preferences fetched in the
 * constructor decide which links and which kinds of terms appear. After the dialog closes, callers
 * read back the title, content, draft flag and selected categories.
 */
package com.fenrerix.beatunes.blog;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.nucleus.Category;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialog for writing a blog entry about songs: a title, the entry's HTML (a playlist of the songs
 * in the chosen playlist style, with the links the {@link BlogPreferences} ask for), the categories
 * to tag the entry with and whether it is posted as a draft.
 */
public class BlogEditor extends MessageDialog {

    private static final String BEATUNES_URL = "http://www.product.example/";

    private final BeaTunes application;
    private final BlogPreferences preferences;
    private final JTextField titleField = new JTextField(40);
    private final JComboBox styleComboBox = new JComboBox();
    private final JTextArea contentArea = new JTextArea(15, 60);
    private final DefaultListModel categoriesModel = new DefaultListModel();
    private final CategoryPanel categoryPanel = new CategoryPanel();
    private final JCheckBox draftBox;
    /**
     * Starts as an empty list, so updateContent can run from the style listener before any songs
     * have been set.
     */
    private List<AudioSong> songs = new ArrayList<AudioSong>();

    public BlogEditor(final MainWindow owner) {
        super(owner, "", JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        this.application = owner.getApplication();
        // The constructor uses this object right away, so the plugin manager must return an
        // instance. It is queried again on every regeneration rather than copied.
        this.preferences = application.getPluginManager().getImplementation(BlogPreferences.class);
        setTitle(application.localize("Blog_About"));
        draftBox = new JCheckBox(application.localize("Draft"));
        draftBox.setOpaque(false);
        final DefaultComboBoxModel styles = new DefaultComboBoxModel();
        // Copies the styles into a new model, which gives this combo box its own selection state.
        for (int i = 0; i < preferences.getPlaylistStylesModel().getSize(); i++) {
            styles.addElement(preferences.getPlaylistStylesModel().getElementAt(i));
        }
        styleComboBox.setModel(styles);
        styleComboBox.setRenderer(new PlaylistCellRenderer());
        // Any style change rebuilds the whole text and replaces whatever the user typed in the
        // text area.
        styleComboBox.addActionListener(e -> updateContent());
        contentArea.setLineWrap(true);
        contentArea.setWrapStyleWord(true);
        categoryPanel.setModel(categoriesModel);

        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        addRow(panel, 0, application.localize("Title"), titleField, 0);
        addRow(panel, 1, application.localize("Playlist_styles"), styleComboBox, 0);
        // Only the text row gets vertical weight, so extra dialog height goes to the text area.
        addRow(panel, 2, application.localize("Text"), new JScrollPane(contentArea), 1);
        final JScrollPane categoryScrollPane = new JScrollPane(categoryPanel);
        categoryScrollPane.setPreferredSize(new Dimension(400, 60));
        addRow(panel, 3, application.localize("Tag_posts_with"), categoryScrollPane, 0);
        addRow(panel, 4, "", draftBox, 0);
        final JPanel wrapper = new JPanel(new BorderLayout());
        wrapper.add(panel, BorderLayout.CENTER);
        setComponent(wrapper);
    }

    /**
     * Puts the label in the first column, anchored top right. The component goes in the second
     * column, where it takes all spare width and the given share of spare height.
     */
    private static void addRow(final JPanel panel, final int row, final String label, final java.awt.Component component, final double weighty) {
        final GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.NORTHEAST;
        panel.add(new JLabel(label), c);
        c.gridx = 1;
        c.weightx = 1;
        c.weighty = weighty;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.BOTH;
        panel.add(component, c);
    }

    /**
     * Sets the songs to blog about; this (re)writes the entry's text and offers their categories.
     *
     * @param songs songs
     */
    public void setSongs(final Iterable<AudioSong> songs) {
        this.songs = new ArrayList<AudioSong>();
        // Copies the iterable into a new list, so the editor keeps its own snapshot of the songs.
        // A null argument gives an empty list.
        if (songs != null) songs.forEach(this.songs::add);
        // Rewrites the text from scratch and recreates the category labels, which drops earlier
        // text edits and category selections.
        updateContent();
        updateCategories();
    }

    public void setEntryTitle(final String title) {
        titleField.setText(title);
    }

    public String getEntryTitle() {
        return titleField.getText();
    }

    public String getContent() {
        return contentArea.getText();
    }

    public boolean isDraft() {
        return draftBox.isSelected();
    }

    /**
     * @return the categories the user selected
     */
    public List<Category> getCategories() {
        final List<Category> categories = new ArrayList<Category>();
        for (final CategoryLabel label : categoryPanel.getSelected()) {
            categories.add(label.getCategory());
        }
        return categories;
    }

    private void updateContent() {
        final StringBuilder sb = new StringBuilder();
        final PlaylistStyle style = (PlaylistStyle) styleComboBox.getSelectedItem();
        // No stylesheet link is written when no style is selected or the style has no URL; the
        // table then carries only its class names.
        if (style != null && style.getUrl() != null) {
            sb.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(escape(style.getUrl())).append("\"/>\n");
        }
        sb.append("<table class=\"beatunes-playlist\">\n");
        // Rows are numbered from 1 in song order, so three songs get 1, 2 and 3.
        int number = 1;
        for (final AudioSong song : songs) {
            sb.append("<tr><td class=\"number\">").append(number++).append("</td>");
            sb.append("<td class=\"name\">");
            // With store links enabled, each song name links to a search for artist and name.
            // Otherwise the name is plain escaped text.
            if (preferences.isLinkToAmazon()) {
                sb.append("<a href=\"").append(escape(amazonLink(song))).append("\">").append(escape(song.getName())).append("</a>");
            } else {
                sb.append(escape(song.getName()));
            }
            sb.append("</td><td class=\"artist\">").append(escape(song.getArtist())).append("</td>");
            sb.append("<td class=\"album\">").append(escape(song.getAlbum())).append("</td></tr>\n");
        }
        sb.append("</table>\n");
        // The program link is a constant and is appended without escaping.
        if (preferences.isLinkToBeaTunes()) {
            sb.append("<p class=\"beatunes-link\"><a href=\"").append(BEATUNES_URL).append("\">beaTunes</a></p>\n");
        }
        contentArea.setText(sb.toString());
        // Moves the caret to the start, so the area shows the top of the new text rather than its
        // end.
        contentArea.setCaretPosition(0);
    }

    private String amazonLink(final AudioSong song) {
        final String tag = preferences.getAssociateTag();
        // Artist and name are joined by a space and then URL-encoded: artist A and name B C give
        // k=A+B+C. The tag parameter is added only when the associate tag is non-empty.
        return "https://www.amazon.com/s?k=" + encode(song.getArtist() + " " + song.getName())
                + (tag == null || tag.isEmpty() ? "" : "&tag=" + encode(tag));
    }

    private void updateCategories() {
        // An insertion-ordered set: a term found twice, such as the same artist on two songs,
        // appears once, at its first position.
        final Set<String> terms = new LinkedHashSet<String>();
        for (final AudioSong song : songs) {
            // Song tags are added as they are, with no trimming and no skipping of blanks. Artist,
            // genre and comments instead pass through addTerm.
            if (preferences.isSongTags() && song.getTags() != null) terms.addAll(song.getTags());
            if (preferences.isArtistTags()) addTerm(terms, song.getArtist());
            if (preferences.isGenreTags()) addTerm(terms, song.getGenre());
            if (preferences.isCommentTags()) addTerm(terms, song.getComments());
        }
        // Every rebuild creates new labels, so earlier selections are lost.
        categoriesModel.clear();
        for (final String term : terms) {
            categoriesModel.addElement(new CategoryLabel(new Category(term)));
        }
    }

    private static void addTerm(final Set<String> terms, final String term) {
        // Skips null and whitespace-only values and stores the trimmed form, so " Rock " and
        // "Rock" count as one term.
        if (term != null && !term.trim().isEmpty()) terms.add(term.trim());
    }

    private static String encode(final String s) {
        try {
            // Every Java platform supports UTF-8, so the catch branch is not reached in practice.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(final String s) {
        if (s == null) return "";
        // Ampersands are replaced first, so the entities added afterwards are not escaped again:
        // "A & B" becomes "A &amp; B". Null becomes an empty string.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
