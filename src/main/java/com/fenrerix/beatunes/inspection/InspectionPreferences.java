package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.ConfigurationException;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.swing.CheckTreeManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import nu.xom.Attribute;
import nu.xom.Element;
import nu.xom.Elements;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Preferences related to the inspection functionality.
 */
public class InspectionPreferences implements ConfigurableComponent {

    private static final Logger LOG = LoggerFactory.getLogger(InspectionPreferences.class);

    private BeaTunes application;

    private JPanel panel;
    private Map<String, Inspector> inspectorsById;
    private JCheckBox delayCommitCheckBox;
    private JButton clearIgnoredIssuesButton;
    private JTree tree;
    private JLabel ignoredIssuesLabel;
    private JLabel descriptionLabel;
    private DefaultTreeModel treeModel;
    private CheckTreeManager checkTreeManager;
    private List<Inspector> inspectors;
    private boolean syncingSelection = true;


    public InspectionPreferences(BeaTunes application) {
        this.application = application;
        $$$setupUI$$$();
        delayCommitCheckBox.setText(getApplication().localize("Delay_committing_changes_until_the_inspection_dialog_is_closed"));
        ignoredIssuesLabel.setText(getApplication().localize("Ignored_Issues"));
        descriptionLabel.setText(getApplication().localize("Enable_or_disable_inspections_used_when_inspecting_the_library"));
        panel.setBorder(BorderFactory.createEmptyBorder());
        inspectors = application.getPluginManager().getImplementations(Inspector.class);

        // remove inspector categories
        for (final Iterator<Inspector> i=inspectors.iterator(); i.hasNext(); ) {
            final Inspector inspector = i.next();
            if (inspector instanceof InspectorCategory) {
                i.remove();
            }
        }

        // listen for changes in the state of the inspectors
        for (final Inspector target : inspectors) {
            target.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    final TreePath treePath = findPath(target);
                    if (treePath != null) {
                        syncingSelection = false;
                        try {
                            if (target.isEnabled())
                                checkTreeManager.getSelectionModel().addSelectionPath(treePath);
                            else
                                checkTreeManager.getSelectionModel().removeSelectionPath(treePath);
                        }
                        finally {
                            syncingSelection = true;
                        }
                    }

                }
            });
            target.addPropertyChangeListener("available", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent evt) {
                    final Inspector inspector = target;
                    final InspectionPreferences preferences = InspectionPreferences.this;
                    if ((Boolean)evt.getNewValue()) {
                        // the inspector became available
                        final TreePath treePath1 = findPath(inspector);
                        if (treePath1 != null) {
                            if (LOG.isDebugEnabled()) LOG.debug("Inspector is already in the tree: "+inspector);
                            return;
                        }
                        // find node to include the inspector into
                        DefaultMutableTreeNode categoryNode = preferences.findCategoryNode(inspector);
                        if (categoryNode == null) {
                            final DefaultMutableTreeNode root = (DefaultMutableTreeNode) preferences.treeModel.getRoot();
                            categoryNode = new DefaultMutableTreeNode(inspector.getCategory());
                            preferences.treeModel.insertNodeInto(categoryNode, root, root.getChildCount());
                        }
                        {
                            int index = 0;
                            for (; index < categoryNode.getChildCount(); index++) {
                                final DefaultMutableTreeNode leaf = (DefaultMutableTreeNode)categoryNode.getChildAt(index);
                                final Inspector userObject = (Inspector)leaf.getUserObject();
                                if (userObject.getName().compareToIgnoreCase(inspector.getName()) > 0)
                                    break;
                            }
                            final DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(inspector);
                            preferences.treeModel.insertNodeInto(newNode, categoryNode, index);
                            final TreePath treePath = new TreePath(preferences.treeModel.getPathToRoot(newNode));
                            if (inspector.isEnabled())
                                preferences.checkTreeManager.getSelectionModel().addSelectionPath(treePath);
                            else
                                preferences.checkTreeManager.getSelectionModel().removeSelectionPath(treePath);
                        }
                    } else {
                        // the inspector became unavailable
                        // find existing node
                        final TreePath treePath = findPath(inspector);
                        final DefaultMutableTreeNode treeNode = treePath == null ? null : (DefaultMutableTreeNode) treePath.getLastPathComponent();
                        if (treeNode != null) {
                            preferences.treeModel.removeNodeFromParent(treeNode);
                        } else {
                            if (LOG.isDebugEnabled()) LOG.debug("Inspector was not found: "+inspector);
                        }
                    }
                }
            });
        }

        // sort inspectors by name
        Collections.sort(inspectors, new Comparator() {
            @Override
            public int compare(final Object o1, final Object o2) {
                final Inspector i1 = (Inspector)o1;
                final Inspector i2 = (Inspector)o2;
                return i1.getName().compareToIgnoreCase(i2.getName());
            }
        });
        inspectorsById = new HashMap<String, Inspector>();
        for (final Inspector inspector : inspectors) {
            inspectorsById.put(inspector.getId(), inspector);
        }
        tree.setBackground(Color.WHITE);
        treeModel = createInspectorTreeModel(inspectors);
        tree.setModel(treeModel);
        tree.setCellRenderer(new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
                final Object displayName;
                final String toolTip;
                if (value instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) value).getUserObject() instanceof Inspector) {
                    final Inspector inspector = (Inspector) ((DefaultMutableTreeNode) value).getUserObject();
                    displayName = inspector.getName();
                    toolTip = inspector.getDescription();
                } else {
                    displayName =  value;
                    toolTip = value == null? "": value.toString();
                }
                super.getTreeCellRendererComponent(tree, displayName, selected, expanded, leaf, row, hasFocus);
                setToolTipText(toolTip);
                setIcon(null);
                return this;
            }
        });
        checkTreeManager = new CheckTreeManager(tree);

        // select all leaves
        selectAllLeaves();

        // the ArtworkNotEmbeddedInspector starts out deselected
        setInspectorSelected((Inspector)application.getPluginManager().getImplementation(ArtworkNotEmbeddedInspector.class), false);

        // listen for changes in the tree selection and update the inspectors accordingly
        checkTreeManager.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            @Override
            public void valueChanged(TreeSelectionEvent e) {
                if (!syncingSelection) return;
                final Enumeration nodes = ((DefaultMutableTreeNode) treeModel.getRoot()).depthFirstEnumeration();
                while (nodes.hasMoreElements()) {
                    final DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
                    if (node.isLeaf() && node.getUserObject() instanceof Inspector) {
                        final Inspector inspector = (Inspector) node.getUserObject();
                        final TreePath treePath = new TreePath(treeModel.getPathToRoot(node));
                        final boolean selected = checkTreeManager.getSelectionModel().isPathSelected(treePath, true);
                        if (inspector.isEnabled() != selected) {
                            LOG.debug("Setting "+inspector.getName()+" to "+selected);
                            inspector.setEnabled(selected);
                        }
                    }
                }
                application.storePreferences();
            }
        });
        delayCommitCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                application.storePreferences();
            }
        });

        clearIgnoredIssuesButton.setText("<html><font size=\"-2\">"+getApplication().localize("Clear_Ignored_Issues")+"</html>");
        clearIgnoredIssuesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    final Inspection inspection = application.getPluginManager().getImplementation(Inspection.class);
                    inspection.getIgnoredIssuesSet().clear();
                    new MessageDialog(getApplication().getPreferencesDialog(),
                            getApplication().localize("All_ignored_issues_have_been_deleted"),
                            JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                }
                catch (final Exception ex) {
                    LOG.error("Failed to delete ignored issues: " + ex, ex);
                }
            }
        });
        clearIgnoredIssuesButton.putClientProperty("JButton.buttonType", "roundRect");
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Select all leaves in the tree.
     */
    private void selectAllLeaves() {
        final Enumeration nodes = ((DefaultMutableTreeNode) treeModel.getRoot()).depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (node.isLeaf()) {
                checkTreeManager.getSelectionModel().addSelectionPath(new TreePath(treeModel.getPathToRoot(node)));
                ((Inspector)node.getUserObject()).setEnabled(true);
            }
        }
    }

    /**
     * Select a specific inspector.
     * @param inspector inspector
     * @param selected selection state
     */
    private void setInspectorSelected(final Inspector inspector, final boolean selected) {
        final TreePath treePath = findPath(inspector);
        if (treePath !=null) {
            if (selected)
                checkTreeManager.getSelectionModel().addSelectionPath(treePath);
            else
                checkTreeManager.getSelectionModel().removeSelectionPath(treePath);
            inspector.setEnabled(selected);
        }
    }

    /**
     * Find the path for an given inspector.
     * @param inspector inspector
     * @return tree path pointing to the inspector or null, if not found
     */
    private TreePath findPath(final Inspector inspector) {
        final Enumeration nodes = ((DefaultMutableTreeNode) treeModel.getRoot()).depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (node.isLeaf() && node.getUserObject() == inspector) {
                return new TreePath(treeModel.getPathToRoot(node));
            }
        }
        return null;
    }

    /**
     * Finds the node that should contain an inspector.
     *
     * @param inspector inspector
     * @return node containing inspectors of the same category or null, if not found
     */
    private DefaultMutableTreeNode findCategoryNode(final Inspector inspector) {
        final Enumeration nodes = ((DefaultMutableTreeNode) treeModel.getRoot()).depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (inspector.getCategory().equals(node.getUserObject())) {
                return node;
            }
        }
        return null;
    }

    /**
     * Build a tree model from a set of inspectors.
     * @param inspectors inspectors
     * @return tree model
     */
    public DefaultTreeModel createInspectorTreeModel(final List<Inspector> inspectors) {
        final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        for (final Inspector inspector : inspectors) {
            // only accept available inspectors
            if (!inspector.isAvailable()) continue;
            final String category = inspector.getCategory();
            if (category == null || category.length() == 0) {
                root.add(new DefaultMutableTreeNode(inspector));
            } else {
                // is category folder already there?
                DefaultMutableTreeNode categoryFolder = null;
                for (final Enumeration i=root.children(); i.hasMoreElements(); ) {
                    final DefaultMutableTreeNode node = (DefaultMutableTreeNode) i.nextElement();
                    if (category.equals(node.getUserObject())) {
                        categoryFolder = node;
                        break;
                    }
                }
                if (categoryFolder == null) {
                    categoryFolder = new DefaultMutableTreeNode(category);
                    root.add(categoryFolder);
                }
                categoryFolder.add(new DefaultMutableTreeNode(inspector));
            }
        }
        return new DefaultTreeModel(root);
    }

    @Override
    public String getId() {
        return "inspection";
    }

    @Override
    public JComponent getPreferenceView() {
        return panel;
    }

    @Override
    public Icon getIcon() {
        return application.getImageIcon("inspection_prefs.png");
    }

    @Override
    public String getName() {
        return getApplication().localize("Inspection");
    }

    @Override
    public String getToolTip() {
        return getApplication().localize("Inspection_settings");
    }

    public boolean isDelayCommit() {
        return delayCommitCheckBox.isSelected();
    }

    @Override
    public void store(final Element element) throws ConfigurationException {
        final Element delayCommitElem = new Element("delaycommit");
        delayCommitElem.appendChild(Boolean.toString(isDelayCommit()));
        element.appendChild(delayCommitElem);
        for (final Inspector inspector : inspectors) {
            final Element inspectorElem = new Element("inspector");
            inspectorElem.addAttribute(new Attribute("enabled", Boolean.toString(inspector.isEnabled())));
            inspectorElem.addAttribute(new Attribute("id", inspector.getId()));
            element.appendChild(inspectorElem);
        }
    }

    @Override
    public void load(final Element element) throws ConfigurationException {
        final Element delayCommitElem = element.getFirstChildElement("delaycommit");
        if (delayCommitElem != null)
            delayCommitCheckBox.setSelected(Boolean.valueOf(delayCommitElem.getValue()));
        final Elements inspectorElems = element.getChildElements("inspector");
        for (int i=0; i<inspectorElems.size(); i++) {
            final Element inspectorElem = inspectorElems.get(i);
            final Inspector inspector = inspectorsById.get(inspectorElem.getAttributeValue("id"));
            if (inspector != null)
                setInspectorSelected(inspector, Boolean.valueOf(inspectorElem.getAttributeValue("enabled")));
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        panel = new JPanel();
        panel.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(8, 2, new Insets(10, 10, 10, 10), 1, -1));
        panel.setOpaque(false);
        descriptionLabel = new JLabel();
        descriptionLabel.setText("Enable or disable inspections used when inspecting the library:");
        panel.add(descriptionLabel, new com.intellij.uiDesigner.core.GridConstraints(5, 0, 1, 2, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final com.intellij.uiDesigner.core.Spacer spacer1 = new com.intellij.uiDesigner.core.Spacer();
        panel.add(spacer1, new com.intellij.uiDesigner.core.GridConstraints(7, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, 1, null, new Dimension(10, -1), null, 0, false));
        final com.intellij.uiDesigner.core.Spacer spacer2 = new com.intellij.uiDesigner.core.Spacer();
        panel.add(spacer2, new com.intellij.uiDesigner.core.GridConstraints(6, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_VERTICAL, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(-1, 5), null, 0, false));
        delayCommitCheckBox = new JCheckBox();
        delayCommitCheckBox.setOpaque(false);
        delayCommitCheckBox.setSelected(true);
        delayCommitCheckBox.setText("Delay committing changes until the inspection dialog is closed.");
        panel.add(delayCommitCheckBox, new com.intellij.uiDesigner.core.GridConstraints(0, 0, 1, 2, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, 3, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        ignoredIssuesLabel = new JLabel();
        ignoredIssuesLabel.setText("Ignored Issues:");
        panel.add(ignoredIssuesLabel, new com.intellij.uiDesigner.core.GridConstraints(2, 0, 1, 2, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        clearIgnoredIssuesButton = new JButton();
        clearIgnoredIssuesButton.setText("Clear Ignored Issues");
        panel.add(clearIgnoredIssuesButton, new com.intellij.uiDesigner.core.GridConstraints(3, 0, 1, 2, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, 3, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JScrollPane scrollPane1 = new JScrollPane();
        panel.add(scrollPane1, new com.intellij.uiDesigner.core.GridConstraints(7, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, 5, 5, null, new Dimension(-1, 300), null, 0, false));
        tree = new JTree();
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        scrollPane1.setViewportView(tree);
        final com.intellij.uiDesigner.core.Spacer spacer3 = new com.intellij.uiDesigner.core.Spacer();
        panel.add(spacer3, new com.intellij.uiDesigner.core.GridConstraints(1, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_VERTICAL, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        final com.intellij.uiDesigner.core.Spacer spacer4 = new com.intellij.uiDesigner.core.Spacer();
        panel.add(spacer4, new com.intellij.uiDesigner.core.GridConstraints(4, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_VERTICAL, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 10), new Dimension(-1, 10), new Dimension(-1, 10), 0, false));
        // restyle the tree to refresh it when the content scale factor changes
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                tree.updateUI();
                if (tree.getUI() instanceof BasicTreeUI) {
                    final BasicTreeUI ui = (BasicTreeUI) tree.getUI();
                    ui.setCollapsedIcon((Icon) UIManager.get("Tree.collapsedIcon"));
                    ui.setExpandedIcon((Icon) UIManager.get("Tree.expandedIcon"));
                }
            }
        });
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return panel;
    }

}
