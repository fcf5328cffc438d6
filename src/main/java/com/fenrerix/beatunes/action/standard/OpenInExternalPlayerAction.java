/*
 * Wraps each external application the operating system reports for a URL in its own action named
 * after that application, so a menu can offer one entry per player. create builds the array in the
 * order the applications are reported. actionPerformed hands the fixed URL and application back to
 * the operating system and logs any I/O failure instead of showing it.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.OperatingSystem.ExternalApplication;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenInExternalPlayerAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(OpenInExternalPlayerAction.class);

    private URL url;
    private ExternalApplication externalApplication;

    private OpenInExternalPlayerAction(BeaTunes application, final ExternalApplication externalApplication, final URL url) {
        super(application);
        this.url = url;
        this.externalApplication = externalApplication;
        putValue(NAME, externalApplication.getName());
    }

    public boolean isITunes() {
        return externalApplication.getName().equalsIgnoreCase("iTunes");
    }

    public boolean isQuickTime() {
        // A name matches when it contains the given word in any case, but names that also carry
        // the (win) marker are excluded.
        return externalApplication.getName().toLowerCase().contains("quicktime") && !externalApplication.getName().toLowerCase().contains("(win)");
    }


    public boolean isPreferred() {
        return externalApplication.isPreferred();
    }

    /**
     * Every action gets the same id, so callers tell them apart by name or by the predicates
     * above. An empty application array yields an empty action array.
     */
    public static OpenInExternalPlayerAction[] create(BeaTunes application, URL url) {
        OperatingSystem.ExternalApplication[] externalApplications = OperatingSystem.getExternalApplications(url);
        OpenInExternalPlayerAction[] actions = new OpenInExternalPlayerAction[externalApplications.length];
        int i = 0;
        for (ExternalApplication ea : externalApplications) {
            actions[i] = new OpenInExternalPlayerAction(application, ea, url);
            ++i;
        }
        return actions;
    }

    public String getId() {
        return "externalplayer.play";
    }

    public void actionPerformed(final ActionEvent e) {
        try {
            OperatingSystem.openWithExternalApplication(url, externalApplication);
        } catch (IOException e1) {
            log.error(e1.toString(), e1);
        }
    }

}
