package com.fenrerix.beatunes.matchtable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Matches again for the song selected in the song table, after another source playlist was
 * chosen.
 */
class MatchTablePlayListChoiceListener implements ActionListener {

    private final MatchTable matchTable;

    MatchTablePlayListChoiceListener(final MatchTable matchTable) {
        this.matchTable = matchTable;
    }

    public void actionPerformed(final ActionEvent e) {
        // The event is not used; only the song selected now decides what is matched again.
        matchTable.update(matchTable.getSongTable().getSelectedSong());
    }
}
