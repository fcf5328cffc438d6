/*
 * Contract for a view that shows a given AudioSong and names the action that shows or hides it.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.View;
import com.fenrerix.core.app.ApplicationComponent;

public interface SongContextView extends View, ApplicationComponent<BeaTunes> {

    void update(final AudioSong song);

    String getShowHideActionId();
}
