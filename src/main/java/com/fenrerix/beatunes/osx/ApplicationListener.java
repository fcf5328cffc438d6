/*
 * Application-level callbacks for about, open, print, preferences, quit and reopen. OSXIntegration
 * routes each platform callback to the method here with the same name.
 */
package com.fenrerix.beatunes.osx;

public interface ApplicationListener {

	public abstract void handleAbout(ApplicationEvent event);
	public abstract void handleOpenApplication(ApplicationEvent event);
	public abstract void handleOpenFile(ApplicationEvent event);
	public abstract void handlePreferences(ApplicationEvent event);
	public abstract void handlePrintFile(ApplicationEvent event);
	public abstract void handleQuit(ApplicationEvent event);
	public abstract void handleReOpenApplication(ApplicationEvent event);
}
