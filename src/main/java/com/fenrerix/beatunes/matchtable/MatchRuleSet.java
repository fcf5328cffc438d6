/*
 * Holds an ordered list of weighted score rules plus a threshold, and saves and restores them as
 * XML. create builds the fixed list of rules. copy and load start from such a list and change only
 * the weights, threshold, id and name, and store writes the same fields back. A change to any
 * rule's weight is forwarded to this set's listeners as a scoreRules event, alongside the name and
 * threshold events. The quick-match methods split the rules with a nonzero weight into those used
 * while songs are being selected and those left out.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurationException;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nu.xom.Attribute;
import nu.xom.Element;
import nu.xom.Elements;

/**
 * A named set of weighted {@link ScoreRule}s plus the minimum score (threshold) a song needs to
 * count as a match. Listeners hear of changed weights and thresholds.
 */
public class MatchRuleSet {

    /**
     * Songs that are no music never match.
     */
    private static final Set<SongPropertyFilter> SONG_FILTERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            SongFilters.EXCLUDE_PODCASTS_FILTER, SongFilters.EXCLUDE_MOVIES_FILTER, SongFilters.EXCLUDE_TVSHOW_FILTER,
            SongFilters.EXCLUDE_MUSIC_VIDEO_FILTER, SongFilters.EXCLUDE_AUDIOBOOKS_FILTER, SongFilters.EXCLUDE_ITUNES_U_FILTER)));

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * Kept in the order create adds them. store writes the rules in this order, the preferences
     * view shows them in it, and getScoreRule returns the first rule with a given id.
     */
    private final List<ScoreRule> scoreRules = new ArrayList<>();
    private Long id;
    private String name;
    /**
     * The default of 0.5 is the middle of the 0 to 1 range that getThreshold documents.
     */
    private float threshold = 0.5f;

    public MatchRuleSet(final Long id, final String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Creates the default rule set, with all rules and weight on tempo, key, color, genre and mood.
     *
     * @param application application
     * @return rule set with id 0
     */
    public static MatchRuleSet create(final BeaTunes application) {
        final MatchRuleSet ruleSet = new MatchRuleSet(0L, application.localize("Default"));
        ruleSet.addScoreRule(application, new BPMRule(), 1f);
        ruleSet.addScoreRule(application, new KeyRule(), 1f);
        ruleSet.addScoreRule(application, new ColorRule(), 1f);
        ruleSet.addScoreRule(application, new GenreRule(), 1f);
        ruleSet.addScoreRule(application, new MoodRule(), 1f);
        // The rules from here on are present with weight 0. They appear in the preferences and in
        // stored XML, but getQuickMatchScoreRules and hasNonQuickMatchScoreRules skip them until a
        // weight is set.
        ruleSet.addScoreRule(application, new TempoTimbreColorRule(), 0f);
        ruleSet.addScoreRule(application, new DanceabilityRule(), 0f);
        ruleSet.addScoreRule(application, new InstrumentationRule(), 0f);
        ruleSet.addScoreRule(application, new ArtistRule(), 0f);
        ruleSet.addScoreRule(application, new AlbumRule(), 0f);
        ruleSet.addScoreRule(application, new GroupingRule(), 0f);
        ruleSet.addScoreRule(application, new YearRule(), 0f);
        ruleSet.addScoreRule(application, new TimeRule(), 0f);
        ruleSet.addScoreRule(application, new TimeSignatureRule(), 0f);
        ruleSet.addScoreRule(application, new TuningRule(), 0f);
        ruleSet.addScoreRule(application, new RatingRule(), 0f);
        ruleSet.addScoreRule(application, new PopularityRule(), 0f);
        ruleSet.addScoreRule(application, new TagsRule(), 0f);
        ruleSet.addScoreRule(application, new SimilarArtistRule(), 0f);
        return ruleSet;
    }

    /**
     * Copy with the same rules and weights, under another id and name.
     */
    public MatchRuleSet copy(final BeaTunes application, final Long id, final String name) {
        // Starting from create gives the copy its own rule instances, with listeners wired to the
        // copy and not to this set. Rules are paired by id and only their weights carry over;
        // anything else a rule keeps stays at the fresh rule's state.
        final MatchRuleSet copy = create(application);
        copy.id = id;
        copy.name = name;
        copy.threshold = threshold;
        for (final ScoreRule rule : scoreRules) {
            final ScoreRule copiedRule = copy.getScoreRule(rule.getId());
            if (copiedRule != null) copiedRule.setWeight(rule.getWeight());
        }
        return copy;
    }

    private void addScoreRule(final BeaTunes application, final ScoreRule rule, final float weight) {
        rule.setApplication(application);
        rule.setWeight(weight);
        // The old value is null because the new value is the same list instance every time; if the
        // old and new values were equal, PropertyChangeSupport would drop the event.
        rule.addPropertyChangeListener("weight", evt -> propertyChangeSupport.firePropertyChange("scoreRules", null, scoreRules));
        scoreRules.add(rule);
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        final String oldName = this.name;
        this.name = name;
        propertyChangeSupport.firePropertyChange("name", oldName, name);
    }

    /**
     * @return minimum score between 0 and 1 for a song to match
     */
    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(final float threshold) {
        final float oldThreshold = this.threshold;
        this.threshold = threshold;
        propertyChangeSupport.firePropertyChange("threshold", oldThreshold, threshold);
    }

    public List<ScoreRule> getScoreRules() {
        // This is a read-only view of the live list, so callers see later weight changes but
        // cannot add or remove rules.
        return Collections.unmodifiableList(scoreRules);
    }

    public ScoreRule getScoreRule(final String ruleId) {
        for (final ScoreRule rule : scoreRules) {
            if (rule.getId().equals(ruleId)) return rule;
        }
        // Null when no rule has this id, for example an id read from XML that matches none of the
        // rules create adds.
        return null;
    }

    /**
     * @return the rules that count and are fast enough to match while the user is selecting songs
     */
    public List<ScoreRule> getQuickMatchScoreRules() {
        final List<ScoreRule> rules = new ArrayList<>();
        for (final ScoreRule rule : scoreRules) {
            // Weight-0 rules are skipped on both sides of this split, so a counting rule lands
            // either here or in the check of hasNonQuickMatchScoreRules, never in both.
            if (rule.getWeight() != 0 && !rule.isIgnoredWhileQuickMatching()) rules.add(rule);
        }
        return rules;
    }

    /**
     * @return true, if a rule that counts was left out of the quick rules
     */
    public boolean hasNonQuickMatchScoreRules() {
        for (final ScoreRule rule : scoreRules) {
            if (rule.getWeight() != 0 && rule.isIgnoredWhileQuickMatching()) return true;
        }
        return false;
    }

    /**
     * @return filters every matching song must pass
     */
    public Set<SongPropertyFilter> getSongFilters() {
        // Every instance returns the same unmodifiable set.
        return SONG_FILTERS;
    }

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Stores id, name, threshold and each rule's weight and details into the element.
     */
    public void store(final Element element) throws ConfigurationException {
        element.addAttribute(new Attribute("id", String.valueOf(id)));
        element.addAttribute(new Attribute("name", name));
        element.addAttribute(new Attribute("threshold", String.valueOf(threshold)));
        // Each rule gets a rule child element carrying its id and weight. rule.store may add its
        // own content to that element before it is appended.
        for (final ScoreRule rule : scoreRules) {
            final Element ruleElement = new Element("rule");
            ruleElement.addAttribute(new Attribute("id", rule.getId()));
            ruleElement.addAttribute(new Attribute("weight", String.valueOf(rule.getWeight())));
            rule.store(ruleElement);
            element.appendChild(ruleElement);
        }
    }

    /**
     * Reads what {@link #store(Element)} wrote. Rules not mentioned keep their weight.
     */
    public void load(final Element element) throws ConfigurationException {
        try {
            // XOM returns null for a missing attribute. A missing id therefore fails in
            // Long.valueOf with a NumberFormatException, and a missing threshold fails in
            // Float.parseFloat with a NullPointerException; both become a ConfigurationException.
            // The fields are set one after another, so a failure leaves the fields already read in
            // place.
            id = Long.valueOf(element.getAttributeValue("id"));
            name = element.getAttributeValue("name");
            threshold = Float.parseFloat(element.getAttributeValue("threshold"));
            final Elements ruleElements = element.getChildElements("rule");
            for (int i = 0; i < ruleElements.size(); i++) {
                final Element ruleElement = ruleElements.get(i);
                // Rule elements whose id matches no rule in this set are skipped without an error.
                final ScoreRule rule = getScoreRule(ruleElement.getAttributeValue("id"));
                if (rule != null) {
                    rule.setWeight(Float.parseFloat(ruleElement.getAttributeValue("weight")));
                    rule.load(ruleElement);
                }
            }
        } catch (NumberFormatException | NullPointerException e) {
            throw new ConfigurationException("Invalid match rule set: " + element.toXML(), e);
        }
    }

    @Override
    public String toString() {
        // The preferences combo box lists rule sets by this text, which is why renaming a set
        // repaints that combo box.
        return name;
    }
}
