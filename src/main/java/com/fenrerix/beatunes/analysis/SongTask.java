/*
 * Persisted entity that pairs a song's numeric persistent ID with a shared task template. getTask
 * lazily deep-copies the template once, stamps the copy with the song ID and caches it. equals and
 * hashCode compare that materialized task together with the song ID, so calling them creates the
 * copy and needs a non-null template.
 */
package com.fenrerix.beatunes.analysis;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

/**
 * Song task.
 * Pairs a song's numeric persistent ID with a task template.
 */
@Entity
@Table(name = "SongTasks")
public class SongTask {

    @Id
    @GeneratedValue
    private long persistentID;

    @Index(name = "songtasks_index_songNumericPersistentID")
    private Long songNumericPersistentID;

    @OneToOne(fetch = FetchType.EAGER)
    private Task taskTemplate;

    /**
     * Not persisted, so it is rebuilt from the template after each load.
     */
    @Transient
    private Task initializedTask;

    public long getPersistentID() {
        return persistentID;
    }

    public Long getSongNumericPersistentID() {
        return songNumericPersistentID;
    }

    public void setSongNumericPersistentID(Long songNumericPersistentID) {
        this.songNumericPersistentID = songNumericPersistentID;
    }

    public Task getTaskTemplate() {
        return taskTemplate;
    }

    public void setTaskTemplate(Task taskTemplate) {
        this.taskTemplate = taskTemplate;
    }

    /**
     * Synchronized so that concurrent callers share one copy instead of racing to create two.
     */
    public synchronized Task getTask() {
        if (initializedTask == null) {
            initializedTask = taskTemplate.createDeepCopy();
            initializedTask.setSongNumericPersistentID(songNumericPersistentID);
        }
        return initializedTask;
    }

    @Override
    public boolean equals(final Object otherObject) {
        if (this == otherObject) return true;
        if (otherObject == null || getClass() != otherObject.getClass()) return false;

        final SongTask songTask = (SongTask)otherObject;

        // Compares the per-song copies through Task.equals; the template identities are not
        // compared.
        if (getTask() != null ? !getTask().equals(songTask.getTask()) : songTask.getTask() != null)
            return false;
        if (songNumericPersistentID != null ? !songNumericPersistentID.equals(songTask.songNumericPersistentID) : songTask.songNumericPersistentID != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        final Task task = getTask();
        int result = songNumericPersistentID != null ? songNumericPersistentID.hashCode() : 0;
        result = 31 * result + (task != null ? task.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null song ID prints as 0.
        return "SongTask[songID=" + Long.toString(songNumericPersistentID != null?songNumericPersistentID:0) + ", taskID=" + taskTemplate.getPersistentId() + "]";
    }
}
