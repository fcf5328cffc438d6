/*
 * Persistent entity holding one match list's settings: source and target playlist IDs, seed song
 * IDs, a threshold, a match rule set ID, two flags and two kinds of filters. The three list fields
 * are stored as serialized values in varbinary columns, not as joined tables. Their element types
 * must therefore stay serializable and able to read rows already stored. The ID is generated by
 * the persistence provider and has no setter. The getters return the live lists, so changes made
 * through them change the entity.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.beatunes.SongPropertyFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MatchListInfo is an entity holding all the data needed to
 * select songs from a source list, based on one or more seed songs
 * and place them into a target list.
 * Optional filtering is applied.
 */
@Entity
public class MatchListInfo implements Serializable {

    /**
     * Fixed version number; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 42l;
    private static final Logger LOG = LoggerFactory.getLogger(MatchListInfo.class);

    /**
     * Assigned by the provider on insert; a new, unsaved instance reports 0.
     */
    @Id
    @GeneratedValue
    private long persistentID;
    /**
     * Gets a database index under this explicit name.
     */
    @Index(name = "matchlistinfo_index_targetPlayListPersistentID")
    private Long targetPlayListPersistentID;
    private Long sourcePlayListPersistentID;
    /**
     * Defaults to 0 until set.
     */
    private float threshold;
    private boolean addSeeds;
    private Long matchRuleSetID;
    private boolean matchAnyFilter;

    @Type(type = "serializable")
    @Column(columnDefinition = "varbinary")
    private List<Long> seedSongIDs = new ArrayList<Long>();

    @Type(type = "serializable")
    @Column(columnDefinition = "varbinary")
    private List<SongPropertyFilter> matchListFilters = new ArrayList<SongPropertyFilter>();

    @Type(type = "serializable")
    @Column(columnDefinition = "varbinary")
    private List<LimitSongFilter> limitSongFilters = new ArrayList<LimitSongFilter>();


    /** for persistence **/
    public MatchListInfo() {
    }

    public long getPersistentID() {
        return persistentID;
    }

    public Long getTargetPlayListPersistentID() {
        return targetPlayListPersistentID;
    }
    public void setTargetPlayListPersistentID(final Long targetPlayListPersistentID) {
        this.targetPlayListPersistentID = targetPlayListPersistentID;
    }

    public Long getSourcePlayListPersistentID() {
        return sourcePlayListPersistentID;
    }

    public float getThreshold() {
        return threshold;
    }

    public List<Long> getSeedSongIDs() {
        return seedSongIDs;
    }

    public List<LimitSongFilter> getLimitSongFilters() {
        return limitSongFilters;
    }

    public boolean isAddSeeds() {
        return addSeeds;
    }

    /**
     * Replaces the list reference itself; null is accepted.
     */
    public void setSeedSongIDs(final List<Long> seedSongIDs) {
        this.seedSongIDs = seedSongIDs;
    }

    public void setSourcePlayListPersistentID(final Long sourcePlayListPersistentID) {
        this.sourcePlayListPersistentID = sourcePlayListPersistentID;
    }

    /**
     * Replaces the list reference; null is accepted and later returned by the getter.
     */
    public void setLimitSongFilters(final List<LimitSongFilter> limitSongFilters) {
        this.limitSongFilters = limitSongFilters;
    }

    public void setThreshold(final float threshold) {
        this.threshold = threshold;
    }

    public void setAddSeeds(final boolean addSeeds) {
        this.addSeeds = addSeeds;
    }

    public Long getMatchRuleSetID() {
        return matchRuleSetID;
    }

    public void setMatchRuleSetID(final Long matchRuleSetID) {
        this.matchRuleSetID = matchRuleSetID;
    }

    /**
     * Replaces the list reference; null is accepted and later returned by the getter.
     */
    public void setMatchListFilters(final List<SongPropertyFilter> matchListFilters) {
        this.matchListFilters = matchListFilters;
    }

    public List<SongPropertyFilter> getMatchListFilters() {
        return matchListFilters;
    }

    public boolean isMatchAnyFilter() {
        return matchAnyFilter;
    }

    public void setMatchAnyFilter(final boolean matchAnyFilter) {
        this.matchAnyFilter = matchAnyFilter;
    }
}
