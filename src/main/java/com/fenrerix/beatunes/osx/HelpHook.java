/*
 * Initializing this class loads the JavaHelpHook native library; showHelp is native.
 */
package com.fenrerix.beatunes.osx;

public class HelpHook {
  static { System.loadLibrary("JavaHelpHook"); }
  public native static void showHelp();

}
