/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.wrap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates {@link WrappingProxy}s: dynamic proxies that implement the given interfaces, pass each
 * call to a source object and wrap the results of methods marked with {@link Wrap}.
 */
public class WrappingProxyFactory {

    /**
     * @param factories initial factories by wrapped type
     * @param source object the calls go to
     * @param interfaces interfaces the proxy implements (besides {@link WrappingProxy})
     * @return the proxy
     */
    public Object create(final Map<Class<?>, WrapperFactory<?>> factories, final Object source, final Class<?>[] interfaces) {
        final Class<?>[] all = new Class<?>[interfaces.length + 1];
        System.arraycopy(interfaces, 0, all, 0, interfaces.length);
        all[interfaces.length] = WrappingProxy.class;
        final ClassLoader loader = interfaces.length > 0 && interfaces[0].getClassLoader() != null
                ? interfaces[0].getClassLoader() : WrappingProxyFactory.class.getClassLoader();
        return Proxy.newProxyInstance(loader, all, new Handler(source, factories));
    }

    private static final class Handler implements InvocationHandler {
        private final Object source;
        private final Map<Class<?>, WrapperFactory<?>> factories = new ConcurrentHashMap<>();

        Handler(final Object source, final Map<Class<?>, WrapperFactory<?>> factories) {
            this.source = source;
            if (factories != null) this.factories.putAll(factories);
        }

        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            if (method.getDeclaringClass() == WrappingProxy.class) {
                switch (method.getName()) {
                    case "getSource":
                        return source;
                    case "registerFactory":
                        if (args[1] == null) factories.remove((Class<?>) args[0]);
                        else factories.put((Class<?>) args[0], (WrapperFactory<?>) args[1]);
                        return null;
                    default:
                        return factories.get((Class<?>) args[0]);
                }
            }
            if (method.getDeclaringClass() == Object.class && "equals".equals(method.getName())) {
                return proxy == args[0] || source.equals(args[0]);
            }
            final Object result;
            try {
                result = method.invoke(source, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final Wrap wrap = method.getAnnotation(Wrap.class);
            if (wrap == null || result == null) return result;
            final WrapperFactory<?> factory = factories.get(wrap.value());
            if (factory == null) return result;
            // a single object of the type (which may itself be iterable), else a container of them
            return wrap.value().isInstance(result) ? factory.wrap(result) : wrap(factory, result);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object wrap(final WrapperFactory factory, final Object result) {
            if (result instanceof List) return factory.wrap((List) result);
            if (result instanceof Collection) return factory.wrap((Collection) result);
            if (result instanceof ListIterator) return factory.wrap((ListIterator) result);
            if (result instanceof Iterator) return factory.wrap((Iterator) result);
            if (result instanceof Iterable) return factory.wrap((Iterable) result);
            return factory.wrap(result);
        }
    }
}
