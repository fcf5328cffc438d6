package com.fenrerix.ubermusic.musicip;

import java.io.File;

/**
 * Thrown, when the lookup status for this file is pending.
 *
 */
public class PendingException extends MusicIPException {

	public PendingException(final File file) {
		super(file);
	}
}
