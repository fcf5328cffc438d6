package com.fenrerix.beatunes.blog;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.ConfigurationException;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.plaf.BeaTunesListUI;
import com.fenrerix.core.OperatingSystem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import nu.xom.Element;
import nu.xom.Elements;

public class BlogPreferences implements ConfigurableComponent {


    private static final PlaylistStyle DEFAULT_STYLE = new PlaylistStyle("Default", "http://www.playlist-styles.example/blogstyles/default.css");
    private static final PlaylistStyle PINK_STYLE = new PlaylistStyle("Pink!", "http://www.playlist-styles.example/blogstyles/pink.css");
    private static final PlaylistStyle BEADOT_STYLE = new PlaylistStyle("beaDot", "http://www.playlist-styles.example/blogstyles/beadot.css");
    private static final PlaylistStyle RED_BLACK_STYLE = new PlaylistStyle("Red & Black", "http://www.playlist-styles.example/blogstyles/redblack.css");
    private static final PlaylistStyle HEXNUT_STYLE = new PlaylistStyle("HexNut", "http://www.playlist-styles.example/blogstyles/hexnut.css");
    private static final PlaylistStyle INDEXCARD_STYLE = new PlaylistStyle("Indexcard", "http://www.playlist-styles.example/blogstyles/indexcard.css");
    private static final PlaylistStyle RED_BAR_STYLE = new PlaylistStyle("Red Bar", "http://www.playlist-styles.example/blogstyles/redbar.css");


    private ImageIcon icon;
    private JPanel mainPanel;
    private JTextField urlField;
    private JTextField usernameField;
    private BeaTunes application;
    private JCheckBox linkAmazonBox;
    private JCheckBox beaTunesLinkBox;
    private JTextField associateTagField;
    private JLabel associateTagLabel;
    private JList styleList;
    private DefaultComboBoxModel playlistStylesModel;
    private JButton removeStyleButton;
    private JButton addStyleButton;
    private JButton editStyleButton;
    private JCheckBox songTagsBox;
    private JCheckBox artistTagsBox;
    private JCheckBox genreTagsBox;
    private JCheckBox commentTagsBox;
    private JLabel urlLabel;
    private JLabel usernameLabel;
    private JLabel atomNoteLabel;
    private JLabel playlistStylesLabel;
    private JLabel tagPostsLabel;
    private JLabel atomTagsNoteLabel;

    public BlogPreferences(final BeaTunes tunes) {
        application = tunes;

        urlLabel.setText(getApplication().localize("Your_blog_s_URL"));
        usernameLabel.setText(getApplication().localize("Username"));
        playlistStylesLabel.setText(getApplication().localize("Playlist_styles"));
        atomNoteLabel.setText(getApplication().localize("Note_Your_blog_needs_to_support_Atom_1_0"));
        tagPostsLabel.setText(getApplication().localize("Tag_posts_with"));
        atomTagsNoteLabel.setText(getApplication().localize("Note_Not_all_blogs_support_Atom_tags"));
        songTagsBox.setText(getApplication().localize("Song_tags"));
        artistTagsBox.setText(getApplication().localize("Artist_names"));
        genreTagsBox.setText(getApplication().localize("Genres"));
        commentTagsBox.setText(getApplication().localize("Comments"));
        beaTunesLinkBox.setText(getApplication().localize("Append_beaTunes_link_to_posts"));
        linkAmazonBox.setText(getApplication().localize("Link_songs_to_Amazon"));
        associateTagLabel.setText(getApplication().localize("Amazon_associate_tag"));

        icon = tunes.getImageIcon("blog_prefs.png");
        playlistStylesModel = new DefaultComboBoxModel();
        styleList.setUI(new BeaTunesListUI(styleList));
        styleList.setModel(playlistStylesModel);
        final DocumentListener documentListener = new DocumentListener() {
            public void insertUpdate(final DocumentEvent documentEvent) {
                tunes.storePreferences();
            }

            public void removeUpdate(final DocumentEvent documentEvent) {
                tunes.storePreferences();
            }

            public void changedUpdate(final DocumentEvent documentEvent) {
                tunes.storePreferences();
            }
        };
        urlField.getDocument().addDocumentListener(documentListener);
        usernameField.getDocument().addDocumentListener(documentListener);
        mainPanel.setBorder(BorderFactory.createEmptyBorder());
        linkAmazonBox.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent event) {
                associateTagField.setEnabled(linkAmazonBox.isSelected());
                associateTagLabel.setEnabled(linkAmazonBox.isSelected());
                tunes.storePreferences();
            }
        });
        final ItemListener l = new ItemListener() {
            public void itemStateChanged(final ItemEvent event) {
                tunes.storePreferences();
            }
        };
        beaTunesLinkBox.addItemListener(l);
        songTagsBox.addItemListener(l);
        artistTagsBox.addItemListener(l);
        genreTagsBox.addItemListener(l);
        commentTagsBox.addItemListener(l);
        
        AddPlaylistStyleAction addPlaylistStyleAction = new AddPlaylistStyleAction(tunes);
        addStyleButton.setAction(addPlaylistStyleAction.getIconButtonFacade());
        addPlaylistStyleAction.register(addStyleButton);
        addStyleButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        addStyleButton.putClientProperty("JButton.segmentPosition", "first");
        addStyleButton.setContentAreaFilled(OperatingSystem.isWindows());
        
        RemovePlaylistStyleAction removePlaylistStyleAction = new RemovePlaylistStyleAction(tunes);
        removeStyleButton.setAction(removePlaylistStyleAction.getIconButtonFacade());
        removePlaylistStyleAction.register(removeStyleButton);
        removeStyleButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        removeStyleButton.putClientProperty("JButton.segmentPosition", "middle");
        removeStyleButton.setContentAreaFilled(OperatingSystem.isWindows());

        EditPlaylistStyleAction editPlaylistStyleAction = new EditPlaylistStyleAction(tunes);
        editStyleButton.setAction(editPlaylistStyleAction.getIconButtonFacade());
        editPlaylistStyleAction.register(editStyleButton);
        editStyleButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        editStyleButton.putClientProperty("JButton.segmentPosition", "last");
        editStyleButton.setContentAreaFilled(OperatingSystem.isWindows());

        styleList.setCellRenderer(new PlaylistCellRenderer());
        addDefaultStyles();
    }

    public BeaTunes getApplication() {
        return application;
    }

    private void addDefaultStyles() {
        addStyleIfAbsent(DEFAULT_STYLE);
        addStyleIfAbsent(DEFAULT_STYLE);
        addStyleIfAbsent(PINK_STYLE);
        addStyleIfAbsent(BEADOT_STYLE);
        addStyleIfAbsent(RED_BLACK_STYLE);
        addStyleIfAbsent(HEXNUT_STYLE);
        addStyleIfAbsent(INDEXCARD_STYLE);
        addStyleIfAbsent(RED_BAR_STYLE);
    }

    private void addStyleIfAbsent(PlaylistStyle style) {
        if (playlistStylesModel.getIndexOf(style) == -1) {
            playlistStylesModel.addElement(style);
        }
    }

    public ComboBoxModel getPlaylistStylesModel() {
        return playlistStylesModel;
    }

    public String getUsername() {
        return usernameField.getText();
    }

    public String getUrl() {
        return urlField.getText();
    }

    public boolean isLinkToAmazon() {
        return linkAmazonBox.isSelected();
    }

    public boolean isLinkToBeaTunes() {
        return beaTunesLinkBox.isSelected();
    }

    public String getAssociateTag() {
        return associateTagField.getText();
    }

    public boolean isSongTags() {
        return songTagsBox.isSelected();
    }

    public boolean isArtistTags() {
        return artistTagsBox.isSelected();
    }

    public boolean isGenreTags() {
        return genreTagsBox.isSelected();
    }

    public boolean isCommentTags() {
        return commentTagsBox.isSelected();
    }

    public String getId() {
        return "blogger";
    }

    public JComponent getPreferenceView() {
        return mainPanel;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getName() {
        return getApplication().localize("Blog");
    }

    public String getToolTip() {
        return getApplication().localize("Preferences_for_blogging");
    }

    public void store(final Element element) throws ConfigurationException {
        Element child;

        // Blog's URL
        child = new Element("url");
        child.appendChild(urlField.getText());
        element.appendChild(child);

        // Username for blog
        child = new Element("username");
        child.appendChild(usernameField.getText());
        element.appendChild(child);

        // Styles
        child = new Element("playliststyles");
        element.appendChild(child);
        for (int i = 0; i < playlistStylesModel.getSize(); i++) {
            final PlaylistStyle style = (PlaylistStyle)playlistStylesModel.getElementAt(i);
            final Element styleElement = new Element("playliststyle");
            child.appendChild(styleElement);
            Element grandchild = new Element("name");
            grandchild.appendChild(style.getName());
            styleElement.appendChild(grandchild);
            grandchild = new Element("url");
            grandchild.appendChild(style.getUrl());
            styleElement.appendChild(grandchild);
        }

        final Element amazonElement = new Element("amazon");
        element.appendChild(amazonElement);
        final Element associateElement = new Element("associate");
        associateElement.appendChild(associateTagField.getText());
        amazonElement.appendChild(associateElement);
        final Element linkElement = new Element("linkto");
        linkElement.appendChild(Boolean.toString(linkAmazonBox.isSelected()));
        amazonElement.appendChild(linkElement);

        final Element linkbeatunesElement = new Element("beatuneslink");
        linkbeatunesElement.appendChild(Boolean.toString(beaTunesLinkBox.isSelected()));
        element.appendChild(linkbeatunesElement);

        final Element tagsElement = new Element("tags");
        element.appendChild(tagsElement);
        final Element songTagsElement = new Element("songtags");
        songTagsElement.appendChild(Boolean.toString(songTagsBox.isSelected()));
        tagsElement.appendChild(songTagsElement);
        final Element artistTagsElement = new Element("artists");
        artistTagsElement.appendChild(Boolean.toString(artistTagsBox.isSelected()));
        tagsElement.appendChild(artistTagsElement);
        final Element gerneTagsElement = new Element("genres");
        gerneTagsElement.appendChild(Boolean.toString(genreTagsBox.isSelected()));
        tagsElement.appendChild(gerneTagsElement);
        final Element commentTagsElement = new Element("comments");
        commentTagsElement.appendChild(Boolean.toString(commentTagsBox.isSelected()));
        tagsElement.appendChild(commentTagsElement);
    }

    public void load(final Element element) throws ConfigurationException {
        Element child, grandchild;

        // url
        if ((child = element.getFirstChildElement("url")) != null) {
            urlField.setText(child.getValue());
        }

        // username
        if ((child = element.getFirstChildElement("username")) != null) {
            usernameField.setText(child.getValue());
        }

        // playlist styles
        if ((child = element.getFirstChildElement("playliststyles")) != null) {
            playlistStylesModel.removeAllElements();
            Elements playlistStyles = child.getChildElements("playliststyle");
            for (int i=0; i<playlistStyles.size(); i++) {
                final Element playlistStyleElement = playlistStyles.get(i);
                final PlaylistStyle style = new PlaylistStyle();
                grandchild = playlistStyleElement.getFirstChildElement("name");
                style.setName(grandchild.getValue());
                grandchild = playlistStyleElement.getFirstChildElement("url");
                style.setUrl(grandchild.getValue());
                playlistStylesModel.addElement(style);
            }
            addDefaultStyles();
        }

        if ((child = element.getFirstChildElement("amazon")) != null) {
            if ((grandchild = child.getFirstChildElement("linkto")) != null) {
                final boolean link = Boolean.parseBoolean(grandchild.getValue());
                linkAmazonBox.setSelected(link);
                associateTagField.setEnabled(linkAmazonBox.isSelected());
                associateTagLabel.setEnabled(linkAmazonBox.isSelected());
            }
            if ((grandchild = child.getFirstChildElement("associate")) != null) {
                associateTagField.setText(grandchild.getValue());
            }
        }
        if ((child = element.getFirstChildElement("beatuneslink")) != null) {
            final boolean link = Boolean.parseBoolean(child.getValue());
            beaTunesLinkBox.setSelected(link);
        }

        if ((child = element.getFirstChildElement("tags")) != null) {
            if ((grandchild = child.getFirstChildElement("songtags")) != null) {
                final boolean tag = Boolean.parseBoolean(grandchild.getValue());
                songTagsBox.setSelected(tag);
            }
            if ((grandchild = child.getFirstChildElement("artists")) != null) {
                final boolean tag = Boolean.parseBoolean(grandchild.getValue());
                artistTagsBox.setSelected(tag);
            }
            if ((grandchild = child.getFirstChildElement("genres")) != null) {
                final boolean tag = Boolean.parseBoolean(grandchild.getValue());
                genreTagsBox.setSelected(tag);
            }
            if ((grandchild = child.getFirstChildElement("comments")) != null) {
                final boolean tag = Boolean.parseBoolean(grandchild.getValue());
                commentTagsBox.setSelected(tag);
            }
        }
    }

    private class AddPlaylistStyleAction extends BaseAction {
        public AddPlaylistStyleAction(final BeaTunes tunes) {
            super(tunes);
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Add_a_playlist_style"));
            putValue(Action.SMALL_ICON, tunes.getImageIcon("square_plus.png"));
            init();
        }

        public String getId() {
            return null;
        }

        public void init() {
            // a double click below the last cell adds a new style
            styleList.addMouseListener(new MouseAdapter() {
                public void mouseClicked(final MouseEvent event) {
                    final int idx = styleList.locationToIndex(event.getPoint());
                    if (event.getClickCount()==2 && !event.isPopupTrigger() && isEnabled() && idx!=-1 && !styleList.getCellBounds(idx, idx).contains(event.getPoint())) {
                        actionPerformed(new ActionEvent(styleList, 0, "Add"));
                    }
                }
            });
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            final JPanel panel = new JPanel();
            panel.setOpaque(false);
            panel.setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.insets = new Insets(5, 5, 5, 5);
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 0.0;
            c.fill = GridBagConstraints.NONE;
            panel.add(new JLabel(getApplication().localize("Playlist_style_name")), c);
            c.gridx = 1;
            c.gridy = 0;
            c.weightx = 2.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            final JTextField nameField = new JTextField();
            panel.add(nameField, c);
            c.gridx = 0;
            c.gridy = 1;
            c.weightx = 0.0;
            c.fill = GridBagConstraints.NONE;
            panel.add(new JLabel(getApplication().localize("CSS_stylesheet_URL")), c);
            c.gridx = 1;
            c.gridy = 1;
            c.weightx = 2.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            final JTextField styleUrlField = new JTextField();
            panel.add(styleUrlField, c);
            final MessageDialog dialog = new MessageDialog(application.getPreferencesDialog(), getApplication().localize("Please_enter_name_and_URL_of_your_playlist_style"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, panel);
            dialog.setTitle(getApplication().localize("New_Playlist_Style"));
            final int answer = dialog.showDialog();
            if (answer == JOptionPane.YES_OPTION) {
                final PlaylistStyle style = new PlaylistStyle();
                style.setName(nameField.getText());
                style.setUrl(styleUrlField.getText());
                playlistStylesModel.addElement(style);
                getApplication().storePreferences();
            }
        }
    }

    private class EditPlaylistStyleAction extends BaseAction {
        public EditPlaylistStyleAction(final BeaTunes tunes) {
            super(tunes);
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Edit_a_playlist_style"));
            putValue(Action.SMALL_ICON, tunes.getImageIcon("square_action.png"));
            setEnabled(false);
            init();
        }

        public String getId() {
            return null;
        }

        public void init() {
            styleList.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(final ListSelectionEvent event) {
                        setEnabled(styleList.getSelectedIndices().length == 1);
                    }
                });
            styleList.addMouseListener(new MouseAdapter() {
                public void mouseClicked(final MouseEvent event) {
                    final int idx = styleList.locationToIndex(event.getPoint());
                    if (event.getClickCount()==2 && !event.isPopupTrigger() && isEnabled() && idx!=-1 && styleList.getCellBounds(idx, idx).contains(event.getPoint())) {
                        actionPerformed(new ActionEvent(styleList, 0, "Edit"));
                    }
                }
            });
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            PlaylistStyle style = (PlaylistStyle)styleList.getSelectedValue();
            final JPanel panel = new JPanel();
            panel.setOpaque(false);
            panel.setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.insets = new Insets(5, 5, 5, 5);
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 0.0;
            c.fill = GridBagConstraints.NONE;
            panel.add(new JLabel(getApplication().localize("Playlist_style_name")), c);
            c.gridx = 1;
            c.gridy = 0;
            c.weightx = 2.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            final JTextField nameField = new JTextField(style.getName());
            panel.add(nameField, c);
            c.gridx = 0;
            c.gridy = 1;
            c.weightx = 0.0;
            c.fill = GridBagConstraints.NONE;
            panel.add(new JLabel(getApplication().localize("CSS_stylesheet_URL")), c);
            c.gridx = 1;
            c.gridy = 1;
            c.weightx = 2.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            final JTextField styleUrlField = new JTextField(style.getUrl());
            panel.add(styleUrlField, c);
            final MessageDialog dialog = new MessageDialog(application.getPreferencesDialog(), getApplication().localize("Please_edit_name_and_URL_of_your_playlist_style"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, panel);
            dialog.setTitle(getApplication().localize("Edit_Playlist_Style"));
            final int answer = dialog.showDialog();
            if (answer == JOptionPane.YES_OPTION) {
                style.setName(nameField.getText());
                style.setUrl(styleUrlField.getText());
                styleList.repaint();
                getApplication().storePreferences();
            }
        }
    }

    private class RemovePlaylistStyleAction extends BaseAction {
        public RemovePlaylistStyleAction(final BeaTunes tunes) {
            super(tunes);
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Remove_the_selected_playlist_styles"));
            putValue(Action.SMALL_ICON, tunes.getImageIcon("square_minus.png"));
            setEnabled(false);
            init();
        }

        public void init() {
            styleList.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(final ListSelectionEvent event) {
                        setEnabled(styleList.getSelectedIndices().length != 0);
                    }
                });
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            final MessageDialog dialog = new MessageDialog(getApplication().getPreferencesDialog(), getApplication().localize("Do_you_really_want_to_delete_the_selected_styles"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
            final int answer = dialog.showDialog();
            if (answer == JOptionPane.YES_OPTION) {
                final Object[] selection = styleList.getSelectedValues();
                if (selection != null) {
                    for (Object value : selection) {
                        playlistStylesModel.removeElement(value);
                    }
                    getApplication().storePreferences();
                }
            }
        }
    }

    {
        // GUI initializer generated by IntelliJ IDEA GUI Designer
        // >>> IMPORTANT!! <<<
        // DO NOT EDIT OR ADD ANY CODE HERE!
        $$$setupUI$$$();
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridLayoutManager(16, 2, new Insets(10, 10, 10, 10), -1, -1));
        mainPanel.setOpaque(false);
        final Spacer spacer1 = new Spacer();
        mainPanel.add(spacer1, new GridConstraints(15, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        urlLabel = new JLabel();
        urlLabel.setText("<html>Your blog's URL:</html>");
        mainPanel.add(urlLabel, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        urlField = new JTextField();
        urlField.setText("https://myblog.blogspot.com/");
        urlField.setToolTipText("Enter your blog's URL here.");
        mainPanel.add(urlField, new GridConstraints(1, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(200, -1), null, 0, false));
        usernameLabel = new JLabel();
        usernameLabel.setText("Username:");
        mainPanel.add(usernameLabel, new GridConstraints(2, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        usernameField = new JTextField();
        mainPanel.add(usernameField, new GridConstraints(3, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(200, -1), null, 0, false));
        linkAmazonBox = new JCheckBox();
        linkAmazonBox.setOpaque(false);
        linkAmazonBox.setSelected(true);
        linkAmazonBox.setText("Link songs to Amazon");
        linkAmazonBox.setToolTipText("Links the songs you blog about to the Amazon website.");
        mainPanel.add(linkAmazonBox, new GridConstraints(13, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        associateTagLabel = new JLabel();
        associateTagLabel.setHorizontalAlignment(11);
        associateTagLabel.setText("Amazon associate tag:");
        mainPanel.add(associateTagLabel, new GridConstraints(14, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        associateTagField = new JTextField();
        mainPanel.add(associateTagField, new GridConstraints(14, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(130, -1), null, 0, false));
        playlistStylesLabel = new JLabel();
        playlistStylesLabel.setText("Playlist styles:");
        mainPanel.add(playlistStylesLabel, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_NORTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(2, 4, new Insets(0, 0, 0, 0), 0, -1));
        panel1.setOpaque(false);
        mainPanel.add(panel1, new GridConstraints(6, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final JScrollPane scrollPane1 = new JScrollPane();
        scrollPane1.setHorizontalScrollBarPolicy(31);
        panel1.add(scrollPane1, new GridConstraints(0, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(-1, 100), null, 0, false));
        styleList = new JList();
        scrollPane1.setViewportView(styleList);
        addStyleButton = new JButton();
        addStyleButton.setFocusPainted(false);
        addStyleButton.setMargin(new Insets(0, 0, 0, 0));
        addStyleButton.setOpaque(true);
        addStyleButton.setText("+");
        addStyleButton.setToolTipText("Add a genre to the list of genres that are excluded from the analysis.");
        panel1.add(addStyleButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        removeStyleButton = new JButton();
        removeStyleButton.setFocusPainted(false);
        removeStyleButton.setMargin(new Insets(0, 0, 0, 0));
        removeStyleButton.setOpaque(true);
        removeStyleButton.setText("-");
        removeStyleButton.setToolTipText("Remove the selected genres from the exclude list.");
        panel1.add(removeStyleButton, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        editStyleButton = new JButton();
        editStyleButton.setFocusPainted(false);
        editStyleButton.setMargin(new Insets(0, 0, 0, 0));
        editStyleButton.setOpaque(true);
        editStyleButton.setText("*");
        editStyleButton.setToolTipText("Edit the selected playlist style.");
        panel1.add(editStyleButton, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer2 = new Spacer();
        panel1.add(spacer2, new GridConstraints(1, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        tagPostsLabel = new JLabel();
        tagPostsLabel.setText("Tag posts with:");
        mainPanel.add(tagPostsLabel, new GridConstraints(8, 0, 1, 1, GridConstraints.ANCHOR_NORTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel2.setOpaque(false);
        mainPanel.add(panel2, new GridConstraints(8, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        songTagsBox = new JCheckBox();
        songTagsBox.setOpaque(false);
        songTagsBox.setSelected(true);
        songTagsBox.setText("Song tags");
        panel2.add(songTagsBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        artistTagsBox = new JCheckBox();
        artistTagsBox.setOpaque(false);
        artistTagsBox.setSelected(true);
        artistTagsBox.setText("Artist names");
        panel2.add(artistTagsBox, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        genreTagsBox = new JCheckBox();
        genreTagsBox.setOpaque(false);
        genreTagsBox.setSelected(true);
        genreTagsBox.setText("Genres");
        panel2.add(genreTagsBox, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        commentTagsBox = new JCheckBox();
        commentTagsBox.setOpaque(false);
        commentTagsBox.setText("Comments");
        panel2.add(commentTagsBox, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        atomTagsNoteLabel = new JLabel();
        atomTagsNoteLabel.setText("<html><font size=\"-2\"><b>Note:</b> Not all blogs support Atom tags</font></html>");
        mainPanel.add(atomTagsNoteLabel, new GridConstraints(9, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        atomNoteLabel = new JLabel();
        atomNoteLabel.setText("<html><font size=\"-2\"><b>Note:</b> Your blog needs to support Atom 1.0</font></html>");
        mainPanel.add(atomNoteLabel, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        beaTunesLinkBox = new JCheckBox();
        beaTunesLinkBox.setOpaque(false);
        beaTunesLinkBox.setSelected(true);
        beaTunesLinkBox.setText("Append beaTunes link to posts");
        beaTunesLinkBox.setToolTipText("Appends a small link to the beaTunes website to your post.");
        mainPanel.add(beaTunesLinkBox, new GridConstraints(11, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer3 = new Spacer();
        mainPanel.add(spacer3, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        final Spacer spacer4 = new Spacer();
        mainPanel.add(spacer4, new GridConstraints(7, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        final Spacer spacer5 = new Spacer();
        mainPanel.add(spacer5, new GridConstraints(10, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        final Spacer spacer6 = new Spacer();
        mainPanel.add(spacer6, new GridConstraints(12, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return mainPanel;
    }

}
