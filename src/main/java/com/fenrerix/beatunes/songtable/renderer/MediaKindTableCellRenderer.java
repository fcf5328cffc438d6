/*
 * Shows a song's media kind as localized text, looked up by the enum constant's toString, with an
 * empty cell for null.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.Property;

public class MediaKindTableCellRenderer extends BasicTableCellRenderer<AudioSong.MediaKind> {

 	public MediaKindTableCellRenderer() {
 	}
 	
	public MediaKindTableCellRenderer(final Property<? extends AudioSong.MediaKind> property) {
		super(property);
	}

	/**
     * Just localize the value. 
     */
    @Override
    protected Object formatProperty(AudioSong.MediaKind mediaKind) {
    	if (mediaKind == null)
    		return "";
    	// getApplication() is dereferenced for every non-null kind, so the application must be set
    	// before rendering.
    	return getApplication().localize(mediaKind.toString());
    }
}
