/*
 * Stores the settings of a match list as one database row: playlist ids, a threshold, flags, seed
 * song ids, song filters, limit filters and a sync BPM. Each of the three list fields is written
 * as one serialized value, not as rows of a separate table. Getters return the field objects
 * themselves.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.audiokern.SpecialPlayListInfo;
import com.fenrerix.beatunes.matchlist.LimitSongFilter;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The index on targetPlayListId lets rows be looked up by that column without scanning the table.
 */
@Entity
@Table(indexes ={
        @Index(name = "matchlistinfo_index_targetPlayListPersistentID", columnList = "targetPlayListId")
})
public class MatchListInfo implements SpecialPlayListInfo {
    // The database assigns the value on insert (identity column). Until then the primitive field
    // holds 0.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;
    // These are boxed Longs, so they can be null when unset. The primitive threshold and flags
    // default to 0 and false instead.
    private Long targetPlayListId;
    private Long sourcePlayListId;
    private float threshold;
    private boolean addSeeds;
    private Long matchRuleSetID;
    private boolean matchAnyFilter;
    // Each list is serialized as a single Java object into a varbinary column. Its elements must
    // therefore be serializable, and changing their classes can stop older rows from being read
    // back.
    @Type(type="serializable")
    @Column(columnDefinition = "varbinary")
    private List<Long> seedSongIDs = new ArrayList<Long>();
    @Type(type="serializable")
    @Column(columnDefinition = "varbinary")
    private List<SongFilter> matchListFilters = new ArrayList<SongFilter>();
    @Type(type="serializable")
    @Column(columnDefinition = "varbinary")
    private List<LimitSongFilter> limitSongFilters = new ArrayList<LimitSongFilter>();
    // This is a boxed Float, so it can be null, unlike threshold.
    private Float syncBPM;

    @Override
    public long getId() {
        return id;
    }

    public Long getTargetPlayListId() {
        return targetPlayListId;
    }

    public void setTargetPlayListId(Long targetPlayListId) {
        this.targetPlayListId = targetPlayListId;
    }

    public Long getSourcePlayListId() {
        return sourcePlayListId;
    }

    public void setSourcePlayListId(Long sourcePlayListId) {
        this.sourcePlayListId = sourcePlayListId;
    }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    // Returns the stored list itself, not a copy, so edits made through the returned list change
    // this entity's state.
    public List<Long> getSeedSongIds() {
        return seedSongIDs;
    }

    // Only the reference is replaced. If the argument is null, the field becomes null and later
    // getter calls return null.
    public void setSeedSongIds(List<Long> seedSongIDs) {
        this.seedSongIDs = seedSongIDs;
    }

    public List<LimitSongFilter> getLimitSongFilters() {
        return limitSongFilters;
    }

    public void setLimitSongFilters(List<LimitSongFilter> limitSongFilters) {
        this.limitSongFilters = limitSongFilters;
    }

    public boolean isAddSeeds() {
        return addSeeds;
    }

    public void setAddSeeds(boolean addSeeds) {
        this.addSeeds = addSeeds;
    }

    public Long getMatchRuleSetId() {
        return matchRuleSetID;
    }

    public void setMatchRuleSetId(Long matchRuleSetID) {
        this.matchRuleSetID = matchRuleSetID;
    }

    public void setMatchListFilters(List<SongFilter> matchListFilters) {
        this.matchListFilters = matchListFilters;
    }

    public List<SongFilter> getMatchListFilters() {
        return matchListFilters;
    }

    public boolean isMatchAnyFilter() {
        return matchAnyFilter;
    }

    public void setMatchAnyFilter(boolean matchAnyFilter) {
        this.matchAnyFilter = matchAnyFilter;
    }

    public Float getSyncBPM() {
        return syncBPM;
    }

    public void setSyncBPM(Float syncBPM) {
        this.syncBPM = syncBPM;
    }

}
