package com.fenrerix.beatunes.analysis;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.SongPropertyAnalyzer;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.audiokern.lowlevel.RMSMean;
import com.fenrerix.audiokern.lowlevel.RMSStandardDeviation;
import com.fenrerix.audiokern.lowlevel.RelativeSpectralEntropyMean;
import com.fenrerix.audiokern.lowlevel.SpectralCentroidMean;
import com.fenrerix.audiokern.lowlevel.SpectralFluctuationPeak;
import com.fenrerix.audiokern.lowlevel.SpectralNoveltyMean;
import com.fenrerix.audiokern.lowlevel.SpectralSpreadMean;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.CSSSupport;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MouseDragListener;
import com.fenrerix.beatunes.RepaintWindowFocusListener;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.PluginManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AnalysisTasksDialog allows the user to choose the kind of analysis she wants to
 * perform on the selected tunes.
 */
public class AnalysisTasksDialog extends JDialog implements TaskFactory {

    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(AnalysisTasksDialog.class);
    private static final String ENABLED_SUFFIX = ".enabled";
    private static final Logger LOG = LoggerFactory.getLogger(AnalysisTasksDialog.class);
    private JPanel contentPane;
    private JButton buttonOK;
    private JButton buttonCancel;
    private JTextPane descriptionPane;
    private JPanel tasksPanel;
    private JScrollPane tasksScrollPane;

    // the user's decision
    private boolean ok;

    private List<EnabledTaskEditor> enabledTaskEditors = new ArrayList<EnabledTaskEditor>();
    private BeaTunes application;

    public AnalysisTasksDialog(final MainWindow mainWindow) {
        super(mainWindow);
        this.application = mainWindow.getApplication();
        $$$setupUI$$$();
        addWindowFocusListener(new RepaintWindowFocusListener());
        setTitle(getApplication().localize("Analysis_Options"));
        setContentPane(contentPane);

        // add mouse drag listeners
        final MouseDragListener mouseListener = new MouseDragListener(this);
        contentPane.addMouseMotionListener(mouseListener);
        contentPane.addMouseListener(mouseListener);

        setModal(true);
        getRootPane().setDefaultButton(buttonOK);

        // set custom styles for our html pane
        final StyleSheet styleSheet = CSSSupport.createStyleSheet(AnalysisTasksDialog.this);
        styleSheet.addRule("p {margin-top: 15}");
        styleSheet.addRule("a {text-decoration: underline}");
        styleSheet.addRule("body {margin: 8}");
        styleSheet.addRule("ul {margin-left: 15}");
        final HTMLDocument htmlDocument = new HTMLDocument(styleSheet);
        descriptionPane.setDocument(htmlDocument);
        descriptionPane.setText(getApplication().localize("Please_choose_your_analysis_options_You_can_enable_any_of_"));
        descriptionPane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(final HyperlinkEvent event) {
                try {
                    if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                        OperatingSystem.openWithExternalApplication(event.getURL());
                    }
                } catch (IOException ioe) {
                    LOG.error(ioe.toString(), ioe);
                }
            }
        });

        // buttons
        buttonOK.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                ok = true;
                dispose();
            }
        });
        buttonOK.setText(getApplication().localize("Analyze"));

        buttonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                dispose();
            }
        });
        buttonCancel.setText(getApplication().localize("Cancel"));

        // dispose when cross is clicked
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                dispose();
            }
        });

        // dispose on ESCAPE
        contentPane.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                dispose();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // set up tasks
        final List<Task> tasks = getAvailableTasks();
        // adjust scroll speed
        tasksScrollPane.getVerticalScrollBar().setUnitIncrement(10);
        // use a GridBag with 2 columns to layout all tasks
        tasksPanel.setLayout(new GridBagLayout());
        int y = 0;
        for(int i = 0; i<tasks.size(); i++) {
            final Task task = tasks.get(i);
            final GridBagConstraints gbc = new GridBagConstraints();
            gbc.insets = new Insets(2, 5, 2, 5);
            gbc.weighty = 2;

            final TaskEditor taskEditor = task.createEditor();
            taskEditor.setApplication(mainWindow.getApplication());
            taskEditor.init();
            final EnabledTaskEditor enabledEditor = new EnabledTaskEditor(taskEditor, true);
            this.enabledTaskEditors.add(enabledEditor);
            final JComponent component = taskEditor.getComponent();
            final JCheckBox enabledCB = new JCheckBox();
            enabledCB.addMouseListener(new ContextHelp(task));
            enabledCB.setSelected(true);
            enabledCB.setAction(new AbstractAction() {
                {
                    putValue(Action.NAME, task.getName());
                }

                public void actionPerformed(ActionEvent e) {
                    component.setEnabled(enabledCB.isSelected());
                    enabledEditor.setEnabled(enabledCB.isSelected());
                    PREFERENCES.putBoolean(task.getClass().getName() + ENABLED_SUFFIX, enabledCB.isSelected());
                }
            });
            enabledCB.setOpaque(false);
            enabledCB.setSelected(PREFERENCES.getBoolean(task.getClass().getName() + ENABLED_SUFFIX, false));
            component.setEnabled(enabledCB.isSelected());
            enabledEditor.setEnabled(enabledCB.isSelected());

            // add enabled box
            gbc.gridx = 0;
            gbc.gridy = y;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            tasksPanel.add(enabledCB, gbc);
            // add task editor panel
            gbc.gridx = 1;
            gbc.gridy = y;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            tasksPanel.add(component, gbc);
            y++;

            if (i<tasks.size()-1) {
                // add separator panel
                gbc.gridx = 0;
                gbc.gridy = y;
                gbc.gridwidth = 2;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                final JPanel separatorWrapper = new JPanel();
                separatorWrapper.setPreferredSize(new Dimension(10,2));
                separatorWrapper.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null));
                tasksPanel.add(separatorWrapper, gbc);
                y++;
            } else {
                gbc.gridx = 0;
                gbc.gridy = y;
                gbc.gridwidth = 2;
                gbc.weighty = 2;
                gbc.fill = GridBagConstraints.VERTICAL;
                final JPanel filler = new JPanel();
                filler.setOpaque(false);
                tasksPanel.add(filler, gbc);
                y++;
            }
        }
        setSizeVariant(tasksPanel);

        pack();
        setResizable(false);
        setLocation(
                mainWindow.getX()+mainWindow.getWidth()/2-getWidth()/2,
                mainWindow.getY()+mainWindow.getHeight()/2-getHeight()/2
        );
    }

    private List<Task> getAvailableTasks() {
        final PluginManager pluginManager = getApplication().getPluginManager();
        final List<Task> tasks = new ArrayList<Task>(pluginManager.getImplementations(Task.class));
        tasks.addAll(getSongPropertyAnalysisTasks());
        final Iterator<Task> it = tasks.iterator();
        while (it.hasNext()) {
            final Task task = it.next();
            task.setApplication(this.application);
            if (!task.isAvailable()) it.remove();
        }
        return tasks;
    }

    private List<Task> getSongPropertyAnalysisTasks() {
        final Map<String,List<SongPropertyAnalyzer>> analyzerMap = new HashMap<String, List<SongPropertyAnalyzer>>();
        final List<SongPropertyAnalyzer> songPropertyAnalyzers = getApplication().getPluginManager().getImplementations(SongPropertyAnalyzer.class);
        for (final SongPropertyAnalyzer analyzer : songPropertyAnalyzers) {
            List<SongPropertyAnalyzer> analyzers = analyzerMap.get(analyzer.getPropertyName());
            if (analyzers == null) {
                analyzers = new ArrayList<SongPropertyAnalyzer>();
                analyzerMap.put(analyzer.getPropertyName(), analyzers);
            }
            analyzers.add(analyzer);
        }

        final List<Task> tasks = new ArrayList<Task>();
        for (final List<SongPropertyAnalyzer> analyzers : analyzerMap.values()) {
            final SongPropertyAnalysisTask task = new SongPropertyAnalysisTask(analyzers.toArray(new SongPropertyAnalyzer[analyzers.size()]));
            task.setApplication(getApplication());
            tasks.add(task);
        }
        return tasks;
    }

    private void setSizeVariant(final JComponent component) {
        component.putClientProperty("JComponent.sizeVariant", "small");
        for (final Component child : component.getComponents()) {
            if (child instanceof JComponent) {
                JComponent comp = (JComponent)child;
                setSizeVariant(comp);
            }
            if (child instanceof JComboBox) {
                ComboBoxEditor editorComp = ((JComboBox)child).getEditor();
                if (editorComp instanceof JComponent) {
                    setSizeVariant((JComponent) editorComp);
                }
            }
        }
    }

    public BeaTunes getApplication() {
        return this.application;
    }

    public boolean isOK() {
        return ok;
    }

    public Task createTask() {
        final AudioPumpAnalysisTask pump = new AudioPumpAnalysisTask();
        final Task task = new Task();
        boolean need_audio_pump = false;

        for (final EnabledTaskEditor enabledTaskEditor : enabledTaskEditors) {
            if (enabledTaskEditor.isEnabled()) {
                final Task t = enabledTaskEditor.getTaskEditor().getTask();
                if (!(t instanceof SongAnalysisTask)) {
                    if (LOG.isDebugEnabled()) LOG.debug("Selected tasks contain a SongAnalysisTask: " + t + ". We need a pump.");
                    need_audio_pump = true;
                    break;
                }
            }
        }
        if (!need_audio_pump && LOG.isDebugEnabled()) {
            LOG.debug("Selected tasks don't contain a SongAnalysisTask. No pump needed.");
        }
        if (need_audio_pump) task.add(pump);

        boolean need_full_analysis = false;
        boolean has_no_online_db = false;
        for (final EnabledTaskEditor enabledTaskEditor : enabledTaskEditors) {
            if (enabledTaskEditor.isEnabled()) {
                final Task t = enabledTaskEditor.getTaskEditor().getTask();
                if (t instanceof SongAnalysisTask) task.add(t);
                else {
                    pump.add(t);
                }
                if (t instanceof ComputeColor) need_full_analysis = true;
                if (t instanceof ImportOnlineDBMetaData) has_no_online_db = true;
            }
        }

        if (need_full_analysis && Runtime.getRuntime().availableProcessors()>=4) {
            pump.add(new SongPropertyAnalysisTask(new SpectralCentroidMean()));
            pump.add(new SongPropertyAnalysisTask(new SpectralFluctuationPeak()));
            pump.add(new SongPropertyAnalysisTask(new SpectralNoveltyMean()));
            pump.add(new SongPropertyAnalysisTask(new SpectralSpreadMean()));
            pump.add(new SongPropertyAnalysisTask(new RMSStandardDeviation()));
            pump.add(new SongPropertyAnalysisTask(new RMSMean()));
            pump.add(new SongPropertyAnalysisTask(new RelativeSpectralEntropyMean()));
        }
        if (need_audio_pump && !has_no_online_db) pump.add(new SongPropertyAnalysisTask(new TuneCortexFingerprint()));
        return task;
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        contentPane = new BeaTunesBackgroundPanel();
        contentPane.setLayout(new GridLayoutManager(2, 1, new Insets(10, 10, 10, 10), -1, -1));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel1.setOpaque(false);
        contentPane.add(panel1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1, true, false));
        panel2.setOpaque(false);
        panel1.add(panel2, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        buttonOK = new JButton();
        buttonOK.setText("Analyze");
        panel2.add(buttonOK, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        buttonCancel = new JButton();
        buttonCancel.setText("Cancel");
        panel2.add(buttonCancel, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel3.setOpaque(false);
        contentPane.add(panel3, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final JScrollPane scrollPane1 = new JScrollPane();
        scrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        panel3.add(scrollPane1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(200, 100), new Dimension(200, -1), 0, false));
        descriptionPane = new JTextPane();
        descriptionPane.setContentType("text/html");
        descriptionPane.setEditable(false);
        descriptionPane.setFocusCycleRoot(false);
        descriptionPane.setFocusable(false);
        descriptionPane.setRequestFocusEnabled(false);
        scrollPane1.setViewportView(descriptionPane);
        tasksScrollPane = new JScrollPane();
        tasksScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        panel3.add(tasksScrollPane, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(650, 510), null, 0, false));
        tasksPanel = new JPanel();
        tasksPanel.setOpaque(false);
        tasksScrollPane.setViewportView(tasksPanel);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() { return contentPane; }

    private static class EnabledTaskEditor {

        private TaskEditor taskEditor;
        private boolean enabled;

        private EnabledTaskEditor(final TaskEditor taskEditor, final boolean enabled) {
            this.taskEditor = taskEditor;
            this.enabled = enabled;
        }

        public TaskEditor getTaskEditor() {
            return taskEditor;
        }

        public void setTaskEditor(final TaskEditor taskEditor) {
            this.taskEditor = taskEditor;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(final boolean b) {
            this.enabled = b;
        }
    }

    private class ContextHelp extends MouseAdapter {
        private Task task;
        private AnalysisTasksDialog dialog;

        public ContextHelp(final Task task) {
            dialog = AnalysisTasksDialog.this;
            this.task = task;
        }

        public void mouseEntered(final MouseEvent me) {
            dialog.descriptionPane.setText(task.getDescription());
            dialog.descriptionPane.setCaretPosition(0);
        }
    }
}
