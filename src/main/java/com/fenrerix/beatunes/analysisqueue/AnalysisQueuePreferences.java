/*
 * Keeps the analysis queue's thread count in a spinner model that the preference panel edits.
 * store and load write that count to a threads XML element and read it back. The default is the
 * processor count limited to 1 through 16, and setThreads clamps any value into that range before
 * it reaches the model.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.ConfigurationException;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import nu.xom.Element;

/**
 * Preferences of the analysis queue: the number of songs analyzed at the same time.
 * A changed number takes effect at the next start, when the queue starts its workers.
 */
public class AnalysisQueuePreferences implements ConfigurableComponent {

    private final BeaTunes application;
    private final JPanel panel;
    private final SpinnerNumberModel threadsModel;

    public AnalysisQueuePreferences(final BeaTunes application) {
        this.application = application;
        // one analysis thread per processor by default, at most 16
        final int processors = Math.max(1, Math.min(16, Runtime.getRuntime().availableProcessors()));
        // Initial value, then a minimum of 1, a maximum of 16 and a step of 1.
        this.threadsModel = new SpinnerNumberModel(processors, 1, 16, 1);
        this.panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        this.panel.setOpaque(false);
        this.panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        this.panel.add(new JLabel(application.localize("Number_of_songs_analyzed_at_the_same_time")));
        this.panel.add(new JSpinner(threadsModel));
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Number of worker threads the queue analyzes with.
     *
     * @return threads, at least 1
     */
    public int getThreads() {
        return threadsModel.getNumber().intValue();
    }

    public void setThreads(final int threads) {
        // Clamps instead of rejecting: 0 or any negative number becomes 1, and 40 becomes 16.
        threadsModel.setValue(Math.max(1, Math.min(16, threads)));
    }

    @Override
    public String getId() {
        return "queue";
    }

    @Override
    public JComponent getPreferenceView() {
        return panel;
    }

    @Override
    public Icon getIcon() {
        return application.getImageIcon("analysis_queue.png");
    }

    @Override
    public String getName() {
        return application.localize("Task_Queue");
    }

    @Override
    public String getToolTip() {
        return application.localize("Task_queue_settings");
    }

    @Override
    public void store(final Element element) throws ConfigurationException {
        final Element threadsElem = new Element("threads");
        // Writes the current value as decimal text, for example a threads element containing 4.
        threadsElem.appendChild(Integer.toString(getThreads()));
        element.appendChild(threadsElem);
    }

    @Override
    public void load(final Element element) throws ConfigurationException {
        final Element threadsElem = element.getFirstChildElement("threads");
        // A missing threads element leaves the current value unchanged, such as the
        // processor-based default.
        if (threadsElem != null) {
            try {
                // Surrounding whitespace is trimmed, so " 8 " loads as 8. Text that is not a
                // number becomes a ConfigurationException that carries the raw text.
                setThreads(Integer.parseInt(threadsElem.getValue().trim()));
            } catch (final NumberFormatException e) {
                throw new ConfigurationException("Bad number of analysis threads: " + threadsElem.getValue(), e);
            }
        }
    }
}
