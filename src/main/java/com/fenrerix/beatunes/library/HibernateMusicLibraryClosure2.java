/*
 * A TimerTask that passes the song colors and the force flag to HibernateMusicLibrary.access$000,
 * then stores the finish time in lastColorUpdate.
 */
package com.fenrerix.beatunes.library;

import java.util.Map;
import java.util.TimerTask;

class HibernateMusicLibraryClosure2 extends TimerTask {
	private Map songColors;
	private boolean force;
	private HibernateMusicLibrary library;

	HibernateMusicLibraryClosure2(HibernateMusicLibrary library, Map songColors, boolean force) {
		super();
		this.library = library;
		this.songColors = songColors;
		this.force = force;
	}

	@Override
	public void run() {
		HibernateMusicLibrary.access$000(library, songColors, force);
		library.lastColorUpdate = System.currentTimeMillis();
	}
}
