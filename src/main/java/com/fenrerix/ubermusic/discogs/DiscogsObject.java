/*
 * Common view of Discogs entities: id, name, web URL and API URL.
 */
package com.fenrerix.ubermusic.discogs;

import java.net.URL;

public interface DiscogsObject {

    public Long getId();

    public String getName();

    public URL getWebURL();

    public URL getAPIURL();

}
