/*
 * Shows songs that match the song selected in the main song table, computed in the background and
 * listed in a filterable, sortable table. On each update() call, one job goes onto a single-thread
 * executor. It first scores candidates with the quick rules, then rescores them with the full
 * rules if the rule set has rules beyond the quick ones. Each result list drops the songs of the
 * selected playlist when the hide toggle is on, then goes into MatchTableModel, which feeds a
 * FilterPipeline made of a substring filter followed by a sorter. The hide and key-filter toggles
 * are saved to Preferences and each one re-runs update(). The constructor builds the UI, init()
 * must run next to wire the playlist source and the actions, and shutdown() saves the column
 * layout.
 */
package com.fenrerix.beatunes.matchtable;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SyncTempoAware;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.DoubleClickListener;
import com.fenrerix.beatunes.DoubleClickMouseAdapter;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.PlayListComboBoxModel;
import com.fenrerix.beatunes.PopupMenuMouseAdapter;
import com.fenrerix.beatunes.SearchTextField;
import com.fenrerix.beatunes.SongContextMenuFactory;
import com.fenrerix.beatunes.SongFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.TableCellEditingCanceler;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterPipeline;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.PersistentTableColumnsSupport;
import com.fenrerix.beatunes.filter.SearchModePopupAction;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.filter.TableHeaderSortListener;
import com.fenrerix.beatunes.filter.TableModelSorter;
import com.fenrerix.beatunes.filter.TableModelSubstringFilter;
import com.fenrerix.beatunes.filter.VisibleColumnPopup;
import com.fenrerix.beatunes.library.AudioSongMatcher;
import com.fenrerix.beatunes.library.type.HibernateKeyType;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.BeaTunesIndeterminateProgressBarUI;
import com.fenrerix.beatunes.plaf.BeaTunesTable;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.beatunes.songtable.SongComparatorSet;
import com.fenrerix.beatunes.songtable.SongContextComponent;
import com.fenrerix.beatunes.songtable.SongTableColumnModel;
import com.fenrerix.core.JavaVersion;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Table showing songs that match the currently selected song.
 */
public class MatchTable extends SongContextComponent implements DoubleClickListener {

	static final Logger logger = LoggerFactory.getLogger(MatchTable.class);

	/**
	 * Static, so every MatchTable shares one Preferences node; keys starting with "matchtable."
	 * hold the toggle states and, under "matchtable.column.", the column layout.
	 */
	private static final Preferences preferences2 = Preferences.userNodeForPackage(MatchTable.class);

	/**
	 * Replaced only through setMatchRuleSet, which moves delayedUpdateListener from the old set to
	 * the new one.
	 */
	MatchRuleSet matchRuleSet;
	private JTable table;
	private JScrollPane scrollPane;
	/**
	 * Holds the raw matching songs; it is the source of filterPipeline, so the table never reads
	 * it directly.
	 */
	MatchTableModel matchTableModel;
	private FilterPipeline<AudioSong> filterPipeline;
	/**
	 * Last stage of the pipeline, so it only sorts rows that already passed the substring filter;
	 * header clicks reach it through TableHeaderSortListener.
	 */
	private TableModelSorter<AudioSong> sorter;
	/**
	 * Used only from inside executor jobs, and its threshold is reset from the rule set before
	 * each matching pass.
	 */
	SimilarityMatcher similarityMatcher;
	private JPanel rootPanel;
	private Action doubleClickAction;
	private JComboBox playListComboBox;
	private PlayListComboBoxModel playListComboBoxModel;
	private SearchTextField searchTextField = SearchTextField.newInstance();
	private BeaTunesEmphasizedLabel sourceLabel;
	/**
	 * A single thread, so matching jobs run one after another; a newly submitted job waits until
	 * the interrupted one returns.
	 */
	ExecutorService executor;
	/**
	 * The most recently submitted job; update() cancels it with interruption before it submits the
	 * next one.
	 */
	Future<?> matchFuture;
	private SongTableColumnModel columnModel;
	private ConfigurableComponent configurationComponent;
	/**
	 * Attached to the current rule set, so any property change in the rules triggers
	 * fireDelayedUpdate.
	 */
	private PropertyChangeListener delayedUpdateListener;
	private JPanel searchPanel;
	private JButton prefsButton;
	private JToggleButton hideButton;
	/**
	 * Shown while a matching job runs and hidden in the job's finally block.
	 */
	JProgressBar progressBar;
	private JToggleButton subdominantKeyButton;
	private JToggleButton parallelKeyButton;
	private JToggleButton dominantKeyButton;
	private BeaTunesEmphasizedLabel keyFilterLabel;
	private JToggleButton sameKeyButton;
	/**
	 * Created as a field so the constructor's lambda can use it; getSyncButtonModel hands it out,
	 * and its item listener reapplies the sync tempo.
	 */
	private final JToggleButton.ToggleButtonModel syncButtonModel = new JToggleButton.ToggleButtonModel();

    public MatchTable(final BeaTunes app) {
		super(app);
        // Must come first, because every UI field used below stays null until the layout is built.
        $$$setupUI$$$();
		setShowHideActionId("match.show.hide");
		if (OperatingSystem.isMac()) {
			// On Mac, Java 7 or later gets 4 px top and bottom margins on the toolbar buttons and
			// older versions get none; other systems get flat, borderless buttons instead.
			final Insets insets = JavaVersion.isJava7OrLater() ? new Insets(4, 0, 4, 0) : new Insets(0, 0, 0, 0);
			hideButton.setMargin(insets);
			prefsButton.setMargin(insets);
			dominantKeyButton.setMargin(insets);
			subdominantKeyButton.setMargin(insets);
			sameKeyButton.setMargin(insets);
			parallelKeyButton.setMargin(insets);
			progressBar.putClientProperty("JProgressBar.style", "circular");
		} else {
			hideButton.setContentAreaFilled(false);
			prefsButton.setContentAreaFilled(false);
			hideButton.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
			prefsButton.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
			progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
			dominantKeyButton.setContentAreaFilled(false);
			subdominantKeyButton.setContentAreaFilled(false);
			sameKeyButton.setContentAreaFilled(false);
			parallelKeyButton.setContentAreaFilled(false);
			// Key buttons sit side by side, so only the outer edges keep a 3 px border;
			// subdominant and dominant at the ends keep their outer side.
			dominantKeyButton.setBorder(BorderFactory.createEmptyBorder(3, 0, 3, 3));
			subdominantKeyButton.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 0));
			sameKeyButton.setBorder(BorderFactory.createEmptyBorder(3, 0, 3, 0));
			parallelKeyButton.setBorder(BorderFactory.createEmptyBorder(3, 0, 3, 0));
		}
		// Replaces the grid layout from the builder so the search field can fill the panel.
		searchPanel.setLayout(new BorderLayout());
		searchPanel.add(searchTextField.getComponent(), BorderLayout.CENTER);
		// Created before setMatchRuleSet and the pipeline, because the pipeline wraps it and the
		// queued rule set updater works on this table.
		matchTableModel = new MatchTableModel(app);
		this.delayedUpdateListener = new PropertyChangeListener() {
			public void propertyChange(final PropertyChangeEvent evt) {
				fireDelayedUpdate();
			}
		};
		// Each toggle gets its saved state before its listener is added, so restoring it neither
		// writes the preference back nor starts a match; hide defaults to on.
		hideButton.setSelected(preferences2.getBoolean("matchtable.hide.songs.from.playlist", true));
		hideButton.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent e) {
				preferences2.putBoolean("matchtable.hide.songs.from.playlist", hideButton.isSelected());
				if (logger.isDebugEnabled()) logger.debug("hideDuplicates: " + e);
				// Re-runs matching for the main table's selected song, so the hide setting takes
				// effect in filterOutPlayListSongs.
				update(getApplication().getMainWindow().getSongTable().getSelectedSong());
			}
		});
		// Key toggles default to off; findCandidateSongs reads them for each matching pass.
		dominantKeyButton.setSelected(preferences2.getBoolean("matchtable.keyfilter.dominant", false));
		dominantKeyButton.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent e) {
				preferences2.putBoolean("matchtable.keyfilter.dominant", dominantKeyButton.isSelected());
				if (logger.isDebugEnabled()) logger.debug("dominantKeyButton: " + e);
				update(getApplication().getMainWindow().getSongTable().getSelectedSong());
			}
		});
		subdominantKeyButton.setSelected(preferences2.getBoolean("matchtable.keyfilter.subdominant", false));
		subdominantKeyButton.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent e) {
				preferences2.putBoolean("matchtable.keyfilter.subdominant", subdominantKeyButton.isSelected());
				if (logger.isDebugEnabled()) logger.debug("subdominantKeyButton: " + e);
				update(getApplication().getMainWindow().getSongTable().getSelectedSong());
			}
		});
		sameKeyButton.setSelected(preferences2.getBoolean("matchtable.keyfilter.same", false));
		sameKeyButton.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent e) {
				preferences2.putBoolean("matchtable.keyfilter.same", sameKeyButton.isSelected());
				if (logger.isDebugEnabled()) logger.debug("sameKeyButton: " + e);
				update(getApplication().getMainWindow().getSongTable().getSelectedSong());
			}
		});
		parallelKeyButton.setSelected(preferences2.getBoolean("matchtable.keyfilter.parallel", false));
		parallelKeyButton.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent e) {
				preferences2.putBoolean("matchtable.keyfilter.parallel", parallelKeyButton.isSelected());
				if (logger.isDebugEnabled()) logger.debug("parallelKeyButton: " + e);
				update(getApplication().getMainWindow().getSongTable().getSelectedSong());
			}
		});
		// Needs delayedUpdateListener to exist already, since setMatchRuleSet registers it on the
		// new set and queues MatchTableRuleSetUpdater to run after this constructor returns.
		setMatchRuleSet(MatchRuleSet.create(app));

		// Pipeline order is substring filter, then sorter, so the table shows filtered rows in
		// sorted order.
		this.filterPipeline = new FilterPipeline<AudioSong>(matchTableModel);
		final TableModelSubstringFilter<AudioSong, PlayList.SubstringFilterProperty> filter = new TableModelSubstringFilter<AudioSong, PlayList.SubstringFilterProperty>();
		filter.setMatcher(AudioSongMatcher.INSTANCE);
		filterPipeline.add(filter);
		// add the sorter at the end of the pipe:
		this.sorter = new TableModelSorter<AudioSong>(SongComparatorSet.COMPARATORS);
		this.filterPipeline.add(sorter);
		this.executor = Executors.newSingleThreadExecutor();
		// init table
		this.columnModel = new SongTableColumnModel(this.sorter, this.table, app);
		this.table.setColumnModel(columnModel);
		// Must be false before setModel, or JTable would rebuild default columns from the model
		// and drop the SongTableColumnModel columns.
		this.table.setAutoCreateColumnsFromModel(false);
		this.table.setModel(this.filterPipeline.getFilteredTableModel());
		// Any change to the sync toggle pushes the tempo of the song table's current selection to
		// the renderers again.
		this.syncButtonModel.addItemListener(e -> applySyncTempo(getSongTable().getSelectedSong()));
		// search mode popup
		final JPopupMenu searchPopup = new JPopupMenu();
		final ButtonGroup searchModeGroup = new ButtonGroup();
		final JCheckBoxMenuItem allItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), filter, PlayList.SubstringFilterProperty.ALL));
		final JCheckBoxMenuItem artistItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), filter, PlayList.SubstringFilterProperty.ARTIST));
		final JCheckBoxMenuItem albumItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), filter, PlayList.SubstringFilterProperty.ALBUM));
		final JCheckBoxMenuItem composerItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), filter, PlayList.SubstringFilterProperty.COMPOSER));
		final JCheckBoxMenuItem songItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), filter, PlayList.SubstringFilterProperty.NAME));
		final JCheckBoxMenuItem tagItem = new JCheckBoxMenuItem(new SearchModePopupAction(getApplication(), filter, PlayList.SubstringFilterProperty.TAG));
		allItem.setFont(UICustomizer.getStandardFont());
		artistItem.setFont(UICustomizer.getStandardFont());
		albumItem.setFont(UICustomizer.getStandardFont());
		composerItem.setFont(UICustomizer.getStandardFont());
		songItem.setFont(UICustomizer.getStandardFont());
		tagItem.setFont(UICustomizer.getStandardFont());
		searchModeGroup.add(allItem);
		searchModeGroup.add(artistItem);
		searchModeGroup.add(albumItem);
		searchModeGroup.add(composerItem);
		searchModeGroup.add(songItem);
		searchModeGroup.add(tagItem);
		searchPopup.add(allItem);
		searchPopup.add(artistItem);
		searchPopup.add(albumItem);
		searchPopup.add(composerItem);
		searchPopup.add(songItem);
		searchPopup.add(tagItem);
		// Marks ALL as checked to start with; the prompt set further down matches that mode.
		searchModeGroup.setSelected(allItem.getModel(), true);
		this.searchTextField.setFindPopup(searchPopup);
		// The filter listens to the text field's document, so each edit refilters the rows.
		this.searchTextField.getTextField().getDocument().addDocumentListener(filter);
		// Keeps the prompt in step with the mode: ALL shows the plain "Filter" text, and any other
		// mode passes its label to the "Filter_" text.
		filter.addPropertyListener("substringFilterProperty", new PropertyChangeListener() {
			public void propertyChange(final PropertyChangeEvent evt) {
				final PlayList.SubstringFilterProperty property = (PlayList.SubstringFilterProperty) evt.getNewValue();
				final String placeholder;
                if (property == PlayList.SubstringFilterProperty.ALL) placeholder = getApplication().localize("Filter");
				else placeholder = getApplication().localize("Filter_", property.getLabel());
				searchTextField.setPrompt(placeholder);
			}
		});
		this.searchTextField.setPrompt(getApplication().localize("Filter"));
		this.sourceLabel.setText(getApplication().localize("Source"));
		this.keyFilterLabel.setText(getApplication().localize("Key_Filter"));
		final Font font = UICustomizer.getStandardFont();
		sourceLabel.setFont(font);
		keyFilterLabel.setFont(font);
		playListComboBox.setFont(font);
		hideButton.setFont(font);
		table.setTransferHandler(new SimpleCopyTransferHandler());
		scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, TableHeaderFactory.createTableHeader());
		// Right-clicking the header opens a popup listing every possible column, so columns can be
		// shown or hidden.
		table.getTableHeader().addMouseListener(new PopupMenuMouseAdapter(table.getTableHeader(), new VisibleColumnPopup(app, table, columnModel.getPossibleTableColumns())));
		this.similarityMatcher = new SimilarityMatcher();
		playListComboBox.setRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				// Only tree nodes whose user object is a PlayListUO get that playlist's icon; any
				// other value keeps the default rendering.
				if (value instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) value).getUserObject() instanceof PlayListTreeModel.PlayListUO) {
					setIcon(((PlayListTreeModel.PlayListUO) ((DefaultMutableTreeNode) value).getUserObject()).getIcon());
				}
				return this;
			}
		});
        // The square combo box style is set only where isLionOrLater is false.
        if (!OperatingSystem.isLionOrLater()) {
            playListComboBox.putClientProperty("JComboBox.isSquare", Boolean.TRUE);
        }
        // A 1 px gray line on the top edge only, separating the toolbar from the rows.
        scrollPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
        rootPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);
    }

	public String getId() {
		return "songcontextcomponent.matchtable";
	}

	public ConfigurableComponent getConfiguration() {
		// Created on first request and reused afterwards.
		if (this.configurationComponent == null) this.configurationComponent = new MatchTablePreferences(getApplication());
		return this.configurationComponent;
	}

	public MatchRuleSet getMatchRuleSet() {
		return this.matchRuleSet;
	}

	/**
	 * Uses a reference comparison. Passing the current set again does nothing. Passing null
	 * removes the old listener and queues no updater.
	 */
	public void setMatchRuleSet(final MatchRuleSet matchRuleSet) {
		if (logger.isDebugEnabled()) logger.debug("setMatchRuleSet(" + matchRuleSet + ")");
		final MatchRuleSet oldMatchRuleSet = this.matchRuleSet;
		this.matchRuleSet = matchRuleSet;
		if (this.matchRuleSet != oldMatchRuleSet) {
			if (oldMatchRuleSet != null) oldMatchRuleSet.removePropertyChangeListener(this.delayedUpdateListener);
			if (this.matchRuleSet != null) {
				this.matchRuleSet.addPropertyChangeListener(this.delayedUpdateListener);
				SwingUtilities.invokeLater(new MatchTableRuleSetUpdater(this));
			}
		}
	}

	public MatchTableModel getMatchTableModel() {
		return this.matchTableModel;
	}

	/**
	 * Must run after the constructor and before update(), because getPlayList reads
	 * playListComboBoxModel, which is created here.
	 */
	public void init() {
		if (logger.isInfoEnabled()) logger.info("Starting initialization...");
		scrollPane.putClientProperty("iApp", Boolean.TRUE);
		UICustomizer.customize(scrollPane);
		super.init();
		final MainWindow mainWindow = getApplication().getMainWindow();
		final ActionManager actionManager = getApplication().getActionManager();
		table.addMouseListener(new PopupMenuMouseAdapter(table) {
			public JPopupMenu getPopupMenu() {
				final SongContextMenuFactory menuFactory = new SongContextMenuFactory(getApplication());
				// A context menu gets a song only when exactly one row is selected. The row is
				// read from the filtered model, which is what the table displays; otherwise the
				// menu gets null.
				menuFactory.setSong(table.getSelectedRowCount() == 1 ? (AudioSong) ((FilterTableModel) table.getModel()).getValueAt(table.getSelectedRow()) : null);
				return menuFactory.create();
			}
		});
		table.addMouseListener(new DoubleClickMouseAdapter(this));
        table.getModel().addTableModelListener(new TableCellEditingCanceler(table));
        table.getTableHeader().addMouseListener(new TableHeaderSortListener(table, this.sorter));
		// The combo box model follows the playlist tree: it hears structure changes as a tree
		// model listener and replacement of the whole tree model through the "model" property.
		playListComboBoxModel = new PlayListComboBoxModel(mainWindow);
		mainWindow.getPlayListTree().getPlayListTree().getModel().addTreeModelListener(playListComboBoxModel);
		mainWindow.getPlayListTree().getPlayListTree().addPropertyChangeListener("model", playListComboBoxModel);
		playListComboBox.setModel(playListComboBoxModel);
		playListComboBox.addActionListener(new MatchTablePlayListChoiceListener(this));
		final BaseAction clearFilterAction = actionManager.getAction("match.filter.clear");
		searchTextField.setCancelAction(clearFilterAction);
		final BaseAction prefsAction = actionManager.getAction("preferences.songmatch.show");
		prefsButton.setAction(prefsAction);
		// Standalone buttons use the "only" segment position; the four key buttons run first,
		// middle, middle, last, matching their grid columns 9 to 12.
		prefsButton.putClientProperty("JButton.buttonType", "segmentedTextured");
		prefsButton.putClientProperty("JButton.segmentPosition", "only");
		prefsAction.register(prefsButton);
		final BaseAction hideSongsAction = actionManager.getAction("match.hide.songs.from.playlist");
		hideButton.setAction(hideSongsAction);
		hideSongsAction.register(hideButton);
		hideButton.putClientProperty("JButton.buttonType", "segmentedTextured");
		hideButton.putClientProperty("JButton.segmentPosition", "only");

		subdominantKeyButton.putClientProperty("JButton.buttonType", "segmentedTextured");
		subdominantKeyButton.putClientProperty("JButton.segmentPosition", "first");
		parallelKeyButton.putClientProperty("JButton.buttonType", "segmentedTextured");
		parallelKeyButton.putClientProperty("JButton.segmentPosition", "middle");
		sameKeyButton.putClientProperty("JButton.buttonType", "segmentedTextured");
		sameKeyButton.putClientProperty("JButton.segmentPosition", "middle");
		dominantKeyButton.putClientProperty("JButton.buttonType", "segmentedTextured");
		dominantKeyButton.putClientProperty("JButton.segmentPosition", "last");

		// Rebuilt when the display scale factor changes, so the key buttons fetch new icons.
		initKeyFilterActions();
		ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				initKeyFilterActions();
			}
		});
		// Loads with the same prefix that shutdown stores under, so the column layout survives
		// restarts.
		PersistentTableColumnsSupport.loadTableColumns(this.columnModel, preferences2, "matchtable.column.");
		// A library switch rebinds the double-click action to match the new descriptor type.
		getApplication().getiTunesMusicLibrary().addPropertyChangeListener("libraryDescriptor", new PropertyChangeListener() {
			public void propertyChange(final PropertyChangeEvent evt) {
				final LibraryDescriptor libraryDescriptor = getApplication().getiTunesMusicLibrary().getLibraryDescriptor();
				updateDoubleClickAction(libraryDescriptor);
			}
		});
		// Called once now so a double-click action is bound before any change event arrives.
		updateDoubleClickAction(getApplication().getiTunesMusicLibrary().getLibraryDescriptor());
		if (logger.isInfoEnabled()) logger.info("Initialization completed.");
	}

	/**
	 * Creates new actions on every call; setAction replaces each button's previous action along
	 * with its tooltip and icons. The position argument matches the segment position set in init,
	 * so the icon variants fit the button's place in the row.
	 */
	private void initKeyFilterActions() {
		final BaseAction subdominantKeyFilterAction = new KeyFilterAction("Show_songs_in_harmonic_key_subdominant_minus1", "song_matching_subdominant_key.png", "first");
		subdominantKeyButton.setAction(subdominantKeyFilterAction);
		subdominantKeyFilterAction.register(subdominantKeyButton);
		final BaseAction dominantKeyFilterAction = new KeyFilterAction("Show_songs_in_harmonic_key_dominant_plus1", "song_matching_dominant_key.png", "last");
		dominantKeyButton.setAction(dominantKeyFilterAction);
		dominantKeyFilterAction.register(dominantKeyButton);
		final BaseAction parallelKeyFilterAction = new KeyFilterAction("Show_songs_in_harmonic_key_tonic_parallel", "song_matching_parallel_key.png", "middle");
		parallelKeyButton.setAction(parallelKeyFilterAction);
		parallelKeyFilterAction.register(parallelKeyButton);
		final BaseAction sameKeyFilterAction = new KeyFilterAction("Show_songs_in_the_same_key", "song_matching_same_key.png", "middle");
		sameKeyButton.setAction(sameKeyFilterAction);
		sameKeyFilterAction.register(sameKeyButton);
	}

	/**
	 * An ITunesLibraryDescriptor binds "itunes.play" and a FileSystemLibraryDescriptor binds the
	 * external player; any other descriptor leaves the current action as it is, which may still be
	 * null.
	 */
	private void updateDoubleClickAction(final LibraryDescriptor libraryDescriptor) {
		if (libraryDescriptor instanceof ITunesLibraryDescriptor) registerDoubleClick("itunes.play");
		else if (libraryDescriptor instanceof FileSystemLibraryDescriptor) registerDoubleClick("preferred.externalplayer.play");
	}

	public void shutdown() {
		if (logger.isInfoEnabled()) logger.info("Starting shutdown...");
        // Columns are stored before super.shutdown runs.
        PersistentTableColumnsSupport.storeTableColumns(this.columnModel, preferences2, "matchtable.column.");
		super.shutdown();
		if (logger.isInfoEnabled()) logger.info("Shutdown completed.");
	}

	public void doubleClick(final ActionEvent evt) {
		// Runs whatever registerDoubleClick last bound.
		this.doubleClickAction.actionPerformed(evt);
	}

	/**
	 * An unknown id logs an error and keeps the previously bound action.
	 */
	public void registerDoubleClick(final String actionId) {
		final BaseAction action = getApplication().getActionManager().getAction(actionId);
		if (action != null) this.doubleClickAction = action;
		else logger.error("Attempt to register non-existent action for double clicks with id: " + actionId);
	}

	public JTextField getFilterTextField() {
		return this.searchTextField.getTextField();
	}

	public JTable getMatchTable() {
		return this.table;
	}

	public JTable getTable() {
		return this.table;
	}

	/**
	 * Returns the unfiltered MatchTableModel, not the pipeline's filtered model that the table
	 * displays.
	 */
	public MatchTableModel getFilterTableModel() {
		return this.matchTableModel;
	}

	/**
	 * @return model of the button that shows keys as if the matching songs were played at the
	 * tempo of the selected song
	 */
	public ButtonModel getSyncButtonModel() {
		return this.syncButtonModel;
	}

	/**
	 * Hands the tempo of the selected song, or none while sync is off, to the renderers that take
	 * it into account.
	 */
	private void applySyncTempo(final AudioSong song) {
		// For example, with sync on and a selected song, that song's tempo goes to the renderers;
		// with sync off or no song, null is passed and the renderers stop using a sync tempo.
		final Tempo syncTempo = syncButtonModel.isSelected() && song != null ? song.getTempo() : null;
		// Goes over every possible column, including hidden ones, so a column shown later already
		// has the current tempo.
		for (final TableColumn column : columnModel.getPossibleTableColumns()) {
			if (column.getCellRenderer() instanceof SyncTempoAware) ((SyncTempoAware) column.getCellRenderer()).setSyncTempo(syncTempo);
		}
		// Repaints because only the renderers changed; the model fires no event.
		table.repaint();
	}

	@Override
	public void update(final AudioSong song) {
		applySyncTempo(song);
		// Key toggles are enabled only when the song has a key; a null song leaves their enabled
		// state unchanged.
		if (song != null) {
			subdominantKeyButton.setEnabled(song.getKey() != null);
			dominantKeyButton.setEnabled(song.getKey() != null);
			sameKeyButton.setEnabled(song.getKey() != null);
			parallelKeyButton.setEnabled(song.getKey() != null);
		}
		// A hidden component skips matching, but the sync tempo and button states above are still
		// updated.
		if (!getComponent().isVisible()) return;
		if (logger.isInfoEnabled()) logger.info("Finding matching songs...");
		// Matching runs only when exactly one row of the main table is selected; no selection or a
		// multiple selection empties the list.
		if (getSongTable().getSongTable().getSelectedRowCount() == 1) {
			if (song != null) {
				// cancel(true) interrupts the running job, which checks the interrupted flag after
				// each pass and drops its results.
				if (this.matchFuture != null) this.matchFuture.cancel(true);
				this.matchFuture = this.executor.submit(new Runnable() {
					public void run() {
						try {
							progressBar.setVisible(true);
							// First pass: candidates prefiltered with the quick rules only, giving
							// a fast first result.
							Iterable<AudioSong> songs = findCandidateSongs(song, true);
							if (logger.isDebugEnabled()) logger.debug("Quick matching started...");
							// The threshold is reset before each pass, so a rule set change made
							// between jobs is picked up.
							similarityMatcher.setThreshold(matchRuleSet.getThreshold());
							final List<AudioSong> matchingSongs = similarityMatcher.findMatchingSongs(songs, song, matchRuleSet.getQuickMatchScoreRules());
							// If the quick pass was cancelled, its results are dropped and the
							// check below ends the job.
							if (Thread.currentThread().isInterrupted()) {
								if (logger.isDebugEnabled()) logger.debug("Quick matching got cancelled.");
							} else {
								matchTableModel.setMatchingSongs(filterOutPlayListSongs(matchingSongs));
							}
							if (Thread.currentThread().isInterrupted()) {
								if (logger.isDebugEnabled()) logger.debug("AsyncMatch: Second matching got cancelled.");
								return;
							}
							// The full pass runs only when the rule set has rules beyond the quick
							// ones; its results replace the quick results.
							if (matchRuleSet.hasNonQuickMatchScoreRules()) {
								songs = findCandidateSongs(song, false);
								if (logger.isDebugEnabled()) logger.debug("Matching started...");
								similarityMatcher.setThreshold(matchRuleSet.getThreshold());
								final List<AudioSong> matchingSongs2 = similarityMatcher.findMatchingSongs(songs, song, matchRuleSet.getScoreRules());
								if (Thread.currentThread().isInterrupted()) {
									if (logger.isDebugEnabled()) logger.debug("Matching got cancelled.");
									return;
								}
								matchTableModel.setMatchingSongs(filterOutPlayListSongs(matchingSongs2));
							}
						} finally {
							// Runs on every exit path, whether normal, cancelled or failed.
							progressBar.setVisible(false);
						}
					}
				});
			} else matchTableModel.setMatchingSongs(Collections.EMPTY_LIST);
		} else matchTableModel.setMatchingSongs(Collections.EMPTY_LIST);
	}

	/**
	 * When estimate is true, the quick rules drive prefiltering; otherwise the full rules do. The
	 * rule set's filters are copied into a new set, so adding a key filter leaves the rule set
	 * unchanged.
	 */
	final Iterable<AudioSong> findCandidateSongs(final AudioSong song, final boolean estimate) {
		final PlayList playList = getPlayList();
		if (logger.isDebugEnabled()) logger.debug("PlayList: " + playList);
		final List rules = estimate ? matchRuleSet.getQuickMatchScoreRules() : matchRuleSet.getScoreRules();
		final Set<SongPropertyFilter> filters = new HashSet<SongPropertyFilter>(matchRuleSet.getSongFilters());
		final RuleBasedPrefilter preFilter = new RuleBasedPrefilter();
		// add key filter
		if (song.getKey() != null) {
			final List<SongPropertyFilter> keyFilters = new ArrayList<SongPropertyFilter>();
			if (subdominantKeyButton.isSelected()) keyFilters.add(new KeyFilter(song.getKey().getSubdominant()));
			if (dominantKeyButton.isSelected()) keyFilters.add(new KeyFilter(song.getKey().getDominant()));
			if (sameKeyButton.isSelected()) keyFilters.add(new KeyFilter(song.getKey()));
			if (parallelKeyButton.isSelected()) keyFilters.add(new KeyFilter(song.getKey().getTonicParallel()));
			// Selected key toggles are ORed into one filter. For example, with subdominant and
			// same on for key K, a song passes if its key is K.getSubdominant() or K. With no
			// toggle on, no key restriction is added.
			if (!keyFilters.isEmpty()) filters.add(new SongFilters.OrFilter(keyFilters.toArray(new SongPropertyFilter[keyFilters.size()])));
		}
		return preFilter.getPreFilteredSongs(song, playList, rules, filters);
	}

	private List<AudioSong> filterOutPlayListSongs(final List<AudioSong> playList) {
		List<AudioSong> returnList = playList;
		// Filters only when the hide button is both enabled and selected; otherwise the input list
		// is returned unchanged.
		if (this.hideButton.isEnabled() && this.hideButton.isSelected()) {
			final Set<SongFilter> filters = new HashSet<SongFilter>();
			// Uses the playlist selected in the main window's tree, which may differ from the
			// source combo box.
			final PlayList selectedPlayList = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
			// With no selected playlist the filter set stays empty, allMatch is true for every
			// song, and the result is a full copy of the input.
			if (selectedPlayList != null) {
				final Iterable<AudioSong> songs;
				songs = selectedPlayList.getSongs();
				// If the playlist's songs form a Collection, they are copied once into a HashSet
				// for fast lookups. Otherwise each song is checked through contains.
				if (songs instanceof Collection) {
					final Collection<AudioSong> coll = (Collection<AudioSong>) songs;
					final Set<AudioSong> playListSongs = new HashSet<AudioSong>(coll);
					filters.add(new SongFilter() {
						public boolean accept(AudioSong song) {
							// Membership here uses AudioSong equality in the HashSet, while the
							// other branch checks by song id.
							return playListSongs.contains(song) ? false : true;
						}
					});
				} else {
					filters.add(new SongFilter() {
						public boolean accept(AudioSong song) {
							return selectedPlayList.contains(song.getId()) ? false : true;
						}
					});
				}
			}
			// Keeps a song only if every filter in the set accepts it.
			returnList = playList.stream().filter(song -> filters.stream().allMatch(filter -> filter.accept(song))).collect(Collectors.toList());
		}
		return returnList;
	}

	public PlayList getPlayList() {
		// Assumes the combo box's selected item is a DefaultMutableTreeNode whose user object is a
		// PlayListTreeModel.PlayListUO.
		return ((PlayListTreeModel.PlayListUO) ((DefaultMutableTreeNode) playListComboBoxModel.getSelectedItem()).getUserObject()).getPlayList();
	}

	public JComponent getComponent() {
		return this.rootPanel;
	}

    /**
     * Builds the component layout.
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        // Root has two rows: the toolbar panel and the scroll pane. The toolbar's inner panel has
        // 13 columns: prefs, hide, spacer, source label, spacer, combo box, spacer, key label,
        // spacer, then the four key buttons.
        rootPanel = new JPanel();
        rootPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 3, new Insets(5, 10, 5, 10), -1, -1));
        panel1.setOpaque(true);
        rootPanel.add(panel1, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 13, new Insets(0, 0, 0, 0), -1, -1));
        panel2.setOpaque(false);
        panel1.add(panel2, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        playListComboBox = new JComboBox();
        playListComboBox.setFocusable(false);
        playListComboBox.setOpaque(false);
        playListComboBox.setRequestFocusEnabled(false);
        panel2.add(playListComboBox, new GridConstraints(0, 5, 1, 1, 8, 1, 4, 0, new Dimension(150, -1), null, null, 0, false));
        sourceLabel = new BeaTunesEmphasizedLabel();
        sourceLabel.setText("Source:");
        panel2.add(sourceLabel, new GridConstraints(0, 3, 1, 1, 4, 0, 0, 0, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        panel2.add(spacer1, new GridConstraints(0, 4, 1, 1, 0, 1, 2, 1, new Dimension(5, -1), new Dimension(5, -1), null, 0, false));
        prefsButton = new JButton();
        prefsButton.setFocusPainted(false);
        prefsButton.setFocusable(false);
        prefsButton.setText("Prefs");
        panel2.add(prefsButton, new GridConstraints(0, 0, 1, 1, 0, 1, 3, 0, null, null, null, 0, false));
        hideButton = new JToggleButton();
        hideButton.setFocusPainted(false);
        hideButton.setText("Hide");
        panel2.add(hideButton, new GridConstraints(0, 1, 1, 1, 0, 0, 3, 0, null, null, null, 0, false));
        final Spacer spacer2 = new Spacer();
        panel2.add(spacer2, new GridConstraints(0, 2, 1, 1, 0, 1, 4, 1, new Dimension(5, -1), new Dimension(20, -1), new Dimension(20, -1), 0, false));
        subdominantKeyButton = new JToggleButton();
        subdominantKeyButton.setFocusPainted(false);
        subdominantKeyButton.setText("-");
        panel2.add(subdominantKeyButton, new GridConstraints(0, 9, 1, 1, 0, 0, 3, 3, null, null, null, 0, false));
        parallelKeyButton = new JToggleButton();
        parallelKeyButton.setFocusPainted(false);
        parallelKeyButton.setText("|");
        panel2.add(parallelKeyButton, new GridConstraints(0, 10, 1, 1, 0, 0, 3, 3, null, null, null, 0, false));
        dominantKeyButton = new JToggleButton();
        dominantKeyButton.setFocusPainted(false);
        dominantKeyButton.setText("+");
        panel2.add(dominantKeyButton, new GridConstraints(0, 12, 1, 1, 0, 0, 3, 3, null, null, null, 0, false));
        keyFilterLabel = new BeaTunesEmphasizedLabel();
        keyFilterLabel.setText("Key Filter:");
        panel2.add(keyFilterLabel, new GridConstraints(0, 7, 1, 1, 4, 0, 5, 5, null, null, null, 0, false));
        final Spacer spacer3 = new Spacer();
        panel2.add(spacer3, new GridConstraints(0, 8, 1, 1, 0, 1, 2, 1, new Dimension(5, -1), new Dimension(5, -1), null, 0, false));
        final Spacer spacer4 = new Spacer();
        panel2.add(spacer4, new GridConstraints(0, 6, 1, 1, 0, 1, 4, 1, new Dimension(5, -1), new Dimension(20, -1), new Dimension(20, -1), 0, false));
        sameKeyButton = new JToggleButton();
        sameKeyButton.setFocusPainted(false);
        sameKeyButton.setText("o");
        panel2.add(sameKeyButton, new GridConstraints(0, 11, 1, 1, 0, 0, 3, 3, null, null, null, 0, false));
        final Spacer spacer5 = new Spacer();
        panel1.add(spacer5, new GridConstraints(0, 1, 1, 1, 0, 1, 4, 1, new Dimension(10, -1), null, null, 0, false));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(2, 3, new Insets(0, 0, 0, 0), -1, -1));
        panel3.setOpaque(false);
        panel1.add(panel3, new GridConstraints(0, 2, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        searchPanel = new JPanel();
        searchPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), 0, 0));
        searchPanel.setOpaque(false);
        panel3.add(searchPanel, new GridConstraints(1, 0, 1, 1, 0, 1, 5, 0, new Dimension(125, -1), new Dimension(200, -1), new Dimension(200, -1), 0, false));
        final Spacer spacer6 = new Spacer();
        panel3.add(spacer6, new GridConstraints(1, 1, 1, 1, 0, 1, 4, 1, new Dimension(5, -1), new Dimension(5, -1), new Dimension(5, -1), 0, false));
        progressBar = new JProgressBar();
        progressBar.setBorderPainted(false);
        progressBar.setIndeterminate(true);
        progressBar.setVisible(false);
        panel3.add(progressBar, new GridConstraints(1, 2, 1, 1, 0, 0, 5, 5, new Dimension(20, 20), new Dimension(20, 20), new Dimension(20, 20), 0, false));
        final Spacer spacer7 = new Spacer();
        panel3.add(spacer7, new GridConstraints(0, 2, 1, 1, 0, 1, 4, 1, new Dimension(20, -1), new Dimension(20, -1), new Dimension(20, -1), 0, false));
        scrollPane = new JScrollPane();
        // These are the Swing constants for scroll bars that are always shown, horizontal and
        // vertical.
        scrollPane.setHorizontalScrollBarPolicy(32);
        scrollPane.setVerticalScrollBarPolicy(22);
        // Minimum height is 100 px and preferred height is 240 px; width follows the container.
        rootPanel.add(scrollPane, new GridConstraints(1, 0, 1, 1, 0, 3, 5, 5, new Dimension(-1, 100), new Dimension(-1, 240), null, 0, false));
        table = new BeaTunesTable();
        // Zero is JTable.AUTO_RESIZE_OFF, so columns keep their widths and the horizontal scroll
        // bar handles overflow.
        table.setAutoResizeMode(0);
        table.setDragEnabled(true);
        table.setIntercellSpacing(new Dimension(1, 0));
        table.setShowHorizontalLines(false);
        table.setShowVerticalLines(true);
        // Stops a keystroke from starting cell editing.
        table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        scrollPane.setViewportView(table);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return rootPanel;
    }

	/**
	 * Expresses the same key match in two forms: toExpression gives a query condition and test
	 * checks a song in memory. test calls equals on the stored key, so a song without a key never
	 * matches.
	 */
	private static class KeyFilter implements SongPropertyFilter {

		private final Key key;

		public KeyFilter(final Key key) {
			this.key = key;
		}

		public String toExpression() {
			// The key is written as the short code from HibernateKeyType.keyToShort, compared
			// against the song annotation key.
			return " song.songAnnotation.key = " + HibernateKeyType.keyToShort(key);
		}

		public boolean test(AudioSong song) {
			return key.equals(song.getKey());
		}
	}

	/**
	 * Carries only a tooltip and icon variants for a key toggle. Selection itself is handled by
	 * the button's item listeners added in the constructor.
	 */
	private class KeyFilterAction extends BaseAction {

		/**
		 * @param id localization key of the tooltip
		 * @param icon icon name
		 * @param position segment position of the button
		 */
		public KeyFilterAction(final String id, final String icon, final String position) {
			super(MatchTable.this.getApplication());
			// The id is a localization key, so the tooltip follows the app's language.
			putValue(SHORT_DESCRIPTION, getApplication().localize(id));
			final String buttonType = "segmentedTextured";
			// The two trailing flags pick the variant: the first marks the pressed or selected
			// look and the second the disabled look, giving four combinations over five icon
			// slots.
			putValue(SMALL_ICON, getApplication().getImageIcon(icon, buttonType, position, false, false));
			putValue("PressedIcon", getApplication().getImageIcon(icon, buttonType, position, true, false));
			putValue("DisabledIcon", getApplication().getImageIcon(icon, buttonType, position, false, true));
			putValue("DisabledSelectedIcon", getApplication().getImageIcon(icon, buttonType, position, true, true));
			putValue("SelectedIcon", getApplication().getImageIcon(icon, buttonType, position, true, false));
		}

		public String getId() {
			// Returns null, so this action has no id.
			return null;
		}

		/**
		 * Empty on purpose in effect: toggling the button changes its selected state, which fires
		 * the constructor's item listener that saves the preference and re-runs update().
		 */
		public void actionPerformed(final ActionEvent e) {
		}
	}
}
