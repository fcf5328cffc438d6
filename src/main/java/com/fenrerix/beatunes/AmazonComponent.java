package com.fenrerix.beatunes;

import com.fenrerix.amazon.Amazon;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.cache.LRUCache;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Holds the application's client of Amazon's product web service. {@link BeaTunes#getAmazon()} finds it as
 * plugin "Amazon".
 */
public class AmazonComponent implements ApplicationComponent<BeaTunes> {

    /**
     * A single client for the component's lifetime. init configures it, and getAmazon hands out
     * this same instance.
     */
    private final Amazon amazon = new Amazon();
    private BeaTunes application;

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public String getId() {
        // BeaTunes#getAmazon looks the component up by this id, so renaming it breaks that lookup.
        return "Amazon";
    }

    /**
     * Gives the client a cache (cleared by the "cache.clear" action) and the proxy of the general preferences.
     */
    public void init() {
        // init needs setApplication to have been called first, because the preferences are reached
        // through the application.
        amazon.setCache(new LRUCache());
        amazon.setProxy(GeneralPreferences.getProxy());
        // Keeps the client's proxy in step whenever the "proxy" preference changes. The listener
        // is never removed, and shutdown does nothing.
        application.getGeneralPreferences().addPropertyChangeListener("proxy", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                amazon.setProxy(GeneralPreferences.getProxy());
            }
        });
    }

    public void shutdown() {
    }

    public Amazon getAmazon() {
        return amazon;
    }
}
