package com.fenrerix.beatunes.subscription;

import java.security.interfaces.RSAPublicKey;

/**
 * Supplies RSA public keys by key id.
 */
public interface JwksSource {

    /**
     * The public key published under this kid.
     *
     * @param kid       the key id.
     * @param isRefresh whether the keys should be refreshed before the lookup.
     */
    RSAPublicKey getKey(String kid, boolean isRefresh);
}
