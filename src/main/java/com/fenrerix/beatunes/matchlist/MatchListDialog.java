/*
 * Builds a modal Swing editor whose settings become a MatchListInfo that
 * MatchListDialogMatchListCreator turns into a match list. The constructor lays out every control
 * with one GridBagConstraints walked down row by row, and init copies an existing MatchListInfo
 * into those controls, so that OK fills that object instead of a new one. updateEnabledState ties
 * the filter and limit controls to their check boxes. onOK commits pending edits, reads every
 * control, hides the dialog and starts the creator; tryAgain can show the same dialog again. The
 * seed songs live in the seedSongs list, which the inner table model reads directly.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.PlayListComboBoxModel;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.library.MatchListInfo;
import com.fenrerix.beatunes.matchtable.MatchRuleSet;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.matchtable.MatchTablePreferences;
import com.fenrerix.beatunes.plaf.BeaTunesTable;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.beatunes.songtable.SongTableColumn;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Editor of a match list: the seed songs, the playlist matching songs are taken from, the rule set
 * and minimum match quality, optional filters and an optional length limit. OK creates the match
 * list, or replaces the one that was edited.
 */
public class MatchListDialog extends JDialog {

    /**
     * Limit units, in the order of the unit combo box.
     */
    private static final String[] LIMIT_UNITS = {"songs", "minutes", "hours", "MB", "GB"};

    private final BeaTunes application;
    /**
     * Package-visible and read by row index in SeedSongTableModel; getSeedSongs hands out this
     * very list, and setSeedSongs swaps in a new one without nulls or duplicates.
     */
    List<AudioSong> seedSongs = new ArrayList<>();
    private final SeedSongTableModel seedSongTableModel;
    private final JTable seedSongTable = new BeaTunesTable();
    private final PlayListComboBoxModel sourceModel;
    private final JComboBox sourceComboBox = new JComboBox();
    private final JComboBox ruleSetComboBox = new JComboBox();
    /**
     * The slider runs from 0 to 100 and starts at 50, while MatchListInfo stores a fraction: onOK
     * divides by 100 and init multiplies by 100 and rounds.
     */
    private final JSlider thresholdSlider = new JSlider(0, 100, 50);
    private final JCheckBox filterCheckBox = new JCheckBox();
    private final JComboBox matchAnyComboBox = new JComboBox();
    private final MatchListFilterList filterList;
    private final JCheckBox limitCheckBox = new JCheckBox();
    /**
     * Starts at 25, allows 1 to 100000 in steps of 1, and holds Integer values, which onOK casts
     * directly.
     */
    private final JSpinner limitSpinner = new JSpinner(new SpinnerNumberModel(25, 1, 100000, 1));
    /**
     * Shows localized labels, but its selected index is the index into LIMIT_UNITS, which onOK and
     * init use to get back the unit key.
     */
    private final JComboBox limitUnitComboBox = new JComboBox();
    private final JCheckBox addSeedsCheckBox = new JCheckBox();
    /**
     * Null for a new match list; init sets it, and onOK then writes into this object instead of
     * creating one.
     */
    private MatchListInfo matchListInfo;

    public MatchListDialog(final MainWindow mainWindow) {
        super(mainWindow);
        this.application = mainWindow.getApplication();
        setModal(true);
        setTitle(application.localize("New_Matchlist"));

        seedSongTableModel = new SeedSongTableModel(application);
        // Without this, setModel below would rebuild the columns from the model and throw away the
        // four columns configured here.
        seedSongTable.setAutoCreateColumnsFromModel(false);
        final DefaultTableColumnModel columnModel = new DefaultTableColumnModel();
        columnModel.addColumn(createColumn(SongTableColumn.NAME, 220));
        columnModel.addColumn(createColumn(SongTableColumn.ARTIST, 150));
        columnModel.addColumn(createColumn(SongTableColumn.TEMPO, 70));
        columnModel.addColumn(createColumn(SongTableColumn.KEY, 80));
        seedSongTable.setColumnModel(columnModel);
        seedSongTable.setModel(seedSongTableModel);
        // Songs dragged onto the table go through this handler, which gets this dialog.
        seedSongTable.setTransferHandler(new SeedSongTableTransferHandler(this));
        final JScrollPane seedSongScrollPane = new JScrollPane(seedSongTable);
        seedSongScrollPane.setPreferredSize(new Dimension(520, 110));
        final JButton removeButton = new JButton(new MatchListDialogRemoveSeedSongsAction(this, seedSongTable));

        sourceModel = new PlayListComboBoxModel(mainWindow);
        sourceComboBox.setModel(sourceModel);
        // A new match list takes its songs from the whole library by default; init may select
        // another playlist later.
        selectSourcePlayList(application.getMediaLibrary().getLibrary());

        ruleSetComboBox.setModel(new DefaultComboBoxModel(getMatchTablePreferences().getMatchRuleSets().toArray()));
        ruleSetComboBox.setSelectedItem(getMatchTablePreferences().getSelectedMatchRuleSet());
        thresholdSlider.setOpaque(false);

        filterCheckBox.setText(application.localize("Match"));
        // Index 0 means all rules must match and index 1 any rule; onOK and init rely on this
        // order.
        matchAnyComboBox.setModel(new DefaultComboBoxModel(new String[]{application.localize("all"), application.localize("any")}));
        filterList = new MatchListFilterList(application);
        filterList.setLayout(new GridBagLayout());
        // Starts with one row, so ticking the filter check box right away shows a rule to edit.
        filterList.addMatchListFilter(new MatchListFilter(filterList));
        final JScrollPane filterScrollPane = new JScrollPane(filterList);
        filterScrollPane.setPreferredSize(new Dimension(520, 110));
        // Check boxes report clicks through action listeners, so toggling the box enables or
        // disables the rows right away.
        filterCheckBox.addActionListener(e -> updateEnabledState());

        // the string has a place for the limit, which stands in the spinner after the check box
        limitCheckBox.setText(application.localize("Limit_to", "").trim());
        // Localized in the same order as LIMIT_UNITS, which keeps combo box indexes and unit keys
        // aligned.
        final String[] unitLabels = new String[LIMIT_UNITS.length];
        for (int i = 0; i < LIMIT_UNITS.length; i++) {
            unitLabels[i] = application.localize(LIMIT_UNITS[i]);
        }
        limitUnitComboBox.setModel(new DefaultComboBoxModel(unitLabels));
        limitCheckBox.addActionListener(e -> updateEnabledState());
        addSeedsCheckBox.setText(application.localize("Add_seed_songs_to_matchlist"));
        addSeedsCheckBox.setSelected(true);

        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(3, 3, 3, 3);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // The first row puts label, seed table and remove button side by side, as gridx keeps its
        // default RELATIVE; each later row increments gridy.
        gbc.gridy = 0;
        panel.add(new JLabel(application.localize("Seed_Songs")), gbc);
        // Weight 1 in both directions gives the seed table the extra space when the dialog grows;
        // the weights go back to 0 before the button.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        panel.add(seedSongScrollPane, gbc);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(removeButton, gbc);
        addRow(panel, gbc, new JLabel(application.localize("Source")), sourceComboBox);
        addRow(panel, gbc, new JLabel(application.localize("Rule_Set")), ruleSetComboBox);
        addRow(panel, gbc, new JLabel(application.localize("Minimum_Match_Quality")), thresholdSlider);
        final JPanel filterHeader = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        filterHeader.add(filterCheckBox);
        filterHeader.add(matchAnyComboBox);
        filterHeader.add(new JLabel(" " + application.localize("of_the_following_rules")));
        gbc.gridy++;
        // Column 0 with a width of three lets the filter header, filter list, limit and seed check
        // box rows span the full width beneath the three-column first row.
        gbc.gridx = 0;
        gbc.gridwidth = 3;
        panel.add(filterHeader, gbc);
        gbc.gridy++;
        gbc.fill = GridBagConstraints.BOTH;
        // The filter list shares extra height with the seed table, as they are the only parts with
        // vertical weight.
        gbc.weighty = 1;
        panel.add(filterScrollPane, gbc);
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        final JPanel limitPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
        limitPanel.add(limitCheckBox);
        limitPanel.add(limitSpinner);
        limitPanel.add(limitUnitComboBox);
        gbc.gridy++;
        panel.add(limitPanel, gbc);
        gbc.gridy++;
        panel.add(addSeedsCheckBox, gbc);
        gbc.gridwidth = 1;
        gbc.gridx = GridBagConstraints.RELATIVE;

        final JButton okButton = new JButton(application.localize("OK"));
        okButton.addActionListener(e -> onOK());
        final JButton cancelButton = new JButton(application.localize("Cancel"));
        cancelButton.addActionListener(e -> dispose());
        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(cancelButton);
        buttonPanel.add(okButton);
        final JPanel contentPane = new JPanel(new BorderLayout());
        contentPane.add(panel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        // Escape closes the dialog like Cancel, without building any match list info.
        contentPane.registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        setContentPane(contentPane);
        // Enter then triggers OK even while a filter operand field has focus, which is why onOK
        // commits pending field edits first.
        getRootPane().setDefaultButton(okButton);
        // Runs before pack so the limit controls start disabled while the limit box is unchecked,
        // and the filter controls likewise.
        updateEnabledState();
        pack();
        // Placed after pack, because centering over the main window needs the final size.
        setLocationRelativeTo(mainWindow);
    }

    /**
     * Advances to a new row, keeps the label at its natural size, stretches the component
     * horizontally, then resets fill to NONE so the next addition does not inherit the stretch.
     */
    private static void addRow(final JPanel panel, final GridBagConstraints gbc, final JComponent label, final JComponent component) {
        gbc.gridy++;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(label, gbc);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(component, gbc);
        gbc.fill = GridBagConstraints.NONE;
    }

    private TableColumn createColumn(final SongTableColumn songTableColumn, final int width) {
        final SortableTableColumn column = new SortableTableColumn(songTableColumn, true, width);
        // Renderers of this type get the application; any other renderer is left unchanged.
        if (column.getCellRenderer() instanceof BeaTunesTableCellRenderer) {
            ((BeaTunesTableCellRenderer) column.getCellRenderer()).setApplication(application);
        }
        // The column's header value is used as the localization key for the header text.
        column.setHeaderValue(application.localize(String.valueOf(songTableColumn.getHeaderValue())));
        return column;
    }

    /**
     * Reads the check boxes and applies their state to the controls; the filter rows are the ones
     * currently in the list, so rows replaced in init need another call.
     */
    private void updateEnabledState() {
        matchAnyComboBox.setEnabled(filterCheckBox.isSelected());
        for (final MatchListFilter filter : filterList.getMatchListFilters()) {
            filter.setEnabled(filterCheckBox.isSelected());
        }
        limitSpinner.setEnabled(limitCheckBox.isSelected());
        limitUnitComboBox.setEnabled(limitCheckBox.isSelected());
    }

    private MatchTablePreferences getMatchTablePreferences() {
        // Needs the plugin registered as "songcontextcomponent.matchtable" to be a MatchTable
        // whose configuration is MatchTablePreferences; otherwise the casts or the call fail at
        // runtime.
        return (MatchTablePreferences) ((MatchTable) application.getPluginManager().getPlugin("songcontextcomponent.matchtable")).getConfiguration();
    }

    public BeaTunes getApplication() {
        return application;
    }

    public List<AudioSong> getSeedSongs() {
        return seedSongs;
    }

    public void setSeedSongs(final Iterable<AudioSong> songs) {
        final List<AudioSong> newSeedSongs = new ArrayList<>();
        for (final AudioSong song : songs) {
            // Drops nulls and songs already taken by equals, keeping first-seen order; for example
            // a, null, b, a gives a, b.
            if (song != null && !newSeedSongs.contains(song)) newSeedSongs.add(song);
        }
        this.seedSongs = newSeedSongs;
        // The table model reads seedSongs live, so it must be told that the list was replaced.
        seedSongTableModel.fireTableDataChanged();
    }

    /**
     * Shows the settings of an existing match list, which OK then replaces.
     *
     * @param matchListInfo settings of the match list
     */
    public void init(final MatchListInfo matchListInfo) {
        this.matchListInfo = matchListInfo;
        setTitle(application.localize("Update_Matchlist"));
        final List<AudioSong> songs = new ArrayList<>();
        for (final Long id : matchListInfo.getSeedSongIds()) {
            // Seed ids whose song no longer exists are skipped, so the next OK stores only the
            // songs that were found.
            final AudioSong song = application.getMediaLibrary().getSong(id);
            if (song != null) songs.add(song);
        }
        setSeedSongs(songs);
        // Without a stored source the constructor's choice, the library, stays selected.
        if (matchListInfo.getSourcePlayListId() != null) {
            selectSourcePlayList(application.getMediaLibrary().getPlayList(matchListInfo.getSourcePlayListId()));
        }
        ruleSetComboBox.setSelectedItem(getMatchTablePreferences().getMatchRuleSet(matchListInfo.getMatchRuleSetId()));
        // A stored threshold of 0.734 becomes 73.4, rounds to 73, and onOK stores it back as 0.73.
        thresholdSlider.setValue(Math.round(matchListInfo.getThreshold() * 100f));
        addSeedsCheckBox.setSelected(matchListInfo.isAddSeeds());
        matchAnyComboBox.setSelectedIndex(matchListInfo.isMatchAnyFilter() ? 1 : 0);
        final List<SongFilter> filters = matchListInfo.getMatchListFilters();
        // The filter box is ticked exactly when filters were stored, matching onOK, which stores
        // an empty list when the box is unchecked.
        filterCheckBox.setSelected(!filters.isEmpty());
        if (!filters.isEmpty()) {
            final MatchListFilter[] rows = new MatchListFilter[filters.size()];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = new MatchListFilter(filterList);
                // Stored filters must be SongPropertyFilter instances, or this cast throws
                // ClassCastException.
                rows[i].setSongPropertyFilter((com.fenrerix.beatunes.SongPropertyFilter) filters.get(i));
            }
            // Replaces the single empty row from the constructor only when there are stored
            // filters; otherwise that row stays.
            filterList.setMatchListFilters(rows);
        }
        final List<LimitSongFilter> limits = matchListInfo.getLimitSongFilters();
        limitCheckBox.setSelected(!limits.isEmpty());
        if (!limits.isEmpty()) {
            // Only the first limit is shown, which is enough as onOK stores at most one.
            final LimitSongFilter limit = limits.get(0);
            limitSpinner.setValue(limit.getLimit());
            for (int i = 0; i < LIMIT_UNITS.length; i++) {
                // The filter's label must equal a unit key such as "hours"; if none matches, the
                // combo box keeps its earlier selection, by default "songs".
                if (LIMIT_UNITS[i].equals(limit.getLabel())) limitUnitComboBox.setSelectedIndex(i);
            }
        }
        // setSelected fires no action events, so the enabled state must be brought up to date by
        // hand after the check boxes were set.
        updateEnabledState();
    }

    private void selectSourcePlayList(final PlayList playList) {
        // Selects the first tree node whose playlist equals the given one; with no match, or a
        // null playlist, the selection stays as it was.
        for (int i = 0; i < sourceModel.getSize(); i++) {
            final Object element = sourceModel.getElementAt(i);
            if (element instanceof DefaultMutableTreeNode
                    && ((DefaultMutableTreeNode) element).getUserObject() instanceof PlayListTreeModel.PlayListUO
                    && ((PlayListTreeModel.PlayListUO) ((DefaultMutableTreeNode) element).getUserObject()).getPlayList().equals(playList)) {
                sourceModel.setSelectedItem(element);
                return;
            }
        }
    }

    private PlayList getSourcePlayList() {
        final Object selected = sourceModel.getSelectedItem();
        // Null when nothing is selected or the selected node holds a user object other than a
        // playlist.
        if (selected instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) selected).getUserObject() instanceof PlayListTreeModel.PlayListUO) {
            return ((PlayListTreeModel.PlayListUO) ((DefaultMutableTreeNode) selected).getUserObject()).getPlayList();
        }
        return null;
    }

    public void showDialog() {
        setVisible(true);
    }

    /**
     * Shows the dialog again after the match list could not be created with its settings.
     */
    void tryAgain() {
        // Deferred to the event thread, so the caller returns before the modal setVisible blocks,
        // and the dialog reappears with the settings it had.
        SwingUtilities.invokeLater(() -> setVisible(true));
    }

    /**
     * Turns the settings into match list info and lets a creator build the match list.
     */
    private void onOK() {
        // Text typed into an operand field counts even when OK is pressed before the field
        // committed it, e.g. with the default button's Enter key.
        commitEdits(filterList);
        // Editing an existing match list updates its info object in place, so its identity is
        // kept.
        final MatchListInfo info = matchListInfo != null ? matchListInfo : new MatchListInfo();
        final List<Long> seedSongIds = new ArrayList<>();
        // Seed ids are stored in the order of the seed table.
        for (final AudioSong song : seedSongs) {
            seedSongIds.add(song.getId());
        }
        info.setSeedSongIds(seedSongIds);
        final PlayList sourcePlayList = getSourcePlayList();
        // No playlist selected stores null as the source.
        info.setSourcePlayListId(sourcePlayList == null ? null : sourcePlayList.getId());
        final MatchRuleSet matchRuleSet = (MatchRuleSet) ruleSetComboBox.getSelectedItem();
        info.setMatchRuleSetId(matchRuleSet == null ? null : matchRuleSet.getId());
        // A slider value of 73 is stored as 0.73.
        info.setThreshold(thresholdSlider.getValue() / 100f);
        info.setAddSeeds(addSeedsCheckBox.isSelected());
        info.setMatchAnyFilter(matchAnyComboBox.getSelectedIndex() == 1);
        final List<SongFilter> filters = new ArrayList<>();
        // With the box unchecked an empty list is stored, which init reads back as filters
        // switched off.
        if (filterCheckBox.isSelected()) {
            for (final MatchListFilter filter : filterList.getMatchListFilters()) {
                filters.add(filter.getSongPropertyFilter());
            }
        }
        info.setMatchListFilters(filters);
        final List<LimitSongFilter> limits = new ArrayList<>();
        if (limitCheckBox.isSelected()) {
            // The combo index selects the unit key, e.g. index 2 with 2 in the spinner gives an
            // HourLimitFilter with a limit of 2.
            limits.add(createLimitSongFilter(LIMIT_UNITS[limitUnitComboBox.getSelectedIndex()], (Integer) limitSpinner.getValue()));
        }
        info.setLimitSongFilters(limits);
        // Hidden, not disposed, so tryAgain can show the same dialog again if the creator cannot
        // build the match list.
        setVisible(false);
        new MatchListDialogMatchListCreator(this, info, application).create();
    }

    /**
     * Walks the component tree depth first and commits every formatted field it finds; a field
     * that does not parse keeps its last valid value and is not searched further.
     */
    private static void commitEdits(final java.awt.Container container) {
        for (final java.awt.Component component : container.getComponents()) {
            if (component instanceof JFormattedTextField) {
                try {
                    ((JFormattedTextField) component).commitEdit();
                } catch (final java.text.ParseException e) {
                    // the field keeps its last valid value
                }
            } else if (component instanceof java.awt.Container) {
                commitEdits((java.awt.Container) component);
            }
        }
    }

    /**
     * @param unit one of {@link #LIMIT_UNITS}
     * @param limit the limit in that unit
     * @return a filter that accepts songs up to the limit
     */
    static LimitSongFilter createLimitSongFilter(final String unit, final int limit) {
        final LimitSongFilter filter;
        // Any unit not listed, including "songs", gives a SongLimitFilter.
        switch (unit) {
            case "minutes":
                filter = new MinuteLimitFilter();
                break;
            case "hours":
                filter = new HourLimitFilter();
                break;
            case "MB":
                filter = new MBLimitFilter();
                break;
            case "GB":
                filter = new GBLimitFilter();
                break;
            default:
                filter = new SongLimitFilter();
        }
        // The limit is counted in the chosen unit, e.g. 60 with "minutes" means sixty minutes of
        // songs.
        filter.setLimit(limit);
        return filter;
    }

    /**
     * The seed songs as table rows.
     */
    private class SeedSongTableModel extends AbstractSongTableModel<AudioSong> {

        SeedSongTableModel(final BeaTunes application) {
            super(application);
        }

        /**
         * Row count comes straight from the dialog's current seedSongs list, so it follows every
         * replacement made by setSeedSongs.
         */
        public int getRowCount() {
            return seedSongs.size();
        }

        /**
         * Row indexes outside the list give null instead of an exception.
         */
        public AudioSong getValueAt(final int row) {
            return row < 0 || row >= seedSongs.size() ? null : seedSongs.get(row);
        }

        @Override
        public boolean isItemsEditable() {
            // Seed songs are shown read-only; the list changes only through the dialog's remove
            // action and setSeedSongs.
            return false;
        }
    }
}
