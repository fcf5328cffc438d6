/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.osx;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * macOS process activities (NSProcessInfo), which keep the system from idling during long work.
 * A plain stand-in: activities are only logged here.
 */
public final class ProcessInfo {

    private static final Logger LOG = LoggerFactory.getLogger(ProcessInfo.class);

    private ProcessInfo() {
    }

    /**
     * @param options NSActivityOptions bits
     * @param reason why
     * @return the activity, to be ended with {@link #endActivityWithOptions(Activity)}
     */
    public static Activity beginActivityWithOptions(final long options, final String reason) {
        if (LOG.isDebugEnabled()) LOG.debug("Begin activity " + reason);
        return new Activity(options, reason);
    }

    public static void endActivityWithOptions(final Activity activity) {
        if (activity != null && LOG.isDebugEnabled()) LOG.debug("End activity " + activity.reason);
    }

    public static final class Activity {
        private final long options;
        private final String reason;

        private Activity(final long options, final String reason) {
            this.options = options;
            this.reason = reason;
        }

        public long getOptions() {
            return options;
        }

        public String getReason() {
            return reason;
        }

        @Override
        public String toString() {
            return "Activity[" + reason + "]";
        }
    }
}
