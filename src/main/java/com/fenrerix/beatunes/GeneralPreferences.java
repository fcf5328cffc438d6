/*
 * Builds the General preferences panel and binds each control to application state, calling
 * application.storePreferences() after most user changes. The panel keeps the known library
 * descriptors in one combo model. A switch listener changes the active media library, and it is
 * detached whenever code itself changes that combo so only user picks cause a switch. store()
 * writes every setting as child XML elements and load() reads them back, rebuilds the library list
 * and pushes the values into the application and plugins. A static Proxy is rebuilt from the three
 * proxy fields and announced as a "proxy" property change, which the constructor forwards to the
 * plugin manager. Inner actions add iTunes or directory-based libraries through file dialogs on
 * worker threads, or remove the selected library after an optional confirmation.
 */
package com.fenrerix.beatunes;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.keyrenderer.DefaultKeyTextRenderer;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.library.playlistexporter.M3U8PlayListExporter;
import com.fenrerix.beatunes.plaf.Theme;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ShutdownVetoException;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.tunes.PersistentId;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.NumberFormatter;
import javax.xml.parsers.ParserConfigurationException;

import nu.xom.Attribute;
import nu.xom.Element;
import nu.xom.Elements;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * General beaTunes settings.
 */
public class GeneralPreferences implements ConfigurableComponent {

    /**
     * Shared by the class, its inner actions and every anonymous listener. Several failures are
     * only logged here and never shown to the user, such as an unresolvable proxy host, a music
     * directory that cannot be found, an unreadable library id or a theme renderer that throws.
     */
    static final Logger log = LoggerFactory.getLogger(GeneralPreferences.class);
    /**
     * A per-user Preferences node, separate from the XML written by store(). In the shown code
     * only RemoveLibraryAction reads it, to remember whether removing a library still needs
     * confirmation. The two add-library actions declare their own field named preferences, which
     * hides this one inside them.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(GeneralPreferences.class);

    /**
     * Loaded once in the constructor and set on libraryWarningLabel. Whether the warning appears
     * depends only on that label's visibility, which checkLibraryFile toggles.
     */
    private ImageIcon attentionIcon;

    /**
     * Package-visible, so the static switchLibrary and the library switch listener can reach the
     * application through an instance of this class.
     */
    BeaTunes application;
    private JPanel panel;
    private JButton addLibraryButton;
    private JComboBox amazonStoreCombo;
    private JButton clearCacheButton;
    /**
     * Package-visible. selectLibraryDescriptor hides it for directory-based libraries, and both
     * load() and store() set its selection from the application's value, not the other way round.
     */
    JCheckBox minimizeITunesCheckBox;
    private JCheckBox synchronizeCheckBox;
    private JComboBox themeCombo;
    private JLabel libraryWarningLabel;
    /**
     * Holds only LibraryDescriptor objects, because every lookup below casts its elements without
     * a check. Its model is libraryListModel, set in the constructor.
     */
    JComboBox libraryCombo;
    JCheckBox embedAudioMetaDataCheckBox;
    private JLabel themeLabel;
    private JLabel amazonStoreLabel;
    private JLabel amazonFileCacheLabel;
    private JLabel musicLibraryLabel;
    private JCheckBox submitValuesCheckBox;
    private JButton removeLibraryButton;
    private JLabel generalBehaviourLabel;
    private JLabel networkLabel;
    private JCheckBox useProxyCheckBox;
    private JFormattedTextField proxyPortField;
    private JFormattedTextField proxyHostField;
    private JComboBox proxyTypeCombo;
    private JLabel proxyTypeLabel;
    private JLabel proxyHostLabel;
    private JLabel proxyPortLabel;
    private JCheckBox exportPlaylictsCheckBox;
    private JComboBox playListFormatCombo;
    private JLabel playListFormatLabel;
    /**
     * The library switch listener. It is removed and re-added around every change that code makes
     * to libraryCombo, so the active library switches only when the user picks an entry.
     */
    private ItemListener libraryItemListener;
    /**
     * The single model behind libraryCombo. It is never replaced, so the data listener that
     * RemoveLibraryAction registers on it stays valid for the panel's lifetime.
     */
    DefaultComboBoxModel libraryListModel;
    /**
     * Static, so getProxy() can be called without an instance. null means a direct connection.
     * Only updateProxy assigns it, and it does so by replacing the whole object.
     */
    private static Proxy proxy;
    /**
     * Held only in memory. store() and load() do not persist it, so it starts false for each new
     * instance.
     */
    private boolean silentMode;
    /**
     * Created once in the constructor with no setter, so the key notation stays fixed for this
     * instance.
     */
    private final KeyTextRenderer keyTextRenderer;

    /**
     * In the shown code it carries only "proxy" events. updateProxy fires them, and the listener
     * added at the end of the constructor consumes them.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * The steps run in a fixed order. The layout is built, then texts are localized, then models
     * are installed before their listeners, so setting the initial values (port 8080, proxy type,
     * playlist format, Amazon store) stores nothing and fires nothing. The "proxy" forwarding
     * listener is added last of all.
     */
    public  GeneralPreferences(final BeaTunes application) {
        // prepare the actual component
        this.application = application;
        this.keyTextRenderer = new DefaultKeyTextRenderer(application);

        // start with UI designer ---------

        panel = new JPanel();
        // Main grid of 21 rows and 4 columns with a 10-pixel inset. Rows from the top: library
        // label and sub-panel at 0 and 1, theme at 3 and 4, Amazon at 6 and 7, behaviour
        // checkboxes from 9 to 13, playlist export at 14, network from 16 to 19. Fixed 10-pixel
        // spacers sit in rows 2, 5, 8 and 15.
        panel.setLayout(new GridLayoutManager(21, 4, new Insets(10, 10, 10, 10), 1, -1));
        panel.setOpaque(false);
        final Spacer spacer1 = new Spacer();
        // The spacer in the last row is the only cell that wants to grow vertically, so any extra
        // height goes there and the controls stay packed at the top.
        panel.add(spacer1, new GridConstraints(20, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        minimizeITunesCheckBox = new JCheckBox();
        minimizeITunesCheckBox.setOpaque(false);
        minimizeITunesCheckBox.setText("Minimize iTunes when beaTunes starts");
        minimizeITunesCheckBox.setToolTipText("Check this, if you want to minimize iTunes when beaTunes starts.");
        panel.add(minimizeITunesCheckBox, new GridConstraints(10, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        synchronizeCheckBox = new JCheckBox();
        synchronizeCheckBox.setOpaque(false);
        // Only the starting state. load() later sets it from
        // application.isSynchronizeOnActivation().
        synchronizeCheckBox.setSelected(true);
        synchronizeCheckBox.setText("Synchronize on window activation");
        synchronizeCheckBox.setToolTipText("<html>Check this box, if you want beaTunes<br>to synchronize with iTunes whenever you switch from another application to beaTunes.</html>");
        panel.add(synchronizeCheckBox, new GridConstraints(12, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        themeLabel = new JLabel();
        themeLabel.setText("UI Theme:");
        panel.add(themeLabel, new GridConstraints(3, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, 0, 0, null, null, null, 0, false));
        themeCombo = new JComboBox();
        themeCombo.setOpaque(false);
        panel.add(themeCombo, new GridConstraints(4, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        submitValuesCheckBox = new JCheckBox();
        submitValuesCheckBox.setDoubleBuffered(false);
        submitValuesCheckBox.setOpaque(false);
        submitValuesCheckBox.setSelected(true);
        submitValuesCheckBox.setText("Submit manually entered values to online database");
        submitValuesCheckBox.setToolTipText("Check this, if you want to contribute to the beaTunes online database.");
        panel.add(submitValuesCheckBox, new GridConstraints(13, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        musicLibraryLabel = new JLabel();
        musicLibraryLabel.setText("iTunes Music Library:");
        musicLibraryLabel.setToolTipText("Location of the iTunes Music Library. This must correspond to the the currently running instance of iTunes.");
        // The English texts set on these labels and checkboxes are only initial values. Most are
        // overwritten with localized strings after the layout is complete.
        panel.add(musicLibraryLabel, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, 0, null, null, null, 0, false));
        final JPanel panel1 = new JPanel();
        // Nested 2×5 grid for the library row. Row 0 holds the combo across columns 0 to 2, a
        // fixed 5-pixel gap in column 3 and the warning icon in column 4. Row 1 holds the + and -
        // buttons followed by a spacer that grows horizontally.
        panel1.setLayout(new GridLayoutManager(2, 5, new Insets(0, 0, 0, 0), 0, 3));
        panel1.setOpaque(false);
        panel.add(panel1, new GridConstraints(1, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        libraryCombo = new JComboBox();
        libraryCombo.setOpaque(false);
        // The Dimension is the preferred size, so the combo asks for 200 pixels of width and can
        // still grow, because it wants to grow horizontally.
        panel1.add(libraryCombo, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(200, -1), null, 0, false));
        addLibraryButton = new JButton();
        addLibraryButton.setFocusPainted(false);
        addLibraryButton.setMargin(new Insets(0, 0, 0, 0));
        addLibraryButton.setOpaque(true);
        addLibraryButton.setText("+");
        addLibraryButton.setToolTipText("Browse filesystem.");
        panel1.add(addLibraryButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, 0, null, null, null, 0, false));
        removeLibraryButton = new JButton();
        removeLibraryButton.setFocusPainted(false);
        removeLibraryButton.setMargin(new Insets(0, 0, 0, 0));
        removeLibraryButton.setOpaque(true);
        removeLibraryButton.setText("-");
        panel1.add(removeLibraryButton, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        final Spacer spacer2 = new Spacer();
        panel1.add(spacer2, new GridConstraints(1, 2, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        libraryWarningLabel = new JLabel();
        libraryWarningLabel.setText("");
        // Starts empty and hidden. checkLibraryFile sets its tooltip and makes it visible only
        // when one of its three warning cases applies.
        libraryWarningLabel.setVisible(false);
        panel1.add(libraryWarningLabel, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer3 = new Spacer();
        panel1.add(spacer3, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(5, -1), new Dimension(5, -1), new Dimension(5, -1), 0, false));
        amazonStoreLabel = new JLabel();
        amazonStoreLabel.setText("Amazon Store:");
        amazonStoreLabel.setToolTipText("Choose the Amazon store you prefer. All Amazon related items will be fetched from this store.");
        panel.add(amazonStoreLabel, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, 0, null, null, null, 0, false));
        amazonStoreCombo = new JComboBox();
        amazonStoreCombo.setOpaque(false);
        panel.add(amazonStoreCombo, new GridConstraints(7, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        amazonFileCacheLabel = new JLabel();
        amazonFileCacheLabel.setText("Amazon File Cache:");
        panel.add(amazonFileCacheLabel, new GridConstraints(6, 2, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, 0, null, null, null, 0, false));
        clearCacheButton = new JButton();
        clearCacheButton.setFocusPainted(false);
        clearCacheButton.setText("Clear Cache");
        clearCacheButton.setToolTipText("Deletes all files in the Amazon file cache, thus frees space on your harddrive.");
        panel.add(clearCacheButton, new GridConstraints(7, 2, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        generalBehaviourLabel = new JLabel();
        generalBehaviourLabel.setText("General Behaviour:");
        generalBehaviourLabel.setToolTipText("");
        panel.add(generalBehaviourLabel, new GridConstraints(9, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, 0, null, null, null, 0, false));
        final Spacer spacer4 = new Spacer();
        // The spacers in rows 2, 5, 8 and 15 all have a minimum, preferred and maximum height of
        // 10 pixels, giving a fixed gap between setting groups.
        panel.add(spacer4, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        final Spacer spacer5 = new Spacer();
        panel.add(spacer5, new GridConstraints(5, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        final Spacer spacer6 = new Spacer();
        panel.add(spacer6, new GridConstraints(8, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        networkLabel = new JLabel();
        networkLabel.setText("Network:");
        panel.add(networkLabel, new GridConstraints(16, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, 0, null, null, null, 0, false));
        final Spacer spacer7 = new Spacer();
        panel.add(spacer7, new GridConstraints(15, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        useProxyCheckBox = new JCheckBox();
        useProxyCheckBox.setOpaque(false);
        useProxyCheckBox.setText("Use Proxy");
        panel.add(useProxyCheckBox, new GridConstraints(17, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        proxyTypeLabel = new JLabel();
        // Every proxy label, field and the type combo start disabled. setEnabledProxy turns them
        // on or off together with useProxyCheckBox.
        proxyTypeLabel.setEnabled(false);
        proxyTypeLabel.setText("Type:");
        panel.add(proxyTypeLabel, new GridConstraints(17, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, 0, 0, null, null, null, 0, false));
        proxyHostLabel = new JLabel();
        proxyHostLabel.setEnabled(false);
        proxyHostLabel.setText("Host:");
        panel.add(proxyHostLabel, new GridConstraints(18, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, 0, 0, null, null, null, 0, false));
        proxyPortLabel = new JLabel();
        proxyPortLabel.setEnabled(false);
        proxyPortLabel.setText("Port:");
        panel.add(proxyPortLabel, new GridConstraints(19, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, 0, 0, null, null, null, 0, false));
        proxyPortField = new JFormattedTextField();
        proxyPortField.setEnabled(false);
        panel.add(proxyPortField, new GridConstraints(19, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(100, -1), null, 0, false));
        proxyHostField = new JFormattedTextField();
        proxyHostField.setEnabled(false);
        panel.add(proxyHostField, new GridConstraints(18, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null, 0, false));
        proxyTypeCombo = new JComboBox();
        proxyTypeCombo.setEnabled(false);
        panel.add(proxyTypeCombo, new GridConstraints(17, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        final Spacer spacer8 = new Spacer();
        // A fixed 40-pixel horizontal spacer in the last column, to the right of the proxy type
        // combo.
        panel.add(spacer8, new GridConstraints(17, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(40, -1), new Dimension(40, -1), null, 0, false));
        exportPlaylictsCheckBox = new JCheckBox();
        exportPlaylictsCheckBox.setOpaque(false);
        exportPlaylictsCheckBox.setText("Automatically export playlists");
        panel.add(exportPlaylictsCheckBox, new GridConstraints(14, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        playListFormatLabel = new JLabel();
        playListFormatLabel.setText("Format:");
        panel.add(playListFormatLabel, new GridConstraints(14, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, 0, 0, null, null, null, 0, false));
        playListFormatCombo = new JComboBox();
        // Enabled only when the export checkbox is selected, through that checkbox's item
        // listener.
        playListFormatCombo.setEnabled(false);
        panel.add(playListFormatCombo, new GridConstraints(14, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));
        embedAudioMetaDataCheckBox = new JCheckBox();
        embedAudioMetaDataCheckBox.setOpaque(false);
        embedAudioMetaDataCheckBox.setText("Embed non-iTunes fields into audio files");
        embedAudioMetaDataCheckBox.setToolTipText("Check this, if you want beaTunes to embed fields like language, tonal key, etc. into your audio files.");
        panel.add(embedAudioMetaDataCheckBox, new GridConstraints(11, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null, 0, false));

        // end with UI designer ---------
        themeLabel.setText(getApplication().localize("UI_Theme"));
        // These localize calls replace the hard-coded English texts above with strings looked up
        // by resource key. A key that also takes an argument, as in the playlist tooltip below,
        // has the argument inserted into the localized text.
        amazonStoreLabel.setText(getApplication().localize("Amazon_Store"));
        amazonStoreLabel.setToolTipText(getApplication().localize("Choose_the_Amazon_store_you_prefer_All_Amazon_related_items_will_be_fetched_from_this_store"));
        amazonFileCacheLabel.setText(getApplication().localize("Amazon_File_Cache"));
        musicLibraryLabel.setText(getApplication().localize("Music_Library"));
        musicLibraryLabel.setToolTipText(getApplication().localize("Location_of_the_Music_Library_"));
        generalBehaviourLabel.setText(getApplication().localize("General_Behavior"));
        minimizeITunesCheckBox.setText(getApplication().localize("Minimize_iTunes_when_beaTunes_starts"));
        minimizeITunesCheckBox.setToolTipText(getApplication().localize("Check_this_if_you_want_to_minimize_iTunes_when_beaTunes_starts"));
        synchronizeCheckBox.setText(getApplication().localize("Synchronize_on_window_activation"));
        synchronizeCheckBox.setToolTipText(getApplication().localize("Check_this_box_if_you_want_beaTunes_to_synchronize_with_iTunes_whenever_you_switch_from_another_application_to_beaTunes"));
        embedAudioMetaDataCheckBox.setText(getApplication().localize("Embed_non_iTunes_fields_into_audio_files"));
        embedAudioMetaDataCheckBox.setToolTipText(getApplication().localize("Check_this_if_you_want_beaTunes_to_embed_fields_like_language_tonal_key_etc_into_your_audio_files"));
        submitValuesCheckBox.setText(getApplication().localize("Submit_manually_entered_values_to_online_database"));
        submitValuesCheckBox.setToolTipText(getApplication().localize("Check_this_if_you_want_to_contribute_"));
        useProxyCheckBox.setText(getApplication().localize("Use_proxy"));
        networkLabel.setText(getApplication().localize("Network"));
        proxyHostLabel.setText(getApplication().localize("Host"));
        proxyPortLabel.setText(getApplication().localize("Port"));
        proxyTypeLabel.setText(getApplication().localize("Type"));
        playListFormatLabel.setText(getApplication().localize("Format"));
        exportPlaylictsCheckBox.setText(getApplication().localize("Automatically_export_playlists"));
        // Looked up once from the plugin manager and captured by the baseDirectory listener, the
        // format combo listener and the export checkbox listener. load() fetches it again through
        // the same lookup.
        final PlayListExporterComponent implementation = application.getPluginManager().getImplementation(PlayListExporterComponent.class);
        try {
            exportPlaylictsCheckBox.setToolTipText(getApplication().localize("Exports_playlists_automatically_to_your_X_folder", OperatingSystem.getUsersMusicDirectory().toString()));
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        // Keeps the export tooltip in step with the exporter's baseDirectory. The initial tooltip
        // uses the user's music directory and is only logged if that directory cannot be resolved.
        implementation.addPropertyChangeListener("baseDirectory", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                exportPlaylictsCheckBox.setToolTipText(getApplication().localize("Exports_playlists_automatically_to_your_X_folder", evt.getNewValue().toString()));
            }
        });
        // The attention icon and the clear-cache action both come from the application. setAction
        // lets the action supply the button's text and enabled state, so the text set earlier may
        // be replaced.
        attentionIcon = application.getImageIcon("message_attention.png");
        final BaseAction action = application.getActionManager().getAction("cache.clear");
        clearCacheButton.setAction(action);
        // A Mac Aqua look-and-feel client property. Other look-and-feels ignore it, as they do the
        // other "JButton." and "JComboBox." properties set below.
        clearCacheButton.putClientProperty("JButton.buttonType", "roundRect");
        libraryWarningLabel.setIcon(attentionIcon);

        // Starts empty. It is filled by load(), addLibraryDescriptor and switchLibrary, and
        // emptied only by load() and RemoveLibraryAction.
        libraryListModel = new DefaultComboBoxModel();
        libraryCombo.setModel(libraryListModel);
        libraryCombo.setRenderer(new DefaultListCellRenderer() {

            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                final Object displayValue;
                // iTunes descriptors with a file show "name: path"; file-system descriptors show
                // "name: first root", with ", ..." added when there are more roots. Anything else
                // is rendered as is.
                if (value == null || !(value instanceof ITunesLibraryDescriptor) || ((ITunesLibraryDescriptor) value).getFile() == null) {
                    if (value == null || !(value instanceof FileSystemLibraryDescriptor) || ((FileSystemLibraryDescriptor) value).getRoots().length <= 0) {
                        displayValue = value;
                    } else {
                        final FileSystemLibraryDescriptor descriptor = (FileSystemLibraryDescriptor) value;
                        // The first root is used for the short text, and the tooltip below lists
                        // every root. For example, name "Music" with roots A and B displays
                        // "Music: A, ..." and the tooltip shows the name in bold above A and B on
                        // separate lines.
                        String text = descriptor.getRoots()[0].toString();
                        if (descriptor.getRoots().length > 1) {
                            text += ", ..."; 
                        }
                        StringBuilder sb = new StringBuilder("<html><b>" + descriptor.getName() + "</b>");
                        for (final Path root : descriptor.getRoots()) {
                            sb.append("<br>" + root.toString());
                        }
                        sb.append("</html>");
                        setToolTipText(sb.toString());
                        // Long text keeps only its last 55 characters behind "...", since the end
                        // of a path tells entries apart best; for example, a 70-character path
                        // becomes "..." followed by its final 55 characters.
                        if (text.length() > 55) {
                            text = "..." + text.substring(text.length() - 55, text.length()); 
                        }
                        displayValue = descriptor.getName() + ": " + text; 
                    }
                } else {
                    // Reached only for an ITunesLibraryDescriptor with a non-null file. The
                    // tooltip shows the name in bold above the full path, and the visible text is
                    // the name and the path shortened the same way as for file-system roots.
                    final ITunesLibraryDescriptor iTunesDescriptor = (ITunesLibraryDescriptor) value;
                    final String path = iTunesDescriptor.getFile().toString();
                    setToolTipText("<html><b>" + iTunesDescriptor.getName() + "</b><br>" + path + "</html>");
                    String shortDescription = path;
                    // The same cut as for roots. A 60-character path becomes "..." plus its last
                    // 55 characters, 58 characters in total, so the two paths that end differently
                    // still look different in the list.
                    if (shortDescription.length() > 55) {
                        shortDescription = "..." + shortDescription.substring(shortDescription.length() - 55, shortDescription.length());
                    }
                    displayValue = iTunesDescriptor.getName() + ": " + shortDescription;
                }
                // DefaultListCellRenderer shows the string built above, or the raw value's text
                // for other kinds, using the list's colors for selection and focus.
                return super.getListCellRendererComponent(list, displayValue, index, isSelected, cellHasFocus);
            }

        });
        // Aqua client property, as on the other combos in this panel.
        libraryCombo.putClientProperty("JComboBox.isSquare", Boolean.TRUE);

        themeCombo.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                try {
                    if (value instanceof Theme) {
                        final Theme theme = (Theme) value;
                        // The text comes from the theme's description. The renderer's icon is then
                        // replaced by a freshly painted swatch every time a theme cell is
                        // rendered.
                        super.getListCellRendererComponent(list, theme.getDescription(), index, isSelected, cellHasFocus);
                        // The swatch is 14 logical pixels scaled by the HiDPI factor; the
                        // transform lets the drawing below use logical coordinates (13×13 with
                        // radius 6). For example, a factor of 2 gives a 28×28 image.
                        final BufferedImage image = new BufferedImage((int) (14f * ImageFX.getHiDPIScaleFactor()), (int) (14f * ImageFX.getHiDPIScaleFactor()), BufferedImage.TYPE_INT_ARGB);
                        final Graphics2D g = (Graphics2D) image.getGraphics();
                        g.setTransform(AffineTransform.getScaleInstance(ImageFX.getHiDPIScaleFactor(), ImageFX.getHiDPIScaleFactor()));
                        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                        // The swatch is filled with the theme's background paint, obtained for
                        // this renderer component, and given a dark gray rounded outline.
                        g.setPaint(theme.getBackgroundPaint(this));
                        g.fillRoundRect(0, 0, 13, 13, 6, 6);
                        g.setColor(Color.DARK_GRAY);
                        g.drawRoundRect(0, 0, 13, 13, 6, 6);
                        g.dispose();
                        // The image, drawn at device resolution, is passed through
                        // ImageFX.toHiDPIResolution before it is wrapped in an ImageIcon.
                        setIcon(new ImageIcon(ImageFX.toHiDPIResolution(image)));
                        return this;
                    }
                    // Values that are not themes, null included, render as plain text through the
                    // default renderer.
                    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                } catch (Exception e) {
                    log.error(e.toString(), e);
                }
                // Returns null when rendering throws, so the combo gets no renderer component for
                // that cell.
                return null;
            }
        });
        // Only themes whose isAvailable() returns true are offered. For example, with three
        // registered themes of which one is unavailable, the combo lists two.
        final List<Theme> themeList = application.getPluginManager().getImplementations(Theme.class);
        final List<Theme> installedThemes = new ArrayList<>(themeList.size());
        for (Theme theme : themeList) {
            if (theme.isAvailable()) {
                installedThemes.add(theme);
            }
        }
        final DefaultComboBoxModel themeComboBoxModel = new DefaultComboBoxModel(installedThemes.toArray());
        themeCombo.setModel(themeComboBoxModel);
        themeCombo.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                // Fires for user picks and also when code changes the selection. newValue can be
                // null, and then no restart check runs.
                final Theme newValue = (Theme) themeCombo.getSelectedItem();
                boolean win = true;
                // If the current theme, the new theme or the main window is null, win stays true
                // and the theme is applied without any prompt.
                if (application.getTheme() != null && newValue != null && application.getMainWindow() != null) {
                    // A restart is needed only when the old or new theme requires it and the main
                    // window is showing; while the window is hidden, the theme switches without
                    // asking.
                    win = !(application.getTheme().requiresRestart() || newValue.requiresRestart()) || !application.getMainWindow().isVisible();

                    if (!win) {
                        final MessageDialog dialog = new MessageDialog(application.getMainWindow(), application.localize("Switching_to_the_selected_theme_requires_an_application_restart_Do_you_want_to_proceed"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
                        // Declining returns before setTheme, so the application keeps its current
                        // theme and nothing is stored.
                        if (dialog.showDialog() != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }
                }
                application.setTheme(newValue);
                application.storePreferences();
                // Preferences are stored before shutdown so the new theme survives the restart.
                if (!win) {
                    // Used only when a restart was confirmed. After application.shutdown() the
                    // process exits with status 0. Nothing in this method starts the application
                    // again.
                    application.shutdown();
                    System.exit(0);
                }
            }
        });
        themeCombo.putClientProperty("JComboBox.isSquare", Boolean.TRUE);

        // init() is called on the action here, before its button facade is installed. The two menu
        // actions created later call init() in their own constructors instead.
        final AddLibraryAction addAction = new AddLibraryAction(application);
        addAction.init();
        addLibraryButton.setAction(addAction.getPunchButtonFacade());
        addLibraryButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        addLibraryButton.putClientProperty("JButton.segmentPosition", "first");
        // The content area is painted only on Windows. Elsewhere the segmented Aqua client
        // properties decide how the + and - pair looks.
        addLibraryButton.setContentAreaFilled(OperatingSystem.isWindows());
        addAction.register(addLibraryButton);

        final RemoveLibraryAction removeAction = new RemoveLibraryAction(application);
        removeAction.init();
        removeLibraryButton.setAction(removeAction.getPunchButtonFacade());
        removeLibraryButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        removeLibraryButton.putClientProperty("JButton.segmentPosition", "last");
        removeLibraryButton.setContentAreaFilled(OperatingSystem.isWindows());
        removeAction.register(removeLibraryButton);

        // Created here and attached only after the Amazon model setup further down, by which point
        // the library model exists.
        libraryItemListener = new GeneralPreferencesLibrarySwitchListener(this, application);

        // network related ------
        useProxyCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                // Each toggle enables or disables the proxy controls, recomputes the proxy through
                // setEnabledProxy, then stores. The listener also runs when load() changes the
                // checkbox.
                final boolean useProxy = useProxyCheckBox.isSelected();
                setEnabledProxy(useProxy);
                application.storePreferences();
            }
        });
        proxyTypeCombo.putClientProperty("JComboBox.isSquare", Boolean.TRUE);
        // Only HTTP and SOCKS are offered. A direct connection is expressed by clearing the
        // checkbox, which sets the proxy to null.
        proxyTypeCombo.setModel(new DefaultComboBoxModel(new Object[] {Proxy.Type.HTTP, Proxy.Type.SOCKS}));
        // Selected before the item listener is added, so this initial choice neither recomputes
        // the proxy nor stores preferences.
        proxyTypeCombo.setSelectedIndex(0);
        proxyTypeCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                updateProxy();
                application.storePreferences();
            }
        });
        // An integer format with grouping off. With grouping on, a locale such as US English would
        // show port 8080 as "8,080".
        final NumberFormat numberFormat = NumberFormat.getIntegerInstance();
        numberFormat.setGroupingUsed(false);
        // The value is set both before and after the formatter swap: the first call installs a
        // NumberFormatter for Integer, the second re-renders 8080 with grouping off so it is not
        // shown with a separator.
        proxyPortField.setValue(8080);
        ((NumberFormatter) proxyPortField.getFormatter()).setFormat(numberFormat);
        proxyPortField.setValue(8080);
        // Fires only when the field's committed value changes. Typed text that is never committed
        // does not reach updateProxy.
        proxyPortField.addPropertyChangeListener("value", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                updateProxy();
                application.storePreferences();
            }
        });
        // Every call to the factory returns a new formatter. It turns text into an InetAddress,
        // and an address back into text.
        proxyHostField.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
            public JFormattedTextField.AbstractFormatter getFormatter(final JFormattedTextField tf) {
                return new JFormattedTextField.AbstractFormatter() {
                    public Object stringToValue(final String text) throws ParseException {
                        // An empty host parses to null rather than raising an error, which makes
                        // updateProxy fall back to a direct connection.
                        if (text == null || text.length() == 0) {
                            return null;
                        }
                        try {
                            // getByName can do a DNS lookup on the event thread, and an
                            // unresolvable host is rejected as a parse error.
                            return InetAddress.getByName(text);
                        } catch (UnknownHostException e) {
                            throw new ParseException(e.toString(), 0);
                        }
                    }
                    public String valueToString(Object value) throws ParseException {
                        if (value == null) {
                            return null;
                        }
                        // getHostName can perform a reverse lookup for an address typed as a
                        // numeric literal, so the field may later show a host name instead of the
                        // typed numbers.
                        return ((InetAddress) value).getHostName();
                    }
                };
            }
        });
        // Checks the raw text rather than the committed value. A non-empty name that does not
        // resolve makes verification fail and is logged.
        proxyHostField.setInputVerifier(new InputVerifier() {
            public boolean verify(final JComponent input) {
                try {
                    if (input instanceof JFormattedTextField) {
                        final JFormattedTextField ftf = (JFormattedTextField) input;
                        final String text = ftf.getText();
                        if (text != null && text.length() > 0) {
                            InetAddress.getByName(text);
                        }
                    }
                } catch (UnknownHostException e) {
                    log.error(e.toString(), e);
                    return false;
                }
                return true;
            }
            // Focus stays in the host field until the text resolves or is empty.
            public boolean shouldYieldFocus(final JComponent input) {
                return verify(input);
            }
        });
        // A newly committed host recomputes the proxy and stores. A null value from empty text
        // makes the proxy null.
        proxyHostField.addPropertyChangeListener("value", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                updateProxy();
                application.storePreferences();
            }
        });
        // Every registered exporter becomes a combo entry. The M3U8 exporter from the plugin
        // manager is preselected before the action listener exists, so this default is not pushed
        // to the exporter component.
        final List<PlayListExporter> playListExporters = getApplication().getPluginManager().getImplementations(PlayListExporter.class);
        playListFormatCombo.setModel(new DefaultComboBoxModel(playListExporters.toArray(new Object[playListExporters.size()])));
        playListFormatCombo.setSelectedItem(application.getPluginManager().getImplementation(M3U8PlayListExporter.class));
        playListFormatCombo.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                // Shows the exporter's description. The cast assumes the model holds only
                // PlayListExporter instances.
                return super.getListCellRendererComponent(list, ((PlayListExporter) value).getDescription(), index, isSelected, cellHasFocus);
            }
        });
        playListFormatCombo.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                final PlayListExporter playListExporter = (PlayListExporter) playListFormatCombo.getSelectedItem();
                // Hands the chosen exporter to the shared exporter component and stores. This also
                // runs when load() selects an exporter through the combo.
                implementation.setPlayListExporter(playListExporter);
                application.storePreferences();
            }
        });
        playListFormatCombo.putClientProperty("JComboBox.isSquare", Boolean.TRUE);
        exportPlaylictsCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                // One flag drives the exporter component and the enabled state of both format
                // controls, so they change together.
                final boolean enabled = exportPlaylictsCheckBox.isSelected();
                implementation.setEnabled(enabled);
                playListFormatLabel.setEnabled(enabled);
                playListFormatCombo.setEnabled(enabled);
                application.storePreferences();
            }
        });
        // ----

        libraryCombo.addItemListener(libraryItemListener);
        // Eight stores, given as locales. Spain has no Locale constant, so it is built from
        // language "es" and country "ES".
        amazonStoreCombo.setModel(new DefaultComboBoxModel(new Object[] {Locale.CANADA, Locale.FRANCE, Locale.GERMANY, Locale.ITALY, Locale.JAPAN, new Locale("es", "ES"), Locale.UK, Locale.US}));
        // Preselects the current Amazon locale before the listener exists.
        // JComboBox.setSelectedItem leaves the selection unchanged when that locale is not one of
        // the eight, since the combo is not editable.
        amazonStoreCombo.setSelectedItem(application.getAmazon().getLocaleConfiguration().getLocale());
        amazonStoreCombo.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                final Locale oldLocale = application.getAmazon().getLocaleConfiguration().getLocale();
                final Locale newLocale = (Locale) GeneralPreferences.this.amazonStoreCombo.getSelectedItem();
                // The locale is applied to the Amazon configuration on every action event, while
                // storing happens only on a real change.
                application.getAmazon().setLocale(newLocale);
                // Preferences are stored only when the store actually changed, although setLocale
                // is called every time.
                if (!oldLocale.equals(newLocale)) {
                    application.storePreferences();
                }
            }
        });
        amazonStoreCombo.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                if (value instanceof Locale) {
                    // Shows the country name in the application's locale. For example,
                    // Locale.GERMANY in an English interface reads "Germany".
                    return super.getListCellRendererComponent(list, ((Locale) value).getDisplayCountry(application.getLocale()), index, isSelected, cellHasFocus);
                }
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        });
        amazonStoreCombo.putClientProperty("JComboBox.isSquare", Boolean.TRUE);
        // A ChangeListener runs on any change of the button model, such as pressing or rollover,
        // not only on selection. Each run passes the current selection to the application and
        // stores.
        minimizeITunesCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(final ChangeEvent e) {
                application.setMinimizeITunes(minimizeITunesCheckBox.isSelected());
                application.storePreferences();
            }
        });
        synchronizeCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(final ChangeEvent e) {
                application.setSynchronizeOnActivation(synchronizeCheckBox.isSelected());
                application.storePreferences();
            }
        });
        // An ActionListener runs only on user clicks, not on setSelected. That is why load()
        // pushes the loaded value to the media library itself.
        embedAudioMetaDataCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                application.getMediaLibrary().setEmbedAudioMetaData(embedAudioMetaDataCheckBox.isSelected());
                application.storePreferences();
            }
        });
        // Only stores. store() reads the checkbox directly, and other code can read it through
        // isSubmitManuallyEnteredValuesCheckBox.
        submitValuesCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                application.storePreferences();
            }
        });

        panel.setBorder(BorderFactory.createEmptyBorder());

        // Pushes every real proxy change to the plugin manager; updateProxy fires this only on
        // actual changes.
        addPropertyChangeListener("proxy", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // Uses the static getProxy(), which holds the proxy updateProxy has just set, and
                // passes it on, null included for a direct connection.
                application.getPluginManager().setProxy(getProxy());
            }
        });
    }

    /**
     * Reads the export checkbox directly. Its state is saved and restored through the
     * "playlist-export" element.
     */
    public boolean isAautomaticallyExportPlaylists() {
        return exportPlaylictsCheckBox.isSelected();
    }

    /**
     * Listeners are registered per property name. In the shown code "proxy" is the only property
     * fired.
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Enables or disables all six proxy controls together, then recomputes the proxy. Clearing the
     * checkbox therefore switches to a direct connection at once.
     */
    private void setEnabledProxy(final boolean enabled) {
        proxyHostField.setEnabled(enabled);
        proxyTypeCombo.setEnabled(enabled);
        proxyPortField.setEnabled(enabled);
        proxyHostLabel.setEnabled(enabled);
        proxyPortLabel.setEnabled(enabled);
        proxyTypeLabel.setEnabled(enabled);

        updateProxy();
    }

    /**
     * Rebuilds the static proxy from the three fields. It is null whenever the checkbox is cleared
     * or the fields cannot form a valid address.
     */
    private void updateProxy() {
        // The previous value is kept so the change check below can compare it with the newly
        // computed proxy.
        Proxy oldValue = proxy;
        if (useProxyCheckBox.isSelected()) {
            try {
                // The host is an InetAddress or null, from the custom formatter. The port is the
                // Integer value of the number field. The type is the Proxy.Type selected in the
                // combo.
                Object host = proxyHostField.getValue();
                Object port = proxyPortField.getValue();
                Object type = proxyTypeCombo.getSelectedItem();
                if (log.isDebugEnabled()) {
                    log.debug("Attempting to set proxy to "+host+":"+port+", type="+type);
                }
                // Any null host, null port or wrong type ends up in the catch block, which falls
                // back to a direct connection (null proxy) instead of keeping the previous one.
                proxy = new Proxy((Proxy.Type) type, new InetSocketAddress((InetAddress) host, (Integer) port));
            } catch (Exception e) {
                // Any failure while building, such as a null host or port, leaves the proxy null.
                // Listeners then see a change to a direct connection.
                proxy = null;
                log.error("Failed to set new proxy. Using direct connection.", e);
            }
        } else {
            proxy = null;
        }
        // Fires "proxy" only on a real change: two nulls or two equal proxies count as no change,
        // so listeners such as the plugin manager are not reset needlessly.
        if ( (oldValue != null && oldValue.equals(proxy)) || (oldValue == null && proxy == null) ) {
            // no actual change
        } else {
            // PropertyChangeSupport by itself skips equal non-null values but would still fire
            // when both are null. The check above also covers that case.
            propertyChangeSupport.firePropertyChange("proxy", oldValue, proxy);
        }
    }

    /**
     * Static. It reflects the last updateProxy call of whichever instance made it, and returns
     * null for a direct connection or when no proxy could be built.
     */
    public static Proxy getProxy() {
        return proxy;
    }

    /**
     * Returns the current iTunes music library xml file. If the music library has not been set up yet, this will
     * return null.
     *
     * @return File or null
     */
    private File getITunesMusicLibraryFile() {
        // Returns a file only for an ITunesLibraryDescriptor. Directory-based and other
        // descriptors give null, which turns off the file checks in checkLibraryFile.
        final LibraryDescriptor descriptor = application.getMediaLibrary().getLibraryDescriptor();
        if (descriptor != null && descriptor instanceof ITunesLibraryDescriptor) {
            final ITunesLibraryDescriptor iTunesLibraryDescriptor = (ITunesLibraryDescriptor) descriptor;
            return iTunesLibraryDescriptor.getFile().toFile();
        }
        return null;
    }

    /**
     * Check if the specified library file exists. Also do a basic sanity check whether
     * it is a valid library at all, and show a warning if we suspect problems.
     */
    final void checkLibraryFile() {
        // The staleness test applies to any library type. The existence and file-name tests apply
        // only when getITunesMusicLibraryFile returns a file.
        final MediaLibrary library = application.getMediaLibrary();
        final File file = getITunesMusicLibraryFile();
        // Warnings are checked in priority order: a stale library first, then a missing file, then
        // an unexpected file name. Only one tooltip is shown at a time.
        if (isOneWeekOld(library)) {
            libraryWarningLabel.setToolTipText(getApplication().localize("The_iTunes_Music_Library_xml_has_not_been_updated_in_a_long_time_Are_you_sure_this_is_the_correct_file"));
            libraryWarningLabel.setVisible(true);
        } else if (file != null && !file.exists()) {
            libraryWarningLabel.setToolTipText(getApplication().localize("The_configured_iTunes_Music_Library_xml_does_not_exist_anymore"));
            libraryWarningLabel.setVisible(true);
        } else if (file != null && !"iTunes Music Library.xml".equalsIgnoreCase(file.getName()) && !"iTunes Library.xml".equalsIgnoreCase(file.getName())) //NON-NLS
        {
            // For example, a file named "Library.xml" that exists and is recent reaches this case.
            // The name comparison ignores case, so "itunes library.xml" passes.
            libraryWarningLabel.setToolTipText(getApplication().localize("The_configured_file_does_not_have_the_name_iTunes_Music_Library_xml_or_iTunes_Library_xml_Are_you_sure_this_is_the_correct_file"));
            libraryWarningLabel.setVisible(true);
        } else {
            libraryWarningLabel.setVisible(false);
        }
    }

    /**
     * Wraps the library's own check. An IOException is logged and treated as "not stale", so a
     * read failure never shows the staleness warning.
     */
    private static boolean isOneWeekOld(final MediaLibrary library) {
        try {
            return library.isOneWeekOld();
        } catch (final IOException e) {
            log.error(e.toString(), e);
            return false;
        }
    }

    /**
     * Logs the original failure, then restores the previous descriptor. A failure while restoring
     * is only logged, so the caller can still rethrow the original exception.
     */
    final void revertLibraryDescriptor(final LibraryDescriptor oldDescriptor, final Exception e) {
        log.error(e.toString(), e);
            try {
                application.getMediaLibrary().setLibraryDescriptor(oldDescriptor);
            } catch (Exception e1) {
                log.error(e1.toString(), e1);
            }
    }

    /**
     * Returns an unique ID for this configurable component.
     *
     * @return an id - must not be null
     * @see com.fenrerix.beatunes.ConfigurableComponent#getId()
     */
    @Override
    public String getId() {
        // A constant identifier for this component, independent of the localized name returned by
        // getName().
        return "beatunes";
    }

    /**
     * Returns the Swing component showing this configurable's individual preferences screen.
     *
     * @return a swing component - must not be null
     * @see com.fenrerix.beatunes.ConfigurableComponent#getPreferenceView()
     */
    @Override
    public JComponent getPreferenceView() {
        // Always the same panel built in the constructor. Callers receive the live component, not
        // a copy.
        return this.panel;
    }

    /**
     * Returns a graphical icon identifying this configurable component.
     * May be null.
     *
     * @return an icon or null
     */
    @Override
    public Icon getIcon() {
        if (OperatingSystem.isMac()) {
            return new ImageIcon(Toolkit.getDefaultToolkit().getImage("NSImage://NSPreferencesGeneral"));
        }
        return application.getImageIcon("general_prefs.png");
    }

    /**
     * Returns a localized name for this configurable component.
     *
     * @return a name - must not be null
     */
    @Override
    public String getName() {
        return getApplication().localize("General");
    }

    /**
     * Returns a localized tool tip.
     *
     * @return a tool tip - may be null
     */
    @Override
    public String getToolTip() {
        return getApplication().localize("General_settings");
    }

    public BeaTunes getApplication() {
        return application;
    }

    public boolean isWriteColorToCommentField() {
        // Constant false. No control in this panel sets it.
        return false;
    }

    /**
     * Reads the checkbox rather than the media library. The two agree after load() and after each
     * user click.
     */
    public boolean isEmbedAudioMetaData() {
        return embedAudioMetaDataCheckBox.isSelected();
    }

    public boolean isSubmitManuallyEnteredValuesCheckBox() {
        return submitValuesCheckBox.isSelected();
    }

    /**
     * @return the notation in which keys are shown
     */
    public KeyTextRenderer getKeyTextRenderer() {
        return keyTextRenderer;
    }

    /**
     * In silent mode, the program plays no songs.
     *
     * @return true, if silent mode is on
     */
    public boolean isSilentMode() {
        // Only these two accessors touch the flag.
        return silentMode;
    }

    public void setSilentMode(final boolean silentMode) {
        this.silentMode = silentMode;
    }

    /**
     * Matches on the string id exactly; returns null when no descriptor in the combo model has
     * that id.
     */
    public LibraryDescriptor getLibraryDescriptor(final String persistentIDString) {
        // A linear scan over the combo model that compares string ids exactly.
        for (int i = 0; i < libraryCombo.getModel().getSize(); i++) {
            final LibraryDescriptor descriptor = (LibraryDescriptor) libraryCombo.getModel().getElementAt(i);
            // Descriptors without an id are skipped, so getIdAsString is only called on
            // descriptors that have one.
            if (descriptor.getId() != null && descriptor.getIdAsString().equals(persistentIDString)) {
                return descriptor;
            }
        }
        return null;
    }

    public LibraryDescriptor getLibraryDescriptor() {
        // The model's selection. It is null when the list is empty and can differ from the media
        // library's descriptor until a switch completes.
        return (LibraryDescriptor) libraryListModel.getSelectedItem();
    }


    /**
     * Several descriptors can share one numeric id; after sorting with
     * LAST_MODIFICATION_COMPARATOR the first entry is chosen. Returns false, and selects nothing,
     * when no descriptor matches or when the id is null.
     */
    public boolean selectLibrary(final String persistentIDString) {
        final List list = new ArrayList<>();
        // The string id is converted to its numeric form through PersistentId, and each
        // descriptor's getId() is compared with that Long. A null string gives a null value, and
        // no descriptor with an id can match it.
        final Long value = persistentIDString == null? null : Long.valueOf(PersistentId.idStringToLong(persistentIDString));
        for (int i = 0; i < libraryCombo.getModel().getSize(); i++) {
            final LibraryDescriptor descriptor = (LibraryDescriptor) libraryCombo.getModel().getElementAt(i);
            // Only descriptors that have an id are compared, so getNumericId() is not called on
            // one that has none.
            if (descriptor.getId() != null && descriptor.getId().equals(value)) {
                list.add(descriptor);
            }
        }
        if (!list.isEmpty()) {
            // The order from LAST_MODIFICATION_COMPARATOR decides which of several matching
            // descriptors is selected. The first after sorting wins.
            Collections.sort(list, ITunesLibraryDescriptor.LAST_MODIFICATION_COMPARATOR);
            selectLibraryDescriptor((LibraryDescriptor) list.get(0));
            return true;
        } else {
            return false;
        }
    }

    /**
     * The item listener is detached around setSelectedItem so selecting programmatically does not
     * trigger the user-driven switch logic; it is reattached before the library itself is updated.
     */
    private void selectLibraryDescriptor(final LibraryDescriptor descriptor) {
        libraryCombo.removeItemListener(libraryItemListener);
        libraryCombo.setSelectedItem(descriptor);
        libraryCombo.addItemListener(libraryItemListener);
        // Sets the media library's descriptor even when it is null, as load() can pass when no
        // library was loaded.
        application.getMediaLibrary().setLibraryDescriptor(descriptor);
        // File-system libraries have no iTunes behind them, so the iTunes-only checkboxes are
        // hidden for them.
        final boolean showiTunesSpecificButtons = !(descriptor instanceof FileSystemLibraryDescriptor);
        embedAudioMetaDataCheckBox.setVisible(showiTunesSpecificButtons);
        minimizeITunesCheckBox.setVisible(showiTunesSpecificButtons);
        // Re-evaluates the warning icon for the newly selected library.
        checkLibraryFile();
    }

    /**
     * Storing preferences.
     *
     * @param parent XML element
     * @throws com.fenrerix.beatunes.ConfigurationException when something goes wrong
     * @see com.fenrerix.beatunes.ConfigurableComponent#store(nu.xom.Element)
     */
    @Override
    public void store(final Element parent) throws ConfigurationException {
        // Each boolean setting becomes one child element whose text is "true" or "false". load()
        // reads these with Boolean.valueOf or Boolean.parseBoolean.
        final Element embedAudioMetaData = new Element("embed-audiometadata");
        embedAudioMetaData.appendChild(Boolean.valueOf(embedAudioMetaDataCheckBox.isSelected()).toString());
        parent.appendChild(embedAudioMetaData);

        final Element submitManualValues = new Element("submit-manualvalues");
        submitManualValues.appendChild(Boolean.valueOf(submitValuesCheckBox.isSelected()).toString());
        parent.appendChild(submitManualValues);

        // A HashSet drops duplicate descriptors before writing, so the stored order of library
        // elements follows hashing rather than the combo order.
        final Set<LibraryDescriptor> descriptors = new HashSet<>();
        // Collects every descriptor listed in the combo. The model only holds descriptors, so the
        // cast succeeds.
        for (int i = 0; i < libraryCombo.getModel().getSize(); i++) {
            descriptors.add((LibraryDescriptor) libraryCombo.getModel().getElementAt(i));
        }
        if (log.isDebugEnabled()) {
            log.debug("LibraryDescriptors before current add: " + descriptors);
        }
        final LibraryDescriptor currentDescriptor = application.getMediaLibrary().getLibraryDescriptor();
        // The library's current descriptor is always written, even when it was never added to the
        // combo. When it is equal to a listed one and has an id, it takes that one's place so its
        // id and name are the ones stored.
        if (currentDescriptor != null) {
            if (descriptors.contains(currentDescriptor)) {
                if (currentDescriptor.getId() != null) {
                    // HashSet.add keeps an existing equal element, so the old entry must be
                    // removed first for the current descriptor to take its place.
                    descriptors.remove(currentDescriptor);
                    descriptors.add(currentDescriptor);
                }
            } else {
                descriptors.add(currentDescriptor);
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("LibraryDescriptors after current add: " + descriptors);
        }
        for (final LibraryDescriptor descriptor : descriptors) {
            // Only three descriptor kinds are written. A descriptor of any other type in the set
            // produces no element and is lost on the next load.
            if (descriptor instanceof ITunesLibraryDescriptor) {
                final ITunesLibraryDescriptor iTunesDescriptor = (ITunesLibraryDescriptor) descriptor;
                final Element element = new Element("itunes-file");
                if (iTunesDescriptor.getId() != null) {
                    element.addAttribute(new Attribute("persistentid", iTunesDescriptor.getIdAsString()));
                }
                // Marks only the combo's selection; load() then prefers the last element carrying
                // selected="true".
                if (iTunesDescriptor.equals(libraryCombo.getSelectedItem())) {
                    element.addAttribute(new Attribute("selected", "true"));
                }
                element.addAttribute(new Attribute("name", iTunesDescriptor.getName()));
                // The library file path is stored as the element's text. load() turns that text
                // back into a File and skips it if the file is missing or unreadable.
                element.appendChild(iTunesDescriptor.getFile().toString());
                parent.appendChild(element);
            } else if (descriptor instanceof FileSystemLibraryDescriptor) {
                final Element element = createFileSystemLibraryElement((FileSystemLibraryDescriptor) descriptor);
                parent.appendChild(element);
            } else if (descriptor instanceof ITLibraryDescriptor) {
                final Element element = new Element("itlibrary");
                // The "itlibrary" element stores only the id and the selected flag. Unlike the
                // other kinds it has no name attribute, and load() rebuilds it from the id alone.
                element.addAttribute(new Attribute("persistentid", descriptor.getIdAsString()));
                if (descriptor.equals(libraryCombo.getSelectedItem())) {
                    element.addAttribute(new Attribute("selected", "true"));
                }
                parent.appendChild(element);
            }
        }
        // Written only when a theme is set. load() falls back to the application's current theme
        // when the element is missing.
        if (application.getTheme() != null) {
            final Element theme = new Element("theme");
            theme.appendChild(application.getTheme().getId());
            parent.appendChild(theme);
        }
        final Element amazon = new Element("amazon");
        parent.appendChild(amazon);
        final Element locale = new Element("locale");
        // The Amazon locale is split into language, country and variant attributes. load()
        // rebuilds the locale from exactly these three values.
        locale.addAttribute(new Attribute("language", application.getAmazon().getLocaleConfiguration().getLocale().getLanguage()));
        locale.addAttribute(new Attribute("country", application.getAmazon().getLocaleConfiguration().getLocale().getCountry()));
        locale.addAttribute(new Attribute("variant", application.getAmazon().getLocaleConfiguration().getLocale().getVariant()));
        amazon.appendChild(locale);

        final Element minimizeITunes = new Element("minimizeitunes");
        // The stored value comes from the application, not from the checkbox.
        minimizeITunes.appendChild(Boolean.toString(application.isMinimizeITunes()));
        parent.appendChild(minimizeITunes);
        // The checkboxes are re-synced from the application here, so the stored values and the UI
        // agree after each store.
        minimizeITunesCheckBox.setSelected(application.isMinimizeITunes());

        final Element synchronize = new Element("synchronize");
        synchronize.appendChild(Boolean.toString(application.isSynchronizeOnActivation()));
        parent.appendChild(synchronize);
        // Same pattern as above: the application value is stored and then copied into the
        // checkbox.
        synchronizeCheckBox.setSelected(application.isSynchronizeOnActivation());

        final Element proxy = new Element("proxy");
        proxy.addAttribute(new Attribute("enabled", Boolean.toString(useProxyCheckBox.isSelected())));
        // Host and port are stored as the raw field text rather than the parsed values; load()
        // parses them again and logs any failure.
        proxy.addAttribute(new Attribute("host", proxyHostField.getText()));
        proxy.addAttribute(new Attribute("port", proxyPortField.getText()));
        // The enum name, HTTP or SOCKS, is what load() passes to Proxy.Type.valueOf.
        proxy.addAttribute(new Attribute("type", ((Proxy.Type) proxyTypeCombo.getSelectedItem()).name()));
        parent.appendChild(proxy);

        final Element playlistExport = new Element("playlist-export");
        playlistExport.addAttribute(new Attribute("enabled", Boolean.toString(exportPlaylictsCheckBox.isSelected())));
        // The exporter's id is stored. load() looks the exporter up again among the plugins by
        // this id.
        playlistExport.addAttribute(new Attribute("exporter-id", ((PlayListExporter) playListFormatCombo.getSelectedItem()).getId()));
        parent.appendChild(playlistExport);
    }

    /**
     * Builds a "file-collection" element with an optional id, an optional selected flag, the name,
     * and one "root" child per root path in the descriptor's order. For two roots that gives two
     * root children, read back in the same order by load().
     */
    private Element createFileSystemLibraryElement(final FileSystemLibraryDescriptor descriptor) {
        final Element element = new Element("file-collection");
        if (descriptor.getId() != null) {
            element.addAttribute(new Attribute("persistentid", descriptor.getIdAsString()));
        }
        if (descriptor.equals(libraryCombo.getSelectedItem())) {
            element.addAttribute(new Attribute("selected", "true"));
        }
        element.addAttribute(new Attribute("name", descriptor.getName()));
        for (Path root : descriptor.getRoots()) {
            final Element rootElement = new Element("root");
            rootElement.appendChild(root.toString());
            element.appendChild(rootElement);
        }
        return element;
    }

    /**
     * Loading preferences.
     *
     * @param parent XML element
     * @throws com.fenrerix.beatunes.ConfigurationException when something goes wrong
     * @see com.fenrerix.beatunes.ConfigurableComponent#load(nu.xom.Element)
     */
    @Override
    public void load(final Element parent) throws ConfigurationException {

        Element element = parent.getFirstChildElement("embed-audiometadata");
        if (element != null) {
            // Boolean.valueOf gives true only for the text "true", ignoring case. Any other text,
            // such as "yes", loads as false.
            embedAudioMetaDataCheckBox.setSelected(Boolean.valueOf(element.getValue()));
            // Needed because the embed checkbox reacts only to action events, which setSelected
            // does not fire.
            application.getMediaLibrary().setEmbedAudioMetaData(embedAudioMetaDataCheckBox.isSelected());
        }

        element = parent.getFirstChildElement("submit-manualvalues");
        if (element != null) {
            submitValuesCheckBox.setSelected(Boolean.valueOf(element.getValue()));
        } else {
            // Submitting stays on by default when the element is missing.
            submitValuesCheckBox.setSelected(true);
        }

        // The listener is detached while the model is rebuilt so that clearing and refilling the
        // combo does not switch libraries; the single switch happens in selectLibraryDescriptor at
        // the end.
        libraryCombo.removeItemListener(libraryItemListener);
        // Clearing the model also clears its selection. The descriptor list is then rebuilt from
        // the three element kinds in this order: iTunes files, file collections, library ids.
        libraryListModel.removeAllElements();
        LibraryDescriptor selectedDescriptor = null;

        final Elements iTunesFileCollection = parent.getChildElements("itunes-file");
        for (int i = 0; i < iTunesFileCollection.size(); i++) {
            final Element iTunesFileElement = iTunesFileCollection.get(i);
            // A missing "selected" attribute reads as null, and Boolean.valueOf turns that into
            // false.
            final boolean selected = Boolean.valueOf(iTunesFileElement.getAttributeValue("selected"));
            final String libraryPersistentId = iTunesFileElement.getAttributeValue("persistentid");
            final File f = new File(iTunesFileElement.getValue());
            // Library files that are missing or unreadable are skipped, so a library entry can
            // disappear from the stored settings on the next store.
            if (f.exists() && f.canRead()) {
                // Created with the stored id. When no id was stored, the descriptor tries to read
                // its own id below, and a read failure is only logged.
                final ITunesLibraryDescriptor iTunesDescriptor = new ITunesLibraryDescriptor(f.toPath(), libraryPersistentId);
                if (libraryPersistentId == null) {
                    try {
                        iTunesDescriptor.readId();
                    } catch (IOException e) {
                        log.error("Failed to read missing library id for " + f, e);
                    }
                }
                // Defaults to the first descriptor loaded, and any entry marked selected overrides
                // that; if several are marked, the last one wins, and file-collection entries are
                // checked after iTunes ones.
                if (selectedDescriptor == null || selected) {
                    selectedDescriptor = iTunesDescriptor;
                }
                libraryListModel.addElement(iTunesDescriptor);
            } else {
                if (log.isInfoEnabled()) {
                    log.info("Skipped '" + f + "' as it does not seem to exist.");
                }
            }
        }

        final Elements fileCollection = parent.getChildElements("file-collection");
        for (int i = 0; i < fileCollection.size(); i++) {
            final Element fileCollectionElement = fileCollection.get(i);
            final boolean selected = Boolean.valueOf(fileCollectionElement.getAttributeValue("selected"));
            final String id = fileCollectionElement.getAttributeValue("persistentid");
            final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
            // The id may be null when none was stored. Unlike iTunes files, no attempt is made to
            // read a missing id.
            descriptor.setId(id);
            final Elements roots = fileCollectionElement.getChildElements("root");
            for (int r = 0; r < roots.size(); r++) {
                final Element rootElement = roots.get(r);
                File root = new File(rootElement.getValue());
                try {
                    // A root that cannot be added is logged and skipped. The descriptor is still
                    // listed with its remaining roots, even if none is left.
                    descriptor.addRoot(root.toPath());
                } catch (RuntimeException e) {
                    log.error("Failed to add root: " + root, e);
                }
            }
            // File collections are not checked for existence, unlike iTunes files, so they always
            // appear after loading.
            if (selectedDescriptor == null || selected) {
                selectedDescriptor = descriptor;
            }
            libraryListModel.addElement(descriptor);
        }

        final Elements itLibraries = parent.getChildElements("itlibrary");
        for (int i = 0; i < itLibraries.size(); i++) {
            // Built from the stored id alone. It becomes the selection under the same rule as the
            // other two kinds.
            final ITLibraryDescriptor descriptor = new ITLibraryDescriptor(itLibraries.get(i).getAttributeValue("persistentid"));
            if (selectedDescriptor == null || Boolean.valueOf(itLibraries.get(i).getAttributeValue("selected"))) {
                selectedDescriptor = descriptor;
            }
            libraryListModel.addElement(descriptor);
        }
        // Reattached before the final selection. selectLibraryDescriptor detaches it again around
        // its own setSelectedItem call.
        libraryCombo.addItemListener(libraryItemListener);
        // If no libraries loaded, selectedDescriptor is null and is passed on as null.
        selectLibraryDescriptor(selectedDescriptor);

        final Element theme = parent.getFirstChildElement("theme");
        if (theme != null) {
            // The stored theme id is looked up as a plugin. If nothing is found, or the plugin is
            // not a Theme, the combo shows the application's current theme instead.
            final Object plugin = application.getPluginManager().getPlugin(theme.getValue());
            if (plugin != null && plugin instanceof Theme) {
                application.setTheme((Theme) plugin);
                themeCombo.getModel().setSelectedItem(plugin);
            } else {
                themeCombo.getModel().setSelectedItem(application.getTheme());
            }
        } else {
            themeCombo.getModel().setSelectedItem(application.getTheme());
        }


        final Element amazon = parent.getFirstChildElement("amazon");
        if (amazon != null) {
            final Element locale = amazon.getFirstChildElement("locale");
            final String country = locale.getAttributeValue("country");
            final String language = locale.getAttributeValue("language");
            final String variant = locale.getAttributeValue("variant");
            // Expects a locale child with all three attributes whenever an amazon element exists.
            final Locale l = new Locale(language, country, variant);
            application.getAmazon().setLocale(l);
            // Selecting through the model accepts the locale even when it is not one of the eight
            // listed stores. For example, language "de" and country "DE" rebuild a locale equal to
            // Locale.GERMANY, which is listed.
            amazonStoreCombo.getModel().setSelectedItem(l);
        }
        final Element minimizeItunes = parent.getFirstChildElement("minimizeitunes");
        if (minimizeItunes != null) {
            application.setMinimizeITunes(Boolean.parseBoolean(minimizeItunes.getValue()));
        }
        // The checkbox is synced from the application even without a stored element, so it always
        // matches the application's value.
        minimizeITunesCheckBox.setSelected(application.isMinimizeITunes());
        final Element synchronize = parent.getFirstChildElement("synchronize");
        if (synchronize != null) {
            application.setSynchronizeOnActivation(Boolean.parseBoolean(synchronize.getValue()));
        }
        synchronizeCheckBox.setSelected(application.isSynchronizeOnActivation());

        final Element proxy = parent.getFirstChildElement("proxy");
        if (proxy != null) {
            // If this changes the checkbox state, its item listener runs at once, enabling or
            // disabling the fields and storing.
            useProxyCheckBox.setSelected(Boolean.parseBoolean(proxy.getAttributeValue("enabled")));
            try {
                // A host that cannot be resolved is logged and the field keeps its previous value.
                // The host is resolved before the port and type are set.
                proxyHostField.setValue(InetAddress.getByName(proxy.getAttributeValue("host")));
            }
            catch (Exception e) {
                log.error(e.toString(), e);
            }
            try {
                // A port that is not a number is logged and leaves the field at its previous
                // value, such as the default 8080.
                proxyPortField.setValue(Integer.parseInt(proxy.getAttributeValue("port")));
            }
            catch (Exception e) {
                log.error(e.toString(), e);
            }
            // The type attribute must be an exact Proxy.Type name such as HTTP or SOCKS; valueOf
            // throws for anything else or when it is missing.
            proxyTypeCombo.setSelectedItem(Proxy.Type.valueOf(proxy.getAttributeValue("type")));
            // Calls setEnabledProxy explicitly so the proxy is recomputed from the loaded fields,
            // even if the checkbox state did not change and fired no event.
            setEnabledProxy(useProxyCheckBox.isSelected());
        } else {
            setEnabledProxy(false);
        }

        final Element playlistExport = parent.getFirstChildElement("playlist-export");
        if (playlistExport != null) {
            exportPlaylictsCheckBox.setSelected(Boolean.parseBoolean(playlistExport.getAttributeValue("enabled")));
            // An unknown exporter id gives null, and the combo keeps its current selection, the
            // M3U8 exporter by default.
            PlayListExporter exporter = (PlayListExporter) application.getPluginManager().getPlugin(playlistExport.getAttributeValue("exporter-id"));
            if (exporter != null) {
                playListFormatCombo.setSelectedItem(exporter);
            }
            final PlayListExporterComponent pleComponent = application.getPluginManager().getImplementation(PlayListExporterComponent.class);
            // Pushes the exporter and the enabled flag explicitly, because the combo and checkbox
            // events fire only when their selection actually changes.
            pleComponent.setPlayListExporter((PlayListExporter) playListFormatCombo.getSelectedItem());
            pleComponent.setEnabled(exportPlaylictsCheckBox.isSelected());
        } else {
            final PlayListExporterComponent pleComponent = application.getPluginManager().getImplementation(PlayListExporterComponent.class);
            pleComponent.setPlayListExporter((PlayListExporter) playListFormatCombo.getSelectedItem());
            // With no stored element, export is on with the combo's current exporter, and the
            // checkbox is set to match.
            pleComponent.setEnabled(true);
            exportPlaylictsCheckBox.setSelected(true);
        }
    }


    /**
     * Adds new library descriptors. Missing persistent IDs of ITunesLibraryDescriptors are read, if possible.
     * @param files an array of Files, interpreted to hold iTunesLibraries
     */
    public void addLibraryDescriptors(final Path[] files) {
        // Each path is wrapped as an iTunes library descriptor and added unless an equal one is
        // already listed.
        for (Path file : files) {
            addLibraryDescriptor(file);
        }
    }

    /**
     * Adds new library descriptor from a libary file. Missing persistent IDs of ITunesLibraryDescriptors are read, if possible.
     * @param file iTunes library file
     */
    public void addLibraryDescriptor(final Path file) {
        // The new descriptor starts without an id. The overload below tries to read it before the
        // duplicate check.
        addLibraryDescriptor(new ITunesLibraryDescriptor(file));
    }

    /**
     * Adds library descriptor. Missing persistent IDs of ITunesLibraryDescriptors are read, if possible.
     * @param descriptor LibraryDescriptor
     */
    public void addLibraryDescriptor(final LibraryDescriptor descriptor) {
        // The id is read before the duplicate check, so equality is judged on the descriptor with
        // its id filled in where reading succeeds.
        if (descriptor.getId() == null && descriptor instanceof ITunesLibraryDescriptor) {
            try {
                ((ITunesLibraryDescriptor) descriptor).readId();
            } catch (Exception e) {
                log.error("Failed to read missing library id for " + descriptor, e);
            }
        }
        // Adds only descriptors not already in the model, as decided by equals. The listener is
        // detached so adding an entry does not switch the library.
        if (libraryListModel.getIndexOf(descriptor) == -1) {
            // Detached while adding. DefaultComboBoxModel selects the first element added to an
            // empty model, and that selection must not switch the library.
            libraryCombo.removeItemListener(libraryItemListener);
            if (log.isDebugEnabled()) {
                log.debug("Adding librarydescriptor to prefs: " + descriptor);
            }
            libraryListModel.addElement(descriptor);
            libraryCombo.addItemListener(libraryItemListener);
        }
    }

    /** @noinspection ALL */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel as getPreferenceView().
        return panel;
    }

    /**
     * Switches to the given library descriptor and refreshes the library while the analysis queue is paused.
     * On failure the previous descriptor is restored.
     *
     * @param descriptor library descriptor
     */
    public void switchTo(final LibraryDescriptor descriptor) throws IOException, ParserConfigurationException, SAXException, ShutdownVetoException {
        // Runs the static switch against this instance.
        switchLibrary(this, descriptor);
    }

    /**
     * Switches to the given library descriptor and refreshes the library while the analysis queue is paused.
     * On failure the previous descriptor is restored.
     */
    static void switchLibrary(final GeneralPreferences generalPreferences, final LibraryDescriptor descriptor) throws IOException,
            ParserConfigurationException, SAXException, ShutdownVetoException {
        // Captures the current descriptor and pause state first so both can be restored: the
        // descriptor on any failure, the pause flag always in the finally block.
        final LibraryDescriptor oldDescriptor = generalPreferences.application.getMediaLibrary().getLibraryDescriptor();
        final boolean paused = generalPreferences.application.getAnalysisQueue().isPaused();
        try {
            // The queue is paused and shut down before the library changes so no analysis runs
            // against a half-switched library; init() and the saved pause flag in finally bring it
            // back even when an exception escapes.
            generalPreferences.application.getAnalysisQueue().setPaused(true);
            generalPreferences.application.getAnalysisQueue().getQueue().shutdown();
            generalPreferences.application.getMediaLibrary().setLibraryDescriptor(descriptor);
            // Refreshes the media library with the new descriptor. If this throws, the catch
            // blocks below restore the previous descriptor.
            generalPreferences.application.getMediaLibrary().refresh(false, true);
            // A descriptor equal to one already listed is not added twice; the listed one is
            // replaced only when it lacks an id and the new one has one, so an id read later is
            // kept. The listener is detached so that listing it does not switch the library again.
            generalPreferences.libraryCombo.removeItemListener(generalPreferences.libraryItemListener);
            if (generalPreferences.libraryListModel.getIndexOf(descriptor) == -1) {
                generalPreferences.libraryListModel.addElement(descriptor);
            } else {
                final LibraryDescriptor existingDescriptor = (LibraryDescriptor) generalPreferences.libraryListModel.getElementAt(generalPreferences.libraryListModel.getIndexOf(descriptor));
                if (existingDescriptor.getId() == null && descriptor.getId() != null) {
                    generalPreferences.libraryListModel.removeElement(existingDescriptor);
                    generalPreferences.libraryListModel.addElement(descriptor);
                }
            }
            generalPreferences.libraryCombo.addItemListener(generalPreferences.libraryItemListener);
            // Selects the descriptor in the combo, hides or shows the iTunes-only checkboxes and
            // re-checks the library file, then stores the new state.
            generalPreferences.selectLibraryDescriptor(descriptor);
            generalPreferences.application.storePreferences();
        } catch (RuntimeException e) {
            // Each checked exception type has its own catch so it can be rethrown with its own
            // type after the revert. A ShutdownVetoException is not caught here, so it passes
            // through without a revert and only the finally block runs.
            generalPreferences.revertLibraryDescriptor(oldDescriptor, e);
            throw e;
        } catch (IOException e) {
            generalPreferences.revertLibraryDescriptor(oldDescriptor, e);
            throw e;
        } catch (ParserConfigurationException e) {
            generalPreferences.revertLibraryDescriptor(oldDescriptor, e);
            throw e;
        } catch (SAXException e) {
            generalPreferences.revertLibraryDescriptor(oldDescriptor, e);
            throw e;
        } finally {
            // Runs whether or not the switch succeeded. The queue is initialized again, then the
            // saved pause flag is restored, so a queue that was paused before stays paused.
            generalPreferences.application.getAnalysisQueue().getQueue().init();
            generalPreferences.application.getAnalysisQueue().setPaused(paused);
        }
    }

    /**
     * Menu action that creates a directory-based library. Its constructor calls init() itself, and
     * AddLibraryAction builds a new instance each time its popup opens.
     */
    class AddFileSystemLibraryAction extends BaseAction {

        /**
         * Refers to the enclosing instance and hides the static preferences node inside this
         * class. The action itself is handed to the library creator thread.
         */
        final GeneralPreferences preferences = GeneralPreferences.this;

        public AddFileSystemLibraryAction(BeaTunes beaTunes) {
            super(beaTunes);
            init();
        }

        @Override
        protected void loadResources() {
            putValue(Action.NAME, getApplication().localize("Directory_based_Library"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Create_a_directory_based_Library"));
        }

        @Override
        public String getId() {
            // Returns no id.
            return null;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            // The home directory is the fallback start location. It is replaced by the user's
            // music directory when that can be found, and a failure there is only logged.
            String defaultDirectory = System.getProperty("user.home");
            try {
                defaultDirectory = OperatingSystem.getUsersMusicDirectory().toString();
            } catch (Exception e1) {
                log.error(e1.toString(), e1);
            }
            int returnValue;
            final File directory;
            if (OperatingSystem.isMac()) {
                // This system property makes the native Mac dialog pick directories; it is
                // switched back off afterwards so other file dialogs behave normally.
                System.setProperty("apple.awt.fileDialogForDirectories", "true");
                final FileDialog fd = new FileDialog(application.getMainWindow(), getApplication().localize("Select_directory_that_contains_your_music"));
                fd.setFilenameFilter(new FilenameFilter() {
                    public boolean accept(final File dir, final String name) {
                        final File f = new File(dir, name);
                        return f.isDirectory();
                    }
                });
                fd.setDirectory(defaultDirectory);
                fd.setMode(FileDialog.LOAD);
                // FileDialog is modal, so this call blocks until the user picks or cancels. The
                // directory property is switched back off only after the dialog closes.
                fd.show();
                fd.getDirectory();
                // A null file means the dialog was cancelled; the result is mapped to JFileChooser
                // constants so both platform branches share the check below.
                returnValue = fd.getFile() == null ? JFileChooser.CANCEL_OPTION : JFileChooser.APPROVE_OPTION;
                System.setProperty("apple.awt.fileDialogForDirectories", "false");
                // The chosen directory is built from the dialog's current directory and the
                // selected name. It is null when the dialog was cancelled.
                directory = returnValue == JFileChooser.APPROVE_OPTION ? new File(fd.getDirectory(), fd.getFile()) : null;
            } else {
                final JFileChooser fileChooser = new JFileChooser(defaultDirectory);
                UICustomizer.setOpaque(fileChooser, false);
                fileChooser.setDialogTitle(getApplication().localize("Select_directory_that_contains_your_music"));
                fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
                fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                fileChooser.setFileFilter(new FileFilter() {

                    public boolean accept(final File f) {
                        return f.isDirectory();
                    }

                    public String getDescription() {
                        return getApplication().localize("Directory");
                    }
                });
                returnValue = fileChooser.showDialog(application.getMainWindow(), getApplication().localize("OK"));
                // getSelectedFile is read even on cancel, but the return value check below keeps
                // it from being used then.
                directory = fileChooser.getSelectedFile();
            }
            if (returnValue == JFileChooser.APPROVE_OPTION) {
                // Adding the library runs on a separate thread so scanning does not block the
                // event thread.
                new Thread(new GeneralPreferencesFileSystemLibraryCreator(this, directory), "New FileSystem Library").start();
            }
        }
    }

    class AddITunesLibraryAction extends BaseAction {

        final GeneralPreferences preferences = GeneralPreferences.this;

        public AddITunesLibraryAction(BeaTunes beaTunes) {
            super(beaTunes);
            init();
        }

        @Override
        protected void loadResources() {
            putValue(Action.NAME, getApplication().localize("iTunes_based_Library"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Create_an_iTunes_based_Library"));
        }

        @Override
        public String getId() {
            return null;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            // The start directory is chosen in three steps: the folder of the current iTunes
            // library file, otherwise the user's music directory, otherwise the home directory.
            String defaultDirectory = System.getProperty("user.home");
            int returnValue;
            final File f;
            final File libraryFile = getITunesMusicLibraryFile();
            if (libraryFile != null) {
                defaultDirectory = libraryFile.getParent();
            } else {
                try {
                    defaultDirectory = OperatingSystem.getUsersMusicDirectory().toString();
                } catch (Exception e1) {
                    log.error(e1.toString(), e1);
                }
            }
            if (OperatingSystem.isMac()) {
                final FileDialog fd = new FileDialog(application.getMainWindow(), getApplication().localize("Choose_iTunes_Music_Library"));
                fd.setFilenameFilter(new FilenameFilter() {
                    public boolean accept(final File dir, final String name) {
                        final File f = new File(dir, name);
                        // Accepts readable files whose names end with ".xml" and any directory, so
                        // the user can navigate. The suffix check is case-sensitive, so
                        // "Library.XML" is not shown.
                        return (f.isFile() && f.canRead() && f.getName().endsWith(".xml") || f.isDirectory()); //NON-NLS
                    }
                });
                fd.setDirectory(defaultDirectory);
                if (libraryFile != null) {
                    // Preselects the current library file's name so confirming right away picks
                    // the same file.
                    fd.setFile(libraryFile.getName());
                }
                fd.setMode(FileDialog.LOAD);
                fd.show();
                fd.getDirectory();
                returnValue = fd.getFile() == null ? JFileChooser.CANCEL_OPTION : JFileChooser.APPROVE_OPTION;

                f = returnValue == JFileChooser.APPROVE_OPTION ? new File(fd.getDirectory(), fd.getFile()) : null;
            } else {
                final JFileChooser fileChooser = new JFileChooser(defaultDirectory);
                UICustomizer.setOpaque(fileChooser, false);
                fileChooser.setDialogTitle(getApplication().localize("Choose_iTunes_Music_Library"));
                fileChooser.setFileFilter(new FileFilter() {

                    public boolean accept(final File f) {
                        return (f.isFile() && f.canRead() && f.getName().endsWith(".xml") || f.isDirectory()); //NON-NLS
                    }

                    public String getDescription() {
                        return "*.xml"; //NON-NLS
                    }
                });
                returnValue = fileChooser.showDialog(application.getMainWindow(), getApplication().localize("OK"));
                f = fileChooser.getSelectedFile();
            }
            if (returnValue == JFileChooser.APPROVE_OPTION) {
                // The chosen file is passed to the creator on its own thread together with this
                // action.
                new Thread(new GeneralPreferencesITunesLibraryCreator(this, f), "New ITunes Library").start();
            }
        }
    }

    /**
     * Shows only an icon. Each click opens a popup with fresh iTunes-library and directory-library
     * actions.
     */
    private class AddLibraryAction extends BaseAction {

        private GeneralPreferences owner;

        private AddLibraryAction(BeaTunes beaTunes) {
            super(beaTunes);
            // Keeps the enclosing instance so the menu actions below can be created as its
            // inner-class instances.
            owner = GeneralPreferences.this;
        }

        @Override
        protected void loadResources() {
            putValue(Action.SMALL_ICON, owner.application.getImageIcon("square_plus.png"));
        }

        @Override
        public String getId() {
            return null;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            final JPopupMenu menu = new JPopupMenu();
            // owner.new binds each new action to the same panel instance, so both work on this
            // panel's library list.
            menu.add(owner.new AddITunesLibraryAction(owner.application).getMenuFacade());
            menu.add(owner.new AddFileSystemLibraryAction(owner.application).getMenuFacade());
            // The popup is placed at the button's own x/y given in the button's coordinates, so it
            // is offset by the button's position within its parent.
            menu.show(addLibraryButton, addLibraryButton.getX(), addLibraryButton.getY());
        }

    }

    /**
     * Removes the selected library from the list. Its enabled state follows the number of listed
     * libraries through a data listener on the shared model.
     */
    private class RemoveLibraryAction extends BaseAction {
        public RemoveLibraryAction(BeaTunes beaTunes) {
            super(beaTunes);

            // Any add, removal or content change in the model recomputes the enabled state. The
            // model is never replaced, so this listener stays in effect.
            libraryCombo.getModel().addListDataListener(new ListDataListener() {
                public void intervalAdded(final ListDataEvent e) {
                    refreshEnabled();
                }

                public void intervalRemoved(final ListDataEvent e) {
                    refreshEnabled();
                }

                public void contentsChanged(final ListDataEvent e) {
                    refreshEnabled();
                }

                private void refreshEnabled() {
                    // Removing is allowed only while more than one library is listed, so the combo
                    // can never be emptied through this action.
                    setEnabled(libraryCombo.getItemCount() > 1);
                }
            });
            // Sets the initial state. A panel that starts with zero or one library has the remove
            // button disabled.
            setEnabled(libraryCombo.getItemCount() > 1);
        }

        @Override
        protected void loadResources() {
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Remove_library"));
            putValue(Action.SMALL_ICON, application.getImageIcon("square_minus.png"));
        }

        @Override
        public String getId() {
            return null;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            // The confirmation can be switched off for good; the "don't ask again" choice is
            // stored in the user preferences node.
            if (preferences.getBoolean("general.preferences.confirm.remove.library", true)) { //NON-NLS
                // The dialog's parent is the preferences dialog. Its "do not ask again" checkbox
                // decides whether later removals skip this step.
                final ConfirmationDialog dialog = new ConfirmationDialog(application.getPreferencesDialog(), application.localize("Do_you_really_want_to_remove_this_library"), new JCheckBox(getApplication().localize("Do_not_ask_again")));
                final int option = dialog.showDialog();
                // Stores the inverse of the "do not ask again" choice. Once it is false, later
                // removals happen without confirmation.
                preferences.putBoolean("general.preferences.confirm.remove.library", !dialog.dontShowAgain());
                // Option 1 means the user declined, so the library is kept.
                if (option == 1) {
                    return;
                }
            }
            // Removing the selected element makes the model select a neighbouring entry. The
            // switch listener stays attached here, so that new selection reaches it like a user
            // pick before preferences are stored.
            libraryListModel.removeElement(libraryListModel.getSelectedItem());
            application.storePreferences();
        }
    }
}
