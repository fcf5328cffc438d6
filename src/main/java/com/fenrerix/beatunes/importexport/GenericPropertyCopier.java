/*
 * Copies one named bean property from an imported song to a library song by reflection. Property
 * descriptors for both classes are collected once, in a static block, and looked up by the
 * copier's name. The source class must declare the property, while a missing target property,
 * mismatched types or absent accessors leave the song unchanged. Collection properties are merged;
 * other values are written unless they are empty, equal to the current value, or blocked by the
 * replace rule. Reflection failures are wrapped in PropertyCopyException.
 */
package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property copier that uses introspection to handle any property.
 * <p/>
 * The source bean is an ImportExportSong. The property name is used
 * to find the getter in the source class (ImportExportSong) and the setter in the target class (AudioSong).
 * The property types must match.
 * <p/>
 * It is an error if the property cannot be found in the source class.
 */
public class GenericPropertyCopier extends PropertyCopier {

    private static final Logger log = LoggerFactory.getLogger(GenericPropertyCopier.class);
    /**
     * Keyed by property name and built once for all instances in the static block below.
     */
    private static Map<String, PropertyDescriptor> audioSongDescriptors;
    private static Map<String, PropertyDescriptor> importExportDescriptors;

    static {
        try {
            // Only properties declared by each class itself are collected, because introspection
            // stops at the superclass.
            audioSongDescriptors = buildPropertyDescriptorMap(AudioSong.class);
            importExportDescriptors = buildPropertyDescriptorMap(ImportExportSong.class);
        } catch (IntrospectionException e) {
            log.error(e.toString(), e);
        }
    }

    public GenericPropertyCopier(final BeaTunes application) {
        this(application, null, null);
    }

    public GenericPropertyCopier(final String name, final String description) {
        this(null, name, description);
    }

    /**
     * All constructors end here, and the name given is the key used in both descriptor maps.
     */
    public GenericPropertyCopier(final BeaTunes application, final String name, final String description) {
        super(application, name, description);
    }

    @Override
    public boolean copy(final ImportExportSong source, final AudioSong target) throws PropertyCopyException {
        setChanged(false);
        // A disabled copier returns false before any lookup, so even an unknown source property is
        // not reported.
        if (!isEnabled()) {
            if (log.isDebugEnabled())
                log.debug(getName() + " skipped, since it is disabled.");
            return isChanged();
        }
        // A missing source property is an error, unlike a missing target property, which just
        // returns false.
        final PropertyDescriptor sourceDescriptor = importExportDescriptors.get(getName());
        if (sourceDescriptor==null)
            throw new PropertyCopyException("Failed to find property with name "+getName()+" in "+ImportExportSong.class.getName());
        try {
            final PropertyDescriptor targetDescriptor = audioSongDescriptors.get(getName());
            // A matching property in the target?
            if (targetDescriptor!=null) {
                // Types of properties must match
                if (targetDescriptor.getPropertyType() != sourceDescriptor.getPropertyType()
                        || targetDescriptor.getWriteMethod() == null
                        || sourceDescriptor.getReadMethod() == null) {
                    if (log.isDebugEnabled())
                        log.debug("Types don't match or read/write methods are not available: " + targetDescriptor + ", " + sourceDescriptor);
                } else {
                    if (log.isDebugEnabled())
                        log.debug("Copying property with name " + getName());
                    // The getter is invoked on the imported song, and its boxed result decides
                    // every later step.
                    final Object value = sourceDescriptor.getReadMethod().invoke(source);
                    if (log.isDebugEnabled())
                        log.debug(getName() + " new value: " + value);
                    // Null, numeric zero and empty strings never overwrite anything.
                    if (!isEmptyValue(value)) {
                        if (Collection.class.isAssignableFrom(targetDescriptor.getPropertyType())) {
                            // Collections (sets) are merged
                            // - Don't replace the value, just add.
                            final Object oldCollection = targetDescriptor.getReadMethod().invoke(target);
                            if (log.isDebugEnabled()) {
                                log.debug("Adding to collection...");
                                log.debug(getName() + " old value: " + oldCollection);
                            }
                            // Collections are merged (old values plus new ones, set through the
                            // setter) even when replacing is disabled, and always count as a change.
                            final Set<Object> merged = new HashSet<Object>((Collection<?>) value);
                            if (oldCollection != null) merged.addAll((Collection<?>) oldCollection);
                            targetDescriptor.getWriteMethod().invoke(target, merged);
                            setChanged(true);
                            if (log.isDebugEnabled()) {
                                log.debug("Adding to collection...");
                                log.debug(getName() + " resulting value: " + targetDescriptor.getReadMethod().invoke(target));
                            }
                        } else {
                            final Object value_old = targetDescriptor.getReadMethod().invoke(target);
                            if (log.isDebugEnabled())
                                log.debug(getName() + " old value: " + value_old);
                            //noinspection ObjectEquality
                            if (equals(value, value_old)) {
                                if (log.isDebugEnabled())
                                    log.debug("Old and new value are equal. Skipping...");
                            } else {
                                if (isReplaceExistingValue()) {
                                    targetDescriptor.getWriteMethod().invoke(target, value);
                                    setChanged(true);

                                } else {
                                    // With replacing disabled, a target holding null, zero or an
                                    // empty string still counts as unset and is filled. For
                                    // example, target 0 with source 120 writes 120, while target
                                    // 100 keeps 100.
                                    if (isEmptyValue(value_old)) {
                                        targetDescriptor.getWriteMethod().invoke(target, value);
                                        setChanged(true);
                                    } else {
                                        if (log.isDebugEnabled())
                                            log.debug("Existing value is not null or zero: " + value_old);
                                    }
                                }
                            }
                        }
                    } else {
                        if (log.isDebugEnabled())
                            log.debug("Skipping empty value...");
                    }
                }
                if (isChanged())
                    return isChanged();
            }
        } catch (Exception e) {
            throw new PropertyCopyException("Failed to copy property " + getName(), e);
        }
        return isChanged();
    }

    /**
     * Upper-cases the first character of the given name, if it is lower case.
     * Null or empty names are returned unchanged.
     */
    private static String capitalize(final String name) {
        if (name == null || name.length() == 0) return name;
        final char first = name.charAt(0);
        // A name that starts with an upper-case letter, a digit or any other character that is not
        // lower case is returned as is; for example, bpm becomes Bpm.
        if (!Character.isLowerCase(first)) return name;
        final StringBuilder sb = new StringBuilder();
        sb.append(Character.toUpperCase(first));
        if (name.length() > 1) {
            sb.append(name.substring(1));
        }
        return sb.toString();
    }

    private static boolean isEmptyValue(final Object value) {
        if (value == null) return true;
        // Every Number is compared as a double, so 0, 0L and 0.0f are all empty, while negative
        // values and NaN are not.
        if (value instanceof Number && ((Number)value).doubleValue()==0.0) return true;
        if (value instanceof String && ((String)value).length()==0) return true;
        return false;
    }

    protected static Map<String, PropertyDescriptor> buildPropertyDescriptorMap(Class clazz) throws IntrospectionException {
        // Stopping at the superclass keeps inherited properties out of the map, so a property
        // declared only in a parent class cannot be copied.
        final BeanInfo beanInfo = Introspector.getBeanInfo(clazz, clazz.getSuperclass());
        final PropertyDescriptor[] propDesc = beanInfo.getPropertyDescriptors();
        final Map<String, PropertyDescriptor> map = new HashMap<String, PropertyDescriptor>();
        for (PropertyDescriptor propertyDescriptor : propDesc) {
            map.put(propertyDescriptor.getName(), propertyDescriptor);
        }
        return map;
    }
}
