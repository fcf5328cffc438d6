/*
 * Builds one action per target playlist, for a menu listing where songs can go; each action adds a
 * fixed list of song ids to its playlist on a background job. create filters the library's
 * playlists, configures an action for each through setSongIds and setPlayList, and sorts them.
 * Instances built another way need both setters called before actionPerformed.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.Job;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddToPlayListAction extends BaseAction {
	private static final Logger logger = LoggerFactory.getLogger(AddToPlayListAction.class);
	private static final Metric metric = Metric.getMetric(AddToPlayListAction.class);

    private List<Long> ids;
    private PlayList playList;

    /**
     * Excludes definitelyNot (matched by id) and any playlist that neither accepts items nor is a
     * folder. All actions share the same ids list. Folders sort first, then names compare
     * case-insensitively, so folder "Zeta" precedes playlist "alpha", which precedes "Beta".
     */
    @SuppressWarnings("Convert2Diamond")
    public static AddToPlayListAction[] create(final BeaTunes application, final List<Long> ids, final PlayList definitelyNot) {
        // A null definitelyNot gives a null id, which no playlist id equals, so nothing is
        // excluded.
        final Long definitelyNotId = definitelyNot == null ? null : definitelyNot.getId();
        final List<PlayList> playLists = application.getMediaLibrary().getPlayLists();
        final List<AddToPlayListAction> actions = new ArrayList<>();
        playLists
                .stream()
                .filter(playList -> !playList.getId().equals(definitelyNotId) && (playList.canAddItem() || playList.isFolder()))
                .forEach(playList -> {
                    final AddToPlayListAction action = new AddToPlayListAction(application);
                    action.setSongIds(ids);
                    action.setPlayList(playList);
                    actions.add(action);
                });
        actions.sort((o1, o2) -> {
            if (o1.getPlayList().isFolder() != o2.getPlayList().isFolder()) {
                return o2.getPlayList().isFolder() ? 1 : -1;
            }
            // NAME holds the playlist name set by setPlayList, so this orders by playlist name.
            return ((String)o1.getValue(NAME)).compareToIgnoreCase((String)o2.getValue(NAME));
        });
        return actions.toArray(new AddToPlayListAction[actions.size()]);
    }

	public AddToPlayListAction(final BeaTunes application) {
		super(application);
	}

	@Override
    public String getId() {
    	return "addto.playlist";
    }

    /**
     * Also sets the label and icon that create's sort and the menu rely on.
     */
    public void setPlayList(final PlayList playList) {
        this.playList = playList;
        putValue(NAME, playList.getName());
        putValue(SMALL_ICON, getApplication().getLightnessAdjustedIcon(playList));
    }

    public PlayList getPlayList() {
        return playList;
    }

    public void setSongIds(final List<Long> ids) {
        this.ids = ids;
    }

    @Override
	public void actionPerformed(final ActionEvent e) {
		metric.incCount();
        // Uses the list reference stored by setSongIds, so changes the caller makes to that list
        // before the job runs are included.
        Job.runLater(() -> playList.addSongIds(ids));
	}

}
