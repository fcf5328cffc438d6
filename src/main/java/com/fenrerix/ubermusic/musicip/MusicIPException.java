/*
 * Base IOException for the tool's status errors. Only the File constructor sets the file, so
 * getFile returns null after the other constructors.
 */
package com.fenrerix.ubermusic.musicip;

import java.io.File;
import java.io.IOException;

/**
 * Base exception for problems related to MusicIP.
 * 
 */
public class MusicIPException extends IOException {

	private File file;

	public MusicIPException() {
	}

	public MusicIPException(final String message) {
		super(message);
	}

	public MusicIPException(final File file) {
		super(file.toString());
		this.file = file;
	}

	public File getFile() {
		return file;
	}
}
