/*
 * Wraps a platform event: its handled flag and filename.
 */
package com.fenrerix.beatunes.osx;

public interface ApplicationEvent {

	public abstract boolean isHandled();
	public abstract void setHandled(boolean handled);
	public abstract String getFilename();
}
