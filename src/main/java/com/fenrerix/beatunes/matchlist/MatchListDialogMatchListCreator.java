/*
 * Adapts MatchListCreator to a MatchListDialog by forwarding the creator's callbacks: a retry
 * request calls the dialog's tryAgain, while both completion and cancellation dispose of the
 * dialog.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.MatchListInfo;

class MatchListDialogMatchListCreator extends MatchListCreator {
    private MatchListDialog dialog;

    MatchListDialogMatchListCreator(MatchListDialog dialog, MatchListInfo info, BeaTunes tunes) {
        super(info, tunes);
        this.dialog = dialog;
    }

    @Override
    protected void onTryAgain() {
        dialog.tryAgain();
    }

    @Override
    protected void onDone() {
        dialog.dispose();
    }

    @Override
    protected void onCancelled() {
        dialog.dispose();
    }
}
