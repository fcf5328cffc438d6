/*
 * Shows a share button that is visible when Twitter or Facebook is configured, and enabled only
 * while the current player has a song. A single listener instance, songListener, moves from player
 * to player whenever the application's "player" property changes, so song changes keep the state
 * current. A click pops up a menu with one entry per configured service. Each entry posts a
 * localized now-playing message that names the song and artist. setInvoker must be called before a
 * click, because the menu is placed relative to that component.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.social.Social;
import com.fenrerix.core.social.SocialException;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JPopupMenu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shares the currently playing song via configured social services.
 */
public class ShareAction extends BaseAction {
    private static final Logger logger = LoggerFactory.getLogger(ShareAction.class);
    private static final Metric metric = Metric.getMetric(ShareAction.class);

    /**
     * Built in loadResources and then published as action values.
     */
    private Icon smallIcon, pressedIcon, disabledIcon;
    /**
     * The service instances are obtained once, at construction. The null checks below treat a
     * missing instance like an unconfigured service.
     */
    private final Social twitter = Social.getInstance(Social.Service.TWITTER);
    private final Social facebook = Social.getInstance(Social.Service.FACEBOOK);

    /**
     * Kept in a field so the same instance can be removed from an old player and added to a new
     * one.
     */
    private PropertyChangeListener songListener = propertyChangeEvent -> updateVisibility();
    /**
     * The component the popup menu is anchored to, set through setInvoker.
     */
    private Component invoker;

    public ShareAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(SMALL_ICON, smallIcon);
        putValue("PressedIcon", pressedIcon);
        putValue("DisabledIcon", disabledIcon);
    }

    public void setInvoker(final Component invoker) {
        this.invoker = invoker;
    }

    @Override
    public void init() {
        super.init();
        putValue(SHORT_DESCRIPTION, getApplication().localize("Share"));
        // Detaches from the old player and attaches to the new one, so songListener stays
        // registered only on the current player, then refreshes the state.
        getApplication().addPropertyChangeListener("player", propertyChangeEvent -> {
            final PlayListPlayer oldPlayer = (PlayListPlayer) propertyChangeEvent.getOldValue();
            final PlayListPlayer newPlayer = (PlayListPlayer) propertyChangeEvent.getNewValue();
            if (oldPlayer != null) {
                oldPlayer.removePropertyChangeListener("song", songListener);
            }
            if (newPlayer != null) {
                newPlayer.addPropertyChangeListener("song", songListener);
            }
            updateVisibility();
        });
        updateVisibility();

        // add listener, if possible
        PlayListPlayer player;
        // Covers a player that was set before this action registered its listeners, since the
        // "player" listener only reacts to later changes.
        if ((player = getApplication().getPlayer()) != null) {
            player.addPropertyChangeListener("song", songListener);
        }
    }

    private void updateVisibility() {
        boolean visible;
        boolean enabled;
        PlayListPlayer player;
        // A song counts as available only when a player exists and reports a current song.
        boolean songAvailable = (player = getApplication().getPlayer()) != null && player.getSong() != null;
        // Configuration alone decides visibility, and enabling also needs a song. For example,
        // Twitter configured with no song loaded gives a button that is visible but disabled.
        visible = (twitter != null && twitter.isConfigured()) || (facebook != null && facebook.isConfigured());
        enabled = visible && songAvailable;
        setVisible(visible);
        setEnabled(enabled);
    }

    protected void loadResources() {
        final Color color = ImageFX.adjustToPanelBackground(Color.DARK_GRAY);
        final Color pressedColor = ImageFX.adjustToPanelBackground(Color.BLACK);
        final Color disabledColor = ImageFX.adjustToPanelBackground(Color.GRAY);

        // Each icon stacks the three share paths at size 28 with a one-pixel stroke; only the
        // color differs between states.
        smallIcon = new PlayerActionShapes.MultiShapeIcon(new Icon[]{
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[0], color, 28, false, new BasicStroke(1)),
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[1], color, 28, false, new BasicStroke(1)),
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[2], color, 28, false, new BasicStroke(1))
        });
        pressedIcon = new PlayerActionShapes.MultiShapeIcon(new Icon[]{
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[0], pressedColor, 28, false, new BasicStroke(1)),
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[1], pressedColor, 28, false, new BasicStroke(1)),
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[2], pressedColor, 28, false, new BasicStroke(1))
        });
        disabledIcon = new PlayerActionShapes.MultiShapeIcon(new Icon[]{
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[0], disabledColor, 28, false, new BasicStroke(1)),
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[1], disabledColor, 28, false, new BasicStroke(1)),
                new PlayerActionShapes.ShapeIcon(PlayerActionShapes.SHARE_PATHS[2], disabledColor, 28, false, new BasicStroke(1))
        });

        // Publishes the freshly built icons under the same keys the constructor uses.
        putValue(SMALL_ICON, smallIcon);
        putValue("PressedIcon", pressedIcon);
        putValue("DisabledIcon", disabledIcon);
    }

    public String getId() {
        return "audioplayer.share";
    }

    public void actionPerformed(final ActionEvent e) {
        metric.incCount();
        // pop up a menu with an entry for each configured service
        PlayListPlayer player = getApplication().getPlayer();
        final AudioSong song = player.getSong();
        // The menu is shown at the invoker's left edge, just below it, so invoker must be set
        // before this runs.
        final JPopupMenu menu = new JPopupMenu();
        // Each configured service gets its own menu entry, with a message built at click time from
        // the song's name and artist.
        if (twitter != null && twitter.isConfigured())
            menu.add(new ServiceShareAction(Social.Service.TWITTER, getApplication().localize("Twitter_now_playing", song.getName(), song.getArtist())));
        if (facebook != null && facebook.isConfigured())
            menu.add(new ServiceShareAction(Social.Service.FACEBOOK, getApplication().localize("Facebook_now_playing", song.getName(), song.getArtist())));
        // fixed position
        menu.show(invoker, 0, invoker.getHeight());
    }

    /**
     * A menu entry for one service: it captures the message when the menu is built and shares it
     * only when chosen.
     */
    private class ServiceShareAction extends AbstractAction {

        private Social.Service service;
        private String message;

        public ServiceShareAction(final Social.Service service, final String message) {
            this.service = service;
            this.message = message;
            putValue(NAME, service.getDisplayName());
            putValue(SMALL_ICON, service.getIcon());
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            try {
                // The Social instance is looked up again at click time. A SocialException is
                // logged and not rethrown, so a failed share shows nothing to the user.
                final Social social = Social.getInstance(service);
                social.share(message);
            } catch (SocialException e) {
                logger.error(e.toString(), e);
            }
        }
    }
}
