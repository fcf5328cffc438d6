/*
 * Fetches the song's icon from the dialog's icon provider within run, then hands the result to the
 * Swing event thread to place it in the dialog's image component.
 */
package com.fenrerix.beatunes.songinfo;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

    class MoodRateDialog$8 implements Runnable {
		final MoodRateDialog dialog;

		MoodRateDialog$8(MoodRateDialog dialog) {
			this.dialog = dialog;
		}

		public void run() {
            final ImageIcon icon = dialog.iconProvider.getIcon(dialog.song);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // A null icon leaves the current image in place. Swing components are only
                    // touched on the event dispatch thread.
                    if (icon != null)
                        dialog.imageComponent.setImageIcon(icon);
                }
            });
        }
	}
