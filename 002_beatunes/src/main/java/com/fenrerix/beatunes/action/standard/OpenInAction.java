package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

/**
 * OpenInAction. An action responsible for opening a song,
 * a document in the browser or whatever.
 *
 */
public abstract class OpenInAction extends BaseAction {


    /**
     * Adds no behaviour; it only groups the actions that open something in another program.
     */
    public OpenInAction(BeaTunes application) {
        super(application);
    }

}
