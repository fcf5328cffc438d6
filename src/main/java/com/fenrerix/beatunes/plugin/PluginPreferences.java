/*
 * Builds the plugin preferences pane: two sortable tables, one of installed plugins and one of
 * installable plugins, above a detail area for the selected plugin's icon, name, version, vendor,
 * email, license, requirements, description and change notes. Each table model holds a descriptor
 * list from the PluginManager and swaps in a fresh list when the manager fires the matching count
 * property, and each cell holds the whole descriptor. Selection changes and tab switches all go
 * through updateDetails, which rewrites the shared detail widgets and resolves icons through
 * loadIcon. Four actions, bound to buttons and context menus, enable themselves from the tables'
 * selections.
 */
package com.fenrerix.beatunes.plugin;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.ConfigurationException;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PopupMenuMouseAdapter;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.beatunes.plaf.BeaTunesIndeterminateProgressBarUI;
import com.fenrerix.beatunes.plaf.BeaTunesTable;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.PluginDescriptor;
import com.fenrerix.core.app.PluginManager;
import com.fenrerix.core.app.RuntimePluginDescriptor;
import com.fenrerix.core.app.Version;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.image.ImageScaler;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import nu.xom.Element;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Preferences for plugins.
 */
public class PluginPreferences implements ConfigurableComponent {

    /**
     * Shared by the static and inner members; every failure path in this class logs here instead
     * of rethrowing, so errors never reach the Swing event loop.
     */
    final static Logger logger = LoggerFactory.getLogger(PluginPreferences.class);

    /**
     * Per-user java.util.prefs node for this package; the only key this class uses is the
     * uninstall confirmation flag, read with a default of true so the dialog appears until the
     * user opts out.
     */
    private final static Preferences userPreferences = Preferences.userNodeForPackage(PluginPreferences.class);

    /**
     * Fallbacks: largeIcon fills the detail pane when a plugin has no loadable large icon, and
     * smallIcon is the default for each name cell before a plugin's own small icon replaces it.
     */
    private final ImageIcon largeIcon, smallIcon;
    private ImageIcon prefsIcon;
    BeaTunes beaTunes;
    private JPanel rootPanel;
    /**
     * Package-visible; their selection models drive both the detail pane and the enabled state of
     * the actions, which register listeners on them.
     */
    JTable installedTable, availableTable;
    private JLabel iconLabel;
    private JLabel nameLabel;
    private JLabel descriptionLabel;
    private JLabel versionLabel;
    private JLabel licenseLabel;
    private JLabel vendorLabel;
    private JLabel nameValueLabel;
    private JLabel versionValueLabel;
    private JLabel vendorValueLabel;
    private JLabel licenseValueLabel;
    private JTextPane descriptionPane;
    private JTextPane changeNotesPane;
    private JLabel changeNotesLabel;
    private JLabel emailLabel;
    private JLabel emailValueLabel;
    private JLabel requirementsLabel;
    private JLabel requirementsValueLabel;
    private JTabbedPane tabbedPane;
    private JButton removeButton;
    private JButton updateButton;
    private JButton installButton;
    /**
     * Created hidden and indeterminate in the Available tab's button row; nothing in this class
     * makes it visible.
     */
    JProgressBar progressBar;
    private JButton refreshButton;
    private JScrollPane installedScrollPane;
    private JScrollPane availableScrollPane;

    /**
     * Set on the requirements label only when the running application version falls outside the
     * selected plugin's declared range.
     */
    private ImageIcon attentionIcon;

    /**
     * Order matters: the widget tree is built first, then icons and localized texts, then the
     * actions (their init registers selection listeners on the tables), then models and columns,
     * and last the initial selection, so the detail pane already shows the first installed plugin
     * when the view opens.
     */
    public PluginPreferences(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
        installedTable = new BeaTunesTable();
        availableTable = new BeaTunesTable();
        rootPanel = new JPanel();
        // Grid of 4 rows by 3 columns: row 0 holds the icon (columns 0 and 1) and the field panel
        // (column 2), rows 1 and 2 hold description and change notes, and row 3 holds the tabbed
        // pane spanning all columns.
        rootPanel.setLayout(new GridLayoutManager(4, 3, new Insets(10, 10, 10, 10), 1, -1));
        rootPanel.setOpaque(false);
        tabbedPane = new JTabbedPane();
        rootPanel.add(tabbedPane, new GridConstraints(3, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, new Dimension(200, 200), null, 0, false));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(2, 3, new Insets(0, 0, 0, 0), 0, 0));
        panel1.setOpaque(false);
        // Tab index 0 is Installed and 1 is Available; the change listener further down depends on
        // this order, and both titles are later replaced by localized strings.
        tabbedPane.addTab("Installed", panel1);
        installedScrollPane = new JScrollPane();
        installedScrollPane.setVerticalScrollBarPolicy(22);
        panel1.add(installedScrollPane, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        // Columns are not generated from the model, so setModel keeps the two hand-built
        // TableColumns added further down; the model reports two columns to match them.
        installedTable.setAutoCreateColumnsFromModel(false);
        installedTable.setAutoCreateRowSorter(true);
        installedScrollPane.setViewportView(installedTable);
        removeButton = new JButton();
        removeButton.setFocusPainted(false);
        // Placeholder text only; setAction with the action's icon facade later supplies the real
        // icon and tooltip.
        removeButton.setText("-");
        panel1.add(removeButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        updateButton = new JButton();
        updateButton.setFocusPainted(false);
        updateButton.setText("u");
        panel1.add(updateButton, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(2, 4, new Insets(0, 0, 0, 0), 0, 0));
        panel2.setOpaque(false);
        tabbedPane.addTab("Available", panel2);
        availableScrollPane = new JScrollPane();
        availableScrollPane.setVerticalScrollBarPolicy(22);
        panel2.add(availableScrollPane, new GridConstraints(0, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        availableTable.setAutoCreateColumnsFromModel(false);
        availableTable.setAutoCreateRowSorter(true);
        availableScrollPane.setViewportView(availableTable);
        installButton = new JButton();
        installButton.setFocusPainted(false);
        installButton.setText("+");
        panel2.add(installButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer2 = new Spacer();
        panel2.add(spacer2, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        progressBar.setVisible(false);
        panel2.add(progressBar, new GridConstraints(1, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(20, 20), new Dimension(20, -1), 0, false));
        refreshButton = new JButton();
        refreshButton.setFocusPainted(false);
        refreshButton.setText("r");
        panel2.add(refreshButton, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        iconLabel = new JLabel();
        iconLabel.setText("");
        // Fixed preferred size of 128 by 192 so the detail area keeps its height whether the
        // default or a plugin's own large icon is shown.
        rootPanel.add(iconLabel, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(128, 192), null, 0, false));
        descriptionLabel = new JLabel();
        descriptionLabel.setText("Description:");
        rootPanel.add(descriptionLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JScrollPane scrollPane1 = new JScrollPane();
        // Preferred and maximum width of 410 keep long descriptions wrapping inside the pane
        // instead of widening the dialog; the change notes pane uses the same sizes.
        rootPanel.add(scrollPane1, new GridConstraints(1, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(410, 50), new Dimension(410, -1), 0, false));
        descriptionPane = new JTextPane();
        descriptionPane.setEditable(false);
        scrollPane1.setViewportView(descriptionPane);
        changeNotesLabel = new JLabel();
        changeNotesLabel.setText("Change Notes:");
        rootPanel.add(changeNotesLabel, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JScrollPane scrollPane2 = new JScrollPane();
        rootPanel.add(scrollPane2, new GridConstraints(2, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(410, 50), new Dimension(410, -1), 0, false));
        changeNotesPane = new JTextPane();
        changeNotesPane.setEditable(false);
        scrollPane2.setViewportView(changeNotesPane);
        final JPanel panel3 = new JPanel();
        // Seven rows by two columns: captions right-aligned in column 0, values left-aligned in
        // column 1, in the order name, version, vendor, email, license, requirements, and a spacer
        // row 6 that absorbs the spare height.
        panel3.setLayout(new GridLayoutManager(7, 2, new Insets(0, 10, 0, 0), 10, -1));
        panel3.setOpaque(false);
        rootPanel.add(panel3, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        vendorLabel = new JLabel();
        vendorLabel.setText("Vendor:");
        panel3.add(vendorLabel, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        nameLabel = new JLabel();
        nameLabel.setText("Name:");
        panel3.add(nameLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        versionLabel = new JLabel();
        versionLabel.setText("Version:");
        panel3.add(versionLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        licenseLabel = new JLabel();
        licenseLabel.setText("License:");
        panel3.add(licenseLabel, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        nameValueLabel = new JLabel();
        nameValueLabel.setText("");
        panel3.add(nameValueLabel, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        versionValueLabel = new JLabel();
        versionValueLabel.setText("");
        panel3.add(versionValueLabel, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        licenseValueLabel = new JLabel();
        licenseValueLabel.setText("");
        panel3.add(licenseValueLabel, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer3 = new Spacer();
        panel3.add(spacer3, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        final Spacer spacer4 = new Spacer();
        panel3.add(spacer4, new GridConstraints(6, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        vendorValueLabel = new JLabel();
        vendorValueLabel.setText("");
        panel3.add(vendorValueLabel, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        emailLabel = new JLabel();
        emailLabel.setText("Email:");
        panel3.add(emailLabel, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        emailValueLabel = new JLabel();
        emailValueLabel.setText("");
        panel3.add(emailValueLabel, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        requirementsLabel = new JLabel();
        requirementsLabel.setText("Requirements:");
        panel3.add(requirementsLabel, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        requirementsValueLabel = new JLabel();
        requirementsValueLabel.setHorizontalTextPosition(10);
        requirementsValueLabel.setText("");
        panel3.add(requirementsValueLabel, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        prefsIcon = beaTunes.getImageIcon("plugin_prefs.png");
        // Passed through ImageFX.addReflection with 128, the same call updateDetails applies to
        // each plugin's own large icon, so the fallback and plugin icons are treated alike.
        largeIcon = new ImageIcon(ImageFX.addReflection(beaTunes.getImageIcon("plugin_large.png").getImage(), 128));
        smallIcon = beaTunes.getImageIcon("plugin_small.png");
        attentionIcon = beaTunes.getImageIcon("message_attention.png");
        nameLabel.setText(beaTunes.getLocalizedString("Name_colon"));
        descriptionLabel.setText(beaTunes.getLocalizedString("Description_colon"));
        versionLabel.setText(beaTunes.getLocalizedString("Version_colon"));
        changeNotesLabel.setText(beaTunes.getLocalizedString("Change_notes_colon"));
        vendorLabel.setText(beaTunes.getLocalizedString("Vendor_colon"));
        emailLabel.setText(beaTunes.getLocalizedString("Vendor_email_colon"));
        licenseLabel.setText(beaTunes.getLocalizedString("License_colon"));
        requirementsLabel.setText(beaTunes.getLocalizedString("Requirements_colon"));
        tabbedPane.setTitleAt(0, beaTunes.getLocalizedString("Installed"));
        tabbedPane.setTitleAt(1, beaTunes.getLocalizedString("Available"));
        // On macOS the progress bar is styled through a client property; elsewhere a custom
        // indeterminate UI is installed instead.
        if (OperatingSystem.isMac()) {
            progressBar.putClientProperty("JProgressBar.style", "circular");
        } else {
            progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
        }
        // Buttons come in segmented pairs, remove then update on the Installed tab and install
        // then refresh on the Available tab; the content area is filled only on Windows.
        final RemovePluginAction removeAction = new RemovePluginAction(beaTunes);
        removeButton.setAction(removeAction.getIconButtonFacade());
        removeButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        removeButton.putClientProperty("JButton.segmentPosition", "first");
        removeButton.setContentAreaFilled(OperatingSystem.isWindows());
        final UpdatePluginAction updateAction = new UpdatePluginAction(beaTunes);
        updateButton.setAction(updateAction.getIconButtonFacade());
        updateButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        updateButton.putClientProperty("JButton.segmentPosition", "last");
        updateButton.setContentAreaFilled(OperatingSystem.isWindows());
        final InstallPluginAction installAction = new InstallPluginAction(beaTunes);
        installButton.setAction(installAction.getIconButtonFacade());
        installButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        installButton.putClientProperty("JButton.segmentPosition", "first");
        installButton.setContentAreaFilled(OperatingSystem.isWindows());
        final RefreshAvailablePluginsAction refreshAction = new RefreshAvailablePluginsAction(beaTunes);
        refreshButton.setAction(refreshAction.getIconButtonFacade());
        refreshButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        refreshButton.putClientProperty("JButton.segmentPosition", "last");
        refreshButton.setContentAreaFilled(OperatingSystem.isWindows());
        rootPanel.setBorder(BorderFactory.createEmptyBorder());
        // Model cells hold whole descriptors, so both columns below read the same object and their
        // renderers decide what to show.
        installedTable.setModel(new InstalledPluginsTableModel(beaTunes.getPluginManager()));
        // Arguments are model index, preferred width 50, renderer and no editor; true makes
        // not-loaded installed plugins render in gray.
        final TableColumn nameColumn = new TableColumn(0, 50, new NameRenderer(smallIcon, true), null);
        nameColumn.setHeaderValue(beaTunes.getLocalizedString("Plugin_name"));
        final TableColumn versionColumn = new TableColumn(1, 50, new VersionRenderer(), null);
        versionColumn.setHeaderValue(beaTunes.getLocalizedString("Plugin_version"));
        installedTable.addColumn(nameColumn);
        installedTable.addColumn(versionColumn);
        // The listener is registered before the initial selection so that selecting row 0
        // immediately fills the detail pane through updateDetails.
        installedTable.getSelectionModel().addListSelectionListener(new TableSelectionListener(installedTable));
        installedTable.getSelectionModel().setSelectionInterval(0, 0);
        // The upper-right corner above the vertical scroll bar gets a header piece so the header
        // strip looks continuous; the lower-right corner gets a background panel except under the
        // brushed metal look.
        installedScrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, TableHeaderFactory.createTableHeader());
        if (!OSXIntegration.isBrushMetalLook())
            installedScrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, new BeaTunesBackgroundPanel());
        // No initial selection is made here, so the install action stays disabled until the user
        // picks a row.
        availableTable.setModel(new AvailablePluginsTableModel(beaTunes.getPluginManager()));
        availableTable.getSelectionModel().addListSelectionListener(new TableSelectionListener(availableTable));
        final TableColumn availableNameColumn = new TableColumn(0, 50, new NameRenderer(smallIcon, false), null);
        availableNameColumn.setHeaderValue(beaTunes.getLocalizedString("Plugin_name"));
        final TableColumn availableVersionColumn = new TableColumn(1, 50, new VersionRenderer(), null);
        availableVersionColumn.setHeaderValue(beaTunes.getLocalizedString("Plugin_version"));
        availableTable.addColumn(availableNameColumn);
        availableTable.addColumn(availableVersionColumn);
        availableScrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, TableHeaderFactory.createTableHeader());
        if (!OSXIntegration.isBrushMetalLook())
            availableScrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, new BeaTunesBackgroundPanel());
        tabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // The first switch to the Available tab while its model is empty triggers a
                // synchronous load of remote descriptors on the event thread; an IOException is
                // only logged and the tab stays empty. Any other switch refreshes the detail pane
                // from the table of the tab now showing, since the two tabs share one detail area.
                if (tabbedPane.getSelectedIndex() == 1 && availableTable.getModel().getRowCount() == 0) {
                    try {
                        beaTunes.getPluginManager().loadRemotePluginDescriptors();
                    } catch (IOException iex) {
                        logger.error(iex.toString(), iex);
                    }
                } else if (tabbedPane.getSelectedIndex() == 1) {
                    updateDetails(PluginPreferences.this, availableTable);
                } else {
                    updateDetails(PluginPreferences.this, installedTable);
                }
            }
        });

        {
            // Context menus reuse the same action instances as the buttons: install on the
            // available table, uninstall and update on the installed table.
            final JPopupMenu popupMenu = new JPopupMenu();
            popupMenu.add(installAction.getMenuFacade());
            availableTable.addMouseListener(new PopupMenuMouseAdapter(availableTable, popupMenu));
        }
        {
            final JPopupMenu popupMenu = new JPopupMenu();
            popupMenu.add(removeAction.getMenuFacade());
            popupMenu.add(updateAction.getMenuFacade());
            installedTable.addMouseListener(new PopupMenuMouseAdapter(installedTable, popupMenu));
        }
    }

    /**
     * Removes only HyperlinkClickListener instances and leaves any other mouse listeners in place;
     * updateDetails calls it before attaching a new link handler, because otherwise each selection
     * change would stack another listener and one click would open every URL seen so far.
     */
    private static void removeHyperlinkListeners(final Component component) {
        for (final MouseListener listener : component.getMouseListeners()) {
            if (listener instanceof HyperlinkClickListener) {
                component.removeMouseListener(listener);
            }
        }
    }

    public BeaTunes getApplication() {
        return beaTunes;
    }

    /**
     * Fixed identifier of this preference page.
     */
    public String getId() {
        return "plugins";
    }

    /**
     * Same root panel that $$$getRootComponent$$$ returns.
     */
    public JComponent getPreferenceView() {
        return rootPanel;
    }

    public Icon getIcon() {
        return prefsIcon;
    }

    public String getName() {
        return getApplication().getLocalizedString("Plugins");
    }

    public String getToolTip() {
        return getApplication().getLocalizedString("Plugins_settings");
    }

    /**
     * Nothing is stored in or loaded from the configuration element; the only persisted setting of
     * this page is the uninstall confirmation flag kept in userPreferences.
     */
    public void store(Element e) throws ConfigurationException {
    }

    public void load(Element e) throws ConfigurationException {
    }

    /**
     * Resolves an icon URI against a plugin descriptor, trying in order: an absolute URI as-is; a
     * rooted path inside the locally installed bundle; a path relative to the descriptor URL; and
     * for remote-only plugins, a sibling file next to the remote bundle. Returns null when nothing
     * resolves, the image fails to load, or any exception occurs (logged), and callers then keep
     * their default icon.
     */
    private ImageIcon loadIcon(final RuntimePluginDescriptor descriptor, URI iconURI) {
        try {
            URL iconURL = null;
            // An absolute URI needs no descriptor context and is converted straight to a URL.
            if (iconURI.isAbsolute())
                iconURL = iconURI.toURL();
            else if (iconURI.toString().startsWith("/") && descriptor.getLocalBundleURL() != null) {
                // For a bundle that is not a jar, the leading slash is stripped and the plugin
                // class loader is asked for every resource with that path, because several plugins
                // may ship a file of the same name.
                if (!"jar".equals(descriptor.getLocalBundleFormat())) {
                    final Enumeration<URL> resources = getApplication().getPluginManager().getPluginClassLoader().getResources(iconURI.toString().substring(1));
                    final String bundle = descriptor.getLocalBundleURL().toString();
                    while(resources.hasMoreElements()) {
                        URL url = resources.nextElement();
                        // Prefers the copy whose URL contains this plugin's bundle URL; if none
                        // matches, the block below falls back to the first resource found anywhere
                        // on the loader.
                        if (url.toString().contains(bundle)) {
                            iconURL = url;
                            break;
                        }
                    }
                    if (iconURL == null) {
                        final Enumeration<URL> resources2 = getApplication().getPluginManager().getPluginClassLoader().getResources(iconURI.toString().substring(1));
                        if (resources2.hasMoreElements()) iconURL = resources2.nextElement();
                    }
                } else {
                    // For a jar bundle the URL points inside the archive: a bundle URL ending in
                    // foo.jar and the URI /icons/a.png give jar:<bundle>foo.jar!/icons/a.png, the
                    // leading slash of the URI following the separator.
                    iconURL = new java.net.URL("jar:" + descriptor.getLocalBundleURL() + "!" + iconURI.toString());
                }
            } else if (descriptor.getURL() != null)
                iconURL = descriptor.getURL().toURI().resolve(iconURI).toURL();
            else if (descriptor.getRemoteBundleURL() != null) {
                // The icon is expected as a sibling of the remote bundle: the bundle URL loses its
                // last four characters and gains a suffix plus the icon's extension.
                String remoteBundle =  descriptor.getRemoteBundleURL().toString();
                // The match is by identity, so which of the descriptor's two URI objects was
                // passed in decides the suffix; any other URI leaves iconURL null and the method
                // returns null.
                if (iconURI == descriptor.getLargeIcon()) {
                    final String largeIcon = descriptor.getLargeIcon().toString();
                    // Example: a remote bundle ending foo.jar with a large icon named big.png
                    // yields a URL ending foo-largeicon.png; the small icon branch below gives
                    // foo-smallicon.png.
                    iconURL = new URL(remoteBundle.substring(0, remoteBundle.length()-4) + "-largeicon" + largeIcon.substring(largeIcon.lastIndexOf('.')));
                }
                if (iconURI == descriptor.getSmallIcon()) {
                    final String smallIcon = descriptor.getSmallIcon().toString();
                    iconURL = new URL(remoteBundle.substring(0, remoteBundle.length()-4) + "-smallicon" + smallIcon.substring(smallIcon.lastIndexOf('.')));
                }
            }
            if (iconURL != null) {
                final ImageIcon icon = new ImageIcon(iconURL);
                // ImageIcon loads the image synchronously, so the MediaTracker status is final
                // here; an errored or aborted load falls through to the null return.
                if (icon.getImage() != null && icon.getImageLoadStatus() != MediaTracker.ERRORED && icon.getImageLoadStatus() != MediaTracker.ABORTED)
                    return icon;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return null;
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return rootPanel;
    }

    /**
     * Static but bound to one owner, it rewrites every detail widget from the selected descriptor;
     * with no selection a freshly constructed descriptor is used, so all labels are overwritten
     * instead of keeping the previous plugin's values. The view row is converted to a model row
     * because sorting can reorder rows; column 0 is read since every column holds the whole
     * descriptor.
     */
    static void updateDetails(final PluginPreferences owner, final JTable table) {
        int selectedRow = table.getSelectedRow();
        RuntimePluginDescriptor descriptor;
        if (selectedRow < 0) descriptor = new RuntimePluginDescriptor();
        else descriptor = (RuntimePluginDescriptor)table.getModel().getValueAt(table.convertRowIndexToModel(selectedRow), 0);
        owner.nameValueLabel.setText(descriptor.getName());
        if (descriptor.getVersion()!=null) owner.versionValueLabel.setText(descriptor.getVersion().getVersionString());
        else owner.versionValueLabel.setText(null);
        // With a vendor URL the name is rendered as an HTML link and given a click listener that
        // opens it; without one the plain name is shown and any old link listener is dropped so
        // clicking does nothing.
        if (descriptor.getVendorURL() != null) {
            owner.vendorValueLabel.setText("<html><a href='" + descriptor.getVendorURL()+"'>" + descriptor.getVendorName() + "</a></html>");
            URL url = descriptor.getVendorURL();
            removeHyperlinkListeners(owner.vendorValueLabel);
            owner.vendorValueLabel.addMouseListener(owner.new HyperlinkClickListener(owner.vendorValueLabel, url));
        } else {
            owner.vendorValueLabel.setText(descriptor.getVendorName());
            removeHyperlinkListeners(owner.vendorValueLabel);
        }
        owner.licenseValueLabel.setText(descriptor.getLicenseName());
        // Same link-or-plain handling as the vendor label, applied to the license name and URL.
        if (descriptor.getLicenseURL() != null) {
            owner.licenseValueLabel.setText("<html><a href='" + descriptor.getLicenseURL()+"'>" + descriptor.getLicenseName() + "</a></html>");
            URL url = descriptor.getLicenseURL();
            removeHyperlinkListeners(owner.licenseValueLabel);
            owner.licenseValueLabel.addMouseListener(owner.new HyperlinkClickListener(owner.licenseValueLabel, url));
        } else {
            owner.licenseValueLabel.setText(descriptor.getLicenseName());
            removeHyperlinkListeners(owner.licenseValueLabel);
        }
        // The caret is reset to 0 after each setText so the pane scrolls to the top of the new
        // text instead of its end.
        owner.descriptionPane.setText(descriptor.getDescription());
        owner.descriptionPane.setCaretPosition(0);
        owner.changeNotesPane.setText(descriptor.getChangeNotes());
        owner.changeNotesPane.setCaretPosition(0);
        // Starts from the default large icon and replaces it only when the plugin declares a large
        // icon and loadIcon can actually load it.
        ImageIcon iconToShow = owner.largeIcon;
        if (descriptor.getLargeIcon() != null) {
            final ImageIcon icon = owner.loadIcon(descriptor, descriptor.getLargeIcon());
            if (icon != null)
                iconToShow = new ImageIcon(ImageFX.addReflection(icon.getImage(), 128));
        }

        owner.iconLabel.setIcon(iconToShow);

        URL vendorEmailURL = null;
        try {
            // The email becomes a mailto URL; a malformed value is logged and the label then shows
            // the address as plain text without a click handler.
            vendorEmailURL = descriptor.getVendorEmail() == null ? null : new URL("mailto:" + descriptor.getVendorEmail());
        } catch (MalformedURLException md) {
            logger.error(md.toString(), md);
        }
        if (vendorEmailURL != null) {
            owner.emailValueLabel.setText("<html><a href='" + vendorEmailURL + "'>" + descriptor.getVendorEmail() + "</a></html>");
            removeHyperlinkListeners(owner.emailValueLabel);
            owner.emailValueLabel.addMouseListener(owner.new HyperlinkClickListener(owner.emailValueLabel, vendorEmailURL));
        } else {
            owner.emailValueLabel.setText(descriptor.getVendorEmail());
            removeHyperlinkListeners(owner.emailValueLabel);
        }
        // Requirements text: both bounds give "beaTunes 4.0 - 5.0", only a minimum gives "beaTunes
        // 4.0 - ?", only a maximum gives "beaTunes ? - 5.0", and no bounds leave the label empty.
        StringBuilder sb = new StringBuilder();
        Version minVersion = descriptor.getMinBeaTunesVersion();
        Version maxVersion = descriptor.getMaxBeaTunesVersion();
        Version beatunesVersion = new Version(BeaTunes.getVersion());
        if (minVersion != null || maxVersion != null) sb.append("beaTunes ");
        if (minVersion != null && maxVersion != null) {
            sb.append(minVersion.getVersionString()).append(" - ").append(maxVersion.getVersionString());
        } else if (minVersion != null) {
            sb.append(minVersion.getVersionString()).append(" - ").append("?");
        } else if (maxVersion != null) {
            sb.append("?").append(" - ").append(maxVersion.getVersionString());
        }
        owner.requirementsValueLabel.setText(sb.toString());
        // incompatible if the running version lies outside the plugin's min/max range
        boolean compatible = !(minVersion != null && !minVersion.isLowerThan(beatunesVersion) && !minVersion.equals(beatunesVersion)
                || maxVersion != null && !maxVersion.isGreaterThan(beatunesVersion) && !maxVersion.equals(beatunesVersion));
        // Example: range 4.0 to 5.0 with running version 5.1 means the maximum is neither greater
        // than nor equal to 5.1, so the attention icon appears; running 5.0 matches the maximum by
        // equality and stays compatible.
        if (!compatible) {
            owner.requirementsValueLabel.setIcon(owner.attentionIcon);
        } else {
            owner.requirementsValueLabel.setIcon(null);
        }
    }

    /**
     * True as soon as any of the descriptor's plugin objects is an analysis Task; uninstall uses
     * this to decide whether the analysis queue must be emptied first.
     */
    static boolean hasTask(final PluginPreferences owner, final RuntimePluginDescriptor descriptor) {
        boolean hasTask = false;
        for (Object plugin : descriptor.getPlugins()) {
            if (plugin instanceof Task) {
                hasTask = true;
                break;
            }
        }
        return hasTask;
    }

    /**
     * Bound to one table so the detail pane follows whichever table's selection changed.
     */
    private class TableSelectionListener implements ListSelectionListener {
        private final JTable table;

        public TableSelectionListener(final JTable table) {
            this.table = table;
        }

        public void valueChanged(final ListSelectionEvent e) {
            updateDetails(PluginPreferences.this, table);
        }
    }

    /**
     * Makes a label behave like a link: hand cursor while hovered, default cursor on exit, and on
     * click the URL is handed to the operating system; an IOException from opening it is only
     * logged.
     */
    private class HyperlinkClickListener extends MouseAdapter {
        private final URL url;
        private Component component;

        public HyperlinkClickListener(final Component component, final URL url) {
            this.url = url;
            this.component = component;
        }

        public void mouseEntered(final MouseEvent e) {
            component.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }

        public void mouseExited(final MouseEvent e) {
            component.setCursor(Cursor.getDefaultCursor());
        }

        public void mouseClicked(final MouseEvent e) {
            try {
                OperatingSystem.openWithExternalApplication(url);
            } catch (IOException iex) {
                logger.error(iex.toString(), iex);
            }
        }
    }

    /**
     * Renders the name column from a whole descriptor; grayWhenNotLoaded is true for the installed
     * table and false for the available one, where plugins are not expected to be loaded.
     */
    private class NameRenderer extends DefaultTableCellRenderer {
        private final ImageIcon defaultIcon;
        private boolean grayWhenNotLoaded = false;
        private final PluginPreferences owner = PluginPreferences.this;

        private NameRenderer(final ImageIcon defaultIcon, final boolean grayWhenNotLoaded) {
            this.defaultIcon = defaultIcon;
            this.grayWhenNotLoaded = grayWhenNotLoaded;
        }

        public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
            // Stripes alternate by view row, so they stay regular after sorting; row 0, 2, 4 get
            // the alternative color.
            if (row % 2 == 0) setBackground(UICustomizer.getAlternativeBackgroundColor());
            else setBackground(table.getBackground());
            final RuntimePluginDescriptor descriptor = (RuntimePluginDescriptor)value;
            final String name = descriptor.getName();
            final String coloredName;
            // A disabled plugin is struck through; an enabled but not loaded one is gray only when
            // grayWhenNotLoaded is set, with a near-white gray when selected so it stays readable
            // on the selection background; otherwise the plain name is used.
            if (descriptor.isEnabled()) {
                if (!descriptor.isLoaded() && grayWhenNotLoaded) {
                    String color = "gray";
                    if (isSelected) color = "#F5F5F5";
                    coloredName = "<html><font color='" + color + "'>" + name + "</font></html>";
                } else {
                    coloredName = name;
                }
            } else {
                coloredName = "<html><strike>" + name + "</strike></html>";
            }
            super.getTableCellRendererComponent(table, coloredName, isSelected, hasFocus, row, column);
            // The tooltip repeats the name in bold with a localized status in parentheses,
            // disabled taking precedence over not loaded, followed by the description when there
            // is one.
            String enabledString = "";
            if (!descriptor.isEnabled()) enabledString = " (" + owner.getApplication().getLocalizedString("plugin_disabled") + ")";
            else if (!descriptor.isLoaded()) enabledString = " (" + owner.getApplication().getLocalizedString("plugin_not_loaded") + ")";
            if (descriptor.getDescription() != null)
                setToolTipText("<html><b>" + descriptor.getName() + enabledString + "</b><br>" + descriptor.getDescription() + "</html>");
            else setToolTipText("<html><b>" + descriptor.getName() + enabledString + "</b></html>");
            // The icon is reset on every call because one renderer component is reused for all
            // rows, so a row without its own icon would otherwise show the previous row's icon.
            setIcon(defaultIcon);
            URI smallIconURI;
            if ((smallIconURI = descriptor.getSmallIcon()) != null) {
                final ImageIcon smallIcon = owner.loadIcon(descriptor, smallIconURI);
                if (smallIcon != null) {
                    // The plugin's small icon is scaled to 12 by 12 pixels with bicubic
                    // interpolation; loadIcon runs on each paint of the cell.
                    BufferedImage image = ImageScaler.scale(ImageFX.toBufferedImage(smallIcon.getImage()), 12, 12, RenderingHints.VALUE_INTERPOLATION_BICUBIC, true);
                    setIcon(new ImageIcon(image));
                }
            }
            return this;
        }
    }

    /**
     * The list is replaced, not edited, when the manager reports a changed plugin count, and
     * fireTableDataChanged makes the table repaint and re-sort.
     */
    private static class InstalledPluginsTableModel extends AbstractTableModel {
        private java.util.List<RuntimePluginDescriptor> descriptors;

        private InstalledPluginsTableModel(final PluginManager pluginManager) {
            descriptors = pluginManager.getPluginDescriptors();
            pluginManager.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    // Only the "pluginDescriptorCount" property triggers a reload; other
                    // properties from the manager are ignored.
                    if ("pluginDescriptorCount".equals(evt.getPropertyName())) {
                        descriptors = pluginManager.getPluginDescriptors();
                        fireTableDataChanged();
                    }
                }
            });
        }

        public int getRowCount() {
            return descriptors.size();
        }

        public int getColumnCount() {
            return 2;
        }

        /**
         * The column index is ignored and the whole descriptor is returned for both columns, which
         * the renderers and the actions rely on when they cast cell values.
         */
        public Object getValueAt(final int rowIndex, final int columnIndex) {
            return descriptors.get(rowIndex);
        }
    }

    /**
     * Same pattern as the installed model, but fed from installable descriptors and refreshed on
     * "installablePluginDescriptorCount"; the initial empty list is replaced in the constructor.
     */
    private static class AvailablePluginsTableModel extends AbstractTableModel {
        private java.util.List<RuntimePluginDescriptor> descriptors = new ArrayList<RuntimePluginDescriptor>();

        private AvailablePluginsTableModel(final PluginManager pluginManager) {
            descriptors = pluginManager.getInstallablePluginDescriptors();
            pluginManager.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    if ("installablePluginDescriptorCount".equals(evt.getPropertyName())) {
                        descriptors = pluginManager.getInstallablePluginDescriptors();
                        fireTableDataChanged();
                    }
                }
            });
        }

        public int getRowCount() {
            return descriptors.size();
        }

        public int getColumnCount() {
            return 2;
        }

        public Object getValueAt(final int rowIndex, final int columnIndex) {
            return descriptors.get(rowIndex);
        }
    }

    /**
     * Shows only the version string of the descriptor held in the cell, with the same view-row
     * striping as the name column.
     */
    private class VersionRenderer extends DefaultTableCellRenderer {
        /**
         * Returns the default table cell renderer.
         *
         * @param table    the <code>JTable</code>
         * @param value    the value to assign to the cell at
         *                 <code>[row, column]</code>
         * @param isSelected true if cell is selected
         * @param hasFocus true if cell has focus
         * @param row        the row of the cell to render
         * @param column     the column of the cell to render
         * @return the default table cell renderer
         */
        public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
            if (row % 2 == 0) setBackground(UICustomizer.getAlternativeBackgroundColor());
            else setBackground(table.getBackground());
            final PluginDescriptor descriptor = (PluginDescriptor)value;
            // Renders an empty cell when the descriptor or its version is null.
            return super.getTableCellRendererComponent(table, descriptor != null && descriptor.getVersion() != null ? descriptor.getVersion().getVersionString() : "", isSelected, hasFocus, row, column);
        }
    }

    /**
     * Installs the selected available plugin; the work runs on a new thread named
     * InstallRemotePlugin so the dialog stays responsive.
     */
    class InstallPluginAction extends BaseAction {
        final PluginPreferences preferences = PluginPreferences.this;

        private InstallPluginAction(final BeaTunes beaTunes) {
            super(beaTunes);
            putValue(SHORT_DESCRIPTION, getApplication().getLocalizedString("Install_plugin"));
            putValue(NAME, getApplication().getLocalizedString("Install_plugin"));
            putValue(SMALL_ICON, PluginPreferences.this.beaTunes.getImageIcon("square_plus.png"));
            init();
        }

        public void init() {
            super.init();
            availableTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(final ListSelectionEvent e) {
                    updateEnabled();
                }
            });
            updateEnabled();
        }

        private void updateEnabled() {
            // Enabled exactly when the available table has a selected row; the selection listener
            // registered in init keeps this current.
            setEnabled(availableTable.getSelectedRow() != -1);
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent e) {
            new Thread(new PluginPreferencesInstallPluginActionTask(this), "InstallRemotePlugin").start();
        }
    }

    /**
     * Updates installed plugins; both the enablement check and the update itself run on new
     * threads, since they may involve remote descriptors.
     */
    class UpdatePluginAction extends BaseAction {
        final PluginPreferences preferences = PluginPreferences.this;

        private UpdatePluginAction(final BeaTunes beaTunes) {
            super(beaTunes);
            putValue(SHORT_DESCRIPTION, getApplication().getLocalizedString("Update_plugin"));
            putValue(NAME, getApplication().getLocalizedString("Update_plugin"));
            putValue(SMALL_ICON, PluginPreferences.this.beaTunes.getImageIcon("square_refresh.png"));
            init();
        }

        public void init() {
            super.init();
            installedTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(final ListSelectionEvent e) {
                    // Each selection change on the installed table starts a new
                    // UpdatePluginAction-Enabler thread, and one more is started during init.
                    startEnabler();
                }
            });
            startEnabler();
        }

        private void startEnabler() {
            new Thread(new PluginPreferencesUpdatePluginActionCheckTask(this), "UpdatePluginAction-Enabler").start();
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent e) {
            new Thread(new PluginPreferencesUpdatePluginActionInstallTask(this), "UpdatePlugin").start();
        }

        /**
         * Reloads remote descriptors and indexes them by plugin id; an IOException is logged as a
         * warning and the map is still built from whatever the manager holds. A duplicate id keeps
         * the descriptor that comes later in the list.
         */
        final Map<String, RuntimePluginDescriptor> getRemotePluginDescriptors() {
            try {
                beaTunes.getPluginManager().loadRemotePluginDescriptors();
            } catch (IOException ex) {
                logger.warn(ex.toString(), ex);
            }
            final Map<String, RuntimePluginDescriptor> remoteMap = new HashMap<String, RuntimePluginDescriptor>();
            for (final RuntimePluginDescriptor descriptor : beaTunes.getPluginManager().getRemotePluginDescriptors()) {
                remoteMap.put(descriptor.getId(), descriptor);
            }
            return remoteMap;
        }
    }

    /**
     * Reloads the installable plugin list on a new thread named LoadRemotePluginDescriptors; it
     * registers no selection listener, so its enabled state does not depend on any table.
     */
    class RefreshAvailablePluginsAction extends BaseAction {
        final PluginPreferences preferences = PluginPreferences.this;

        private RefreshAvailablePluginsAction(final BeaTunes beaTunes) {
            super(beaTunes);
            putValue(SHORT_DESCRIPTION, getApplication().getLocalizedString("Refresh_available_plugin_list"));
            putValue(NAME, getApplication().getLocalizedString("Refresh_available_plugin_list"));
            putValue(SMALL_ICON, PluginPreferences.this.beaTunes.getImageIcon("square_refresh.png"));
            init();
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent e) {
            new Thread(new PluginPreferencesRefreshAvailablePluginsTask(this), "LoadRemotePluginDescriptors").start();
        }
    }

    /**
     * Uninstalls the plugins selected in the installed table, running on the calling thread
     * because it shows modal dialogs.
     */
    private class RemovePluginAction extends BaseAction {
        private PluginPreferences owner = PluginPreferences.this;

        private RemovePluginAction(final BeaTunes beaTunes) {
            super(beaTunes);
            putValue(SHORT_DESCRIPTION, getApplication().getLocalizedString("Uninstall_plugin"));
            putValue(NAME, getApplication().getLocalizedString("Uninstall_plugin"));
            putValue(SMALL_ICON, PluginPreferences.this.beaTunes.getImageIcon("square_minus.png"));
            init();
        }

        public void init() {
            super.init();
            owner.installedTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(final ListSelectionEvent e) {
                    updateEnabled();
                }
            });
            updateEnabled();
        }

        /**
         * Disabled with no selection or when the single selected row is the "beaTunes-core"
         * plugin. Only the first selected row is checked, so selecting core and one other plugin
         * gives a row count of 2 and leaves the action enabled; actionPerformed then skips core.
         * JTable.getValueAt takes view indices, so sorting does not break the lookup.
         */
        private void updateEnabled() {
            boolean beaTunesSelected = false;
            int row = owner.installedTable.getSelectedRow();
            int rowCount = owner.installedTable.getSelectedRowCount();
            if (row != -1) {
                String id = ((PluginDescriptor) owner.installedTable.getValueAt(row, 0)).getId();
                beaTunesSelected = "beaTunes-core".equals(id) && rowCount == 1;
            }
            setEnabled(rowCount > 0 && !beaTunesSelected);
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent e) {
            // Descriptors are collected before anything is uninstalled because each uninstall
            // changes the model and the selection, which would shift the remaining row indices.
            final int[] rows = owner.installedTable.getSelectedRows();
            final List<RuntimePluginDescriptor> descriptors = new ArrayList<RuntimePluginDescriptor>();
            for (int row : rows) {
                descriptors.add((RuntimePluginDescriptor)owner.installedTable.getValueAt(row, 0));
            }
            for (RuntimePluginDescriptor descriptor : descriptors) {
                if (!"beaTunes-core".equals(descriptor.getId())) {
                    // Asks for confirmation per plugin while the preference is true; ticking the
                    // check box stores false, so later uninstalls proceed without asking.
                    if (userPreferences.getBoolean("plugin.preferences.confirm.uninstall", true)) {
                        final ConfirmationDialog dialog = new ConfirmationDialog(owner.beaTunes.getPreferencesDialog(), MessageFormat.format(owner.beaTunes.getLocalizedString("Do_you_really_want_to_uninstall_X"), descriptor.getName()),
                                new JCheckBox(getApplication().getLocalizedString("Do_not_ask_again")));
                        int confirmationAnswer = dialog.showDialog();
                        userPreferences.putBoolean("plugin.preferences.confirm.uninstall", !dialog.dontShowAgain());
                        // Answer 1 returns from the whole method, so declining one plugin also
                        // cancels every plugin after it in the selection.
                        if (confirmationAnswer == 1)
                            return;
                    }

                    // A plugin that provides an analysis Task is uninstalled only with an empty
                    // analysis queue; the user is offered to clear it.
                    if (hasTask(owner, descriptor) && !getApplication().getAnalysisQueue().isEmpty()) {
                        final MessageDialog dialog = new MessageDialog(
                                owner.beaTunes.getPreferencesDialog(),
                                MessageFormat.format(owner.beaTunes.getLocalizedString("In_order_to_uninstall_X_the_queue_needs_to_be_empty_"), descriptor.getName()),
                                JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
                        int messageAnswer = dialog.showDialog();
                        // Answer 1 skips just this plugin and moves on to the next one; any other
                        // answer clears the whole analysis queue first.
                        if (messageAnswer == 1)
                            continue;
                        owner.beaTunes.getAnalysisQueue().clear();
                    }
                    if (logger.isInfoEnabled())
                        logger.info("Uninstalling plugin at " + descriptor.getURL() + " -- " + descriptor);
                    try {
                        owner.beaTunes.getPluginManager().uninstall(descriptor);
                        // After the model has changed the first row is selected again, which
                        // refreshes the detail pane and the actions' enabled state; a failing
                        // uninstall is logged and the loop continues.
                        owner.installedTable.getSelectionModel().setSelectionInterval(0, 0);
                    } catch (Exception iex) {
                        logger.error(iex.toString(), iex);
                    }
                }
            }
        }
    }

}
