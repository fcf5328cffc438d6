package com.fenrerix.ubermusic.musicip;

import java.io.File;

/**
 * Thrown, when this file cannot be analyzed.
 * 
 */
public class UnanalyzableException extends MusicIPException {

	public UnanalyzableException(final File file) {
		super(file);
	}

}
