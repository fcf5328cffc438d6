/*
 * Handles the remote-control "list" request by writing a JSON description of every registered
 * action to the requesting connection. The event source must be that Connection, otherwise a
 * RuntimeException is thrown. The response has status "ok", request "list" and an "actions" array.
 * The array is built from the action manager's ids in sorted order, and each entry gives the id,
 * the class name, toString and, when set, the name and description.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.player.LoveCurrentTrackAction;
import com.fenrerix.beatunes.remotecontrol.Connection;
import com.fenrerix.beatunes.remotecontrol.ResponseWriter;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A "list" command that simply lists all available action ids via JSON.
 *
 */
public class ListActionIdsAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(LoveCurrentTrackAction.class);

    public ListActionIdsAction(final BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    public String getId() {
        return "list";
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        try {
            if (!(actionEvent.getSource() instanceof Connection)) throw new RuntimeException("Failed to find connection in ActionEvent: "+actionEvent);
            final Connection connection = (Connection) actionEvent.getSource();
            final ResponseWriter responseWriter = connection.getWriter();

            // build response object
            final JSONArray list = new JSONArray();
            final JSONObject response = new JSONObject();
            response.put("status", "ok");
            response.put("request", "list");
            response.put("actions", list);

            final ActionManager actionManager = getApplication().getActionManager();
            // The ids are copied into a new list so sorting doesn't touch the manager's
            // collection. Natural string order puts "find.previous" before "import.playlist".
            final List<String> actionIds = new ArrayList<>(actionManager.getActionIds());
            actionIds.sort(Comparator.naturalOrder());
            for (String actionId : actionIds) {
                JSONObject actionObject = new JSONObject();
                final BaseAction action = actionManager.getAction(actionId);
                actionObject.put("id", actionId);
                actionObject.put("class", action.getClass().getName());
                actionObject.put("string", action.toString());
                // "Name" and "ShortDescription" are the string keys behind Action.NAME and
                // Action.SHORT_DESCRIPTION. Unset values are left out of the entry rather than
                // written as null.
                if (action.getValue("Name") != null)
                    actionObject.put("name", action.getValue("Name"));
                if (action.getValue("ShortDescription") != null)
                    actionObject.put("description", action.getValue("ShortDescription"));
                list.add(actionObject);
            }

            // write response
            response.writeJSONString(responseWriter);
        } catch (RuntimeException e) {
            log.error(e.toString(), e);
            throw e;
        } catch (Exception e) {
            log.error(e.toString(), e);
            throw new RuntimeException(e);
        }
    }
}
