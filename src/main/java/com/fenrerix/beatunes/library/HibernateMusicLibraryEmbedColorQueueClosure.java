/*
 * Worker loop for an EmbedColorQueue. While the queue is running, it takes song persistent ids,
 * loads each song and, if the song's annotation has a color, runs the embed step through
 * TunesUtilities.invokeAndWait. Each id is then removed from the pending set and the loop pauses
 * before the next one. Exceptions, including interruption, are logged and the loop goes on.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.TunesUtilities;

import java.util.concurrent.TimeUnit;

class HibernateMusicLibraryEmbedColorQueueClosure implements Runnable {
	final HibernateMusicLibrary.EmbedColorQueue embedColorQueue;

	HibernateMusicLibraryEmbedColorQueueClosure(HibernateMusicLibrary.EmbedColorQueue embedColorQueue) {
		this.embedColorQueue = embedColorQueue;
    }

    public void run() {
        while (embedColorQueue.isRunning()) {
            try {
                // The one-second poll timeout means isRunning() is checked again at least once a
                // second, even when the queue is empty.
                final Long songPersistentID = embedColorQueue.queue.poll(1, TimeUnit.SECONDS);
                if (songPersistentID != null) {
                    final Song song = HibernateMusicLibrary.EmbedColorQueue.access$200(embedColorQueue, songPersistentID);
                    if (song != null && song.getSongAnnotation() != null && song.getSongAnnotation().getColor() != null) {
                        TunesUtilities.invokeAndWait(new HibernateMusicLibraryEmbedColorQueueClosure1x1(this, song));
                    }
                    // The pending set is changed while holding the queue's monitor. wait(300)
                    // releases that monitor during the pause, and a notify on the queue can end
                    // the pause early.
                    synchronized(embedColorQueue) {
                        embedColorQueue.pending.remove(songPersistentID);
                        if (HibernateMusicLibrary.LOG.isDebugEnabled()) HibernateMusicLibrary.LOG.debug("Songs still in queue for color update: " + embedColorQueue.pending.size());
                        embedColorQueue.wait(300); // pause briefly between writes
                    }
                }
            } catch (InterruptedException e) {
                HibernateMusicLibrary.LOG.info("EmbedColorQueue was interrupted: " + e, e);
            } catch (Exception e) {
                HibernateMusicLibrary.LOG.error("Unexpected exception: " + e, e);
            }
        }
    }
}
