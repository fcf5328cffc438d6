/*
 * Controls the About and Preferences menu items. OSXIntegration.getApplication implements this by
 * forwarding each call to the platform application method with the same name and parameter types.
 */
package com.fenrerix.beatunes.osx;

public interface Application {
	public abstract void setEnabledPreferencesMenu(boolean enabled);
	public abstract void setEnabledAboutMenu(boolean enabled);
	public abstract boolean getEnabledPreferencesMenu();
	public abstract boolean getEnabledAboutMenu();
	public abstract boolean isAboutMenuItemPresent();
	public abstract void addAboutMenuItem();
	public abstract void removeAboutMenuItem();
	public abstract boolean isPreferencesMenuItemPresent();
	public abstract void addPreferencesMenuItem();
	public abstract void removePreferencesMenuItem();
}
