package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SyncTempoAware;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DetailView;
import com.fenrerix.beatunes.DoubleClickListener;
import com.fenrerix.beatunes.DoubleClickMouseAdapter;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.PopupMenuMouseAdapter;
import com.fenrerix.beatunes.SearchTextField;
import com.fenrerix.beatunes.SlideComponentTransition;
import com.fenrerix.beatunes.SongContextMenuFactory;
import com.fenrerix.beatunes.SplitPaneAnimator;
import com.fenrerix.beatunes.TableCellEditingCanceler;
import com.fenrerix.beatunes.TableView;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.PersistentTableColumnsSupport;
import com.fenrerix.beatunes.filter.PlayListSorter;
import com.fenrerix.beatunes.filter.PlayListSubstringFilter;
import com.fenrerix.beatunes.filter.SearchModePopupAction;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.filter.SubstringFilterDelegate;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.filter.TableHeaderSortListener;
import com.fenrerix.beatunes.filter.VisibleColumnPopup;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.plaf.BeaTunesSplitPaneUI;
import com.fenrerix.beatunes.plaf.BeaTunesTable;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.animation.SlideAnimator;
import com.fenrerix.core.app.ApplicationComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.animation.timing.TimingTargetAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SongTable implements DetailView, TableView<AudioSong>, DoubleClickListener, ApplicationComponent<BeaTunes> {

  private static final Logger logger = LoggerFactory.getLogger(SongTable.class);

  private static final Preferences preferences = Preferences.userNodeForPackage(SongTable.class);

  private javax.swing.JTable table;
  private javax.swing.JScrollPane scrollPane;
  private MainWindow mainWindow;

  private BeaTunes application;
  private SongTableModel songTableModel;
  private Sorter sorter;
  private SubstringFilterDelegate.ExtSubstringFilter substringFilter;
  private javax.swing.JPanel songContextPanel;
  private javax.swing.JSplitPane splitPane;
  private javax.swing.Action doubleClickAction;
  private List<SongContextComponent> songContextComponents = new ArrayList<SongContextComponent>();
  private SongTableColumnModel columnModel;
  private Thread aggregateDataThread;
  private final JToggleButton.ToggleButtonModel syncButtonModel = new JToggleButton.ToggleButtonModel();
  private final SpinnerNumberModel syncTempoModel = new SpinnerNumberModel(Float.valueOf(120f), Float.valueOf(20f), Float.valueOf(400f), Float.valueOf(0.1f));
  private boolean showingSyncTempo;
  private final FindBar findBar = new FindBar();

  public SongTable(final MainWindow mainWindow) {
    this.mainWindow = mainWindow;
    this.application = mainWindow.getApplication();
    this.songTableModel =  new SongTableModel(this.application);
    this.substringFilter = new PlayListSubstringFilter(mainWindow.getApplication());
    this.songTableModel.addTableModelListener(this.substringFilter);
    this.songTableModel.addPropertyChangeListener("playList", (PlayListSubstringFilter)this.substringFilter);
    this.sorter = new PlayListSorter();
    this.songTableModel.addTableModelListener((PlayListSorter)sorter);
    this.songTableModel.addPropertyChangeListener("playList", (PlayListSorter)sorter);

    // add a listener that will reset the filter text field
    // each time a new playlist is selected
    this.songTableModel.addPropertyChangeListener("playList", new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent evt) {
        mainWindow.getSearchTextField().getTextField().setText("");
      }
    });
    // add a listener to change the filter label depending on what the ExtSubstringFilter indicates.
    // in the case of a PlayListSubstringFilter, this reacts to new filter decision
    // maybe we should think about making this a little more explicit, but for now it works...
    this.substringFilter.addPropertyListener("substringFilterProperty", new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent evt) {
        String searchFilter;
        final PlayList.SubstringFilterProperty substringFilterProperty = (PlayList.SubstringFilterProperty)evt.getNewValue();
        if (substringFilterProperty == PlayList.SubstringFilterProperty.ALL) {
          searchFilter = getApplication().localize("Search_without_colon");
        } else {
          searchFilter = getApplication().localize("Search_x_without_colon", getApplication().localize(substringFilterProperty.getLabel()));
        }
        mainWindow.getSearchTextField().setPrompt(searchFilter);
      }
    });
    this.mainWindow.getSearchTextField().setPrompt(getApplication().localize("Search_without_colon"));
    // add listener to trigger update of the statusbar infos...
    this.songTableModel.addTableModelListener(new javax.swing.event.TableModelListener() {
      public void tableChanged(final javax.swing.event.TableModelEvent e) {
        // search text field prompt needs to be changed if there is something to be displayed
        final String text = mainWindow.getSearchTextField().getTextField().getText();
        if (text == null || text.length() == 0) {
          final PlayList.SubstringFilterProperty substringFilterProperty = substringFilter.getSubstringFilterProperty();
          String searchFilter;
          if (substringFilterProperty == PlayList.SubstringFilterProperty.ALL) {
            searchFilter = getApplication().localize("Search_without_colon");
          } else {
            searchFilter = getApplication().localize("Search_x_without_colon", getApplication().localize(substringFilterProperty.getLabel()));
          }
          mainWindow.getSearchTextField().setPrompt(searchFilter);
          if (mainWindow.getDetailView() == SongTable.this) {
            mainWindow.updateDetailViewStatusLabel();
          }
        } else {
          if (mainWindow.getDetailView() == SongTable.this) {
            mainWindow.updateDetailViewStatusLabel();
          }
        }
      }
    });
    // initialize sort order indicator
    this.columnModel = new SongTableColumnModel(sorter, table, this.application);
    this.table.setColumnModel(columnModel);
    this.table.setAutoCreateColumnsFromModel(false);
    this.table.setModel(this.songTableModel);
    this.mainWindow.getSearchTextField().getTextField().getDocument().addDocumentListener(this.substringFilter);
    // set up search mode label popup
    setUpSearchModePopup(this.mainWindow.getSearchTextField(), substringFilter);
    this.table.addMouseListener(new PopupMenuMouseAdapter(table) {
      public JPopupMenu getPopupMenu() {
        final SongContextMenuFactory songContextMenuFactory = new SongContextMenuFactory(getApplication());
        songContextMenuFactory.setSong(table.getSelectedRowCount() == 1 ? (AudioSong)((FilterTableModel)table.getModel()).getValueAt(table.getSelectedRow()) : null);
        songContextMenuFactory.setPlayList(getSongTableModel().getPlayList());        
        return songContextMenuFactory.create();
      }
    });
    this.table.getModel().addTableModelListener(new TableCellEditingCanceler(table));
    this.table.addMouseListener(new DoubleClickMouseAdapter(this));
    this.table.getTableHeader().addMouseListener(new TableHeaderSortListener(table, sorter));
    this.table.getTableHeader().addMouseListener(new PopupMenuMouseAdapter(table.getTableHeader(), new VisibleColumnPopup(application, table, columnModel.getPossibleTableColumns())));
    this.table.setTransferHandler(new SongTableTransferHandler(application));
    this.table.setDropMode(javax.swing.DropMode.INSERT_ROWS);

    // assign delete action to delete key stroke
    final BaseAction deleteAction = application.getActionManager().getAction("delete");
    table.getActionMap().put(deleteAction.getId(), deleteAction);
    table.getInputMap().put(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), deleteAction.getId());
    table.getInputMap().put(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), deleteAction.getId());
    this.scrollPane.setCorner(javax.swing.ScrollPaneConstants.UPPER_RIGHT_CORNER, TableHeaderFactory.createTableHeader(application));
    this.songContextPanel.setLayout(new java.awt.GridBagLayout());
    this.songContextPanel.setVisible(false);
    this.table.getModel().addTableModelListener(new TableModelListener() {
      public void tableChanged(final TableModelEvent e) {
        if (mainWindow.getDetailView() == SongTable.this) {
          mainWindow.updateDetailViewStatusLabel();
        }
      }
    });
    // keys are shown as if the playlist were played at the sync tempo, while sync is on
    this.syncButtonModel.addItemListener(e -> applySyncTempo());
    this.syncTempoModel.addChangeListener(e -> applySyncTempo());
    this.songTableModel.addPropertyChangeListener("playList", e -> showSyncTempo());
    // the find bar slides in above the table, which knows it as client property "FindBar"
    this.findBar.setApplication(this.application);
    this.findBar.setTable(this.table);
    this.findBar.setSlideDirection(SlideAnimator.Direction.DOWN);
    this.findBar.setSlideRelativeComponent(this.scrollPane);
    this.findBar.setVisible(false);
    this.table.putClientProperty("FindBar", this.findBar);
    final JPanel tablePanel = new JPanel(new BorderLayout());
    tablePanel.setOpaque(false);
    tablePanel.add(this.findBar, BorderLayout.NORTH);
    tablePanel.add(this.scrollPane, BorderLayout.CENTER);
    this.splitPane.setLeftComponent(tablePanel);
    this.scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder());
    this.scrollPane.putClientProperty("iApp", Boolean.TRUE);
    com.fenrerix.beatunes.plaf.UICustomizer.customize(this.scrollPane);
    this.splitPane.putClientProperty("SplitPaneDivider.line", BeaTunesSplitPaneUI.TOP_LINE);
  }

  private void setUpSearchModePopup(final SearchTextField searchTextField, final SubstringFilterDelegate.ExtSubstringFilter substringFilter) {
    final JPopupMenu popupMenu = new JPopupMenu();
    final ButtonGroup buttonGroup = new ButtonGroup();
    final JCheckBoxMenuItem allItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), substringFilter, PlayList.SubstringFilterProperty.ALL));
    final JCheckBoxMenuItem artistItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), substringFilter, PlayList.SubstringFilterProperty.ARTIST));
    final JCheckBoxMenuItem albumItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), substringFilter, PlayList.SubstringFilterProperty.ALBUM));
    final JCheckBoxMenuItem composerItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), substringFilter, PlayList.SubstringFilterProperty.COMPOSER));
    final JCheckBoxMenuItem songItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), substringFilter, PlayList.SubstringFilterProperty.NAME));
    final JCheckBoxMenuItem tagItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), substringFilter, PlayList.SubstringFilterProperty.TAG));
    allItem.setFont(UICustomizer.getStandardFont());
    artistItem.setFont(UICustomizer.getStandardFont());
    albumItem.setFont(UICustomizer.getStandardFont());
    composerItem.setFont(UICustomizer.getStandardFont());
    songItem.setFont(UICustomizer.getStandardFont());
    tagItem.setFont(UICustomizer.getStandardFont());
    buttonGroup.add(allItem);
    buttonGroup.add(artistItem);
    buttonGroup.add(albumItem);
    buttonGroup.add(composerItem);
    buttonGroup.add(songItem);
    buttonGroup.add(tagItem);
    popupMenu.add(allItem);
    popupMenu.add(artistItem);
    popupMenu.add(albumItem);
    popupMenu.add(composerItem);
    popupMenu.add(songItem);
    popupMenu.add(tagItem);
    buttonGroup.setSelected(allItem.getModel(), true);
    // reset the search mode each time a new playlist is selected
    this.songTableModel.addPropertyChangeListener("playList", new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent evt) {
        allItem.doClick();
      }
    });
    searchTextField.setFindPopup(popupMenu);
  }

  public List<SongContextComponent> getSongContextComponents() {
    return this.songContextComponents;
  }

  public BeaTunes getApplication() {
    return application;
  }

  public void setApplication(final BeaTunes application) {
    this.application = application;
  }

  public String getId() {
    return "SongTable";
  }

  public boolean isIndeterminateProgress() {
    return getApplication().getiTunesMusicLibrary().isSynchronizing();
  }

  public String getStatusLabel() {
    if (getApplication().getiTunesMusicLibrary().isSynchronizing()) return getApplication().localize("Synchronizing_with_iTunes_Music_Library_");
    final StringBuilder statusMessage = new StringBuilder();
    try {
      final PlayList playList = songTableModel.getPlayList();
      if (playList == null) return "";
      final int size = playList.getSize();
      // check if this info is actually available...
      if (!playList.isAggregateDataAvailable()) {
        // show what is known so far...
        if (size > 0) {
          statusMessage.append(size);
          statusMessage.append(' ');
          if (size == 1) statusMessage.append(getApplication().localize("item"));
          else statusMessage.append(getApplication().localize("items"));
          // create a thread that computes the aggregate data after a second and then updates the status label
          if (aggregateDataThread != null) aggregateDataThread.interrupt();
          aggregateDataThread = new Thread(new Runnable() {
            public void run() {
              synchronized(this) {
                try {
                  wait(1000);
                } catch(InterruptedException e) {
                  if (logger.isDebugEnabled()) logger.debug("updateDetailViewStatusLabel() was interrupted.");
                  return;
                }
              }
              playList.getTotalTime();
              if (!aggregateDataThread.isInterrupted()) {
                getApplication().getMainWindow().updateDetailViewStatusLabel();
              }
            }
          }, "SongTable-AggregateData-"+playList.getId());
          aggregateDataThread.start();
        }
      } else {
        // aggregate data has been calculated...
        final long totalTime = playList.getTotalTime();
        final long fileSize = playList.getFileSize();
        final NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        if (size > 0) {
          statusMessage.append(size);
          int numSongs;
          if (substringFilter instanceof PlayListSubstringFilter) {
            numSongs = songTableModel.getPlayList().getUnfilteredSize();
          } else {
            numSongs = songTableModel.getRowCount();
          }
          if (numSongs != size)
            statusMessage.append(' ').append(getApplication().localize("of")).append(' ').append(numSongs);
          statusMessage.append(' ');
          if (numSongs == 1)
            statusMessage.append(getApplication().localize("item"));
          else
            statusMessage.append(getApplication().localize("items"));
          statusMessage.append(", ");
          if (totalTime > 7 * 24 * 60 * 60 * 1000) {
            statusMessage.append(nf.format(totalTime / (7f * 24f * 60f * 60f * 1000f))).append(' ').append(getApplication().localize("weeks"));
          } else if (totalTime > 24 * 60 * 60 * 1000) {
            statusMessage.append(nf.format(totalTime / (24f * 60f * 60f * 1000f))).append(' ').append(getApplication().localize("days"));
          } else if (totalTime > 60 * 60 * 1000) {
            statusMessage.append(nf.format(totalTime / (60f * 60f * 1000f))).append(' ').append(getApplication().localize("hours"));
          } else if (totalTime > 60 * 1000) {
            statusMessage.append(nf.format(totalTime / (60f * 1000f))).append(' ').append(getApplication().localize("minutes"));
          } else {
            statusMessage.append(nf.format(totalTime / 1000f)).append(' ').append(getApplication().localize("seconds"));
          }
          statusMessage.append(", ");
          if (fileSize > 1024 * 1024 * 1024) {
            statusMessage.append(nf.format(fileSize / (1024f * 1024f * 1024f))).append(' ').append(getApplication().localize("GB"));
          } else if (fileSize > 1024 * 1024) {
            statusMessage.append(nf.format(fileSize / (1024f * 1024f))).append(' ').append(getApplication().localize("MB"));
          } else if (fileSize > 1024) {
            statusMessage.append(nf.format(fileSize / 1024f)).append(' ').append(getApplication().localize("KB"));
          } else {
            statusMessage.append(nf.format(fileSize)).append(' ').append(getApplication().localize("B"));
          }
        }
      }
    } catch (Exception e) {
      logger.error("Failed to create status label for "+songTableModel.getPlayList(), e);
    }
    return statusMessage.toString();
  }

  public void init() {
    if (logger.isInfoEnabled()) logger.info("Starting initialization...");
    this.findBar.init();
    this.splitPane.setDividerLocation(preferences.getInt("splitpane.divider.location", 500));
    // find all songcontext components
    this.songContextComponents.addAll(getApplication().getPluginManager().getImplementations(SongContextComponent.class));
    for (final SongContextView songContextView : getApplication().getPluginManager().getImplementations(SongContextView.class)) {
      // a new DelegatingSongContextComponent should be created
      final DelegatingSongContextComponent delegatingSongContextComponent = new DelegatingSongContextComponent(getApplication(),
                                             songContextView);
      delegatingSongContextComponent.init();
      songContextComponents.add(delegatingSongContextComponent);
    }
    // initialize GUI component of each song context component
    // by retrieving the visibility to optimize layout animation
    for (final SongContextComponent songContextComponent : songContextComponents) {
      songContextComponent.initVisibility();
    }
    // add component to songcontext panel
    for (final SongContextComponent songContextComponent : songContextComponents) {
      // todo: appropriate gridx/y,weight,fill,...
      final GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridx = 0;
      gbc.gridy = this.songContextPanel.getComponentCount();
      gbc.weightx = 1;
      gbc.weighty = 1;
      songContextPanel.add(songContextComponent.getComponent(), gbc);
      if (songContextComponent.getComponent().isVisible()) {
        this.splitPane.setDividerSize(6);
        songContextPanel.setVisible(true);
      }
    }
    PersistentTableColumnsSupport.loadTableColumns(columnModel, preferences, "songtable.column.");
    // register change listener for library property so we can
    // change the double click action accordingly
    getApplication().getiTunesMusicLibrary().addPropertyChangeListener("libraryDescriptor", new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent evt) {
        final LibraryDescriptor libraryDescriptor = getApplication().getiTunesMusicLibrary().getLibraryDescriptor();
        registerDoubleClickForDescriptor(libraryDescriptor);
      }
    });
    this.registerDoubleClickForDescriptor(getApplication().getiTunesMusicLibrary().getLibraryDescriptor());
    if (logger.isInfoEnabled()) logger.info("Initialization completed.");
  }

  private void registerDoubleClickForDescriptor(final LibraryDescriptor libraryDescriptor) {
    if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
      registerDoubleClick("itunes.play");
    } else if (libraryDescriptor instanceof FileSystemLibraryDescriptor) {
      registerDoubleClick("preferred.externalplayer.play");
    }
  }

  public void shutdown() {
    if (logger.isInfoEnabled()) logger.info("Starting shutdown...");
    // store splitpane state
    preferences.putInt("splitpane.divider.location", splitPane.getDividerLocation());
    PersistentTableColumnsSupport.storeTableColumns(columnModel, preferences, "songtable.column.");
    for (final SongContextComponent songContextComponent : songContextComponents) {
      if (songContextComponent instanceof DelegatingSongContextComponent) {
        ((DelegatingSongContextComponent)songContextComponent).shutdown();
      }
    }
    songContextComponents.clear();
    if (logger.isInfoEnabled()) logger.info("Shutdown completed.");
  }

  public void doubleClick(final ActionEvent evt) {
    doubleClickAction.actionPerformed(evt);
  }

  public void registerDoubleClick(final String actionId) {
    final javax.swing.Action action = application.getActionManager().getAction(actionId);
    if (action != null) doubleClickAction = action;
    else logger.error("Attempt to register non-existent double click action with id: "+actionId);
  }

  public JComponent getSongContextComponent() {
    for (final Component component : this.songContextPanel.getComponents()) {
      if (component instanceof JComponent) {
        final JComponent songContextComponent = (JComponent)component;
        if (songContextComponent.isVisible()) return songContextComponent;
      }
    }
    return null;
  }

  public void setSongContextComponent(final JComponent component) {
    if (component != null && this.songContextPanel.isVisible()) {
      JPanel playListPanel = getApplication().getMainWindow().getSongTable().getSongContextPanel();
      final JComponent visibleComponent = getVisibleSongContextComponent();
      new SlideComponentTransition(playListPanel, new SlideComponentTransition.TransitionTarget() {
        public void setupNextScreen() {
          for (final SongContextComponent songContextComponent : songContextComponents) {
            songContextComponent.getComponent().setVisible(component == songContextComponent.getComponent());
          }
          songContextPanel.revalidate();
          songContextPanel.repaint();
        }
      }, 300, (visibleComponent == null ? -1 : indexOfSongContextComponent(visibleComponent)) < indexOfSongContextComponent(component) ? SlideComponentTransition.Direction.LEFT : SlideComponentTransition.Direction.RIGHT).start();
    } else if (component != null && !this.songContextPanel.isVisible()) {
      final SplitPaneAnimator splitPaneAnimator = new SplitPaneAnimator(splitPane, 300);
      splitPaneAnimator.setTimingTarget(new TimingTargetAdapter() {
          public void begin() {
            for (final SongContextComponent songContextComponent : songContextComponents) {
              songContextComponent.getComponent().setVisible(component == songContextComponent.getComponent());
            }
          }
      });
      splitPaneAnimator.showBottom(6, Math.max(splitPane.getHeight() - preferences.getInt("splitpane.divider.location", 300) + 6, 200));
    } else {
      preferences.putInt("splitpane.divider.location", splitPane.getDividerLocation());
      final SplitPaneAnimator splitPaneAnimator = new SplitPaneAnimator(splitPane, 300);
      splitPaneAnimator.setTimingTarget(new TimingTargetAdapter() {
        public void end() {
          for (final SongContextComponent songContextComponent : songContextComponents) {
            songContextComponent.getComponent().setVisible(false);
          }
        }
      });
      splitPaneAnimator.hideBottom();
    }
  }

  private JComponent getVisibleSongContextComponent() {
    for (final Component component : this.songContextPanel.getComponents()) {
      if (component.isVisible()) return (JComponent)component;
    }
    return null;
  }

  private int indexOfSongContextComponent(final JComponent component) {
    final List<SongContextComponent> songContextComponents = getApplication().getPluginManager().getImplementations(SongContextComponent.class);
    for (int i=0; i<songContextComponents.size(); i++) {
      if (component == songContextComponents.get(i).getComponent()) return i;
    }
    return -1;
  }

  public javax.swing.JPanel getSongContextPanel() {
    return songContextPanel;
  }

  public Sorter getSorter() {
    return sorter;
  }

  public JTable getSongTable() {
    return table;
  }

  public JTable getTable() {
    return table;
  }

  public SongTableModel getFilterTableModel() {
    return songTableModel;
  }

  /**
   * @return model of the button that turns tempo sync on and off
   */
  public ButtonModel getSyncButtonModel() {
    return syncButtonModel;
  }

  /**
   * @return model of the tempo in BPM that the playlist is synced to
   */
  public SpinnerNumberModel getSyncTempoModel() {
    return syncTempoModel;
  }

  /**
   * Stores the sync tempo with the shown playlist and hands it to the renderers that take it into
   * account.
   */
  private void applySyncTempo() {
    if (showingSyncTempo) return;
    final Tempo syncTempo = syncButtonModel.isSelected() ? new Tempo((Float) syncTempoModel.getValue(), TempoUnit.BPM) : null;
    final PlayList playList = songTableModel.getPlayList();
    if (playList != null) playList.setSyncTempo(syncTempo);
    for (final TableColumn column : columnModel.getPossibleTableColumns()) {
      if (column.getCellRenderer() instanceof SyncTempoAware) ((SyncTempoAware) column.getCellRenderer()).setSyncTempo(syncTempo);
    }
    table.repaint();
  }

  /**
   * Shows the sync tempo of a newly shown playlist.
   */
  private void showSyncTempo() {
    final PlayList playList = songTableModel.getPlayList();
    final Tempo syncTempo = playList == null ? null : playList.getSyncTempo();
    showingSyncTempo = true;
    try {
      syncButtonModel.setSelected(syncTempo != null);
      if (syncTempo != null) syncTempoModel.setValue(syncTempo.getTempo(TempoUnit.BPM));
    } finally {
      showingSyncTempo = false;
    }
    for (final TableColumn column : columnModel.getPossibleTableColumns()) {
      if (column.getCellRenderer() instanceof SyncTempoAware) ((SyncTempoAware) column.getCellRenderer()).setSyncTempo(syncTempo);
    }
  }

  public MainWindow getMainWindow() {
    return this.mainWindow;
  }

  public SongTableModel getSongTableModel() {
    return songTableModel;
  }


  public JComponent getComponent() {
    return this.splitPane;
  }

  /**
   * Returns the selected song or null, if no song is currently selected.
   *
   * @return Selected song or null.
   */
  public AudioSong getSelectedSong() {
    AudioSong song = null;
    if (this.table.getSelectedRowCount() > 0) {
      song = (AudioSong)((FilterTableModel)table.getModel()).getValueAt(table.getSelectedRow());
    }
    return song;
  }

  /**
   * Select the specified song in the songtable.
   *
   * @param song song to select
   */
  public void select(final AudioSong song) {
    final SongTableModel songTableModel = getSongTableModel();
    final int row = songTableModel.getPlayList().indexOf(song.getId());
    if (row != -1) {
      final JTable songTable = getSongTable();
      songTable.getSelectionModel().setSelectionInterval(row, row);
      final java.awt.Rectangle cellRect = songTable.getCellRect(row, 0, true);
      if (cellRect != null) songTable.scrollRectToVisible(cellRect);
      songTable.requestFocusInWindow();
    } else {
      logger.error("Failed to find song "+song+" in playlist "+songTableModel.getPlayList());
    }
  }

  public void fireUpdateSongColumn(final AudioSong song, final String columnId) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        final AbstractTableModel model = getSongTableModel();
        if (columnId.equals(getSorter().getOrder(0))) {
          model.fireTableRowsUpdated(0, model.getRowCount()-1);
        } else {
          final int index = ((FilterTableModel)model).indexOf(song);
          if (index != -1) model.fireTableRowsUpdated(index, index);
          else if (logger.isDebugEnabled()) logger.debug("Index not found, no UI update for "+song);
        }
      }
    });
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
    createUIComponents();
    splitPane = new JSplitPane();
    splitPane.setContinuousLayout(true);
    splitPane.setDividerLocation(300);
    splitPane.setDividerSize(0);
    splitPane.setOneTouchExpandable(false);
    splitPane.setOrientation(0);
    splitPane.setResizeWeight(0.5);
    scrollPane = new JScrollPane();
    scrollPane.setEnabled(true);
    scrollPane.setHorizontalScrollBarPolicy(32);
    scrollPane.setVerticalScrollBarPolicy(22);
    splitPane.setLeftComponent(scrollPane);
    table.setAutoResizeMode(0);
    table.setDragEnabled(true);
    table.setIntercellSpacing(new Dimension(1, 0));
    table.setOpaque(false);
    table.setShowHorizontalLines(false);
    table.setShowVerticalLines(true);
    scrollPane.setViewportView(table);
    songContextPanel = new JPanel();
    songContextPanel.setEnabled(true);
    songContextPanel.setOpaque(false);
    splitPane.setRightComponent(songContextPanel);
  }

  private void createUIComponents() {
    table = new BeaTunesTable();
  }

  /**
   * @noinspection ALL
   */
  public JComponent $$$getRootComponent$$$() {
    return splitPane;
  }

  public static class SongPropertyChangeListener implements PropertyChangeListener {

    private final static Map<String, String> propertyToColumnIdMap = new HashMap<String, String>();
    static {
      for (final SongTableColumn column : SongTableColumn.values()) {
        propertyToColumnIdMap.put(column.getPropertyName(), column.getId());
      }
      // overwrite some values
      propertyToColumnIdMap.put("beatsPerMinute", SongTableColumn.TEMPO.getId());
      propertyToColumnIdMap.put("key", SongTableColumn.KEY.getId());
      propertyToColumnIdMap.put("enabled", SongTableColumn.DISABLED.getId());
    }

    private final AudioSong song;
    private BeaTunes application;

    public SongPropertyChangeListener(final BeaTunes application, final AudioSong song) {
      this.song = song;
      this.application = application;
    }

    public void propertyChange(final PropertyChangeEvent evt) {
      final String columnId = propertyToColumnIdMap.get(evt.getPropertyName());
      if (columnId == null) {
        logger.warn("Failed to find SongTable column for AudioSong property " + evt.getPropertyName());
      } else {
        final SongTable songTable = application.getMainWindow().getSongTable();
        songTable.fireUpdateSongColumn(song, columnId);
      }
    }
  }
}
