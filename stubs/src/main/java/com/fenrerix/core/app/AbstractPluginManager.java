/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lookup half of the {@link PluginManager}: the created plugin objects, found by id, type or
 * annotation. Kept in a class without type parameters so that its generic methods keep their
 * types when callers hold a raw <code>PluginManager</code>.
 */
public abstract class AbstractPluginManager {

    /**
     * All created plugin objects, in creation order.
     */
    protected final List<Object> plugins = new CopyOnWriteArrayList<>();

    /**
     * @param id id as returned by the object's <code>getId()</code>, else its class name
     * @param <T> expected type
     * @return first plugin object with this id, or <code>null</code>
     */
    @SuppressWarnings("unchecked")
    public <T> T getPlugin(final String id) {
        if (id == null) return null;
        for (final Object plugin : plugins) {
            if (id.equals(getId(plugin))) return (T) plugin;
        }
        return null;
    }

    /**
     * @param type class or interface
     * @param <T> type
     * @return first plugin object of this type, or <code>null</code>
     */
    public <T> T getImplementation(final Class<T> type) {
        for (final Object plugin : plugins) {
            if (type.isInstance(plugin)) return type.cast(plugin);
        }
        return null;
    }

    /**
     * @param type class or interface
     * @param <T> type
     * @return all plugin objects of this type, in creation order
     */
    public <T> List<T> getImplementations(final Class<T> type) {
        final List<T> list = new ArrayList<>();
        for (final Object plugin : plugins) {
            if (type.isInstance(plugin)) list.add(type.cast(plugin));
        }
        return list;
    }

    /**
     * @param annotation annotation type
     * @return all plugin objects whose class carries this annotation
     */
    public List<Object> getImplementationsAnnotatedWith(final Class<? extends Annotation> annotation) {
        final List<Object> list = new ArrayList<>();
        for (final Object plugin : plugins) {
            if (plugin.getClass().isAnnotationPresent(annotation)) list.add(plugin);
        }
        return list;
    }

    /**
     * Id of a plugin object: its <code>getId()</code>, else its class name.
     */
    static String getId(final Object plugin) {
        try {
            if (plugin instanceof ApplicationComponent) return ((ApplicationComponent<?>) plugin).getId();
            if (plugin instanceof ApplicationAction) return ((ApplicationAction) plugin).getId();
            final Method method = plugin.getClass().getMethod("getId");
            if (method.getReturnType() == String.class) return (String) method.invoke(plugin);
        } catch (NoSuchMethodException e) {
            // no id of its own
        } catch (Exception e) {
            // an object that can't tell its id yet is found by its class name only
        }
        return plugin.getClass().getName();
    }
}
