/*
 * Checks an email and key pair against a fixed revocation list built in the constructor, and
 * treats every address in one domain as revoked whatever its key. License is a value pair whose
 * equals and hashCode let the HashSet find a match by content. The application passed to the
 * constructor is not stored.
 */
package com.fenrerix.beatunes;

import java.util.HashSet;
import java.util.Set;
import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RLicenses {


    private static final Logger LOG = LoggerFactory.getLogger(RLicenses.class);
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(RLicenses.class);

    /**
     * Filled once by the constructor; isRevoked only reads it.
     */
    private Set<License> licenses = new HashSet<License>();

    public RLicenses(final BeaTunes application) {
        licenses.add(new License("revoked1@mail.example", "XXXX-XXXX-XXXX-0001"));
        licenses.add(new License("revoked2@mail.example", "XXXX-XXXX-XXXX-0002"));
        licenses.add(new License("revoked3@mail.example", "XXXX-XXXX-XXXX-0003"));
        licenses.add(new License("revoked4@mail.example", "XXXX-XXXX-XXXX-0004"));

        licenses.add(new License("revoked5@mail.example", "XXXX-XXXX-XXXX-0005"));
        licenses.add(new License("revoked6@mail.example", "XXXX-XXXX-XXXX-0006"));
        licenses.add(new License("revoked7@mail.example", "XXXX-XXXX-XXXX-0007"));
        licenses.add(new License("revoked8@mail.example", "XXXX-XXXX-XXXX-0008"));
        licenses.add(new License("revoked9@mail.example", "XXXX-XXXX-XXXX-0009"));
    }

    public boolean isRevoked(final String email, final String key) {
        // email must be non-null because toLowerCase is called on it. The domain test ignores
        // case, but the set lookup compares email and key exactly, so an email that differs from a
        // listed one only in letter case does not match it.
        if (email.toLowerCase().endsWith("@vendor.example") || licenses.contains(new License(email, key))) return true;
        return false;
    }

    public static class License {
        private String email;
        private String key;

        public License() {
        }

        public License(final String email, final String key) {
            this.email = email;
            this.key = key;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        public String getKey() {
            return key;
        }

        public void setKey(final String key) {
            this.key = key;
        }

        @Override
        public int hashCode() {
            // Hashes on the key alone, which agrees with equals because equal licenses share the
            // same key. Licenses missing a field all hash to 0.
            if (email != null && key != null) return key.hashCode();
            else return 0;
        }

        @Override
        public boolean equals(final Object obj) {
            // Equal only when this license has both fields set and both match the other's exactly.
            // A license missing either field is unequal to everything, itself included, so it can
            // never be found in the set.
            if (obj != null && obj instanceof License) {
                if (email != null && key != null) {
                    final License that = (License) obj;
                    if (email.equals(that.email) && key.equals(that.key)) return true;
                    else return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
