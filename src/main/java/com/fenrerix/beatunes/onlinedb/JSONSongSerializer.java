/*
 * Turns the readable bean properties that AudioSong declares itself into a flat JSON object, and
 * computes an HMAC-SHA256 signature over that same data. toJSON walks the BeanInfo loaded once in
 * the static initializer and skips a fixed exclusion set plus a per-call set. It reads each getter
 * by reflection, turns Floats into Doubles and Dates into UTC timestamp strings, drops null,
 * false, zero and empty-collection values, and passes the rest through toJSONValue. toJSONString
 * serializes that object, while signature sorts the entries by key and concatenates the key and
 * value of each number or string before hashing. The date format, bean info and Mac instance are
 * static and shared by all calls.
 */
package com.fenrerix.beatunes.onlinedb;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.JSONAware;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSONSongSerializer serializes a subset of AudioSong properties.
 */
public class JSONSongSerializer {

    private static final Logger logger = LoggerFactory.getLogger(JSONSongSerializer.class);
    /**
     * Produces compact timestamps with a literal T between date and time and a trailing Z; the
     * static block sets its zone to UTC so the Z holds.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
    /**
     * Filled once in the static block; toJSON iterates its property descriptors on every call.
     */
    private static BeanInfo beanInfo;
    /**
     * These names are never serialized, whatever the caller passes. In toJSON and signature a
     * parameter of the same name hides this field, so toJSON reaches it with the class-qualified
     * name.
     */
    private static Set<String> excludedProperties = new HashSet<String>(
            Arrays.asList("sortArtistInt", "sortComposerInt", "ITunesPropertiesHashCode", "playLists", 
                          "audioMetaData", "sortAlbumArtistInt", "file", "path", "sortShowInt", 
                          "sortNameInt", "persistentID", "sortAlbumInt", "sortSeriesInt", 
                          "start", "finish", "songAnnotation", "enabled", "color", "bpm",
                          "exactBPM", "location", "trackID", "lyrics", "numericPlaylistPersistentID",
                          "image", "images", "implementations", "backCoverArtwork", "frontCoverArtwork", "shared")
    );
    /**
     * Reassigned and re-initialized on every signature call.
     */
    private static Mac mac;

    static {
        // only the properties declared below the superclass, not the superclass' own properties
        try {
            // Passing the superclass as the stop class limits the descriptors to properties
            // AudioSong declares itself.
            beanInfo = Introspector.getBeanInfo(AudioSong.class, AudioSong.class.getSuperclass());
        } catch (IntrospectionException e) {
            logger.error(e.toString(), e);
        }
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * All members are static, so instances are never needed.
     */
    private JSONSongSerializer() {}

    public static String toJSONString(final AudioSong song) {
        // An empty set means only the fixed exclusions apply.
        return toJSON(song, new HashSet<String>()).toString();
    }

    public static String toJSONString(final AudioSong song, final Set<String> excludedProperties) {
        // A null set is replaced by an empty one, so only the fixed exclusions apply.
        return toJSON(song, excludedProperties == null ? new HashSet<String>() : excludedProperties).toString();
    }

    /**
     * Takes all key-value pairs, creates a String out of them and (simply) signs it using a HMAC algorithm.
     * @param song AudioSong
     * @param excludedProperties properties that shouldn't be included in the signed 
     * @return authentication token
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     */
    public static String signature(final AudioSong song, final Set<String> excludedProperties) throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
        // The TreeMap orders the entries by property name, so the same song always gives the same
        // string whatever order the JSONObject's hashing produces.
        final Map<Object, Object> map = new TreeMap<Object, Object>(toJSON(song, excludedProperties));
        // normalize
        StringBuilder sb = new StringBuilder();
        for (final Map.Entry<Object, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Booleans, lists, maps and nulls are left out of the signed text. For example,
            // compilation=true, name="A" and year=1999 normalize to "nameAyear1999".
            if (!(value instanceof Number) && !(value instanceof String)) continue;
            sb.append(entry.getKey()).append(value);
        }
        // sign
        String key = "YOUR_HMAC_KEY_BASE64";
        // The key string is Base64-decoded from its ASCII bytes into raw HmacSHA256 key material.
        SecretKeySpec signingKey = new SecretKeySpec(Base64.decodeBase64(key.getBytes("ASCII")), "HmacSHA256");
        mac = Mac.getInstance("HmacSHA256");
        mac.init(signingKey);
        // The 32-byte SHA-256 HMAC of the UTF-8 text becomes a 44-character Base64 string.
        final byte[] rawHmac = mac.doFinal(sb.toString().getBytes("UTF-8"));
        return new String(Base64.encodeBase64(rawHmac), "ASCII");
    }

    /**
     * Builds the JSON object property by property. A property that fails to read is logged and
     * skipped, so one bad getter does not stop the others.
     */
    public static JSONObject toJSON(final AudioSong song, final Set<String> excludedProperties) {
        final JSONObject obj = new JSONObject();

        for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
            try {
                // The per-call set may be null, in which case only the fixed set applies.
                if (JSONSongSerializer.excludedProperties.contains(pd.getName()) || (excludedProperties != null && excludedProperties.contains(pd.getName()))) continue;
                Method method = pd.getReadMethod();
                // A property with no getter gives a null method here; the resulting exception is
                // caught below as a RuntimeException, so that property is just skipped.
                Object value = method.invoke(song);
                // normalize
                // transform Float into Double, none-JSON-aware objects into Strings
                if (value instanceof Float) {
                    value = ((Float)value).doubleValue();
                } else if (value instanceof Date) {
                    value = dateFormat.format((Date)value);
                }
                // Default-looking values are omitted, so a false flag, a numeric zero or an empty
                // collection never appears as a key, and the signature skips them too.
                if (value != null
                    && !(value instanceof Boolean && Boolean.FALSE.equals(value))
                    && !(value instanceof Integer && new Integer(0).equals(value))
                    && !(value instanceof Long && new Long(0).equals(value))
                    && !(value instanceof Float && new Float(0).equals(value))
                    && !(value instanceof Double && new Double(0).equals(value))
                    && !(value instanceof Byte && new Byte((byte)0).equals(value))
                    && !(value instanceof Short && new Short((short)0).equals(value))
                    && !(value instanceof Collection && ((Collection)value).isEmpty())
                    )
                    obj.put(pd.getName(), toJSONValue(value));
            } catch (IllegalAccessException e) {
                logger.error(e.toString(), e);
            } catch (InvocationTargetException e) {
                logger.error(e.toString(), e);
            } catch (RuntimeException e) {
                logger.error(e.toString(), e);
            }
        }
        return obj;
    }

    /**
     * Recursively ensures that no non-JSON values are stored in JSON object.
     * Normalizes values.
     *
     * @param value value
     * @return normalized value
     */
    private static Object toJSONValue(final Object value) {
        if (value instanceof Boolean || 
            value instanceof String || 
            value instanceof Number ||
            value instanceof JSONAware) return value;
        // Map keys are converted with toString and values are converted recursively, so nested
        // structures end up made only of JSON-compatible types.
        if (value instanceof Map) {
            final Map<String, Object> map = new HashMap<String, Object>();
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>)value).entrySet()) {
                map.put(e.getKey().toString(), toJSONValue(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            // Any collection, a Set included, becomes an ArrayList in its iteration order.
            final Collection<Object> col = new ArrayList<Object>();
            for (Object element : (Collection<Object>)value) {
                col.add(toJSONValue(element));
            }
            return col;
        }
        if (value instanceof  Key) {
            // A Key is replaced by whatever getTKey returns.
            return ((Key)value).getTKey();
        }
        if (value instanceof byte[]) {
            try {
                final byte[] bytes = (byte[])value;
                // An empty array maps to null, so the property is stored as a JSON null rather
                // than an empty string.
                if (bytes.length == 0) return null;
                return new String(new Base64().encode(bytes), "ASCII");
            } catch (UnsupportedEncodingException e) {
                logger.error(e.toString(), e);
            }
        }
        if (value == null) return null;
        // Any other object, such as an enum, falls back to its toString text.
        return value.toString();
    }
}
