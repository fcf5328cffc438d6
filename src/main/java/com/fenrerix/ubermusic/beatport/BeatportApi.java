/*
 * Supplies the OAuth 2.0 authorization and token endpoints of the Beatport v4 API to ScribeJava's
 * DefaultApi20.
 */
package com.fenrerix.ubermusic.beatport;

import com.github.scribejava.core.builder.api.DefaultApi20;

public class BeatportApi extends DefaultApi20 {

    protected String getAuthorizationBaseUrl() {
        return "https://api.beatport.com/v4/auth/o/authorize/";
    }

    public String getAccessTokenEndpoint() {
        return "https://api.beatport.com/v4/auth/o/token/";
    }
}
