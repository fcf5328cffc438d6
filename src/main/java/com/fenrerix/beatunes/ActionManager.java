package com.fenrerix.beatunes;

import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.standard.RatingAction;
import com.fenrerix.core.app.ActionLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Knows the actions of the program and its plugins by id, and puts them into the places in the user
 * interface that they name.
 * <p>
 * The actions are declared in the <code>META-INF/plugin.xml</code> of the program and of each plugin;
 * the plugin manager creates them (and later calls their <code>init()</code>).
 */
public class ActionManager {

    private static final Logger LOG = LoggerFactory.getLogger(ActionManager.class);

    private final BeaTunes application;
    /**
     * Insertion order is kept, so getActionIds and the install order follow the order of
     * declaration.
     */
    private final Map<String, BaseAction> actions = new LinkedHashMap<>();
    private final List<RatingAction> ratingActions = new ArrayList<>();

    public ActionManager(final BeaTunes application) {
        this.application = application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Collects the declared actions by their id. Of two actions with the same id, the first one
     * declared is used.
     */
    public void createActions() {
        for (final BaseAction action : application.getPluginManager().getImplementations(BaseAction.class)) {
            final String id = action.getId();
            // An action without an id is logged and left out, so it can neither be looked up nor
            // installed.
            if (id == null) {
                LOG.warn("Action without id: " + action.getClass().getName());
            } else if (actions.containsKey(id)) {
                // The action declared first keeps the id, and the later one is only logged.
                LOG.warn("Ignoring " + action.getClass().getName() + ", because " + actions.get(id).getClass().getName() + " has the same id " + id);
            } else {
                actions.put(id, action);
            }
        }
        // the rating actions differ only in their rating, so they are created here, one per rating
        for (int rating = 0; rating <= 100; rating += 20) {
            // Six actions, for ratings 0, 20, 40, 60, 80 and 100.
            final RatingAction ratingAction = new RatingAction(application);
            ratingAction.setRating(Integer.toString(rating));
            ratingActions.add(ratingAction);
            // put replaces any declared action that has the same id, with no warning, unlike the
            // check above.
            actions.put(ratingAction.getId(), ratingAction);
        }
        // The count includes the six rating actions.
        if (LOG.isInfoEnabled()) LOG.info("Created " + actions.size() + " actions.");
    }

    /**
     * Initializes the actions created here and puts all actions into the places of the main
     * window that they name. The declared actions are initialized by the plugin manager.
     */
    public void init() {
        // Must run after createActions. Before that the list is empty and no rating action is
        // initialized.
        for (final RatingAction ratingAction : ratingActions) {
            ratingAction.init();
        }
        installApplicationsInto(application);
    }

    /**
     * @param id action id
     * @return the action with that id, or <code>null</code>
     */
    public BaseAction getAction(final String id) {
        return actions.get(id);
    }

    /**
     * @return ids of all actions, in the order of their declaration
     */
    public Set<String> getActionIds() {
        // Read-only view of the map's keys, so it reflects actions added later.
        return Collections.unmodifiableSet(actions.keySet());
    }

    /**
     * Installs every action into each of its locations that can be found below the given root.
     *
     * @param root object the locations' region paths start from, e.g. the application
     */
    public void installApplicationsInto(final Object root) {
        // Accepts every location.
        installApplicationsInto(root, location -> true);
    }

    /**
     * Installs every action into each of its locations that passes the filter and can be found
     * below the given root.
     *
     * @param root object the locations' region paths start from
     * @param filter which locations to install into
     */
    public void installApplicationsInto(final Object root, final Predicate<ActionLocation> filter) {
        for (final BaseAction action : actions.values()) {
            for (final ActionLocation location : action.getActionLocations()) {
                if (!filter.test(location)) continue;
                // A null result means nothing was installed at that location. This is logged at
                // debug level only and does not stop the remaining installs.
                if (location.install(root, action) == null && LOG.isDebugEnabled()) {
                    LOG.debug("Did not install " + action.getId() + " at " + location);
                }
            }
        }
    }
}
