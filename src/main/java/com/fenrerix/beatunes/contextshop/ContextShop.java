package com.fenrerix.beatunes.contextshop;

import com.amazon.webservices.awseCommerceService.BrowseNodeDocument;
import com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse;
import com.amazon.webservices.awseCommerceService.BrowseNodesDocument;
import com.amazon.webservices.awseCommerceService.ItemDocument.Item;
import com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse;
import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse;
import com.amazon.webservices.awseCommerceService.ItemsDocument.Items;
import com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases;
import com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.amazon.Amazon;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.CSSSupport;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PriorityThreadFactory;
import com.fenrerix.beatunes.SearchTextField;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.Album;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.PlayList;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.BeaTunesIndeterminateProgressBarUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.SongContextComponent;
import com.fenrerix.core.JavaVersion;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationAction;
import com.fenrerix.core.image.ImageFX;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.ImageView;
import javax.swing.text.html.StyleSheet;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Text;

/**
 * Song context component that shows Amazon album information, new releases, recommendations and search results.
 */
public class ContextShop extends SongContextComponent {

    private final static Logger logger = LoggerFactory.getLogger(ContextShop.class);

    private JEditorPane editorPane;
    private JScrollPane scrollPane;
    private HTMLEditorKit editorKit;

    private Map<String, Transformer> transformers;
    private boolean loaded = false;
    private TransformerFactory transformerFactory;
    private ExecutorService executor;
    private Future<?> currentRequest;
    private JPanel rootPanel;
    private JButton backButton;
    private JButton forwardButton;
    private JButton newButton;
    private JButton recommendButton;
    private SearchTextField searchField = SearchTextField.newInstance();
    private Navigation navigation;
    private StyleSheet styleSheet;
    private JPanel searchPanel;
    private JProgressBar progressBar;
    private BeaTunesEmphasizedLabel newLabel;
    private BeaTunesEmphasizedLabel recommendLabel;
    private PlayList.SubstringFilterProperty searchFilter = PlayList.SubstringFilterProperty.ALL;
    private long lastSongId;
    private URL literalsURL;

    @Override
    public String getId() {
        return "songcontextcomponent.contextshop";
    }

    // extract from JAR so that we can use it in stylesheets
    private void extractLiteralsFile() {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = ContextShop.class.getResourceAsStream("literals.xml");
            final File file = File.createTempFile("literals", ".xml");
            file.deleteOnExit();
            outputStream = new FileOutputStream(file);
            final byte buffer[] = new byte[1024];
            int amount;
            while ((amount = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, amount);
            }
            literalsURL = file.getAbsoluteFile().toURI().toURL();
        } catch (IOException e) {
            logger.error(e.toString(), e);
        } finally {
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
               logger.error(e.toString(), e);
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                logger.error(e.toString(), e);
            }
        }
    }

    public ContextShop() {
        $$$setupUI$$$();
        extractLiteralsFile();
        setShowHideActionId("contextshop.show.hide");
        if (OperatingSystem.isMac()) {
            final Insets aquaInsets = JavaVersion.isJava7OrLater()? new Insets(4, 0, 4, 0) : new Insets(0, 0, 0, 0);
            recommendButton.setMargin(aquaInsets);
            newButton.setMargin(aquaInsets);
            forwardButton.setMargin(aquaInsets);
            backButton.setMargin(aquaInsets);
            progressBar.putClientProperty("JProgressBar.style", "circular");
        } else {
            recommendButton.setContentAreaFilled(false);
            newButton.setContentAreaFilled(false);
            backButton.setContentAreaFilled(false);
            forwardButton.setContentAreaFilled(false);
            forwardButton.setBorder(BorderFactory.createEmptyBorder(3, 0, 3, 3));
            backButton.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 0));
            newButton.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            recommendButton.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
        }

        this.navigation = new Navigation(this);
        this.searchPanel.setLayout(new BorderLayout());
        this.searchPanel.add(searchField.getComponent(), BorderLayout.CENTER);
        this.executor = Executors.newSingleThreadExecutor(PriorityThreadFactory.getInstance(Thread.MIN_PRIORITY));
        this.transformers = new HashMap<String, Transformer>();
        ToolTipManager.sharedInstance().registerComponent(editorPane);

        this.transformerFactory = TransformerFactory.newInstance();
        searchField.getTextField().getDocument().addDocumentListener(new SearchInitiator());
        scrollPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
        rootPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);
    }

    private void bindToolbarAction(String actionName, AbstractButton button, BeaTunesEmphasizedLabel label) {
        final ActionManager actionManager = getApplication().getActionManager();
        final ApplicationAction action = actionManager.getAction(actionName).getToolbarButtonFacade();
        action.register(button);
        label.setAction(action);
        label.setButton(button);
        button.setAction(action);
        button.putClientProperty("JButton.buttonType", "segmentedTextured");
        button.putClientProperty("JButton.segmentPosition", "only");
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        rootPanel = new JPanel();
        rootPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        scrollPane = new JScrollPane();
        scrollPane.setHorizontalScrollBarPolicy(31);
        rootPanel.add(scrollPane, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 100), new Dimension(-1, 240), null, 0, false));
        editorPane = new JEditorPane();
        editorPane.setEditable(false);
        editorPane.setFocusCycleRoot(false);
        editorPane.setFocusable(false);
        editorPane.setOpaque(false);
        editorPane.setRequestFocusEnabled(false);
        editorPane.setText("");
        scrollPane.setViewportView(editorPane);
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 4, new Insets(5, 10, 5, 10), -1, -1));
        rootPanel.add(panel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(10, -1), null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel2.setFocusable(true);
        panel2.setOpaque(false);
        panel1.add(panel2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        backButton = new JButton();
        backButton.setEnabled(false);
        backButton.setFocusCycleRoot(false);
        backButton.setFocusPainted(false);
        backButton.setFocusable(false);
        backButton.setHorizontalTextPosition(0);
        backButton.setRequestFocusEnabled(false);
        backButton.setText("<");
        backButton.setVerticalTextPosition(3);
        panel2.add(backButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        forwardButton = new JButton();
        forwardButton.setEnabled(false);
        forwardButton.setFocusPainted(false);
        forwardButton.setFocusable(false);
        forwardButton.setHorizontalTextPosition(0);
        forwardButton.setRequestFocusEnabled(false);
        forwardButton.setText(">");
        forwardButton.setVerticalTextPosition(3);
        panel2.add(forwardButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(1, 5, new Insets(0, 0, 0, 0), -1, -1));
        panel3.setOpaque(false);
        panel1.add(panel3, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        newButton = new JButton();
        newButton.setFocusPainted(false);
        newButton.setFocusable(false);
        newButton.setRequestFocusEnabled(false);
        newButton.setText("New");
        panel3.add(newButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        recommendButton = new JButton();
        recommendButton.setContentAreaFilled(false);
        recommendButton.setFocusPainted(false);
        recommendButton.setFocusable(false);
        recommendButton.setRequestFocusEnabled(false);
        recommendButton.setText("For you");
        panel3.add(recommendButton, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        newLabel = new BeaTunesEmphasizedLabel();
        panel3.add(newLabel, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        recommendLabel = new BeaTunesEmphasizedLabel();
        panel3.add(recommendLabel, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final Spacer spacer2 = new Spacer();
        panel3.add(spacer2, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(5, -1), null, 0, false));
        final JPanel panel4 = new JPanel();
        panel4.setLayout(new GridLayoutManager(2, 4, new Insets(0, 0, 0, 0), -1, -1));
        panel4.setOpaque(false);
        panel1.add(panel4, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final Spacer spacer3 = new Spacer();
        panel4.add(spacer3, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(5, -1), new Dimension(5, -1), null, 0, false));
        searchPanel = new JPanel();
        searchPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), 0, 0));
        searchPanel.setOpaque(false);
        panel4.add(searchPanel, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(125, -1), new Dimension(200, -1), new Dimension(200, -1), 0, false));
        final Spacer spacer4 = new Spacer();
        panel4.add(spacer4, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(5, -1), new Dimension(5, -1), null, 0, false));
        progressBar = new JProgressBar();
        progressBar.setBorderPainted(false);
        progressBar.setIndeterminate(true);
        progressBar.setRequestFocusEnabled(false);
        progressBar.setVisible(false);
        panel4.add(progressBar, new GridConstraints(1, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, new Dimension(20, 20), new Dimension(20, 20), new Dimension(20, 20), 0, false));
        final Spacer spacer5 = new Spacer();
        panel4.add(spacer5, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(20, -1), new Dimension(20, -1), new Dimension(20, -1), 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return rootPanel;
    }

    /**
     * @param popupMode search filter mode
     */
    private void setSubstringFilterProperty(final PlayList.SubstringFilterProperty popupMode) {
        final PlayList.SubstringFilterProperty oldMode = searchFilter;
        this.searchFilter = popupMode;
        if (searchFilter == PlayList.SubstringFilterProperty.ALL) {
            searchField.setPrompt(getApplication().localize("Search"));
        } else {
            searchField.setPrompt(getApplication().localize("Search_property", getApplication().localize(popupMode.getLabel())));
        }
        final String phrase = searchField.getTextField().getText();
        if (oldMode != popupMode && phrase != null && phrase.length() > 0) {
            openURL("search:"+phrase);
        }
    }

    @Override public void update(final AudioSong song) {
        if (song != null && song.getNumericPersistentID() == lastSongId) return;
        if (song != null) {
            lastSongId = song.getNumericPersistentID();
        }
        final JTable songTable = getSongTable().getSongTable();
        final int count = songTable.getSelectedRowCount();
        if (count == 1) {
            if (song != null) {
                openURL(song);
            }
        } else {
            openURL("recommendation:");
        }
    }

    @Override public void init() {
        final JPopupMenu popupMenu = new JPopupMenu();
        searchField.setPrompt(getApplication().localize("Search_without_colon"));
        final ButtonGroup group = new ButtonGroup();
        final JCheckBoxMenuItem allItem = new JCheckBoxMenuItem(new SearchModePopupAction(PlayList.SubstringFilterProperty.ALL));
        final JCheckBoxMenuItem artistItem = new JCheckBoxMenuItem(new SearchModePopupAction(PlayList.SubstringFilterProperty.ARTIST));
        final JCheckBoxMenuItem albumItem = new JCheckBoxMenuItem(new SearchModePopupAction(PlayList.SubstringFilterProperty.ALBUM));
        allItem.setFont(UICustomizer.getStandardFont());
        artistItem.setFont(UICustomizer.getStandardFont());
        albumItem.setFont(UICustomizer.getStandardFont());
        group.add(allItem);
        group.add(artistItem);
        group.add(albumItem);
        popupMenu.add(allItem);
        popupMenu.add(artistItem);
        popupMenu.add(albumItem);
        group.setSelected(allItem.getModel(), true);
        searchField.setFindPopup(popupMenu);
        scrollPane.putClientProperty("iApp", Boolean.TRUE);
        UICustomizer.customize(scrollPane);
        super.init();
        // back action
        final ActionManager actionManager = getApplication().getActionManager();
        final BaseAction backAction = actionManager.getAction("contextshop.back");
        backButton.setAction(backAction);
        backButton.putClientProperty("JButton.buttonType", "segmentedTextured");
        backButton.putClientProperty("JButton.segmentPosition", "first");
        backAction.register(backButton);
        // forward action
        final BaseAction forwardAction = actionManager.getAction("contextshop.forward");
        forwardButton.setAction(forwardAction);
        forwardButton.putClientProperty("JButton.buttonType", "segmentedTextured");
        forwardButton.putClientProperty("JButton.segmentPosition", "last");
        forwardAction.register(forwardButton);
        // reset
        final BaseAction resetAction = actionManager.getAction("contextshop.search.clear");
        searchField.setCancelAction(resetAction);
        // new
        bindToolbarAction("contextshop.new", newButton, newLabel);
        // recommend
        bindToolbarAction("contextshop.recommend", recommendButton, recommendLabel);

        editorKit = new HTMLEditorKit() {
            @Override public ViewFactory getViewFactory() {
                return new HTMLFactory() {
                    @Override public View create(Element elem) {
                        final View view = super.create(elem);
                        if (view instanceof ImageView) {
                            // use FXImageView to display NSImage sources and beveled images
                            final ImageView imageView = new FXImageView(elem);
                            imageView.setLoadsSynchronously(true);
                            return imageView;
                        }
                        return view;
                    }
                };
            }
        };
        editorKit.setLinkCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        editorPane.setEditorKit(editorKit);

        styleSheet = CSSSupport.createStyleSheet(getSongTable().getSongTable());

        editorPane.setDocument(new HTMLDocument(styleSheet));
        editorPane.addHyperlinkListener(new ContextShopHyperlinkListener());
        if (rootPanel.isVisible()) {
            openURL("recommendation:");
        }
    }

    /**
     * Returns the navigation object used to navigate through URL history / sequences.
     *
     * @return Navigation
     */
    public Navigation getNavigation() {
        return navigation;
    }

    public JTextField getSearchTextField() {
        return searchField.getTextField();
    }

    /**
     * Opens the given URL.
     *
     * @param url URL
     */
    public void openURL(final String url) {
        if (currentRequest != null) {
            currentRequest.cancel(true);
        }
        progressBar.setVisible(true);
        currentRequest = executor.submit(new Runnable() {
            public void run() {
                final int i = url.indexOf(':');
                String schema = null;
                if (i != -1) {
                    schema = url.substring(0, i);
                }
                try {
                    if ("artist".equals(schema)) {
                        matchAlbumEntry(null, url.substring(7), null);
                        navigation.setNavigationEntry(url);
                    } else if ("asin".equals(schema)) {
                        showAsin(url.substring(5));
                        navigation.setNavigationEntry(url);
                    } else if ("new".equals(schema)) {
                        showNewReleases();
                        navigation.setNavigationEntry(url);
                    } else if ("recommendation".equals(schema)) {
                        showRecommendations();
                        navigation.setNavigationEntry(url);
                    } else if ("search".equals(schema)) {
                        showSearchResults(url.substring(7));
                        navigation.setNavigationEntry(url);
                    } else {
                        // any other URL is opened with the external application
                        try {
                            OperatingSystem.openWithExternalApplication(new URL(url));
                        } catch (IOException e) {
                            logger.error("Problem following link "+url, e);
                            final MessageDialog messageDialog = new MessageDialog(
                                    getSongTable().getMainWindow(),
                                    getApplication().localize("Failed_to_open_URL_in_browser"),
                                    JOptionPane.ERROR_MESSAGE,
                                    JOptionPane.DEFAULT_OPTION);
                            messageDialog.setVisible(true);
                        }
                    }
                } catch (final IOException e) {
                    logger.error(e.toString(), e);
                    // do not display exceptions caused by interruption
                    if (e.getCause() != null && e.getCause() instanceof InterruptedException) {
                        return;
                    }
                    try {
                        showConnectionError();
                    } catch (final TransformerException e1) {
                        logger.error(e1.toString(), e1);
                    } catch (final ParserConfigurationException e1) {
                        logger.error(e1.toString(), e1);
                    }
                } catch (final XmlException e) {
                    logger.error(e.toString(), e);
                } catch (final TransformerException e) {
                    logger.error(e.toString(), e);
                } finally {
                    progressBar.setVisible(false);
                }
            }
        });
    }

    /**
     * Shows the context for the given song.
     *
     * @param song song to show context for
     */
    public void openURL(final AudioSong song) {
        if (currentRequest != null) {
            currentRequest.cancel(true);
        }
        progressBar.setVisible(true);
        currentRequest = executor.submit(new Runnable() {
            public void run() {
                try {
                    final String artist = song.getArtist();
                    final String album = song.getAlbum();
                    boolean found = matchAlbumEntry(song, artist, album);
                    // fall back to artist only
                    if (!found && artist != null && album != null) {
                        found = matchAlbumEntry(song, artist, null);
                    }
                    // fall back to album only
                    if (!found && artist != null && album != null) {
                        found = matchAlbumEntry(song, null, album);
                    }
                    if (!found) {
                        if (logger.isInfoEnabled()) logger.info("Failed to find Amazon entry for Song "+song.getName()+" by "+artist+" album "+album);
                    } else {
                        navigation.setNavigationEntry(song);
                    }
                } catch (final IOException e) {
                    logger.error(e.toString(), e);
                } catch (final XmlException e) {
                    logger.error(e.toString(), e);
                } catch (final TransformerException e) {
                    logger.error(e.toString(), e);
                } finally {
                    progressBar.setVisible(false);
                }
            }
        });
    }

    private ItemSearchResponse searchMusicAlbum(final String artist, final String album) throws IOException, XmlException {
        if (getAmazon().getLocaleConfiguration().getBrowseNodes().getMP3Downloads() != null) {
            // prefer MP3 downloads where the locale offers them
            return getAmazon().getMP3DownloadsAlbum(artist, album);
        }
        return getAmazon().getMusicAlbum(artist, album);
    }

    private List<Album.Key> getRelevantAlbums() {
        final MediaLibrary iTunesMusicLibrary = getApplication().getiTunesMusicLibrary();
        final int count = 5;
        final Set<Album.Key> relevantAlbums = new HashSet<Album.Key>();
        relevantAlbums.addAll(iTunesMusicLibrary.getRecentlyAddedAlbums(count));
        relevantAlbums.addAll(iTunesMusicLibrary.getAllTimesFavoriteAlbums(count));
        relevantAlbums.addAll(iTunesMusicLibrary.getHighlyRatedAlbums(count));
        relevantAlbums.addAll(iTunesMusicLibrary.getRecentlyPlayedAlbums(count));
        final List<Album.Key> relevantAlbumList = new ArrayList<Album.Key>(relevantAlbums);
        Collections.shuffle(relevantAlbumList);
        return relevantAlbumList;
    }

    private static List<String> extractNewReleaseAsins(final BrowseNodeLookupResponse browseNodes) {
        final List<String> newReleaseASINs = new ArrayList<String>();
        for (final BrowseNodesDocument.BrowseNodes nodes : browseNodes.getBrowseNodesList()) {
            for (final BrowseNodeDocument.BrowseNode node : nodes.getBrowseNodeList()) {
                final NewReleases newReleases = node.getNewReleases();
                if (newReleases != null) {
                    for (final NewReleases.NewRelease newRelease : newReleases.getNewReleaseList()) {
                        if (logger.isDebugEnabled()) logger.debug("Found new release "+newRelease.getTitle());
                        newReleaseASINs.add(newRelease.getASIN());
                    }
                }
            }
        }
        return newReleaseASINs;
    }

    private boolean matchAlbumEntry(final AudioSong song, final String artist, final String album) throws IOException, XmlException, TransformerException {
        boolean result = false;
        String stylesheet = null;
        if (artist != null && album != null) {
            stylesheet = "direct_hit.xsl";
        } else if (artist != null) {
            stylesheet = "same_artist.xsl";
        } else if (album != null) {
            stylesheet = "hit.xsl";
        }
        final ItemSearchResponse response = getAmazon().getMusicAlbum(artist, album);
        if (logger.isDebugEnabled()) logger.debug(response.toString());
        for (final Items items : response.getItemsList()) {
            final List<Item> itemList = items.getItemList();
            Item item = itemList.isEmpty() ? null : itemList.get(0);
            // first (and hopefully only) item
            if (itemList.size() == 1 && item.getDetailPageURL() != null) {
                showObject("direct_hit.xsl", response);
                if (song != null) { addSongIds(song, item); }
                result = true;
                break;
            }
            // if the first item matches album title and artist, we can assume it is correct
            if (itemList.size() > 0 && item.getDetailPageURL() != null &&
                    item.getItemAttributes() != null && item.getItemAttributes().getTitle() != null &&
                    item.getItemAttributes().getTitle().equalsIgnoreCase(album) && item.getItemAttributes().getArtistList() != null) {
                final String actualArtist = item.getItemAttributes().getArtistList().isEmpty() ? "" : item.getItemAttributes().getArtistList().get(0);
                if (actualArtist.equalsIgnoreCase(artist)) {
                    // artist and album are the same
                    if (artist != null && album != null) {
                        stylesheet = "hit.xsl";
                    } else if (artist != null) {
                        stylesheet = "same_artist.xsl";
                    } else if (album != null) {
                        stylesheet = "hit.xsl";
                    }
                    showObject(stylesheet, response);
                    if (album != null && artist != null && song != null) { addSongIds(song, item); }
                    return true;
                }
            }
            // only once "hit" is all we want
            if (!itemList.isEmpty()) {
                showObject(stylesheet, response);
                result = true;
                break;
            }
        }
        return result;
    }

    private void addSongIds(final AudioSong song, final Item item) {
        addSongId(song, item.getASIN(), "ASIN");
        if (item.getLargeImage() != null && item.getLargeImage().getURL() != null) {
            addSongId(song, item.getLargeImage().getURL(), "Amazon Large Image URL");
        }
        if (item.getMediumImage() != null && item.getMediumImage().getURL() != null) {
            addSongId(song, item.getMediumImage().getURL(), "Amazon Medium Image URL");
        }
        if (item.getSmallImage() != null && item.getSmallImage().getURL() != null) {
            addSongId(song, item.getSmallImage().getURL(), "Amazon Small Image URL");
        }
    }

    private static void addSongId(final AudioSong song, final String idValue, final String idName) {
        if (idValue != null && idValue.length() > 0 && idName != null) {
            if (logger.isDebugEnabled()) logger.debug("Adding id "+idName+": "+idValue);
            song.getAlbumIds().add(song.createAudioId(idName, idValue));
        }
    }

    private synchronized void showObject(final String stylesheet, final Object object) throws TransformerException {
        showTransformed(stylesheet, new DOMSource(((XmlObject) object).getDomNode()));
    }

    private synchronized void showTransformed(final String stylesheet, final Source source) throws TransformerException {
        // synchronized, so that only one transformation runs at a time
        if (Thread.currentThread().isInterrupted()) return;
        try {
            final Transformer transformer = transformerFactory.newTransformer(new StreamSource(getClass().getResourceAsStream(stylesheet), getClass().getResource(stylesheet).toString()));
            final StringWriter stringWriter = new StringWriter();
            final StreamResult result = new StreamResult(stringWriter);
            final String ratingStarURL = getRatingStarURL();
            final String imagebase = ratingStarURL.substring(0, ratingStarURL.lastIndexOf('/')+1);
            transformer.setParameter("imagebase", imagebase);
            transformer.setParameter("literalURL", literalsURL.toString());
            if (logger.isInfoEnabled()) {
                logger.info("literalURL: " + literalsURL + ", imagebase: " + imagebase);
            }
            transformer.setParameter("lang", getApplication().getLocale().getLanguage().toLowerCase());
            transformer.setParameter("image_fileextension", OperatingSystem.isMac() && imagebase.startsWith("NSImage:")? "" : ".png");
            transformer.transform(source, result);
            // return before gui has been touched
            if (Thread.currentThread().isInterrupted()) return;
            final String htmlString = stringWriter.toString().
                replaceAll("\\&lt\\;", "<").
                replaceAll("\\&gt\\;", ">").
                replaceAll("\\&amp\\;", "&").
                replaceAll("\\&quot\\;", "\"").
                replaceAll("\\&lsquo\\;", "‘").
                replaceAll("\\&rsquo\\;", "’").
                replaceAll("\\&ldquo\\;", "“").
                replaceAll("\\&rdquo\\;", "”");
            final StringReader reader = new StringReader(htmlString);
            if (logger.isDebugEnabled()) logger.debug(htmlString);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        final HTMLDocument htmlDocument = new HTMLDocument(styleSheet);
                        editorKit.read(reader, htmlDocument, 0);
                        editorPane.setDocument(htmlDocument);
                    } catch (final IOException e) {
                        logger.error(e.toString(), e);
                    } catch (final BadLocationException e) {
                        logger.error(e.toString(), e);
                    }
                }
            });
        } catch (final TransformerException e) {
            logger.error("Failed to show stylesheet '"+stylesheet+"' with XML content "+source);
            throw e;
        }
    }

    private String getRatingStarURL() {
        final String basicIconName = "rating_star_0.5.png";
        final String prefix = basicIconName.substring(0, basicIconName.lastIndexOf('.'));
        final String nsImageURL = "NSImage://"+prefix;
        final Image image = Toolkit.getDefaultToolkit().createImage(nsImageURL);
        if (image == null || image.getHeight(null) < 0) {
            final URL url = ContextShop.class.getResource(basicIconName);
            return url != null ? url.toString() : null;
        }
        return nsImageURL;
    }

    private Amazon getAmazon() {
        return getApplication().getAmazon();
    }

    @Override
    public JComponent getComponent() {
        return rootPanel;
    }

    private void showAsin(final String asin) throws IOException, XmlException, TransformerException {
        final ItemLookupResponse response = getAmazon().itemLookup(asin);
        showObject("direct_hit.xsl", response);
        if (logger.isDebugEnabled()) logger.debug(response.toString());
    }

    private void showNewReleases() throws TransformerException, IOException, XmlException {
        final Amazon amazon = getApplication().getAmazon();
        final List<String> asins = new ArrayList<String>();
        final com.fenrerix.amazon.BrowseNodes browseNodes = amazon.getLocaleConfiguration().getBrowseNodes();
        final boolean smartLoad = browseNodes.getMP3Downloads() != null;
        // smart load, if available, try MP3downloads first, then MUSIC
        if (smartLoad) {
            final BrowseNodeLookupResponse resultMp3 = amazon.browseNodeLookup(browseNodes.getMP3Downloads(), 3600000L);
            final List<String> mp3Asins = extractNewReleaseAsins(resultMp3);
            asins.addAll(mp3Asins);
            // if there were no mp3s, look for music
            if (asins.isEmpty() && smartLoad) {
                final BrowseNodeLookupResponse resultMusic = amazon.browseNodeLookup(browseNodes.getMusic(), 3600000L);
                final List<String> musicAsins = extractNewReleaseAsins(resultMusic);
                asins.addAll(musicAsins);
            }
        } else {
            final BrowseNodeLookupResponse resultMusic = amazon.browseNodeLookup(browseNodes.getMusic(), 3600000L);
            final List<String> musicAsins = extractNewReleaseAsins(resultMusic);
            asins.addAll(musicAsins);
        }
        Collections.shuffle(asins);
        final int length = Math.min(6, asins.size());
        final String[] asinArray = new String[length];
        for (int i=0; i<asinArray.length; i++) asinArray[i] = asins.get(i);
        final ItemLookupResponse response = amazon.itemLookup(asinArray);
        showObject("new_releases.xsl", response);
        if (logger.isDebugEnabled()) logger.debug("New release lookup result:\n"+response);
    }

    private void showRecommendations() throws TransformerException, IOException, XmlException {
        final Amazon amazon = getAmazon();
        // create a large list of relevant albums
        final List<Album.Key> relevantAlbumList = getRelevantAlbums();
        // search similar albums
        final int maxSimilarAlbum = 100;
        final List<String> similarASINs = new ArrayList<String>();
        final Set<String> relevantAlbumASINs = new HashSet<String>();
        // loop over albums
        albums:
        for (int i=0; i<maxSimilarAlbum && i<relevantAlbumList.size(); i++) {
            final Album.Key albumKey = relevantAlbumList.get(i);
            try {
                final Set<String> currentAlbumASINs = new HashSet<String>();
                // find album's ASINs
                final ItemSearchResponse lookup = searchMusicAlbum(albumKey.getArtist(), albumKey.getAlbum());
                for (final Items items : lookup.getItemsList()) {
                    for (final Item item : items.getItemList()) {
                        relevantAlbumASINs.add(item.getASIN());
                        final SimilarProducts similarProducts = item.getSimilarProducts();
                        // if there are similar Products, add distinct list
                        if (similarProducts != null) {
                            for (final SimilarProducts.SimilarProduct similarProduct : similarProducts.getSimilarProductList()) {
                                final String asin = similarProduct.getASIN();
                                if (!currentAlbumASINs.contains(asin)) {
                                    currentAlbumASINs.add(asin);
                                }
                            }
                        }
                    }
                }
                // remove the relevant albums themselves
                currentAlbumASINs.removeAll(relevantAlbumASINs);
                final List<String> currentAlbumList = new ArrayList<String>(currentAlbumASINs);
                Collections.shuffle(currentAlbumList);
                final ItemLookupResponse lookupResponse = amazon.itemLookup(currentAlbumList.toArray(new String[0]));
                // skip albums already in the library, take at most three per lookup result
                int addCount = 0;
                for (final Items items: lookupResponse.getItemsList()) {
                    for (final Item item : items.getItemList()) {
                        boolean inLibrary = false;
                        final String albumTitle = item.getItemAttributes().getTitle();
                        String artistName = null;
                        if (item.getItemAttributes().getArtistList().size() > 0) {
                            artistName = item.getItemAttributes().getArtistList().get(0);
                        }
                        if (albumTitle != null && artistName != null) {
                            // check whether album is known to music library
                            final Album.Key key = new Album.Key(albumTitle, artistName);
                            final Album album = getApplication().getiTunesMusicLibrary().getAlbum(key);
                            if (album != null) {
                                inLibrary = true;
                                if (logger.isDebugEnabled()) logger.debug("Found album "+album);
                            }
                        }
                        if (!inLibrary) {
                            similarASINs.add(item.getASIN());
                            if (++addCount > 2) break;
                            if (similarASINs.size() >= 6) break albums;
                        }
                    }
                }
            } catch (final XmlException e) {
                // rethrow as IOException
                final IOException ioException = new IOException(e.toString());
                ioException.setStackTrace(e.getStackTrace());
                ioException.initCause(e);
                throw ioException;
            }
        }
        Collections.shuffle(similarASINs);
        final int length = Math.min(6, similarASINs.size());
        final String[] asinArray = new String[length];
        for (int i=0; i<asinArray.length; i++) asinArray[i] = similarASINs.get(i);
        final ItemLookupResponse response = amazon.itemLookup(asinArray);
        showObject("recommendations.xsl", response);
        if (logger.isDebugEnabled()) logger.debug("Recommendations lookup result:\n"+response);
    }

    private void showSearchResults(final String phrase) throws TransformerException, IOException, XmlException {
        ItemSearchResponse results;
        switch (searchFilter) {
            case ARTIST :
                results = searchMusicAlbum(phrase, null);
                break;
            case ALBUM :
                results = searchMusicAlbum(null, phrase);
                break;
            default :
                results = getAmazon().itemSearch(phrase);
        }
        showObject("search_result.xsl", results);
        if (logger.isDebugEnabled()) logger.debug("Search lookup result:\n"+results);
    }
    
    private void showConnectionError() throws TransformerException, ParserConfigurationException {
        final DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        final DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
        final Document document = docBuilder.newDocument();
        final org.w3c.dom.Element errorElement = document.createElement("error");
        final Text messageText = document.createTextNode(getApplication().localize("Failed_to_establish_Internet_connection"));
        final org.w3c.dom.Element messageElement = document.createElement("message");
        messageElement.appendChild(messageText);
        final Text iconText = document.createTextNode("no_internet");
        final org.w3c.dom.Element iconElement = document.createElement("icon");
        iconElement.appendChild(iconText);
        errorElement.appendChild(messageElement);
        errorElement.appendChild(iconElement);
        document.appendChild(errorElement);
        showTransformed("error_message.xsl", new DOMSource(document));
    }

    /**
     * Used to display beaTunes images as java.awt.Images instead of simple java.net.URLs.
     */
    private static class FXImageView extends ImageView {

        private final Element element;

        public FXImageView(final Element element) {
            super(element);
            this.element = element;
        }

        @Override
        public void paint(final Graphics g, final Shape allocation) {
            final Image image = getImage();
            final String src = (String) getElement().getAttributes().getAttribute(HTML.Attribute.SRC);
            // support for OSX NSImages
            if (src != null && src.startsWith("NSImage://")) {
                final Rectangle rect = allocation instanceof Rectangle? (Rectangle)allocation : allocation.getBounds();
                g.drawImage(image, rect.x, rect.y, null);
            }
            // support for bevel
            else if (image != null && element.getAttributes().getAttribute("bevel") != null) {
                final Rectangle rect = allocation instanceof Rectangle? (Rectangle)allocation : allocation.getBounds();
                final Image beveledImage = ImageFX.createPictureFrame(
                        image, rect.width, rect.height);
                g.drawImage(beveledImage, rect.x, rect.y, null);
            }
            else super.paint(g, allocation);
        }

        @Override
        public Image getImage() {
            final String src = (String) getElement().getAttributes().getAttribute(HTML.Attribute.SRC);
            if (src != null && src.startsWith("NSImage://")) {
                return Toolkit.getDefaultToolkit().getImage(src);
            }
            return super.getImage();
        }
    }

    private class ContextShopHyperlinkListener implements HyperlinkListener {
        private ContextShop owner;

        private ContextShopHyperlinkListener() {
            this.owner = ContextShop.this;
        }

        public void hyperlinkUpdate(final HyperlinkEvent e) {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                owner.openURL(e.getDescription());
            } else if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {
                owner.editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            } else if (e.getEventType() == HyperlinkEvent.EventType.EXITED) {
                owner.editorPane.setCursor(null);
            }
        }
    }

    private class SearchInitiator implements DocumentListener {
        private Timer timer;
        private String lastText;
        public SearchInitiator() {
            timer = new Timer(1000, new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    openURL("search:"+lastText);
                }
            });
            timer.setRepeats(false);
            timer.setCoalesce(true);
        }

        public void insertUpdate(final DocumentEvent e) {
            handleChange(e);
        }

        public void removeUpdate(final DocumentEvent e) {
            handleChange(e);
        }

        public void changedUpdate(final DocumentEvent e) {
            handleChange(e);
        }

        private void handleChange(final DocumentEvent e) {
            String text;
            try {
                text = e.getDocument().getText(0, e.getDocument().getLength());
                if (text == null || text.length() == 0) {
                    if (timer.isRunning()) {
                        timer.stop();
                    }
                } else {
                    if (text != lastText || (text != null && !text.equals(lastText))) {
                        lastText = text;
                        if (!timer.isRunning()) {
                            timer.start();
                        } else {
                            timer.restart();
                        }
                    }
                }
            } catch (BadLocationException e1) {
                logger.error(e1.toString(), e1);
            }
        }
    }

    private class SearchModePopupAction extends AbstractAction {
        private PlayList.SubstringFilterProperty property;
        private ContextShop owner;

        public SearchModePopupAction(final PlayList.SubstringFilterProperty property) {
            this.owner = ContextShop.this;
            this.property = property;
            putValue(Action.NAME, getApplication().localize(property.getLabel()));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Limit_to", getApplication().localize(property.getLabel())));
        }

        public void actionPerformed(final ActionEvent e) {
            owner.setSubstringFilterProperty(property);
        }
    }

}
