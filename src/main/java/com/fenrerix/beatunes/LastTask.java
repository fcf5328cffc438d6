/*
 * Marks the task in progress in a file so that a crash can be reported on the next launch. start
 * overwrites lasttask.txt in the application home dir with a message line and a song persistent id
 * in hex, and done deletes the file. If init finds the file, the previous run ended between start
 * and done. init then reads both lines, looks the song up in the refreshed media library, shows a
 * modal error dialog and deletes the file. shutdown sets a flag that makes later start calls do
 * nothing, and removes the file.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.app.ApplicationComponent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LastTask implements ApplicationComponent<BeaTunes> {

    private static final Logger log = LoggerFactory.getLogger(LastTask.class);

    private BeaTunes application;
    private File lastTaskFile;
    /**
     * Set only by init from a leftover file. It stays null if none was found, which makes
     * isInvolved return false.
     */
    private Long persistentId;
    /**
     * Read and written only through synchronized methods, so a start on another thread sees a
     * shutdown that has begun.
     */
    private boolean shuttingDown;

    public LastTask(final BeaTunes application) {
        this.application = application;
        lastTaskFile = new File(application.getHomeDir(), "lasttask.txt");
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public String getId() {
        return "LastTask";
    }

    /**
     * Initializes the component. If a task file from a previous run exists,
     * the user is informed about it and the file is deleted.
     */
    public void init() {
        if (log.isInfoEnabled()) log.info("Initializing LastTask...");

        if (lastTaskFile.exists()) {
            if (log.isInfoEnabled()) log.info("Found "+lastTaskFile);
            FileInputStream in = null;
            try {
                in = new FileInputStream(lastTaskFile);
                final BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String task = reader.readLine();
                // A missing second line makes parseLong throw; the catch logs it and the finally
                // still deletes the file. The id is hex, as start writes it: "ff" reads as 255.
                persistentId = Long.parseLong(reader.readLine(), 16);
                log.error("Contents of "+lastTaskFile+" is:\n"+task+"\n"+persistentId);

                // Refreshes first so the lookup by id sees the library's current songs.
                getApplication().getMediaLibrary().refresh();
                final AudioSong s = getApplication().getMediaLibrary().getSong(persistentId);
                if (s == null) {
                    log.error("The persistent id corresponds to no song.");
                } else {
                    log.error("The persistent id corresponds to: "+s.getName()+" ("+s.getAlbum()+") by "+s.getArtist()+" "+s.getKind());
                }

                final String message;
                if (s!=null) {
                    message = getApplication().localize(
                            "It_seems_that_in_a_previous_run_beaTunes_crashed_Last_task_Song_",
                            task, s.getName(), s.getAlbum(), s.getArtist(), s.getKind());
                } else {
                    message = getApplication().localize(
                            "It_seems_that_in_a_previous_run_beaTunes_crashed_Last_task_Persistent_id_",
                            task, persistentId);
                }
                final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(), message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                dialog.showDialog();
            } catch (Exception e) {
                log.error(e.toString(), e);
            } finally {
                if (in!=null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        log.error(e.toString(), e);
                    }
                }
                // Deleted whether reading succeeded or failed, so a leftover file is reported at
                // most once.
                lastTaskFile.delete();
            }
        }
    }

    /**
     * Shuts the component down. (E.g. releasing resources.)
     */
    public synchronized void shutdown() {
        // Set before deleting, under the same lock as isShuttingDown. After this point no start
        // writes a new file that the next launch would report as a crash.
        shuttingDown = true;
        if (log.isInfoEnabled()) log.info("Shutting down LastTask...");
        if (lastTaskFile.exists()) {
            if (log.isDebugEnabled()) log.debug("Deleting "+ lastTaskFile);
            lastTaskFile.delete();
        }
    }

    private synchronized boolean isShuttingDown() {
        return shuttingDown;
    }

    public void done() {
        if (lastTaskFile.exists()) lastTaskFile.delete();
    }

    /**
     * Overwrites the file rather than appending, so only the latest task is kept. persistentId is
     * unboxed for Long.toString, so it must not be null.
     */
    public void start(final String message, final Long persistentId) {
        if (isShuttingDown()) {
            if (log.isInfoEnabled()) log.info("Shutdown in progress - last task logic skipped.");
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(lastTaskFile, false);
            final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.write(message);
            writer.newLine();
            writer.write(Long.toString(persistentId, 16));
            writer.newLine();
            // Flushes the writer's buffer here because the finally closes only the underlying
            // stream, which would not write the buffered text.
            writer.flush();
        } catch (IOException e) {
            log.error(e.toString(), e);
        } finally {
            if (out!=null) {
                try {
                    out.close();
                } catch (IOException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Compares hex text exactly: an id of 255 matches "ff" but not "FF" or "00ff".
     */
    public boolean isInvolved(final String persistentIDString) {
        boolean result = false;
        if (persistentId != null) {
            if (Long.toString(persistentId, 16).equals(persistentIDString)) return true;
        }
        return result;
    }
}
