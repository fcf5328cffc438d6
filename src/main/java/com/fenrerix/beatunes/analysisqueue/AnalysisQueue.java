/*
 * Acts as the application's task-queue component: it holds pending analysis tasks and runs them on
 * a fixed pool of worker threads. The status shown in the UI is a title, an animated icon, a
 * table, and a text with an estimated time to finish. Offer methods fill the backing TaskQueue on
 * background threads, and workers take tasks through poll(). Each task is tracked in
 * currentlyAnalyzedTasks until fireAnalysisDone() removes it. Size and pause changes are published
 * as "size" and "paused" property events, and the constructor's listeners drive the busy
 * animation, the AnalysisRun used for time estimates, the sound, and the dock badge. Call init()
 * after construction and getConfiguration(), and call shutdown() before exit.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.DetailView;
import com.fenrerix.beatunes.DiscreteProgressDialog;
import com.fenrerix.beatunes.PopupMenuMouseAdapter;
import com.fenrerix.beatunes.Progress;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.TableCellEditingCanceler;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.AnalysisProgress;
import com.fenrerix.beatunes.analysis.HibernateTaskQueue;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.analysis.TaskFactory;
import com.fenrerix.beatunes.analysis.TaskQueue;
import com.fenrerix.beatunes.filter.FilterPipeline;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.PersistentTableColumnsSupport;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.filter.TaskQueueSorter;
import com.fenrerix.beatunes.filter.VisibleColumnPopup;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.messages.MessagePanel;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.BeaTunesSplitPaneUI;
import com.fenrerix.beatunes.plaf.BeaTunesTable;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.beatunes.subscription.AnalysisAllowance;
import com.fenrerix.beatunes.subscription.Subscriptions;
import com.fenrerix.core.AudioFeedback;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves as a detail view in the main window and as an application component. Worker threads call
 * into it concurrently with the Swing thread, which is why pause state, lookup jobs and completion
 * handling are synchronized.
 */
public class AnalysisQueue implements DetailView, ApplicationComponent<BeaTunes> {

   static final Logger logger = LoggerFactory.getLogger(AnalysisQueue.class);
   /**
    * Preference node under which the table column layout is loaded in init() and stored again in
    * shutdown().
    */
   static final Preferences preferencesNode = Preferences.userNodeForPackage(AnalysisQueue.class);

   private ImageIcon icon;
   private ImageIcon alternateIcon;
   private ImageIcon animatedIcon;

   /**
    * Frames of the busy animation built by loadIcons(), which blend the normal icon into the
    * alternate one and back again. AnalysisQueueBusyAnimation steps through them by
    * animationFrameIndex.
    */
   ImageIcon[] animationFrames;

   private BeaTunes application;

   TaskQueue taskQueue;

   private AnalysisQueueTableModel tableModel;
   private JTable table;
   private FilterPipeline<Task> filterPipeline;
   private JScrollPane scrollPane;

   /**
    * Tasks taken by workers via poll() that are still running. The list is synchronized, and loops
    * over it take a toArray() snapshot so other threads can add or remove entries meanwhile.
    * getSize() counts these entries together with the waiting tasks.
    */
   private List<Task> currentlyAnalyzedTasks = Collections.synchronizedList(new ArrayList<Task>());
   /**
    * Guarded by this object's monitor. setPaused() changes it and notifies, and waitWhilePaused()
    * waits on it.
    */
   private boolean paused;
   private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
   private AnalysisQueueColumnModel columnModel;
   /**
    * Song filters that offerers may apply when applyFilters is true. The set is returned directly
    * by getSongFilters(), so callers share the same instance.
    */
   Set<SongPropertyFilter> songFilters = new HashSet<SongPropertyFilter>();
   private AnalysisQueuePreferences configuration;
   private String label;
   private Timer animationTimer;
   /**
    * Counters for the busy animation. animationStep also sets the number of dots after the label
    * in the "size" listener.
    */
   int animationStep;
   int animationFrameIndex;

   private ThreadPoolExecutor threadPool;
   private AnalysisRun analysisRun;
   private JPanel bottomPanel;
   private JSplitPane splitPane;
   private JPanel toolbar;
   private BeaTunesEmphasizedLabel titleLabel;
   private JButton pauseButton;
   private JPanel rootPanel;
   private JButton clearButton;
   private MessagePanel messagePanel;
   private NumberFormat numberFormat;
   private DateFormat dateFormat;
   private DateFormat timeFormat;
   private Sorter sorter;

   /**
    * One worker per pool thread, kept so shutdown() can cancel each of them before it shuts the
    * pool down.
    */
   private List<AnalysisTaskWorker> workers = new ArrayList<AnalysisTaskWorker>();

   /**
    * Initial English label, replaced in init() by the localized "Task_Queue" text. The size
    * listener appends up to three dots to it while work is in progress.
    */
   String defaultLabel = "Task Queue";

   /**
    * Reference songs fetched by lookup jobs, keyed by numeric song id. clear() empties it together
    * with cancelling the jobs.
    */
   private BoundedBufferMap<Long, ReferenceSong> referenceSongLookupBuffer = new BoundedBufferMap<Long, ReferenceSong>();

   /**
    * Online lookup jobs that are currently known. Access is synchronized on this queue, and ended
    * jobs are pruned whenever a job is added or jobs are cancelled.
    */
   private Set<ReferenceSongLookupJob> referenceSongLookupJobs = new HashSet<ReferenceSongLookupJob>();

   /**
    * Songs analyzed without a subscription are limited per start of the program.
    */
   private final AnalysisAllowance analysisAllowance = new AnalysisAllowance(this::isPremium);

   public AnalysisAllowance getAnalysisAllowance() {
      return analysisAllowance;
   }

   /**
    * True, if a subscription lifts the limit of the analysis allowance.
    */
   private boolean isPremium() {
      // A missing application or a missing Subscriptions plugin counts as not entitled, so the
      // allowance limit stays in force.
      final Subscriptions subscriptions = getApplication() == null ? null : (Subscriptions) getApplication().getPluginManager().getImplementation(Subscriptions.class);
      return subscriptions != null && subscriptions.isEntitled();
   }

   /**
    * Pauses the queue, because the analysis allowance is spent, and tells the user why. The songs
    * already admitted are analyzed to the end first, as the pause would hold them too.
    */
   void allowanceExhausted() throws InterruptedException {
      while (!currentlyAnalyzedTasks.isEmpty() && !isPaused()) Thread.sleep(100);
      // The loop above ends either when every admitted task has finished or when something else
      // has paused the queue. Only in the first case is the pause and the message added here, so
      // the user is told once.
      if (!isPaused()) {
         logger.info("Free analysis allowance of " + AnalysisAllowance.FREE_SONGS_PER_START + " songs is spent. Pausing queue.");
         setPaused(true);
         getMessagePanel().addMessage(new Message(getApplication().localize("Free_analysis_limit_reached", AnalysisAllowance.FREE_SONGS_PER_START)));
      }
   }

   public BoundedBufferMap<Long, ReferenceSong> getReferenceSongLookupBuffer() {
      return referenceSongLookupBuffer;
   }

   public AnalysisQueue(final BeaTunes application) {
      // Must run first, because it creates rootPanel, splitPane, table, the buttons and the other
      // components that the rest of the constructor configures.
      $$$setupUI$$$();
      rootPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);

      // Replaces the instance created at the field declaration, so every listener added below is
      // registered on this instance.
      this.propertyChangeSupport = new PropertyChangeSupport(this);
      this.application = application;

      toolbar.putClientProperty("JPanel.alwaysUnfocusedBackground", Boolean.TRUE);

      final Border line = BorderFactory.createMatteBorder(1,0,0,0,Color.GRAY);
      splitPane.setBorder(line);

      titleLabel.setText(getApplication().localize("Task_Queue"));
      titleLabel.setIcon(getIcon());

      setLabel(defaultLabel);

      setAnimatedIcon(icon);

      taskQueue = new HibernateTaskQueue();
      taskQueue.setApplication(getApplication());
      tableModel = new AnalysisQueueTableModel(getApplication());
      filterPipeline = new FilterPipeline<Task>(tableModel);
      sorter = new TaskQueueSorter();
      ((TaskQueueSorter)sorter).setTaskQueue(taskQueue);
      // Columns come from AnalysisQueueColumnModel rather than the model, so setting the filtered
      // model below does not rebuild or reset them.
      table.setAutoCreateColumnsFromModel(false);
      columnModel = new AnalysisQueueColumnModel(sorter, table, getApplication());
      table.setColumnModel(columnModel);
      table.setModel(filterPipeline.getFilteredTableModel());

      final JPopupMenu contextMenu = new JPopupMenu();
      contextMenu.add(getApplication().getActionManager().getAction("queue.pause.resume").getMenuFacade());
      contextMenu.add(getApplication().getActionManager().getAction("queue.clear.all").getMenuFacade());
      final BaseAction cancelAction = getApplication().getActionManager().getAction("cancel");
      contextMenu.add(cancelAction.getMenuFacade());

      final BaseAction actionPause = getApplication().getActionManager().getAction("queue.pause.resume");
      pauseButton.setAction(actionPause.getSmallNameFacade());
      pauseButton.putClientProperty("JButton.buttonType", "roundRect");
      final BaseAction actionClear = getApplication().getActionManager().getAction("queue.clear.all");
      clearButton.setAction(actionClear.getSmallNameFacade());
      clearButton.putClientProperty("JButton.buttonType", "roundRect");

      // Right-clicking rows opens pause/resume, clear-all and cancel. Right-clicking the header
      // opens a chooser for the visible columns.
      table.addMouseListener(new PopupMenuMouseAdapter(table, contextMenu));
      table.getModel().addTableModelListener(new TableCellEditingCanceler(table));
      table.getTableHeader().addMouseListener(new PopupMenuMouseAdapter(table.getTableHeader(), new VisibleColumnPopup(getApplication(), table, columnModel.getPossibleTableColumns())));
      // register actions
      table.getActionMap().put(cancelAction.getId(), cancelAction);
      // Backspace and Delete both trigger the cancel action on the selected rows, through the
      // action registered under its id just above.
      table.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), cancelAction.getId());
      table.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), cancelAction.getId());

      scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, TableHeaderFactory.createTableHeader());
      scrollPane.setBorder(BorderFactory.createEmptyBorder());
      scrollPane.putClientProperty("iApp", Boolean.TRUE);
      UICustomizer.customize(scrollPane);

      bottomPanel.setLayout(new GridBagLayout());
      messagePanel = new MessagePanel(getApplication());
      final GridBagConstraints gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.BOTH;
      gc.gridx = 0;
      gc.gridy = 0;
      gc.weightx = 1;
      gc.weighty = 1;
      bottomPanel.add(messagePanel.getComponent(), gc);
      // The message area appears only while the message panel has something to show. When it
      // appears, the divider is placed 150 pixels above the bottom of the split pane, for example
      // at 450 for a 600-pixel-high pane. When it hides, the divider shrinks to zero width.
      messagePanel.addPropertyChangeListener("visible", new PropertyChangeListener() {
         @Override
         public void propertyChange(final PropertyChangeEvent evt) {
            final boolean visible = messagePanel.getComponent().isVisible();
            bottomPanel.setVisible(visible);
            if (visible) {
               splitPane.setDividerLocation(splitPane.getHeight()-150);
               splitPane.setDividerSize(6);
            } else {
               splitPane.setDividerSize(0);
            }
         }
      });
      // Starting state: no divider and a hidden bottom panel until the first message makes the
      // panel visible.
      splitPane.setDividerSize(0);
      splitPane.setDividerLocation(500);
      splitPane.putClientProperty("SplitPaneDivider.line", BeaTunesSplitPaneUI.TOP_LINE);
      bottomPanel.setVisible(false);

      numberFormat = NumberFormat.getNumberInstance();
      numberFormat.setMaximumFractionDigits(1);
      dateFormat = DateFormat.getDateInstance(DateFormat.DEFAULT);
      timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

      // Reacts to "size" events fired by fireSizeChanged() with the old size and the current
      // getSize(). There are three cases: the queue goes from 0 to non-zero and starts the
      // animation, it goes from non-zero to 0 and finishes, or it changes while non-empty and
      // refreshes the label and icon. PropertyChangeSupport drops events whose old and new values
      // are equal.
      propertyChangeSupport.addPropertyChangeListener("size", new PropertyChangeListener() {
         public void propertyChange(PropertyChangeEvent evt) {
            final Integer newValue = (Integer)evt.getNewValue();
            final Integer oldValue = (Integer)evt.getOldValue();
            // queue started filling up
            if (oldValue == 0 && newValue != 0) {
               // A paused queue does not start the animation or a new run; the "paused" listener
               // does both when the queue is resumed.
               if (!isPaused() && getSize() != 0) {
                  if (animationTimer == null) {
                     // The 50 ms timer is created lazily and reused. Coalescing merges queued
                     // ticks when the Swing thread falls behind.
                     animationTimer = new Timer(50, new AnalysisQueueBusyAnimation(AnalysisQueue.this));
                     animationTimer.setCoalesce(true);
                  }
                  if (!animationTimer.isRunning()) {
                     if (logger.isDebugEnabled()) {
                        logger.debug("Starting animation timer.");
                     }
                     animationTimer.start();
                  }
                  // dispose old analysis run
                  if (analysisRun != null) {
                     // A fresh AnalysisRun is created for each working period, so the
                     // remaining-time estimate in getStatusLabel() only uses songs analyzed since
                     // the queue last started filling.
                     analysisRun.dispose();
                  }
                  // create new analysis run
                  analysisRun = new AnalysisRun();
               }
            } else
            // queue emptied
            if (oldValue != 0 && newValue == 0) {
               // The timer runs only while the queue was actually working and not paused. So the
               // sound and the Mac attention request happen only when active analysis drains the
               // queue, not when the queue is cleared while paused.
               setLabel(defaultLabel);
               setAnimatedIcon(icon);
               if (animationTimer != null && animationTimer.isRunning()) {
                  // play sound
                  if (Preferences.userNodeForPackage(BeaTunes.class).getBoolean("audiofeedback.enabled", true)) {
                     AudioFeedback.EXCLAMATION.play();
                  }
                  // get user's attention on OS X
                  if (OperatingSystem.isMac()) {
                     try {
                        OSXIntegration.getApplication().requestUserAttention(false);
                     } catch (Exception ex) {
                        logger.error("Failed to request attention: "+ex);
                     }
                  }
               }
               stopAnimation();
            } else {
               // queue changed
               if (newValue != 0) {
                  // Adds 0 to 3 dots from animationStep. For example, step 13 gives 13/4 = 3 and 3
                  // % 4 = 3, so "..." is appended, while step 20 gives 5 % 4 = 1 and a single dot.
                  setLabel(defaultLabel+" "+"...".substring(0, (animationStep/4)%4));
                  setAnimatedIcon(animationFrames[animationFrameIndex]);
                  updateStatusLabel();
               }
            }
            // Runs for every size event, including the one fired with old value 0 by init(), so
            // the badge reflects pending tasks from the start.
            setDockIconBadge(newValue);
         }
      });
      // Pausing stops the animation and disposes the current run. Resuming a non-empty queue
      // repeats the start-up steps of the size listener, so the estimate restarts after every
      // pause.
      propertyChangeSupport.addPropertyChangeListener("paused", new PropertyChangeListener() {
         public void propertyChange(PropertyChangeEvent evt) {
            if (Boolean.TRUE.equals(evt.getNewValue())) {
               stopAnimation();
            } else {
               // The new value is false here, and the extra isPaused() check skips the start if
               // the queue has been paused again by the time the event is delivered.
               if (!isPaused() && getSize() != 0) {
                  if (animationTimer == null) {
                     animationTimer = new Timer(50, new AnalysisQueueBusyAnimation(AnalysisQueue.this));
                     animationTimer.setCoalesce(true);
                  }
                  if (!animationTimer.isRunning()) {
                     if (logger.isDebugEnabled()) {
                        logger.debug("Starting animation timer.");
                     }
                     animationTimer.start();
                  }
                  // dispose old analysis run
                  if (analysisRun != null) {
                     analysisRun.dispose();
                  }
                  // create new analysis run
                  analysisRun = new AnalysisRun();
               }
            }
         }
      });
   }

   /**
    * Sets the dock icon badge on Mac OS X.
    *
    * @param newValue number of items in the queue
    */
   private void setDockIconBadge(final Integer newValue) {
      if (OperatingSystem.isMac()) {
         try {
            // A size of zero passes null, which removes the badge instead of showing "0". Errors
            // from the integration layer are only logged.
            OSXIntegration.getApplication().setDockIconBadge(newValue == 0 ? null : String.valueOf((newValue)));
         } catch (Exception ex) {
            logger.error("Failed to set badge: "+ex);
         }
      }
   }

   public MessagePanel getMessagePanel() {
      return messagePanel;
   }

   /**
    * Get configuration object for AnalysisQueue.
    *
    * @return ConfigurableComponent
    */
   public ConfigurableComponent getConfiguration() {
      // Created on first request. init() reads this field directly for the thread count, so this
      // method must have been called before init().
      if (configuration == null) {
         configuration = new AnalysisQueuePreferences(getApplication());
      }
      return configuration;
   }

   /**
    * Add a filter to this analysis queue.
    * @param filter filter to add
    */
   public void addSongFilter(final SongPropertyFilter filter) {
      songFilters.add(filter);
   }

   /**
    * Removes a filter.
    * @param filter filter to remove
    */
   public void removeSongFilter(final SongPropertyFilter filter) {
      songFilters.remove(filter);
   }

   /**
    * Get set of filters.
    * @return set of filters
    */
   public Set<SongPropertyFilter> getSongFilters() {
      return songFilters;
   }

   /**
    * Get icon for analysis queue.
    *
    * @return analysis queue icon
    */
   public Icon getIcon() {
      return icon;
   }

   public Icon getAnimatedIcon() {
      return animatedIcon;
   }

   public void setAnimatedIcon(final ImageIcon animatedIcon) {
      final ImageIcon oldIcon = this.animatedIcon;
      this.animatedIcon = animatedIcon;
      propertyChangeSupport.firePropertyChange("animatedIcon", oldIcon, animatedIcon);
   }

   /**
    * Determines if the queue is empty.
    *
    * @return true/false
    */
   public boolean isEmpty() {
      // A task counts as queued while it is still waiting in the TaskQueue or while a worker is
      // running it.
      return (taskQueue.isEmpty() && currentlyAnalyzedTasks.isEmpty());
   }

   /**
    * Get queue size.
    *
    * @return number of tasks in queue
    */
   public int getSize() {
      // For example, 12 waiting tasks and 2 running ones give 14, which is the value carried in
      // "size" events and shown on the dock badge.
      return taskQueue.size() + currentlyAnalyzedTasks.size();
   }

   public BeaTunes getApplication() {
      return this.application;
   }

   public void setApplication(final BeaTunes application) {
      this.application = application;
   }

   public String getId() {
      return "AnalysisQueue";
   }

   /**
    * Get underlying task queue used by this analysis queue.
    * @return TaskQueue
    */
   public TaskQueue getQueue() {
      return taskQueue;
   }

   /**
    * Get all tasks currently being analyzed.
    *
    * @return list of currently analyzed tasks
    */
   public List<Task> getCurrentlyAnalyzedTasks() {
      return currentlyAnalyzedTasks;
   }

   /**
    * Start up queue.
    * Don't forget to call this method, when setting up a queue.
    */
   public void init() {
      if (logger.isInfoEnabled()) logger.info("Starting initialization...");
      // Reads the localized label now that the application can localize, replacing the English
      // default set in the constructor.
      defaultLabel = getApplication().localize("Task_Queue");

      // Restores the saved column layout before any rows exist. shutdown() writes it back under
      // the same key prefix.
      PersistentTableColumnsSupport.loadTableColumns(columnModel, preferencesNode, "analysisqueue.column.");

      // The task queue is initialized before the size event below, so tasks left pending from an
      // earlier session are counted in that event.
      taskQueue.init();
      setLabel(defaultLabel);

      loadIcons();

      titleLabel.setIcon(getIcon());

      // in case the queue comes with pending tasks, make sure all units are updated
      fireSizeChanged(0);

      // start working
      if (logger.isInfoEnabled()) logger.info("Starting "+configuration.getThreads()+" analysis threads...");
      // With an empty queue this keeps the current pause state and still notifies waiters. A queue
      // restored with pending tasks starts paused, so work begins only when the user resumes it.
      if (taskQueue.isEmpty()) {
         setPaused(isPaused());
      } else {
         if (logger.isInfoEnabled()) logger.info("Queue contains "+taskQueue.size()+" tasks and is paused for now.");
         setPaused(true);
      }
      // The pool has exactly configuration.getThreads() threads, and the loop below submits the
      // same number of long-running workers, so each thread hosts one AnalysisTaskWorker.
      threadPool = (ThreadPoolExecutor)Executors.newFixedThreadPool(configuration.getThreads(), AnalysisQueueTreadFactory.instance);
      workers.clear();
      for (int i = 0; i < threadPool.getMaximumPoolSize(); i++) {
         if (logger.isInfoEnabled()) logger.info("Starting AnalysisTaskWorker "+i);
         final AnalysisTaskWorker worker = new AnalysisTaskWorker(this);
         workers.add(worker);
         threadPool.submit(worker);
      }

      if (logger.isInfoEnabled()) logger.info("Initialization completed.");

      // Rebuilds the icons and animation frames when the display scale factor changes, so they are
      // drawn at the new resolution.
      ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
         @Override
         public void propertyChange(final PropertyChangeEvent evt) {
            loadIcons();
         }
      });
   }

   private void loadIcons() {
      // Both icons must be available: the frame loop reads the size of alternateIcon without a
      // null check, while a missing normal icon only leaves out its fading layer.
      icon = getApplication().getImageIcon("analysis_queue.png");
      alternateIcon = getApplication().getImageIcon("analysis_queue_alt.png");
      animatedIcon = icon;

      // animation
      final List<ImageIcon> iconList = new ArrayList<ImageIcon>();

      // Blend factor f runs 0, 0.075, … 0.975, which gives 14 blended frames. Each frame draws the
      // normal icon at opacity 1−f and the alternate icon at opacity f, scaled by the HiDPI
      // factor.
      float f = 0;
      while (f < 1.0f) {
         final float hiDPIScaleFactor = ImageFX.getHiDPIScaleFactor();
         final BufferedImage image = new BufferedImage((int)(alternateIcon.getIconWidth()*hiDPIScaleFactor), (int)(alternateIcon.getIconHeight()*hiDPIScaleFactor), BufferedImage.TYPE_INT_ARGB_PRE);
         final Graphics2D g = (Graphics2D)image.getGraphics();
         // original image fading out
         g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1-f));
         // Only the normal icon is checked for null here; without it the frames show only the
         // alternate icon fading in.
         if (icon != null) {
            g.drawImage(icon.getImage(), 0, 0, image.getWidth(), image.getHeight(), null);
         }
         // alternative image fading in
         g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, f));
         g.drawImage(alternateIcon.getImage(), 0, 0, image.getWidth(), image.getHeight(), null);
         iconList.add(new ImageIcon(ImageFX.toHiDPIResolution(image)));
         f += 0.075f;
      }
      // The plain alternate icon is the midpoint. The loop then appends the blended frames in
      // reverse from index 13 down to 0, so the cycle of 29 frames fades back to the normal icon
      // and repeats without a jump.
      iconList.add(alternateIcon);
      // go backwards
      for (int i = iconList.size()-2; i >= 0; i--) {
         iconList.add(iconList.get(i));
      }
      // The frames are replaced as a whole array, so the animation and stopAnimation(), which
      // reads frame 0, always see a complete set.
      animationFrames = iconList.toArray(new ImageIcon[iconList.size()]);
      // reset current frame
      setAnimatedIcon(icon);
   }

   /**
    * Lets the Application's main frame update the status label of this tab.
    */
   final void updateStatusLabel() {
      try {
         // Only the view currently shown in the main window asks for its status label to be
         // redrawn. Failures are logged so that worker threads calling this are not interrupted.
         if (getApplication().getMainWindow().getDetailView() == this) {
            getApplication().getMainWindow().updateDetailViewStatusLabel();
         }
      } catch (Exception ex) {
         logger.error("UpdateStatusLabel failed: "+ex.toString(), ex);
      }
   }

   private void stopAnimation() {
      // Besides stopping the timer, this discards the current AnalysisRun, so no time estimate is
      // shown until the queue starts working again.
      if (animationTimer != null && animationTimer.isRunning()) {
         if (logger.isDebugEnabled()) logger.debug("Stopping animation timer.");
         animationTimer.stop();
      }
      if (analysisRun != null) {
         analysisRun.dispose();
         analysisRun = null;
      }
      setLabel(defaultLabel);
      // Frame 0 has blend factor 0 and looks like the plain icon. This relies on loadIcons()
      // having built the frames, which happens in init().
      setAnimatedIcon(animationFrames[0]);
   }

   /**
    * Shutdown queue. Tells queue to release all resources and do any necessary
    * cleanup, before the program exits.
    */
   public void shutdown() {
      if (logger.isInfoEnabled()) logger.info("Starting shutdown...");
      try {
         // Workers are cancelled before the pool shuts down. After that, waitWhilePaused() stops
         // waiting and poll() returns null because isShutdown() is true.
         for (AnalysisTaskWorker worker : workers) {
            worker.cancel();
         }
         if (logger.isDebugEnabled()) logger.debug("Workers cancelled.");
         workers.clear();
         // A SecurityException from shutting down the pool is logged, and the remaining steps
         // still run.
         threadPool.shutdown();
         if (logger.isDebugEnabled()) logger.debug("Analysis thread pool shut down.");
      } catch (SecurityException se) {
         logger.error("Failed to shut down analysis worker threads: "+se, se);
      }
      stopAnimation();
      if (logger.isDebugEnabled()) logger.debug("Animation stopped.");
      // Pausing also pauses any running tasks and notifies waiters. The task queue is shut down
      // only after the workers have been told to stop.
      setPaused(true);
      if (logger.isDebugEnabled()) logger.debug("Analysis paused.");
      taskQueue.shutdown();
      if (logger.isDebugEnabled()) logger.debug("Queue shut down.");
      // store column model
      PersistentTableColumnsSupport.storeTableColumns(columnModel, preferencesNode, "analysisqueue.column.");
      // Waits at most 5 seconds for the workers to finish. The threads are daemon threads, so any
      // still running do not keep the program alive after that.
      try {
         if (logger.isInfoEnabled()) logger.info("Waiting for thread pool termination...");
         threadPool.awaitTermination(5, TimeUnit.SECONDS);
      } catch (InterruptedException ie) {
         logger.error("Worker threadpool failed to terminate within 5s", ie);
      }
      if (logger.isInfoEnabled()) logger.info("Shutdown completed.");
   }

   public void addPropertyChangeListener(final String name, final PropertyChangeListener pcl) {
      propertyChangeSupport.addPropertyChangeListener(name, pcl);
   }

   /**
    * Get table showing current content of queue.
    *
    * @return analysis queue table
    */
   public JTable getAnalysisQueueTable() {
      return table;
   }

   /**
    * Get table model of the analysis queue table.
    *
    * @return analysis queue table model
    */
   public AnalysisQueueTableModel getAnalysisQueueTableModel() {
      return tableModel;
   }

   /**
    * Get component for UI.
    *
    * @return component
    */
   public JComponent getComponent() {
      return rootPanel;
   }

   /**
    * Sending stuff requires indeterminate progress indicators.
    * @return true, while data is being sent to the server
    */
   public boolean isIndeterminateProgress() {
      return this.isSendingDataToServer();
   }

   /**
    * Returns status string to be displayed in bottom panel.
    *
    * @return status string
    */
   public String getStatusLabel() {
      if (this.isSendingDataToServer()) {
         return getApplication().localize("Sending_data_to_server_");
      }
      // Counts the rows of the filtered table model, so the item count matches the rows currently
      // visible rather than getSize().
      final FilterTableModel ftm = (FilterTableModel)table.getModel();
      final int size = ftm.getRowCount();
      final StringBuilder statusLabel = new StringBuilder(80);
      long remainingTime = 0;
      // calculate remaining time
      if (analysisRun != null) {
         // The remaining workload includes the unfinished part of running tasks (see
         // getRemainingSongs()). The estimate is 0 while no run exists, for example when paused,
         // and then only the item count is shown.
         remainingTime = analysisRun.getRemainingTime(getRemainingSongs());
      }
      // generate message
      if (size > 0) {
         statusLabel.append(size);
         statusLabel.append(' ');
         if (size == 1) {
            statusLabel.append(getApplication().localize("item"));
         } else {
            statusLabel.append(getApplication().localize("items"));
         }
         if (remainingTime != 0) {
            statusLabel.append(", ");
            final Date eta = new Date(System.currentTimeMillis()+remainingTime);
            // Picks the largest unit the estimate exceeds: weeks, days, hours, minutes, otherwise
            // seconds. For example, 9,000,000 ms is above 3,600,000, so it shows 9,000,000 /
            // 3,600,000 = 2.5 hours followed by the finish time. Weeks and days show a date, hours
            // and minutes a clock time.
            if (remainingTime > (long)(7 * 24) * 60 * 60 * 1000) {
               final float t = ((float)remainingTime)/(7 * 24 * 60 * 60 * 1000);
               logTimeEstimate(remainingTime, t);
               statusLabel.append(numberFormat.format(t));
               statusLabel.append(' ');
               statusLabel.append(getApplication().localize("weeks_ETA"));
               statusLabel.append(' ');
               statusLabel.append(dateFormat.format(eta));
            } else if (remainingTime > 24 * 60 * 60 * 1000) {
               final float t = ((float)remainingTime)/(24 * 60 * 60 * 1000);
               logTimeEstimate(remainingTime, t);
               statusLabel.append(numberFormat.format(t));
               statusLabel.append(' ');
               statusLabel.append(getApplication().localize("days_ETA"));
               statusLabel.append(' ');
               statusLabel.append(dateFormat.format(eta));
            } else if (remainingTime > 60 * 60 * 1000) {
               final float t = ((float)remainingTime)/(60 * 60 * 1000);
               logTimeEstimate(remainingTime, t);
               statusLabel.append(numberFormat.format(t));
               statusLabel.append(' ');
               statusLabel.append(getApplication().localize("hours_ETA"));
               statusLabel.append(' ');
               statusLabel.append(timeFormat.format(eta));
            } else if (remainingTime > 60 * 1000) {
               final float t = ((float)remainingTime)/(60 * 1000);
               logTimeEstimate(remainingTime, t);
               statusLabel.append(numberFormat.format(t));
               statusLabel.append(' ');
               statusLabel.append(getApplication().localize("minutes_ETA"));
               statusLabel.append(' ');
               statusLabel.append(timeFormat.format(eta));
            } else {
               final float t = ((float)remainingTime)/1000;
               logTimeEstimate(remainingTime, t);
               // numberFormat is shared by every branch, so whole seconds are shown by dropping
               // fraction digits only for this call and restoring the one-digit setting straight
               // after. For example, 45,300 ms is shown as 45.
               numberFormat.setMaximumFractionDigits(0);
               statusLabel.append(numberFormat.format(t));
               statusLabel.append(' ');
               statusLabel.append(getApplication().localize("seconds"));
               numberFormat.setMaximumFractionDigits(1);
            }
         }
      }
      return statusLabel.toString();
   }

   private static void logTimeEstimate(long origTime, float time) {
      // Only logs negative inputs; the estimate is returned unchanged either way.
      if (time < 0 || origTime < 0) {
         logger.error("origTime="+origTime+",time="+time);
      }
   }

   private float getRemainingSongs() {
      // Waiting tasks count as whole songs, and each running task adds its unfinished fraction 1 −
      // progress. For example, 10 waiting plus two tasks at 0.25 and 0.5 gives 10 + 0.75 + 0.5 =
      // 11.25.
      float remainingSongs = taskQueue.size();
      for (Task task : currentlyAnalyzedTasks.toArray(new Task[currentlyAnalyzedTasks.size()])) {
         if (task != null) {
            final AnalysisProgress progress = task.getAnalysisProgress();
            if (progress != null) {
               final Progress prog = progress.getProgress();
               if (prog != null) {
                  if (prog.getValue() < 0 || prog.getValue() > 1) {
                     logger.error("Illegal progress value: "+prog);
                  }
                  // Progress values outside 0..1 are logged above but still used as they are.
                  remainingSongs += 1-prog.getValue();
               }
            }
         }
      }
      if (remainingSongs < 0) logger.error("Illegal remainingSongs value: "+remainingSongs);
      return remainingSongs;
   }

   /**
    * Load the songs of a play list into the analysis queue on a background thread.
    *
    * @param pl play list
    * @param factory which type of tasks should be created
    * @param applyFilters whether the song filters should be applied
    */
   public void offer(final PlayList pl, final TaskFactory factory, final boolean applyFilters) {
      // Offering runs on its own thread, so adding a large play list does not block the caller.
      // Each offerer in this group receives this queue and fills taskQueue itself.
      new Thread(new AnalysisQueuePlayListOfferer(this, pl, applyFilters, factory), "AnalysisQueue.offer()").start();
   }

   /**
    * Load songs into analysis queue on a background thread.
    *
    * @param songs collection of songs
    * @param factory which type of tasks should be created
    * @param applyFilters whether the song filters should be applied
    */
   public void offer(final Iterable<AudioSong> songs, final TaskFactory factory, final boolean applyFilters) {
      new Thread(new AnalysisQueueSongsOfferer(this, applyFilters, songs, factory), "AnalysisQueue.offer()").start();
   }

   /**
    * Load songs into analysis queue on a background thread, given only their ids.
    *
    * @param songIds numeric persistent ids
    * @param factory type of tasks used
    */
   public void offer(final long[] songIds, final TaskFactory factory) {
      new Thread(new AnalysisQueueSongIdsOfferer(this, songIds, factory), "AnalysisQueue.offer()").start();
   }

   /**
    * Remove and cancel all tasks.
    *
    * @see #getSize()
    */
   public void clear() {
      // Runs off the calling thread. It first cancels lookup jobs and empties the reference-song
      // buffer, even when the queue turns out to be empty already.
      new Thread(new Runnable() {
         public void run() {
            cancelReferenceSongLookupJobs();
            referenceSongLookupBuffer.clear();
            if (getSize() == 0) {
               if (logger.isDebugEnabled()) logger.debug("Queue already empty. getSize() returned 0.");
               return;
            }
            // The size is read before taskQueue is cleared, so it can serve as the old value in
            // the size event below.
            final int size = taskQueue.size();
            if (logger.isDebugEnabled()) logger.debug("Queue.size() = "+size+". Cancelling currently analyzed tasks...");
            // Running tasks are cancelled through a snapshot and then forgotten here, so getSize()
            // drops to zero at once rather than when each worker reports completion.
            for (Task t : currentlyAnalyzedTasks.toArray(new Task[0])) {
               t.cancel();
            }
            currentlyAnalyzedTasks.clear();
            taskQueue.clear();
            refreshQueueView();
            fireSizeChanged(size);
            // Clearing a paused queue also resumes it, so the next tasks offered start without a
            // manual resume.
            if (isPaused()) {
               setPaused(false);
            }
         }
      }, "ClearAllTasks").start();
   }

   /**
    * Cancel all given tasks.
    *
    * @param cancelTasks to be cancelled
    */
   public void cancel(final Task[] cancelTasks) {
      new Thread(new Runnable() {
         public void run() {
            for (Task t : cancelTasks) {
               // A task is cancelled only if it was still waiting, in which case remove() took it
               // out, or if it is currently running.
               if (taskQueue.remove(t) || currentlyAnalyzedTasks.contains(t)) {
                  t.cancel();
               }
            }
            refreshQueueView();
            fireSizeChanged(getSize()-cancelTasks.length);
         }
      }, "CancelTasks").start();
   }

   /**
    * Cancels a single task.
    *
    * @param cancelTask task to cancel
    */
   public void cancel(Task cancelTask) {
      // Unlike the array variant, this runs on the calling thread, and the view is refreshed
      // before it returns.
      if (taskQueue.remove(cancelTask) || currentlyAnalyzedTasks.contains(cancelTask)) {
         cancelTask.cancel();
      }
      refreshQueueView();
      fireSizeChanged(getSize()-1);
   }

   /**
    * Get state regarding pause.
    *
    * @return true/false
    */
   public synchronized boolean isPaused() {
      return paused;
   }

   /**
    * Sets pause state.
    * The initial state is unpaused.
    *
    * @param paused true, if analysis queue worker should be paused
    */
   public synchronized void setPaused(boolean paused) {
      // The previous state is kept so the "paused" event fires only on a real change. Running
      // tasks and waiters are updated even when the value stays the same.
      final boolean wasPaused = this.paused;

      this.paused = paused;
      // Forwards the state to every running task, so pausing also halts analyses that are already
      // underway, not only the taking of new tasks.
      for (Task task : currentlyAnalyzedTasks.toArray(new Task[0])) {
         task.setPaused(paused);
      }
      // notify() wakes one thread in waitWhilePaused(). Any other waiting workers see the change
      // within their 5-second wait timeout.
      notify();
      if (wasPaused != paused) {
         if (logger.isDebugEnabled()) logger.debug("Pause = "+paused);
         propertyChangeSupport.firePropertyChange("paused", wasPaused, paused);
      }
   }

   synchronized void waitWhilePaused() {
      try {
         // Stops waiting as soon as the queue is resumed or the pool is shut down. An interrupt is
         // logged, and then the caller continues to poll().
         while (paused && !threadPool.isShutdown()) {
            if (logger.isDebugEnabled()) logger.debug("Queue is paused.");
            // The timeout makes sure every worker rechecks the state within 5 seconds, even when
            // notify() woke a different thread.
            wait(5000); // we will be notified on resume
         }
      } catch (InterruptedException e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Retrieves and removes the head of this queue, waiting up to one second
    * if necessary for an element to become available.
    *
    * @return the head of this queue, or <tt>null</tt> if no usable task
    *         became available or the queue has been shut down.
    * @throws InterruptedException if interrupted while waiting.
    */
   public Task poll() throws InterruptedException {
      // Blocks here while paused. After a shutdown it returns null without touching the task
      // queue.
      waitWhilePaused();
      if (threadPool.isShutdown()) {
         return null;
      }
      // Waits at most one second, so a worker returns regularly and can notice pause or shutdown.
      Task thisTask = taskQueue.poll(1, TimeUnit.SECONDS);
      if (thisTask != null) {
         // skip tasks involved in a recent crash
         final String songId = thisTask.getSongPersistentID();
         // The task has already been removed from the queue by poll(), so returning null drops a
         // song linked to a recent crash for good.
         if (getApplication().getLastTask().isInvolved(songId)) {
            logger.error("Song with persistent id "+songId+" "+"seems to have been involved in recent crash. The corresponding task is skipped.");
            getMessagePanel().addMessage(new Message(getApplication().localize("Song_with_persistent_id_seems_to_have_been_involved_in_recent_crash_", songId)));
            return null;
         }
         // The application is set before initializeTask(), which resolves the song and attaches
         // progress reporting.
         thisTask.setApplication(getApplication());
         initializeTask(thisTask);
         // A song that still cannot be found after initialization is dropped and reported. Only
         // tasks that pass both checks enter currentlyAnalyzedTasks and are counted as running.
         if (thisTask.getSong() == null) {
            logger.error("Failed to find song with persistent id: "+thisTask.getSongPersistentID()+". The corresponding task will be dropped from queue.");
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_find_song_with_persistent_id_", thisTask.getSongPersistentID())));
            return null;
         }
         // remember that we're working on this task (for progress etc)
         currentlyAnalyzedTasks.add(thisTask);
      }
      return thisTask;
   }

   /**
    * The song reference of a task may be null. This method checks if the library now contains
    * the song. If the song is found, the task's reference is set to the song.
    *
    * @param t task to check
    */
   public void initializeTask(Task t) {
      // Do song refresh, if necessary
      if (t.getSong() == null) {
         // Looks the song up in the media library by its numeric id. When found, it attaches a
         // listener that reacts to changes of the song's properties.
         final Long numericPersistentId = t.getSongNumericPersistentID();
         final AudioSong song = getApplication().getMediaLibrary().getSong(numericPersistentId);
         if (song != null) {
            t.setSong(song);
            song.addPropertyChangeListener(
                  new SongTable.SongPropertyChangeListener(getApplication(), song)
            );
         }
      }
      // Each task gets progress reporting tied to this queue's table model if it does not have it
      // already.
      if (t.getAnalysisProgress() == null) {
         t.setAnalysisProgress(new TableAnalysisProgress(t, getAnalysisQueueTableModel()));
      }
      if (t.getApplication() == null) {
         t.setApplication(getApplication());
      }
      // Extra check on the volume/drive
      if (t.getSong() != null) {
         AudioSong song = t.getSong();
         File file = song.getFile() == null ? null : song.getFile().toFile();
         if (file != null && !file.exists()) {
            // The volume is probed only off the Swing thread. When the song's file is missing on a
            // volume that is not available, the user is told on macOS and Windows, and the task
            // itself is left unchanged.
            if (!SwingUtilities.isEventDispatchThread()) {
               // Check is only done, if we're not on EDT
               if (logger.isDebugEnabled()) logger.debug("File '"+file+"' does not exist.");
               if (!FileUtilities.isVolumeAvailable(file)) {
                  final File volume = FileUtilities.getVolume(file);
                  // logging
                  logger.error("Volume '"+volume+"' is not available.");
                  // mac specific part
                  if (OperatingSystem.isMac()) {
                     messagePanel.addMessage(new Message(getApplication().localize("Failed_to_find_file_for_track_Volume_does_not_seem_to_be_mounted", song.getName(), volume)));
                  } else if (OperatingSystem.isWindows()) {
                     messagePanel.addMessage(new Message(getApplication().localize("Failed_to_find_file_for_track_Drive_does_not_seem_to_be_mounted", song.getName(), volume)));
                  }
               }
            }
         }
      }
   }

   /**
    * Scans the analysis queue and returns all song ids for tasks that
    * require online resources.
    * This method takes some time. Use wisely!
    *
    * @return list of song IDs
    */
   public List<Long> getSongIdsForTasksUsingOnlineResources() {
      final List<Long> songsIdsWithOnlineDBLookup = new ArrayList<Long>();
      // Reads the size once and then fetches each index, skipping null entries, so tasks that
      // leave the queue during the scan are simply not reported.
      final int size = taskQueue.size();
      for (int i = 0; i < size; i++) {
         final Task task = taskQueue.get(i);
         if (task != null && task.isDeepUseOnlineResources()) {
            songsIdsWithOnlineDBLookup.add(task.getSongNumericPersistentID());
         }
      }
      if (logger.isDebugEnabled()) logger.debug("Found "+songsIdsWithOnlineDBLookup.size()+" tasks that require online resources.");
      return songsIdsWithOnlineDBLookup;
   }

   /**
    * Starts looking up song ids.
    *
    * @param songIds to look up
    */
   public void startReferenceSongLookupJob(final List<Long> songIds) {
      addReferenceSongLookupJob(new ReferenceSongLookupJob(songIds, this));
   }

   /**
    * Adding a job also prunes ended jobs, which keeps the set from growing with finished lookups.
    */
   private synchronized void addReferenceSongLookupJob(final ReferenceSongLookupJob job) {
      if (logger.isDebugEnabled()) logger.debug("Adding "+job);
      referenceSongLookupJobs.add(job);
      removeEndedReferenceSongLookupJobs();
   }

   public synchronized void removeEndedReferenceSongLookupJobs() {
      for (Iterator it = referenceSongLookupJobs.iterator(); it.hasNext();) {
         final ReferenceSongLookupJob job = (ReferenceSongLookupJob)it.next();
         if (job.hasEnded()) {
            if (logger.isDebugEnabled()) logger.debug("Removing "+job);
            it.remove();
         }
      }
   }

   /**
    * Status label and indeterminate progress both depend on this: one sending job is enough to
    * make the queue report that data is being sent.
    */
   private synchronized boolean isSendingDataToServer() {
      for (ReferenceSongLookupJob job : referenceSongLookupJobs) {
         if (job.isSending()) {
            return true;
         }
      }
      return false;
   }

   private synchronized void cancelReferenceSongLookupJobs() {
      for (ReferenceSongLookupJob job : referenceSongLookupJobs) {
         job.cancel();
      }
      removeEndedReferenceSongLookupJobs();
   }

   /**
    * Blocks while any of the current reference song lookup jobs is sending.
    *
    * @throws InterruptedException if interrupted
    * @return always false
    * @see com.fenrerix.beatunes.analysisqueue.ReferenceSongLookupJob#waitWhileSending()
    */
   public boolean waitWhileSending() throws InterruptedException {
      // Copies the jobs under the lock, then waits outside it, so synchronized methods such as
      // fireAnalysisDone() are not blocked while a job is sending.
      final Set<ReferenceSongLookupJob> temp = new HashSet<ReferenceSongLookupJob>();
      synchronized (this) {
         temp.addAll(referenceSongLookupJobs);
      }
      for (ReferenceSongLookupJob job : temp) {
         job.waitWhileSending();
      }
      return false;
   }

   /**
    * Convenience method for checking, if the given song id will or has been looked up already.
    * @param songId song id
    * @return true, if the song id will / has been looked up
    */
   public synchronized boolean willOrHasBeenBeLookedUp(final long songId) {
      for (final ReferenceSongLookupJob job : referenceSongLookupJobs) {
         if (job.willOrHasBeenBeLookedUp(songId)) {
            return true;
         }
      }
      return false;
   }

   /**
    * This method needs to be called whenever an analysis process finishes.
    * The given task gets removed from the currently analyzed tasks.
    * If the task used online resources, its song id gets queued for submittal
    * to the online database.
    *
    * @param task finished analysis task
    */
   public synchronized void fireAnalysisDone(final Task task) {
      // Removing the task first means getSize() + 1 is the size before removal. For example, 5
      // left after removal reports a change from 6 to 5.
      currentlyAnalyzedTasks.remove(task);
      refreshQueueView();
      fireSizeChanged(getSize()+1);
      if (task.isDeepUseOnlineResources()) {
         // true, if this task was the last one
         final boolean lastOne = isEmpty();
         // The completed song's id is queued for submission to the online database. Once
         // isEmpty(), checked after the removal, shows this was the last task, the submission
         // queue is flushed.
         final long songPersistentID = task.getSongNumericPersistentID();
         final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
         onlineDB.queueSongIdForSubmittal(songPersistentID);
         // if we're done, flush data
         if (lastOne) {
            onlineDB.flushSubmittalQueue();
         }
      }
   }

   /**
    * This methods needs to be called whenever a song has successfully finished.
    */
   public void fireSongSuccessfullyAnalyzed(final Task task) {
      // update run
      if (analysisRun != null) {
         // Only counts songs while a run exists, so songs that finish while paused do not feed the
         // estimate.
         analysisRun.incAnalyzedSongs();
      }
   }

   private void fireSizeChanged(final int oldSize) {
      // The caller supplies the old size, and the new value is always the current getSize(). Equal
      // values produce no event.
      propertyChangeSupport.firePropertyChange("size", oldSize, getSize());
   }

   final void refreshQueueView() {
      tableModel.fireQueueChanged();
      updateStatusLabel();
   }

   public String getLabel() {
      return label;
   }

   final void setLabel(final String label) {
      final String oldLabel = this.label;
      this.label = label;
      // Fires only when the text really changes, treating null correctly on either side. This
      // keeps the size listener, which sets the label on every change, from flooding listeners.
      if ((label != null && !label.equals(oldLabel)) || (oldLabel != null && !oldLabel.equals(label))) {
         propertyChangeSupport.firePropertyChange("label", oldLabel, label);
      }
   }

   public void removePropertyChangeListener(final String name, final PropertyChangeListener pcl) {
      propertyChangeSupport.removePropertyChangeListener(name, pcl);
   }

   static int resetAnimationStep(AnalysisQueue queue, int animationStep) {
      queue.animationStep = 0;
      return 0;
   }

   static int resetAnimationFrameIndex(AnalysisQueue queue, int animationFrameIndex) {
      queue.animationFrameIndex = 0;
      return 0;
   }

   /**
    * Creates tasks for the given song ids and adds them to the task queue,
    * showing progress in a dialog.
    */
   static void offerSongIds(AnalysisQueue queue, List<Long> songIds, TaskFactory factory) {
      // One task is created only to ask whether this factory's tasks use online resources. If they
      // do, a single lookup job starts for all the given ids before they are queued.
      final Task task = factory.createTask();
      task.setApplication(queue.getApplication());
      if (task.isDeepUseOnlineResources()) {
         queue.addReferenceSongLookupJob(new ReferenceSongLookupJob(songIds, queue));
      }
      // The dialog is not cancellable and tracks one step per song id while taskQueue.offer()
      // creates the tasks.
      final DiscreteProgressDialog dialog = new DiscreteProgressDialog(queue.getApplication(), queue.getApplication().getMainWindow(), "Adding tracks to task queue");
      dialog.setMax(songIds.size());
      dialog.setCancellable(false);
      dialog.setDiscreteProgressMessageRenderer(new AnalysisQueueAddingTrackMessageRenderer(queue));
      // The size is taken before offering, so the notifier can report the change from this value
      // once the new tasks are in the queue.
      final int oldSize = queue.getSize();
      final List addedTasks = new ArrayList();
      if (logger.isDebugEnabled()) logger.debug("Adding "+songIds.size()+" song ids for taskfactory "+factory);
      addedTasks.addAll(queue.taskQueue.offer(songIds, factory, dialog));
      dialog.setOffset(songIds.size());
      dialog.setOffset(0);
      dialog.progress(null, songIds.size(), songIds.size());
      if (logger.isDebugEnabled()) logger.debug("Offering done.");
      if (!addedTasks.isEmpty()) {
         // Tasks added by offer() are announced on the Swing thread, and only when any were added,
         // so an offer that adds nothing fires no size change.
         SwingUtilities.invokeLater(new AnalysisQueueTasksAddedNotifier(queue, oldSize, addedTasks, songIds));
      }
   }

   static void notifySizeChanged(AnalysisQueue queue, int oldSize) {
      queue.fireSizeChanged(oldSize);
   }

   /**
    * Factory for creating worker threads.
    */
   private static class AnalysisQueueTreadFactory implements ThreadFactory {

      /**
       * Counter shared by every thread this factory creates, giving names AnalysisQueueWorker-0,
       * -1 and so on in creation order.
       */
      private static int threadNumber = 0;
      private static AnalysisQueueTreadFactory instance = new AnalysisQueueTreadFactory();

      public Thread newThread(Runnable r) {
         final Thread result = new Thread(r, "AnalysisQueueWorker-"+threadNumber++);
         result.setPriority(Thread.MIN_PRIORITY);
         // Minimum priority keeps analysis from competing with the UI. Daemon threads do not keep
         // the JVM running when the program exits.
         result.setDaemon(true);
         return result;
      }
   }

   private void $$$setupUI$$$() {
      // Root layout has two rows: the toolbar in row 0 at fixed height, and the split pane in row
      // 1, which takes the remaining space.
      rootPanel = new JPanel();
      rootPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
      splitPane = new JSplitPane();
      splitPane.setContinuousLayout(true);
      splitPane.setDividerLocation(0);
      splitPane.setDividerSize(0);
      // Orientation 0 is JSplitPane.VERTICAL_SPLIT, so the "left" component (the table's scroll
      // pane) is on top and the "right" component (the message area) is below.
      splitPane.setOrientation(0);
      splitPane.setResizeWeight(0.5);
      rootPanel.add(splitPane, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
      bottomPanel = new JPanel();
      bottomPanel.setVisible(true);
      splitPane.setRightComponent(bottomPanel);
      scrollPane = new JScrollPane();
      // Policy 32 is HORIZONTAL_SCROLLBAR_ALWAYS. Together with auto-resize mode 0
      // (AUTO_RESIZE_OFF) below, columns keep their widths and the table scrolls sideways.
      scrollPane.setHorizontalScrollBarPolicy(32);
      splitPane.setLeftComponent(scrollPane);
      table = new BeaTunesTable();
      table.setAutoResizeMode(0);
      table.setIntercellSpacing(new Dimension(1, 0));
      table.setShowHorizontalLines(false);
      table.setShowVerticalLines(true);
      table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
      scrollPane.setViewportView(table);
      toolbar = new JPanel();
      // Toolbar columns: title at 0, a growing spacer at 1 that pushes the buttons right, clear at
      // 2 and pause at 3, with 5 pixels between them.
      toolbar.setLayout(new GridLayoutManager(1, 4, new Insets(0, 10, 0, 0), 5, -1));
      rootPanel.add(toolbar, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
      titleLabel = new BeaTunesEmphasizedLabel();
      titleLabel.setText("Task Queue");
      toolbar.add(titleLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
      pauseButton = new JButton();
      pauseButton.setText("Pause");
      toolbar.add(pauseButton, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
      final Spacer spacer1 = new Spacer();
      toolbar.add(spacer1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
      clearButton = new JButton();
      clearButton.setText("Clear");
      toolbar.add(clearButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
   }

   /**
    * @noinspection ALL
    */
   public JComponent $$$getRootComponent$$$() {
      return rootPanel;
   }

}
