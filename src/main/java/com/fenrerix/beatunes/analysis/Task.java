package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioResource;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BigIntegerPersistenceDelegate;
import com.fenrerix.beatunes.library.AudioSongMatcher;
import com.fenrerix.beatunes.messages.MessagePanel;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.core.Matchable;
import com.fenrerix.core.Operation;
import com.fenrerix.tunes.PersistentId;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.sound.sampled.AudioFileFormat;

import javax.persistence.ElementCollection;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.IndexColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Common super class for "one unit of work".
 * An instance of a <code>Task</code> may handle one or several
 * subordinate <code>Task</code>s.</p>
 * <p>Tasks can be cancelled and/or paused.</p>
 */
@Entity
@Table(name="Tasks")
public class Task implements TaskFactory, TaskProcessListener, TaskRunListener, Matchable<PlayList.SubstringFilterProperty>, Cloneable {
    private static final Logger LOG = LoggerFactory.getLogger(Task.class);

    static {
        // The loop below runs once, when the class loads. It marks these bean properties with the
        // "transient" attribute, which java.beans.XMLEncoder reads, so runtime state such as the
        // song, pause and cancel flags, progress and current operation is left out of XML-encoded
        // tasks.
        BigIntegerPersistenceDelegate.install();
        try {
		    final BeanInfo beaninfo = Introspector.getBeanInfo(Task.class);
		    final PropertyDescriptor[] pds = beaninfo.getPropertyDescriptors();
		    for (PropertyDescriptor pd: pds) {
		    	if ("song".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("audioResource".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("beaTunes".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("paused".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("cancelled".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("analysisProgress".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("currentOperation".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("requiredClip".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("progressRelevant".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	} else if ("available".equals(pd.getName())) {
		    		pd.setValue("transient", Boolean.TRUE);
		    	}
            }
        } catch (IntrospectionException e) {
		    LOG.error(e.toString(), e);
        }
    }

    /**
     * Upper bound in milliseconds for one wait in maybePause(). A paused task wakes on notify() or
     * after 5000 ms at the latest to recheck its flags.
     */
    private static final int PAUSE_CHECK_INTERVAL = 5 * 1000; // 5 secs

    @Transient
    private transient BeaTunes beaTunes;
    @Transient
    private transient AudioSong song;
    @Transient
    private transient AudioResource audioResource;
    @Transient
    private transient AudioFileFormat audioFileFormat;
    @Transient
    private transient boolean paused;
    @Transient
    private transient boolean available = true;
    private transient boolean progressRelevant = true;
    @Transient
    private transient boolean cancelled;
    @Transient
    private transient Operation currentOperation;
    @Transient
    private transient AnalysisProgress analysisProgress;
    @Transient
    private transient boolean succeeded = true;
    @Transient
    private transient boolean skipped = false;
    @Transient
    private String songPersistentID;
    /**
     * This is the persisted form of the song ID. The string form in songPersistentID is derived
     * from it on demand.
     */
    @Index(name="task_index_songnumericpersistentid")
    private Long songNumericPersistentID;
    @ManyToOne
    private Task parent;
    /**
     * The index column stores list positions, so the priority order built by add() survives a
     * reload. Children are saved and deleted together with their parent.
     */
    @OneToMany(cascade={CascadeType.ALL}, fetch= FetchType.EAGER)
    @IndexColumn(name="indexColumn")
    @JoinColumn(name="ChildTaskID")
    @JoinTable(name="Tasks_Tasks", joinColumns = @JoinColumn(name="ParentID"), inverseJoinColumns = @JoinColumn(name="ChildID"))
	private List<Task> tasks = new ArrayList<Task>();
    @ElementCollection(fetch= FetchType.EAGER)
    @CollectionTable(name="Tasks_Properties")
    private Map<String, String> properties;
    private int priority;
    @Transient
    private boolean fetchedCollections;
    @Id
    @GeneratedValue
    private long persistentID;
    protected boolean useOnlineResources;
    @Transient
    private transient List<TaskRunListener> taskRunListeners;
    @Transient
    private transient List<TaskProcessListener> taskProcessListeners;
    @Transient
    private ReferenceSong referenceSong;

	/**
	 * The task registers itself as the first listener of each kind. Its own
	 * runBefore/runAfter/processBefore hooks therefore run through the same loops and always come
	 * before externally added listeners.
	 */
	public Task() {
        taskRunListeners = new ArrayList<TaskRunListener>();
        taskProcessListeners = new ArrayList<TaskProcessListener>();
        addTaskRunListener(this);
        addTaskProcessListener(this);
	}

    public void addTaskProcessListener(TaskProcessListener taskProcessListener) {
        taskProcessListeners.add(taskProcessListener);
    }

    public void addTaskRunListener(TaskRunListener taskRunListener) {
        taskRunListeners.add(taskRunListener);
    }

    public boolean hasSucceeded() {
        return succeeded;
    }

    protected void setSucceeded(final boolean succeeded) {
        this.succeeded = succeeded;
    }

    /**
     * This method returns true, if the task was once executed and did NOT run
     * due to some unmet precondition (e.g. the required data was already present)
     * @return true or false
     */
    public boolean wasSkipped() {
        return skipped;
    }

    protected void setSkipped(final boolean skipped) {
        this.skipped = skipped;
    }

    /**
     * Returns true, if this task can do something useful with its input data
     *
     * @return true or false
     */
    public boolean isAvailable() {
        return available;
    }

    protected void setAvailable(final boolean available) {
        this.available = available;
    }

    public TaskEditor<? extends Task> getEditor() {
		final TaskEditor<Task> result = (TaskEditor<Task>)createEditor();
		result.setTask(this);
		return result;
	}

	public TaskEditor<? extends Task> createEditor() {
		try {
            // The editor is found by naming convention: a task class a.b.FooTask needs a class
            // a.b.FooTaskEditor with a public no-arg constructor. If that lookup fails, the error
            // is logged and an EmptyTaskEditor is returned.
            return (TaskEditor<? extends Task>)getClass().getClassLoader().loadClass(getClass().getName()+"Editor").newInstance();
        } catch (InstantiationException e) {
            LOG.error(e.toString(), e);
        } catch (IllegalAccessException e) {
            LOG.error(e.toString(), e);
        } catch (ClassNotFoundException e) {
            LOG.error(e.toString(), e);
        }
        return new EmptyTaskEditor<Task>(this);
	}

    /**
     * This is true if this task's own flag is set or if any descendant returns true. process()
     * relies on it to decide whether a task or subtree does anything.
     */
    public boolean isUseOnlineResources() {
        for (Task task : getDeepTasks()) {
            if (task.isUseOnlineResources()) {
                return true;
            }
        }
        return useOnlineResources;
    }

    public void setUseOnlineResources(boolean useOnlineResources) {
        this.useOnlineResources = useOnlineResources;
    }

    public boolean isDeepUseOnlineResources() {
        final boolean me = isUseOnlineResources();
        if (me) {
            return me;
        } else {
            for (Task task : getDeepTasks()) {
                if (task.isUseOnlineResources()) {
                    return true;
                }
            }
            return me;
        }
    }

    /**
     * Cancels all subordinates tasks and this one. Everything that is currently
     * going on is cancelled. <code>cancel()</code> should absolutely do as little
     * as possible and return quickly, so don't do anything in here that takes a
     * substantial amount of time (like saving...).
     */
    public synchronized void cancel() {
		cancelled = true;
        setSucceeded(false);
		if (currentOperation != null && currentOperation.canBeCancelled())
			currentOperation.cancel();
		for (Task subTask : tasks)
			subTask.cancel();
		notify();
	}

    public Operation getCurrentOperation() {
		return currentOperation;
	}

    public void setCurrentOperation(Operation operation) {
        currentOperation = operation;
    }

    /**
	 * Returns the cancelled state of this task.
	 *
	 * @return boolean
	 */
	public synchronized boolean isCancelled() {
		return cancelled;
	}

    /**
     * Returns the paused state of this task i.e. if the
     * task is currently paused.
     *
     * @return boolean
     */
    public synchronized boolean isPaused() {
        return paused;
    }

	/**
	 * Sets the pause state of this task and all its subtasks.
     * Paused means, that the task processing is between two
     * byte array passes temporarily halted.
     * @param paused true means: pause this operation, false causes
     * previously paused operation to continue.
	 */
	public synchronized void setPaused(final boolean paused) {
        this.paused = paused;
		for (Task subTask : tasks)
			subTask.setPaused(paused);
		notify();
	}

    /**
     * Returns the BeaTunes object associated with this Task.
     *
     * @return beaTunes
     */
    public BeaTunes getBeaTunes() {
        return getApplication();
    }

    /**
     * Returns the BeaTunes object associated with this Task.
     *
     * @return beaTunes
     */
    public BeaTunes getApplication() {
        // The song, audio resource, format, progress, song ID and application fall back to the
        // parent chain when unset here. A subtask therefore only needs them set on an ancestor.
        if (beaTunes == null && parent != null) return parent.getApplication();
        return beaTunes;
    }

    public void setApplication(BeaTunes application) {
        beaTunes = application;
    }

    public AnalysisProgress getAnalysisProgress() {
        if (analysisProgress == null && parent != null) return parent.getAnalysisProgress();
        return analysisProgress;
    }

    public void setAnalysisProgress(AnalysisProgress analysisProgress) {
        this.analysisProgress = analysisProgress;
    }
    
    public boolean isProgressRelevant() {
        return progressRelevant;
    }

    /**
     * For performance reasons, tasks may claim to not be relevant for the overall
     * progress of the processing. If you set progressRelevant to <code>true</code>
     * this task will be taken into account for the progress computation.
     * You must still make sure that the progress is updated in the task, even though it
     * does not help...
     *
     * @param relevant whether this task counts for the overall progress
     */
    public void setProgressRelevant(boolean relevant) {
        this.progressRelevant = relevant;
    }

    public AudioSong getSong() {
        if (song == null && parent != null) return parent.getSong();
        return song;
    }

    /**
     * Clearing fetchedCollections makes the next fetchCollections() load data for the new song.
     */
    public void setSong(AudioSong song) {
        this.song = song;
        if (song == null)
            setSongNumericPersistentID(null);
        else
            setSongNumericPersistentID(song.getNumericPersistentID());
        songPersistentID = null;
        fetchedCollections = false;
    }

    public void setReferenceSong(ReferenceSong referenceSong) {
        this.referenceSong = referenceSong;
    }

    public ReferenceSong getReferenceSong() {
        if (referenceSong== null && parent != null) return parent.getReferenceSong();
        return referenceSong;
    }

    protected void fetchCollections() {
        // Collections are fetched at most once per song. getApplication() must resolve, here or
        // through a parent.
        if (fetchedCollections) return;
        getApplication().getiTunesMusicLibrary().fetchCollections(getSong());
        fetchedCollections = true;
    }

    /**
     * This field is for convenience only. It is not persisted, but will be
     * kept in sync with the {@link #songNumericPersistentID} field.
     * 
     * @return helper field
     */
    public String getSongPersistentID() {
        // The string is derived lazily from the numeric ID (possibly the parent's) and cached.
        if (songPersistentID == null && getSongNumericPersistentID() != null)
            songPersistentID = PersistentId.longToIdString(getSongNumericPersistentID());
        return songPersistentID;
    }

    public void setSongPersistentID(String songPersistentID) {
        this.songPersistentID = songPersistentID;
        // A null string leaves the numeric ID unchanged.
        if (songPersistentID != null) {
            setSongNumericPersistentID(PersistentId.idStringToLong(songPersistentID));
        }
    }

    public Long getSongNumericPersistentID() {
        // The inherited value also feeds equals(), hashCode() and toString().
        if (songNumericPersistentID == null && parent != null) return parent.getSongNumericPersistentID();
        return songNumericPersistentID;
    }

    public void setSongNumericPersistentID(Long songNumericPersistentID) {
        this.songNumericPersistentID = songNumericPersistentID;
    }

    public AudioResource getAudioResource() {
        if (audioResource == null && parent != null) return parent.getAudioResource();
        return audioResource;
    }

    /**
     * The AudioResource should be set by the thread scheduling the
     * the task. It must be accessible by the task.
     */
    public void setAudioResource(AudioResource audioResource) {
        if (LOG.isDebugEnabled()) LOG.debug("AudioResource: "+audioResource);
        this.audioResource = audioResource;
    }

    public AudioFileFormat getAudioFileFormat() {
        if (audioFileFormat == null && parent != null) return parent.getAudioFileFormat();
        return audioFileFormat;
    }

    public void setAudioFileFormat(AudioFileFormat audioFileFormat) {
        if (LOG.isDebugEnabled()) LOG.debug("AudioFileFormat: "+audioFileFormat);
        this.audioFileFormat = audioFileFormat;
    }

	public Task getParent() {
		return parent;
	}

	public void setParent(final Task parent) {
		this.parent = parent;
	}

    public Task getTask(final int index) {
        return tasks.get(index);
    }

    public int getTaskCount() {
        return tasks.size();
    }

    public int getDeepTaskCount(final boolean progressRelevantOnly) {
        // The count includes this task itself. With progressRelevantOnly, a non-relevant child
        // excludes its whole subtree. For example, a root with two leaf children, one not
        // relevant, gives 2 instead of 3.
        int result = 1;
        for (final Task task : tasks) {
            if (progressRelevantOnly && !task.isProgressRelevant()) continue;
            result += task.getDeepTaskCount(progressRelevantOnly);
        }
        return result;
    }

    /**
     * Add a new task and insert it into the tasklist in the correct position
     * with respect to the priority, lowest first.
     *
     * @param task new task to be added
     */
    public final void add(final Task task) {
        // The task is inserted before the first sibling with a strictly greater priority, so equal
        // priorities keep insertion order. For example, with priorities [1,3,3], a new 2 goes to
        // index 1 and a new 3 goes to the end.
        task.setParent(this);
        if (tasks.isEmpty()) {
            tasks.add(task);
        } else {
            for (int i=0; i<tasks.size(); i++) {
                final Task compareTask = tasks.get(i);
                if (compareTask.priority > task.priority) {
                    tasks.add(i, task);
                    return;
                }
            }
            // highest priority
            tasks.add(task);
        }
    }

    public boolean remove(final Task task) {
        // List.remove uses equals(), so it removes the first child equal in class, song ID, flag
        // and subtasks, which is not necessarily the same instance.
        return tasks.remove(task);
    }

    /**
     * Removes a task somewhere in this subtree.
     *
     * @param task task to remove
     * @return <code>true</code> if the task could be removed
     */
    public boolean deepRemove(final Task task) {
        // Direct children are tried first, then the children of each descendant. Only the first
        // match is removed.
        if (remove(task)) return true;
        for (final Task subTask : getDeepTasks()) {
            if (subTask.remove(task)) return true;
        }
        return false;
    }

    /**
     * Removes all succeeded, not skipped task leafs for which useOnlineResources is set.
     *
     * @return <code>true</code> if a leaf was removed
     */
    public boolean removeDeadLeaves() {
        boolean removed = false;
        // The leaves are collected once, before any removal. A parent that becomes a leaf in this
        // pass is not removed until the method is called again.
        for (final Task leaf : getDeepLeafs()) {
            if (leaf.hasSucceeded() && !leaf.wasSkipped() && leaf.isUseOnlineResources()) {
                if (deepRemove(leaf))
                    removed = true;
            }
        }
        return removed;
    }

    public Task[] getTasks() {
        return tasks.toArray(new Task[tasks.size()]);
    }

    /**
     * The order is all direct children first, then each child's descendants. For example, children
     * A and B, where A has A1, give [A, B, A1].
     */
    public Task[] getDeepTasks() {
        final List<Task> result = new ArrayList<Task>();
        result.addAll(tasks);
        for (final Task task : tasks)
            result.addAll(Arrays.asList(task.getDeepTasks()));
        return result.toArray(new Task[result.size()]);
    }

    /**
     * All tasks, that themselves do not have substasks themselves.
     *
     * @return an array of tasks, which are leafs in this tree (may be empty)
     */
    public Task[] getDeepLeafs() {
        final List<Task> result = new ArrayList<Task>();
        for (final Task task : tasks) {
            if (task.isLeaf())
                result.add(task);
        }
        for (final Task task : tasks)
            result.addAll(Arrays.asList(task.getDeepLeafs()));
        return result.toArray(new Task[result.size()]);
    }

    public boolean isLeaf() {
        return tasks.isEmpty();
    }

    public void process() {
        // This runs only for tasks that are not skipped and use online resources, here or in the
        // subtree. An early return in either case happens before the try block, so processFinally
        // listeners are not called.
        if (LOG.isDebugEnabled()) LOG.debug("Processing song with Task " + toString());
        long start = System.currentTimeMillis();
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped "+getSong()+" for some reason.");
            return;
        }
        if (!isUseOnlineResources()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped "+getSong()+", because "+this+" does not use online resources.");
            return;
        }
        try {
            // Cancellation is checked after every listener and every subtask, so a cancel stops
            // the sequence at the next step.
            for (TaskProcessListener processListener : taskProcessListeners) {
                processListener.processBefore(this);
                if (isCancelled())
                    return;
            }
            for (Task subtask : tasks) {
                if (subtask.isUseOnlineResources()) {
                    subtask.process();
                }
                if (isCancelled())
                    return;
            }
            for (TaskProcessListener processListener : taskProcessListeners) {
                processListener.processAfter(this);
                if (isCancelled())
                    return;
            }
        } catch (RuntimeException t) {
            setSucceeded(false);
            throw t;
        } finally {
            // Every listener's processFinally is called, even if an earlier one throws. Those
            // exceptions are only logged.
            for (TaskProcessListener processListener : taskProcessListeners) {
                try {
                    processListener.processFinally(this);
                } catch (Exception e) {
                    LOG.error("processFinally() threw an unexpected Exception: "  + e.toString(), e);
                }
            }
            if (LOG.isDebugEnabled()) LOG.debug("Finished processing Task " + toString() + " in " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    @Override
    public void processBefore(final Task task) {
        // nothing
    }

    @Override
    public void processAfter(final Task task) {
        // nothing
    }

    @Override
    public void processFinally(final Task task) {
        // nothing
    }

    /**
     * Either runs all sub tasks or, if there are none,
     * does something useful in this task.
     *
     * It is usually not necessary to overwrite this method. The usual way
     * to create a custom task is by overriding one of the <code>runXXX</code> methods, e.g.
     * {@link Task#runBefore()},  {@link Task#runAfter()}.
     *
     * The method should return quickly. For a long period of work use
     * an {@link java.lang.Thread} or a {@link javax.swing.SwingWorker}.
     *
     * @throws AnalysisException when an exception occurs
     */
    public void run() throws AnalysisException {
        if (LOG.isDebugEnabled()) LOG.debug("Starting Task " + toString());
        // The outcome flags are reset so a rerun does not report the previous run's result.
        // cancel() or an exception sets succeeded to false.
        setSucceeded(true);
        setSkipped(false);
        long start = System.currentTimeMillis();
        try {
            for (TaskRunListener runListener : taskRunListeners) {
                runListener.runBefore(this);
                if (isCancelled())
                    return;
            }
            maybePause();
            if (isCancelled()) return;
            // The progress object is looked up once and told which child is about to run.
            final AnalysisProgress localAnalysisProgress = getAnalysisProgress();
            for (Task task : tasks) {
                if (localAnalysisProgress != null) localAnalysisProgress.setSubTask(task);
                task.run();
                maybePause();
                if (isCancelled())
                    return;
            }
            for (TaskRunListener runListener : taskRunListeners) {
                runListener.runAfter(this);
                if (isCancelled())
                    return;
            }
        } catch (AnalysisException e) {
            setSucceeded(false);
            throw e;
        } catch (RuntimeException e) {
            setSucceeded(false);
            throw e;
        } finally {
            // runFinally listeners are called on every exit from the try block, including
            // cancellation returns and exceptions.
            for (TaskRunListener runListener : taskRunListeners) {
                try {
                    runListener.runFinally(this);
                } catch (Exception e) {
                    LOG.error("runFinally() threw an unexpected Exception: "  + e.toString(), e);
                }
            }
            if (LOG.isDebugEnabled()) LOG.debug("Finished Task " + toString() + " in " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    /**
     * The loop rechecks after every wakeup, so a pause holds until the flag is cleared or the task
     * is cancelled. An interrupt ends the pause with a log entry, and the task continues.
     */
    protected synchronized void maybePause() {
        try {
            while (paused && !isCancelled()) {
                if (LOG.isDebugEnabled()) LOG.debug(this + " is paused.");
                wait(PAUSE_CHECK_INTERVAL);
            }
        } catch (InterruptedException e) {
            LOG.error(e.toString(), e);
        }
    }
    
    @Override
    public void runBefore(final Task task) throws AnalysisException {
        runBefore();
    }

    @Override
    public void runAfter(final Task task) throws AnalysisException {
        runAfter();
    }

    @Override
    public void runFinally(final Task task) {
        runFinally();
    }

    /**
     * When overwriting, do not forget to invoke the <code>super</code> version.
     * @throws AnalysisException, when an error occurs during initialization.
     */
	public void runBefore() throws AnalysisException {
        // empty
	}

    /**
     * When overwriting, do not forget to invoke the <code>super</code> version.
     * @throws AnalysisException, when an error occurs during finalization.
     */
    public void runAfter() throws AnalysisException {
        // empty
    }

    /**
     * When overwriting, do not forget to invoke the <code>super</code> version.
     */
    public void runFinally() {
        // empty
    }

    @Override
    public boolean matches(final Pattern[] patterns, PlayList.SubstringFilterProperty substringFilterProperty) {
        // Matching always uses ALL, regardless of the requested property. A task with no song, own
        // or inherited, never matches.
        if (getSong() != null) {
            if ( AudioSongMatcher.INSTANCE.match(getSong(), patterns, PlayList.SubstringFilterProperty.ALL) )
                return true;
        }
        return false;
    }

    public long getPersistentId() {
        return persistentID;
    }

    public void setPersistentId(long persistentId) {
        persistentID = persistentId;
    }

    /**
     * Implements a simple skipping mechanism. If the method returns true,
     * the task should not be run.
     * @return if true skip the task.
     */
    public boolean skip() {
        // The base version never skips, and it resets the skipped and succeeded flags as a side
        // effect.
        setSkipped(false);
        setSucceeded(true);
        return false;
    }

    public String getDescription() {
        return getName();
    }

    public String getName() {
        // This returns the simple class name; for example, "a.b.FooTask" gives "FooTask".
        return getClass().getName().substring(getClass().getName().lastIndexOf('.')+1);
    }

    public final Iterator<String> getPropertyNames() {
        // An empty iterator is returned when no properties were ever set. Iterators over existing
        // keys come from an unmodifiable view, so their remove() throws.
        if (properties == null) return new ArrayList<String>().iterator();
        return Collections.unmodifiableSet(properties.keySet()).iterator();
    }

    public String getProperty(String key) {
        if (properties == null) return null;
        return properties.get(key);
    }

    public final String setProperty(String key, String value) {
        if (properties == null) properties = new HashMap<String, String>();
        return properties.put(key, value);
    }

    public final void clearProperties() {
        if (properties != null) {
            properties.clear();
            // After clearing, getProperties() returns null again.
            properties = null;
        }
    }

    public final Map<String, String> getProperties() {
        // This returns null rather than an empty map when there are no properties.
        if (properties == null) return null;
        return Collections.unmodifiableMap(properties);
    }

    public final void setProperties(Map<String, String> newProperties) {
        // The map is copied, so later changes to the argument do not affect this task. A null
        // argument throws NullPointerException.
        properties = new HashMap<String, String>(newProperties);
    }

    @Override
    public final Task createTask() {
        return createDeepCopy();
    }

    public Task createDeepCopy() {
        // This plain Task is the fallback if the runtime class cannot be instantiated through its
        // no-arg constructor.
        Task result = new Task();
        try {
            result = getClass().newInstance();
            // Only properties and the own useOnlineResources flag are copied. Song, priority,
            // parent and runtime state are not.
            if (properties != null) result.properties = new HashMap<String, String>(properties);
            result.useOnlineResources = useOnlineResources;
        } catch (InstantiationException e) {
            LOG.error(e.toString(), e);
        } catch (IllegalAccessException e) {
            LOG.error(e.toString(), e);
        }
        for (Task task : tasks) result.add(task.createDeepCopy());
        return result;
    }

    @Override
    public int hashCode() {
        final Long tmpID = getSongNumericPersistentID();
        if (tmpID != null) {
            // The hash uses the same song ID (possibly inherited), child count and class as
            // equals(), so equal tasks hash alike. Changing the song or the children changes the
            // hash.
            return tmpID.hashCode() ^ tasks.size() ^ getClass().hashCode();
        } else {
            return tasks.size() ^ getClass().hashCode();
        }
    }

    /**
     * Two tasks are considered equal, when they have the same class, same song ID,
     * same useOnlineResources flag and same number of subtasks and all subtasks
     * are equal to the corresponding subtasks of the other task.
     *
     * @param o object to compare with this one.
     * @return <code>true</code> when the Tasks are to be considered equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null || o.getClass() != getClass()) return false;
        final Task that = (Task)o;
        final Long thisPID = getSongNumericPersistentID();
        final Long thatPID = that.getSongNumericPersistentID();
        // A null ID equals only a null ID. Only the own useOnlineResources flag is compared, not
        // the deep value.
        if (thisPID != null && !thisPID.equals(thatPID)) return false;
        if (thisPID == null && thatPID != null) return false;
        if (useOnlineResources != that.useOnlineResources) return false;
        if (tasks.size() != that.tasks.size()) return false;
        for (int i=0; i<tasks.size(); i++) {
            if (!tasks.get(i).equals(that.tasks.get(i))) return false;
        }
        return true;
    }

	@Override
	public String toString() {
        final Long pid = getSongNumericPersistentID();
        // The ID is printed in hexadecimal; for example, 255 prints as "ff".
        return super.toString()+"[songNumericPersistentID="+(pid == null?"null":Long.toString(pid, 16))+"]";
	}

	public int getPriority() {
		return priority;
	}

    /**
     * When dealing with several levels of tasks, the priority of a task determines
     * its position in the list of siblings. Tasks with lower priority values
     * get processed before tasks with higher priority values.
     * @param priority priority of this task
     */
    public void setPriority(int priority) {
		// The priority only matters when the task is later passed to add(). Changing it afterwards
		// does not reorder existing siblings.
		this.priority = priority;
	}

    protected MessagePanel getMessagePanel() {
        // This requires getApplication() to resolve, here or through a parent.
        return getApplication().getAnalysisQueue().getMessagePanel();
    }    
}
