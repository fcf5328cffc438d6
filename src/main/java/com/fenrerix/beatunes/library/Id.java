/*
 * Persists one identifier issued by a named generator, together with the generator's version and
 * an optional information URL, as a row of the Ids table. Every setter turns an empty string into
 * null and cuts values to 255 characters; name and version are interned, the identifier is not.
 * Validity is checked by matching the generator name against AudioId.Type, and setId normalises
 * ISRC identifiers when they are valid. Instances compare equal to any AudioId with the same four
 * values, and they can be written to JSON and rebuilt from a map with the same keys.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioId;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Index;
import javax.persistence.Table;

import org.json.simple.JSONAware;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The composite index serves lookups by identifier together with generator name.
 */
@Entity
@Table(name = "Ids", indexes = {
        @Index(name = "id_index_id_generator", columnList = "identifier,generatorName") })
public class Id implements AudioId, Serializable, JSONAware {
    private static final Logger LOG = LoggerFactory.getLogger(Id.class);

    // Database key, assigned on insert and exposed as getPersistentId; unrelated to getId, which
    // returns the identifier string.
    @javax.persistence.Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;

    @Column(name = "identifier") // no intern'ing
    private String identifierName;

    private String generatorVersion;

    private String generatorName;

    // Kept as text in the column; getGeneratorURL parses it again on every call.
    private String generatorURL;

    static {
        // Marks the generatorURL bean property transient so that java.beans encoders such as
        // XMLEncoder leave it out; a failed introspection is only logged.
        try {
            final PropertyDescriptor[] properties = Introspector.getBeanInfo(Id.class).getPropertyDescriptors();
            for (PropertyDescriptor descriptor : properties) {
                if (descriptor.getName().equals("generatorURL")) {
                    descriptor.setValue("transient", Boolean.TRUE);
                }
            }
        } catch (IntrospectionException e) {
            LOG.error(e.toString(), e);
        }
    }

    public Id() {
    }

    public Id(AudioId id) {
        this(id.getGeneratorName(), id.getId());
        setGeneratorURL(id.getGeneratorURL());
        setGeneratorVersion(id.getGeneratorVersion());
    }

    public Id(String generatorName, String id) {
        setGeneratorName(generatorName);
        setId(id);
    }

    // Reads the same keys that toJSONString writes. The generator name is set before the id so
    // that ISRC normalisation in setId can see it; a malformed URL is logged and left unset.
    public Id(Map<String,String> map) {
        final String value;
        setGeneratorName(map.get("generatorName"));
        setGeneratorVersion(map.get("generatorVersion"));
        value = map.get("generatorURL");
        try {
            if (value != null) setGeneratorURL(new URL(value));
        } catch (MalformedURLException e) {
            LOG.error("MalformedURLException: " + value, e);
        }
        setId(map.get("id"));

    }

    public long getPersistentId() {
        return id;
    }

    /**
     * Returns the actual id string of the generator.
     *
     * @return id string
     */
    @Override
    public String getId() {
        return identifierName;
    }
    
    public void setId(final String id) {
        this.identifierName = id == null ? null : truncate(id, 255);
        // This runs only when the generator name is already set, so calling setId before
        // setGeneratorName stores the value unnormalised. A valid lower-case ISRC with dashes is
        // stored in upper case without them.
        if (this.identifierName != null && isValid() && "ISRC".equalsIgnoreCase(generatorName)) {
            // an ISRC is stored without dashes and in upper case
            identifierName = identifierName.toUpperCase().replace("-", "");
        }
    }

    /**
     * Returns the version of the id generator or null, if no version is known
     *
     * @return the version of the id generator or null, if no version is known
     */
    @Override
    public String getGeneratorVersion() {
        return generatorVersion;
    }
    
    public void setGeneratorVersion(final String version) {
        // Interning happens before truncation, so a value longer than 255 characters ends up as a
        // non-interned substring.
        this.generatorVersion = version == null ? null : truncate(version.intern(), 255);
    }

    /**
     * Gets the id generator name.
     *
     * @return id generator name
     */
    @Override
    public String getGeneratorName() {
        return generatorName;
    }
    
    public void setGeneratorName(String generatorName) {
        this.generatorName = generatorName == null ? null : truncate(generatorName.intern(), 255);
    }

    /**
     * Returns a link to more information about the id generator.
     *
     * @return a link to more information about the id generator, or null
     */
    @Override
    public URL getGeneratorURL() {
        try {
            return generatorURL == null ? null : new URL(generatorURL);
        } catch (MalformedURLException e) {
            return null;
        }
    }
    
    public void setGeneratorURL(final URL url) {
        this.generatorURL = truncate(url == null ? null : url.toString(), 255);
    }

    // Matches the upper-cased name against AudioId.Type constant names, whereas isValid compares
    // each Type's getName, ignoring case.
    public boolean isKnownGenerator() {
        if (generatorName == null) return false;

        try  {
            AudioId.Type.valueOf(generatorName.toUpperCase());
            return true;
        } catch (IllegalArgumentException e) {
            // unknown
            return false;
        }
    }

    /**
     * Is this a valid id for this id generator (checks id according to generator type)
     * @return true or false
     */
    public boolean isValid() {
        if (generatorName == null || identifierName == null) return false;

        for (Type type : Type.values()) {
            if (type.getName().equalsIgnoreCase(generatorName)) return type.isValid(identifierName);
        }
        return false;
    }

    /**
     * Two ids are equal if id, generator name, generator version and generator URL are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioId)) return false;

        final AudioId idEx = (AudioId) o;

        if (identifierName != null ? !identifierName.equals(idEx.getId()) : idEx.getId() != null) return false;
        if (generatorName != null ? !generatorName.equals(idEx.getGeneratorName()) : idEx.getGeneratorName() != null) return false;
        if (generatorVersion != null ? !generatorVersion.equals(idEx.getGeneratorVersion()) : idEx.getGeneratorVersion() != null)
            return false;
        // The URL is compared as the stored string against the other id's URL rendered with
        // toString.
        if (generatorURL != null ? !generatorURL.equals(urlToString(idEx.getGeneratorURL())) : idEx.getGeneratorURL() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Hashes the same four fields that equals compares, so two equal Id instances get the same
        // hash.
        result = (identifierName != null ? identifierName.hashCode() : 0);
        result = 29 * result + (generatorVersion != null ? generatorVersion.hashCode() : 0);
        result = 29 * result + (generatorName != null ? generatorName.hashCode() : 0);
        result = 29 * result + (generatorURL != null ? generatorURL.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Id:" + generatorName + ":" + generatorURL + ":" + generatorVersion + ":" + identifierName;
    }

    private static String urlToString(URL url) {
        return url == null ? null : url.toString();
    }

    private static String truncate(String s, int length) {
        // An empty string counts as no value: "" becomes null, and a 300-character string is cut
        // to its first 255.
        if (s != null && s.length() == 0) s = null;
        if (s != null && s.length() > length) {
            s = s.substring(0, length);
        }
        return s;
    }

    public String toJSONString() {
        final JSONObject json = new JSONObject();
        if (generatorName != null) json.put("generatorName", generatorName);
        if (generatorURL != null) json.put("generatorURL", generatorURL);
        if (generatorVersion != null) json.put("generatorVersion", generatorVersion);
        // The id key is always written, even when null, while the other keys are left out when
        // unset.
        json.put("id", identifierName);
        return json.toJSONString();
    }
}
