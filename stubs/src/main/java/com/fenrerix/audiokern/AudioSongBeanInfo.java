package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Arrays;
import java.util.Set;

/**
 * The bean properties of {@link AudioSong}: its getters and setters, without the artworks and the listeners,
 * which are no song values.
 */
public class AudioSongBeanInfo extends SimpleBeanInfo {

    private static final Set<String> NO_PROPERTIES = Set.of("artworks", "propertyChangeListeners");

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            return Arrays.stream(Introspector.getBeanInfo(AudioSong.class, Introspector.IGNORE_ALL_BEANINFO).getPropertyDescriptors())
                    .filter(descriptor -> !NO_PROPERTIES.contains(descriptor.getName()))
                    .toArray(PropertyDescriptor[]::new);
        } catch (IntrospectionException e) {
            return null;
        }
    }
}
