package com.fenrerix.beatunes.matchtable;

/**
 * Matches again for the song selected in the song table, after the match table got another rule
 * set.
 */
class MatchTableRuleSetUpdater implements Runnable {

    private final MatchTable matchTable;

    MatchTableRuleSetUpdater(final MatchTable matchTable) {
        this.matchTable = matchTable;
    }

    /**
     * Hands the work to the match table's delayed update instead of matching right here.
     */
    public void run() {
        matchTable.fireDelayedUpdate();
    }
}
