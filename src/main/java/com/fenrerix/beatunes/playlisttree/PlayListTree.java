package com.fenrerix.beatunes.playlisttree;

import com.explodingpixels.macwidgets.SourceListStandardColorScheme;
import com.explodingpixels.macwidgets.plaf.SourceListTreeUI;
import com.fenrerix.audiokern.PlayList;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DetailView;
import com.fenrerix.beatunes.DoubleClickListener;
import com.fenrerix.beatunes.DoubleClickMouseAdapter;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.PopupMenuMouseAdapter;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.standard.ChartsFullscreenAction;
import com.fenrerix.beatunes.action.standard.ExportPlayListAction;
import com.fenrerix.beatunes.charts.ChartPanel;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.Inspector;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.plaf.BeaTunesTreeUIFactory;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DropMode;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.TreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayListTree implements DetailView, DoubleClickListener, ApplicationComponent<BeaTunes> {
	
	private final static Logger logger = LoggerFactory.getLogger(PlayListTree.class);
	private static final Preferences preferences = Preferences.userNodeForPackage(PlayListTree.class);

	private JPanel panel;
	private JTree tree;
	private MainWindow mainWindow;
    private BeaTunes application;
    private JScrollPane scrollPane;
	private BaseAction doubleClickAction;

    public PlayListTree(final MainWindow mainWindow) {
		$$$setupUI$$$();
        tree.addTreeWillExpandListener(new TreeWillExpandListener() {

            public void treeWillExpand(final TreeExpansionEvent event) throws ExpandVetoException {
            }

            public void treeWillCollapse(final TreeExpansionEvent event) throws ExpandVetoException {
                final Object lastPathComponent = event.getPath().getLastPathComponent();
                if (lastPathComponent instanceof DefaultMutableTreeNode &&
                        ((DefaultMutableTreeNode)lastPathComponent).getUserObject() instanceof PlayListTreeModel.ExpandedUO) {
                    final PlayListTreeModel.ExpandedUO userObject =
                            (PlayListTreeModel.ExpandedUO)((DefaultMutableTreeNode)lastPathComponent).getUserObject();
                    if (userObject.isAlwaysExpanded()) {
                        throw new ExpandVetoException(event);
                    }
                }
            }
        });
        final DropLocationIndicator indicator = new DropLocationIndicator();
        tree.addPropertyChangeListener("dropLocation", indicator);
        tree.addMouseListener(indicator);
        this.mainWindow = mainWindow;
        this.application = mainWindow.getApplication();
        this.tree.setModel(new PlayListTreeModel(mainWindow));
        this.tree.setRowHeight(0);
        this.tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        final PlayListTreeCellEditor editor = new PlayListTreeCellEditor(tree, tree.getCellRenderer());
        editor.addCellEditorListener(new CellEditorListener() {

            public void editingStopped(final ChangeEvent e) {
                final DefaultMutableTreeNode node = editor.getPlayListTreeNode();
                final PlayListTreeModel.PlayListUO userObject = (PlayListTreeModel.PlayListUO)node.getUserObject();
                final PlayList playList = userObject.getPlayList();
                final String newName = (String)editor.getCellEditorValue();
                if (newName != null && newName.length() > 0) playList.setName(newName);
            }

            public void editingCanceled(final ChangeEvent e) {
        }
        });
        this.tree.setCellEditor(editor);        
        try {
            final Class treeUIClass = BeaTunesTreeUIFactory.getTreeUIClass();
            if (treeUIClass!=null) {
                final TreeUI treeUI = (TreeUI)treeUIClass.newInstance();
                tree.setUI(treeUI);

                // customizations for HiDPI displays
                if (treeUI instanceof SourceListTreeUI && ImageFX.useHiDPIScaling()) {
                    SourceListTreeUI retinaTreeUI = (SourceListTreeUI)treeUI;
                    RetinaStandardColorScheme colorScheme = new RetinaStandardColorScheme();
                    retinaTreeUI.setColorScheme(colorScheme);
                    TreeCellRenderer itemRenderer = tree.getCellRenderer();
                    try {
                        Field field = itemRenderer.getClass().getDeclaredField("iItemRenderer");
                        field.setAccessible(true);
                        Object iItemRenderer = field.get(itemRenderer);
                        field = iItemRenderer.getClass().getDeclaredField("fCountRenderer");
                        field.setAccessible(true);
                        field.set(iItemRenderer, new PlayListTreeCountBadgeRenderer(this,
                                colorScheme.getSelectedBadgeColor(),
                                colorScheme.getActiveUnselectedBadgeColor(),
                                colorScheme.getInativeUnselectedBadgeColor(),
                                colorScheme.getBadgeTextColor(),
                                colorScheme));
                    } catch (final Exception e) {
                        logger.error("Failed to customize " + itemRenderer, e);
                    }
                }
            }
            else {
                logger.error("Failed to find BeaTunesTreeUI class.");
            }
        } catch (InstantiationException e1) {
            logger.error(e1.toString(), e1);
        } catch (IllegalAccessException e1) {
            logger.error(e1.toString(), e1);
        }
        tree.addMouseListener(new DoubleClickMouseAdapter(this));

        tree.addMouseListener(new PopupMenuMouseAdapter(tree) {

			@Override
			public JPopupMenu getPopupMenu() {
				final JPopupMenu menu = new JPopupMenu();
	            final ActionManager actionManager = PlayListTree.this.application.getActionManager();
	            final DefaultMutableTreeNode playListTreeNode = getSelectedPlayListTreeNode();
		        if (playListTreeNode != null) {
		            final PlayList playList = getSelectedPlayList();
			        menu.add(actionManager.getAction("queue").getMenuFacade());
			        final JMenu exportMenu = new JMenu(PlayListTree.this.getApplication().localize("Export_playlist_"));
			        menu.add(exportMenu);
			        for (final PlayListExporter exporter : PlayListTree.this.getApplication().getPluginManager().getImplementations(PlayListExporter.class)) {
			            final ExportPlayListAction action = new ExportPlayListAction(PlayListTree.this.getApplication());
			            action.setPlayList(playList);
			            action.setPlayListExporter(exporter);
			            exportMenu.add(action.getMenuFacade());
			        }
			        menu.add(actionManager.getAction("playlist.delete").getMenuFacade());
		            if (actionManager.getAction("blog") != null) {
    			        menu.add(actionManager.getAction("blog").getMenuFacade());
		            }
		            if (playList.isSpecialPlayList()) {
			        	menu.add(actionManager.getAction("matchlist.update").getMenuFacade());
			        }
		        }
		        if (PlayListTree.this.getSelectedDetailView() == PlayListTree.this.getApplication().getAnalysisQueue()) {
		        	menu.add(actionManager.getAction("queue.pause.resume").getMenuFacade());
		        	menu.add(actionManager.getAction("queue.clear.all").getMenuFacade());
		        }
		        if (PlayListTree.this.getSelectedDetailView() instanceof Inspector) {
		            menu.add(actionManager.getAction("inspect").getMenuFacade());        
		        }
	            if (PlayListTree.this.getSelectedDetailView() instanceof Inspection) {
	                menu.add(actionManager.getAction("solution.commit.all").getMenuFacade());
	                menu.add(actionManager.getAction("solution.clear.all").getMenuFacade());
	            }
	            if (PlayListTree.this.getSelectedDetailView() instanceof ChartPanel) {
                    final ChartsFullscreenAction chartsFullscreenAction = (ChartsFullscreenAction)actionManager.getAction("charts.fullscreen");
	                final JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(chartsFullscreenAction.getMenuFacade());
	                menu.add(menuItem);
	                menuItem.setModel(chartsFullscreenAction.getModel());
	            }
		        if (menu.getSubElements().length == 0) return null;
		        return menu;
			}
        });

        final ActionManager actionManager = application.getActionManager();
        final BaseAction delete = actionManager.getAction("playlist.delete");
        tree.getActionMap().put(delete.getId(), delete);
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), delete.getId());
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), delete.getId());

        // disable the arrow keys combined with the menu shortcut key
        final int menuShortcutKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, menuShortcutKey), "none");
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, menuShortcutKey), "none");
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, menuShortcutKey), "none");
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, menuShortcutKey), "none");

        final PlayListTreeTransferHandler transferHandler = new PlayListTreeTransferHandler(application);
        tree.setTransferHandler(transferHandler);

        scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, TableHeaderFactory.createTableHeader());
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.putClientProperty("iApp", Boolean.TRUE);
        UICustomizer.customize(scrollPane);
        scrollPane.setMinimumSize(new Dimension(0, scrollPane.getMinimumSize().height));
        getApplication().getiTunesMusicLibrary().addPropertyChangeListener("libraryDescriptor", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                final LibraryDescriptor libraryDescriptor = getApplication().getiTunesMusicLibrary().getLibraryDescriptor();
                registerDoubleClickFor(libraryDescriptor);
            }
        });
        registerDoubleClickFor(getApplication().getiTunesMusicLibrary().getLibraryDescriptor());
    }

    public BeaTunes getApplication() {
        return application;                                         
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public String getId() {
        return "PLayListTree";
    }

	public void doubleClick(final ActionEvent event) {
		doubleClickAction.actionPerformed(event);
	}

	public void registerDoubleClick(String idOfDoubleClickAction) {
		final BaseAction doubleClickAction = this.application.getActionManager().getAction(idOfDoubleClickAction);
		if ( doubleClickAction != null ) {
			this.doubleClickAction = doubleClickAction;
		}
		else logger.error( "Attempt to register non-existent double click action with id: " + idOfDoubleClickAction );
	}

    private void registerDoubleClickFor(final LibraryDescriptor libraryDescriptor) {
     if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
     	registerDoubleClick("itunes.play");
     } else if (libraryDescriptor instanceof FileSystemLibraryDescriptor) {
     	registerDoubleClick("preferred.externalplayer.playlist.play");
     }
    }

    public PlayListTreeModel getPlayListTreeModel() {
        return (PlayListTreeModel)tree.getModel();
    }

    public DefaultMutableTreeNode getSelectedPlayListTreeNode() {
        final TreePath selectionPath = tree.getSelectionPath();
        DefaultMutableTreeNode playListTreeNode = null;
        if (selectionPath != null && selectionPath.getLastPathComponent() instanceof DefaultMutableTreeNode &&
            ((DefaultMutableTreeNode)selectionPath.getLastPathComponent()).getUserObject() instanceof PlayListTreeModel.PlayListUO) {
            playListTreeNode = (DefaultMutableTreeNode)selectionPath.getLastPathComponent();
        }
        return playListTreeNode;
    }

    /**
     * The playlist will only be added to the currently selected <i>folder</i>.
     *  
     * @param playList playlist to add
     */
    public void addPlaylist(final PlayList playList) {
    	addPlaylist(playList, getSelectedPlayListsParentFolder());
    }

    public void addPlaylist(final PlayList playList, final PlayList parentFolder) {
    	final PlayList parent = getParentFolder(parentFolder);
        if( parent != null ) parent.getChildPlayLists().add( playList );
        getApplication().getiTunesMusicLibrary().getPlayLists().add(playList);
        getPlayListTreeModel().addPlayList(playList, parent);
    }
    
    public void setPlayLists(final List<PlayList> playLists) {
		final String selectedNodeId = getSelectedNodeId();
		getPlayListTreeModel().setPlayLists(playLists);
		TreeNode selectedNode = null;
		if (selectedNodeId != null) {
			selectedNode = selectNode(selectedNodeId);
		}
		if (selectedNode == null) {
			selectMusicPlayList();
		}
		expandFoldersThatShouldRemainOpen();
    }

    private void expandFoldersThatShouldRemainOpen() {
        final DefaultMutableTreeNode root = getPlayListTreeModel().getRoot();
        for (final Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
            final Object node = e.nextElement();
            if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) node).getUserObject() instanceof PlayListTreeModel.ExpandedUO) {
                final PlayListTreeModel.ExpandedUO expanded = (PlayListTreeModel.ExpandedUO) ((DefaultMutableTreeNode) node).getUserObject();
                if (expanded.isAlwaysExpanded()) getPlayListTree().expandPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
            }
        }
    }

    public PlayList getSelectedPlayListsParentFolder() {
    	return getParentFolder(getSelectedPlayList());
    }

	private static PlayList getParentFolder(final PlayList selectedPlayList) {
		PlayList parent = null;
		if( selectedPlayList != null && (selectedPlayList.isFolder() || selectedPlayList.isParentAFolder()) ) {
			parent = selectedPlayList.isFolder() ? selectedPlayList : selectedPlayList.getParentPlayList();
		}
		return parent;
	}

    public ChartPanel getSelectedChartPanel() {
        ChartPanel chartPanel = null;
        final Object userObject = getSelectedUserObject();
        if (userObject instanceof ChartPanel) chartPanel = (ChartPanel)userObject;
        return chartPanel;
    }

    public DetailView getSelectedDetailView() {
        DetailView detailView = null;
        final Object userObject = getSelectedUserObject();
        if (userObject instanceof DetailView) detailView = (DetailView)userObject;
        return detailView;
    }

    public PlayList getSelectedPlayList() {
        PlayList playList = null;
        final Object userObject = getSelectedUserObject();
        if (userObject instanceof PlayList) playList = (PlayList)userObject;
        return playList;
    }

    public Object getSelectedUserObject() {
        Object userObject = null;
        final TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath != null && selectionPath.getLastPathComponent() instanceof DefaultMutableTreeNode &&
            ((DefaultMutableTreeNode)selectionPath.getLastPathComponent()).getUserObject() instanceof PlayListTreeModel.UO) {
            final PlayListTreeModel.UO uo = (PlayListTreeModel.UO)((DefaultMutableTreeNode)selectionPath.getLastPathComponent()).getUserObject();
            userObject = uo.getUserObject();
        }
        return userObject;
    }

    public void init() {
        if (logger.isInfoEnabled()) logger.info("Starting initialization...");
        String selectedNodeId = preferences.get("playlisttree.selectednode.id", null);
        if (selectedNodeId != null) selectNode(selectedNodeId);
        else selectMusicPlayList();
        if (logger.isInfoEnabled()) logger.info("Initialization completed.");
    }

    public void shutdown() {
        if (logger.isInfoEnabled()) logger.info("Starting shutdown...");
        final String selectedNodeId = getSelectedNodeId();
        if (selectedNodeId != null) {
            preferences.put("playlisttree.selectednode.id", selectedNodeId);
        }
        if (logger.isInfoEnabled()) logger.info("Shutdown completed.");
    }

    public TreeNode selectNode(final String nodeId) {
        final DefaultMutableTreeNode node = findNodeById(nodeId, (TreeNode)tree.getModel().getRoot());
        if (node != null) {
            final TreePath treePath = new TreePath(((PlayListTreeModel)tree.getModel()).getPathToRoot(node));
            tree.setSelectionPath(treePath);
        }
        return node;
    }

    public void select(final DefaultMutableTreeNode treeNode) {
        if (treeNode != null) {
        	final TreePath treePath = new TreePath(((PlayListTreeModel)tree.getModel()).getPathToRoot(treeNode));
        	tree.expandPath(treePath);
        	tree.setSelectionPath(treePath);
        	mainWindow.setDetailView(treePath);
        } else logger.warn("Attempt to select null node.", new RuntimeException("Attempt to select null node."));
	}

    public void selectMusicPlayList() {
        if (logger.isDebugEnabled()) logger.debug("Selecting music (master) playlist.");
        final DefaultMutableTreeNode node = findMusicNode((TreeNode)tree.getModel().getRoot());
        if (node == null) {
            logger.warn("Didn't find music (master) playlist.");
            return;
        }
        select(node);
    }

    public void selectFirstInspector() {
		select(findFirstInspector((TreeNode)tree.getModel().getRoot()));
	}

    public void selectFirstInspectorWithIssues() {
        final DefaultMutableTreeNode node = findInspectorWithIssues((TreeNode)tree.getModel().getRoot());
        if (node != null) select(node);
	}

    public void select(final PlayList playList, final AudioSong song) {
        final DetailView detailView = getApplication().getMainWindow().getDetailView();
        SongTable songTable = null;
        if (detailView instanceof SongTable && ((SongTable)detailView).getSongTableModel().getPlayList()
            .getId().equals(playList.getId())) {
            getApplication().getMainWindow().getSearchTextField().getTextField().setText(null);
            songTable = (SongTable)detailView;
            final PlayList pl = songTable.getSongTableModel().getPlayList();
            pl.setSubstringFilter(null, pl.getSubstringFilterProperty());
            songTable.getSongTableModel().fireTableDataChanged();
        } else {
            // the node is found by id, as the library hands out a new wrapper for the same playlist
            select(getPlayListTreeModel().getPlayListTreeNode(playList));
            songTable = (SongTable)getApplication().getMainWindow().getDetailView();
        }
        songTable.select(song);
    }

	public void select(final Object detailView) {
		select(findNodeByUserObject((TreeNode)tree.getModel().getRoot(), detailView));
	}

    public String getSelectedNodeId() {
        String selectedNodeId = null;
        final TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath != null && selectionPath.getLastPathComponent() instanceof DefaultMutableTreeNode) {
            final DefaultMutableTreeNode selectedTreeNode = (DefaultMutableTreeNode)selectionPath.getLastPathComponent();
            if (selectedTreeNode.getUserObject() instanceof PlayListTreeModel.IdentifiableUO) {
                selectedNodeId = ((PlayListTreeModel.IdentifiableUO)selectedTreeNode.getUserObject()).getId();
            }
        }
        return selectedNodeId; 
    }

    /**
     * Finds node with <code>nodeId</code>. If there is no such <code>TreeNode</code> with that id, null is returned.
     *
     * @param nodeId node id
     * @param node parent
     * @return tree node or null, if not found
     */
    private static DefaultMutableTreeNode findNodeById(final String nodeId, final TreeNode node) {
        if (node == null) return null;
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() instanceof PlayListTreeModel.IdentifiableUO &&
            nodeId.equals(((PlayListTreeModel.IdentifiableUO)((DefaultMutableTreeNode)node).getUserObject()).getId())) return (DefaultMutableTreeNode)node;
        for (final Enumeration e = node.children(); e.hasMoreElements();) {
            final DefaultMutableTreeNode foundNode = findNodeById(nodeId, (TreeNode)e.nextElement());
            if (foundNode != null) return foundNode;
        }
        return null;
    }

    /**
     * Finds a music playlist node.
     *
     * @param node parent
     * @return tree node or null, if not found
     */
    private static DefaultMutableTreeNode findMusicNode(final TreeNode node) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() instanceof PlayListTreeModel.PlayListUO &&
            ((PlayListTreeModel.PlayListUO)((DefaultMutableTreeNode)node).getUserObject()).getPlayList().isMusic()) return (DefaultMutableTreeNode)node;
        for (final Enumeration e = node.children(); e.hasMoreElements();) {
            final TreeNode treeNode = (TreeNode)e.nextElement();
            final DefaultMutableTreeNode foundNode = findMusicNode(treeNode);
            if (foundNode != null) return foundNode;
        }
        return null;
    }

    /**
     * Finds the first inspector node.
     *
     * @param node parent
     * @return tree node or null, if not found
     */
    private static DefaultMutableTreeNode findFirstInspector(final TreeNode node) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() instanceof PlayListTreeModel.InspectorUO) return (DefaultMutableTreeNode)node;
        for (final Enumeration e = node.children(); e.hasMoreElements();) {
            final TreeNode treeNode = (TreeNode)e.nextElement();
            final DefaultMutableTreeNode foundNode = findFirstInspector(treeNode);
            if (foundNode != null) return foundNode;
        }
        return null;
    }

    /**
     * Finds the first inspector node with issues.
     *
     * @param node parent
     * @return tree node or null, if not found
     */
    private static DefaultMutableTreeNode findInspectorWithIssues(final TreeNode node) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() instanceof PlayListTreeModel.InspectorUO &&
                ((PlayListTreeModel.InspectorUO)((DefaultMutableTreeNode)node).getUserObject()).getCounterValue() > 0) return (DefaultMutableTreeNode)node;
        for (final Enumeration e = node.children(); e.hasMoreElements();) {
            final TreeNode treeNode = (TreeNode)e.nextElement();
            final DefaultMutableTreeNode foundNode = findInspectorWithIssues(treeNode);
            if (foundNode != null) return foundNode;
        }
        return null;
    }

    /**
     * Finds the first node that contains <code>userObject</code>.
     *
     * @param node parent
     * @param userObject user object to look for
     * @return tree node or null, if not found
     */
    private static DefaultMutableTreeNode findNodeByUserObject(final TreeNode node, final Object userObject) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() instanceof PlayListTreeModel.UO &&
            userObject.equals(((PlayListTreeModel.UO)((DefaultMutableTreeNode)node).getUserObject()).getUserObject())) return (DefaultMutableTreeNode)node;
        for (final Enumeration e = node.children(); e.hasMoreElements();) {
            final TreeNode treeNode = (TreeNode)e.nextElement();
            final DefaultMutableTreeNode foundNode = findNodeByUserObject(treeNode, userObject);
            if (foundNode != null) return foundNode;
        }
        return null;
    }
    
    public JTree getPlayListTree() {
    	return tree;
    }

    /**
     * @see com.fenrerix.beatunes.DetailView#getComponent()
     */
    public JComponent getComponent() {
		return panel;
	}

    public boolean isIndeterminateProgress() {
        return false;
    }

    public String getStatusLabel() {
        return null;
    }

    private class DropLocationIndicator extends MouseAdapter implements PropertyChangeListener {

        private final JPanel indicator = new JPanel();
        private boolean installed;

        public DropLocationIndicator() {
            indicator.setVisible(false);
            indicator.setOpaque(false);
            indicator.setBorder(new AbstractBorder() {

                private Color borderColor = new Color(0x4C71DB);
                private Color fillColor = new Color(borderColor.getRed(), borderColor.getGreen(), borderColor.getBlue(), 64);
                private int arcSize = 10;
                
                public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
                    final Color oldColor = g.getColor();
                    final Graphics2D g2 = (Graphics2D)g;
                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g2.setColor(borderColor);
                    g2.setStroke(new BasicStroke(2));
                    g2.drawRoundRect(x+1, y+1, width - 1 - 1 - 1, height - 1 - 1 - 1, arcSize, arcSize);
                    g2.setColor(fillColor);
                    g2.fillRoundRect(x+1, y+1, width - 1 - 1 - 1, height - 1 - 1 - 1, arcSize, arcSize);
                    g2.setColor(oldColor);
                }

                public Insets getBorderInsets(final Component c) {
                    return new Insets(arcSize, arcSize, arcSize, arcSize);
                }

                public Insets getBorderInsets(final Component c, final Insets insets) {
                    insets.left = insets.top = insets.right = insets.bottom = arcSize;
                    return insets;
                }

            });
        }

        @Override
        public void mouseReleased(final MouseEvent e) {
            indicator.setVisible(false);
        }

        @Override
        public void mouseExited(final MouseEvent e) {
            indicator.setVisible(false);
        }

        public void propertyChange(final PropertyChangeEvent evt) {
            if (!installed) {
                tree.getRootPane().getLayeredPane().add(indicator, new Integer(JLayeredPane.DEFAULT_LAYER.intValue() + 50));
                installed = true;
            }
            final JTree.DropLocation dropLocation = (JTree.DropLocation)evt.getNewValue();
            final boolean canImport = ((PlayListTreeTransferHandler)tree.getTransferHandler()).lastCanImport();
            final TreePath selectionPath = tree.getSelectionPath();
            if (selectionPath != null && dropLocation != null && canImport && !selectionPath.equals(dropLocation.getPath())) {
                final Rectangle bounds = tree.getPathBounds(dropLocation.getPath());
                indicator.setBounds(SwingUtilities.convertRectangle(tree, bounds, tree.getRootPane()));
                indicator.setVisible(true);
                indicator.repaint();
            } else {
                indicator.setVisible(false);
            }
        }
    }

    /**
     * SourceListStandardColorScheme with tree icons loaded via BeaTunes.getImage,
     * reloaded whenever the content scale factor changes.
     */
    static class RetinaStandardColorScheme extends SourceListStandardColorScheme {

        private static ImageIcon unselectedExpandedIcon;
        private static ImageIcon unselectedCollapsedIcon;
        private static ImageIcon selectedExpandedIcon;
        private static ImageIcon selectedCollapsedIcon;

        static {
            loadIcons();
            ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
                public final void propertyChange(final PropertyChangeEvent evt) {
                    loadIcons();
                }
            });
        }

        private RetinaStandardColorScheme() {
        }

        private static void loadIcons() {
            unselectedExpandedIcon = new ImageIcon(BeaTunes.getImage("tree_expanded.png"));
            unselectedCollapsedIcon = new ImageIcon(BeaTunes.getImage("tree_collapsed.png"));
            selectedExpandedIcon = new ImageIcon(BeaTunes.getImage("tree_selected_expanded.png"));
            selectedCollapsedIcon = new ImageIcon(BeaTunes.getImage("tree_selected_collapsed.png"));
        }

        public Icon getUnselectedCollapsedIcon() {
            return unselectedCollapsedIcon;
        }

        public Icon getUnselectedExpandedIcon() {
            return unselectedExpandedIcon;
        }

        public Icon getSelectedCollapsedIcon() {
            return selectedCollapsedIcon;
        }

        public Icon getSelectedExpandedIcon() {
            return selectedExpandedIcon;
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        panel = new JPanel();
        panel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), 0, 0));
        scrollPane = new JScrollPane();
        scrollPane.setHorizontalScrollBarPolicy(31);
        panel.add(scrollPane, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        tree = new JTree();
        tree.setDragEnabled(true);
        tree.setDropMode(DropMode.ON);
        tree.setEditable(true);
        tree.setFocusCycleRoot(false);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        scrollPane.setViewportView(tree);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return panel;
    }
}
