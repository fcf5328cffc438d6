package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurationException;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.HashSet;

import javax.swing.BoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import nu.xom.Element;

/**
 * Weighted rule that scores how similar two songs are.
 */
public abstract class ScoreRule implements Serializable {

	private static final long serialVersionUID = 42L;

    /**
     * Shared mutable set; adding to it would affect every rule using it.
     */
    protected static final HashSet<SongPropertyFilter> EMPTY_MATCHFILTER_SET = new HashSet<SongPropertyFilter>();
	private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
	private transient BeaTunes application;
	private transient ScoreRuleEditor editor;
	/**
	 * Transient state is lost on deserialization, so readObject must recreate the model; the
	 * weight therefore resets to 1.
	 */
	private transient WeightBoundedRangeModel weightModel = new WeightBoundedRangeModel();

	protected ScoreRule() {
	}

	/**
	 * @param weight initial weight, see {@link #setWeight(float)}
	 */
	protected ScoreRule(final float weight) {
		setWeight(weight);
	}

    public abstract String getId();

    public abstract String getName();

	public abstract String getDescription();

    public void addPropertyChangeListener(final String name, final PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(name, l);
    }

	/**
	 * Return an importance value estimated for two songs.
     * The returned value is normalized between 1 and 0
     * with 1 meaning identical and 0 very different.
	 *
	 * @param song1 one song.
	 * @param song2 another song.
	 * @return a modifier
	 */
	public abstract float score(AudioSong song1, AudioSong song2);

    /**
     * Return the score for two songs multiplied by this rule's weight.
     *
     * @param song1 one song.
     * @param song2 another song.
     * @return a weighted modifier
     */
	public float weightedScore(final AudioSong song1, final AudioSong song2) {
		// A zero weight skips scoring entirely, so score is never called for disabled rules.
		if (weightModel.weight == 0f) return 0f;
		final float score = score(song1, song2);
        assert score <= 1f && score >= 0f;
		// With weights from -5 to 5 the result lies in the same range: weight -2 and score 0.6
		// give -1.2.
		return weightModel.weight * score;
	}

	/**
	 * Return the weight given to this rule.
	 *
	 * @return this rules weight
	 */
	public float getWeight() {
		return weightModel.weight;
	}

    /**
     * Set the weight for this rule. Negative values
     * imply that a match means that two songs are dissimilar.
     *
     * @param weight weight for this rule
     */
	public void setWeight(final float weight) {
        final float old = weightModel.weight;
		if (old != weight) {
			// The slider model stores tenths in an int, so the weight is truncated to one decimal:
			// 1.27 becomes 12, read back as 1.2.
			weightModel.setValue((int)(weight*10f));
		}
	}

	public BeaTunes getApplication() {
		return application;
	}

	public void setApplication(final BeaTunes application) {
		this.application = application;
	}

    /**
     * Return the filter to find matching songs for the given song.
     *
     * @param song the song for which to return the matching filter
     * @return a filter that matches only if this rule considers the song to be "remotely" similar
     */
    public abstract SongPropertyFilter getMatchFilter(AudioSong song);

    /**
     * Return the filter to find matching songs for the given song according to current rule weight.
     *
     * @param song the song for which to return the matching filter
     * @return a filter that matches only if this rule considers the song to be "remotely" similar
     */
    public SongPropertyFilter getWeightedMatchFilter(AudioSong song) {
        final SongPropertyFilter result;
        // A negative weight inverts the match filter, so prefiltering seeks songs this rule
        // considers dissimilar.
        if (getWeight() > 0) {
            result = getMatchFilter(song);
        } else if (getWeight() < 0) {
            final SongPropertyFilter matchFilter = getMatchFilter(song);
            result = matchFilter == null ? null : SongFilters.createNotFilter(matchFilter);
        } else {
            result = null;
        }
        return result;
    }

    public boolean isSuitableForSorting() {
        return true;
    }

    /**
     * If this return true, the rule will be ignored during
     * quick match computations.
     * @return true, if the rule should be ignored during quick matching
     */
    public boolean isIgnoredWhileQuickMatching() {
        return false;
    }

	public synchronized ScoreRuleEditor getScoreRuleEditor() {
		if (editor == null) {
			editor = createEditor();
		}
		return editor;
	}

    /**
     * Override to load rule details.
     *
     * @param element xml node containing details
     * @throws ConfigurationException if anything goes wrong
     */
    public void load(final Element element) throws ConfigurationException {
    }

    /**
     * Override to store rule details.
     *
     * @param element xml node for storing details
     * @throws ConfigurationException if anything goes wrong
     */
    public void store(final Element element) throws ConfigurationException {
    }

    private void writeObject(final ObjectOutputStream out)
			throws IOException {
		out.defaultWriteObject();
	}

	private void readObject(final ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The model and propertyChangeSupport are rebuilt; application remains null after
		// deserialization until set again.
		propertyChangeSupport = new PropertyChangeSupport(this);
		weightModel = new WeightBoundedRangeModel();
	}

	protected ScoreRuleEditor createEditor() {
		return new BasicScoreRuleEditor();
	}

	protected class BasicScoreRuleEditor implements ScoreRuleEditor {

		protected JComponent component;

		public BasicScoreRuleEditor() {
			this.component = createComponent();
		}

		protected JComponent createComponent() {
			// Needs the application to be set before the editor is first requested.
			final NumberFormat format = NumberFormat.getInstance(application.getLocale());
			format.setMaximumFractionDigits(1);
			format.setMinimumFractionDigits(1);
			final JPanel panel = new JPanel();
			panel.setBackground(UICustomizer.getAlternativeBackgroundColor());
			panel.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
			panel.setLayout(new BorderLayout());
			final JSlider slider = new JSlider();
			slider.setOpaque(false);
			panel.add(slider, BorderLayout.CENTER);
			slider.setModel(weightModel);
			final JLabel label = new JLabel(format.format(weightModel.weight));
			// A fixed width keeps the slider from shifting when the text changes, for example from
			// 5.0 to -5.0.
			label.setPreferredSize(new Dimension(30, -1));
			label.setMinimumSize(new Dimension(30, -1));
			label.setHorizontalAlignment(JLabel.RIGHT);
			slider.getModel().addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					label.setText(format.format(weightModel.weight));
				}
			});
			panel.add(label, BorderLayout.EAST);
			return panel;
		}

		public JComponent getComponent() {
			return component;
		}

		public void addChangeListener(ChangeListener l) {
			weightModel.addChangeListener(l);
		}

		public void removeChangeListener(ChangeListener l) {
			weightModel.removeChangeListener(l);
		}
	}

	protected class WeightBoundedRangeModel implements BoundedRangeModel {

		private transient ChangeEvent changeEvent = null;
		private EventListenerList listenerList = new EventListenerList();
		private boolean valueIsAdjusting = false;
		private int extent;
		private float weight = 1f;
		private ScoreRule owner = ScoreRule.this;

		protected WeightBoundedRangeModel() {
		}

		public int getMinimum() {
			// Minimum and maximum are fixed at -50 and 50, weight -5.0 to 5.0; the setters ignore
			// their input.
			return -50;
		}

		public void setMinimum(int minimum) {
		}

		public int getMaximum() {
			return 50;
		}

		public void setMaximum(int maximum) {
		}

		public int getValue() {
			return (int)(weight*10f);
		}

		public void setValue(int i) {
			setRangeProperties(i, this.extent, getMinimum(), getMaximum(), valueIsAdjusting);
		}

		public void setValueIsAdjusting(boolean b) {
			setRangeProperties(getValue(), this.extent, getMinimum(), getMaximum(), b);
		}

		public boolean getValueIsAdjusting() {
			return valueIsAdjusting;
		}

		public int getExtent() {
			return extent;
		}

		public void setExtent(int i) {
			setRangeProperties(getValue(), i, getMinimum(), getMaximum(), this.valueIsAdjusting);
		}

		public void setRangeProperties(int value, int extent, int min, int max, boolean adjusting) {
			// min and max are fixed and therefore ignored
			boolean isChange =
					!(
							value == weight*10f
									&& extent == this.extent
									&& adjusting == this.valueIsAdjusting
					);
			if (isChange) {
                final float oldValue = weight;
				weight = value/10f;
				this.extent = extent;
				this.valueIsAdjusting = adjusting;
				Object[] listeners = listenerList.getListenerList();
				// Listeners are notified last-added first, and the event is created lazily and
				// reused.
				for (int i = listeners.length - 2; i >= 0; i -= 2) {
					if (listeners[i] == ChangeListener.class) {
						if (changeEvent == null)
							changeEvent = new ChangeEvent(this);
						((ChangeListener)listeners[i + 1]).stateChanged(changeEvent);
					}
				}
                // Property listeners hear only real weight changes, not extent or adjusting flag
                // changes.
                if (oldValue != weight) {
                    owner.propertyChangeSupport.firePropertyChange("weight", Float.valueOf(oldValue), Float.valueOf(weight));
                }
			}
		}

		public void addChangeListener(ChangeListener listener) {
			listenerList.add(ChangeListener.class, listener);
		}

		public void removeChangeListener(ChangeListener listener) {
			listenerList.remove(ChangeListener.class, listener);
		}

		public ChangeListener[] getChangeListeners() {
			return listenerList.getListeners(ChangeListener.class);
		}
	}
}
