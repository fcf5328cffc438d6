/*
 * Bridges the app to Apple's com.apple.eawt classes purely through reflection and dynamic proxies,
 * so this class loads without them. Listeners are wrapped in a proxy implementing Apple's listener
 * interface. Each Apple event is wrapped in turn as an ApplicationEvent proxy. Calls on either
 * side are forwarded by method name and parameter types. Failures are logged, not thrown, and
 * getApplication then returns null. Static helpers read the Apple look-and-feel system properties
 * and show help through a native hook.
 */
package com.fenrerix.beatunes.osx;

import com.fenrerix.beatunes.plaf.UICustomizer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public final class OSXIntegration {

    private final static Logger logger = LogManager.getLogger(OSXIntegration.class);

    private OSXIntegration() {}

    public static void addApplicationListener(final ApplicationListener listener) {
        try {
            // If Apple's classes are absent, Class.forName throws here, the error is logged, and
            // no listener is registered.
            final Object applicationListenerProxy = Proxy.newProxyInstance(OSXIntegration.class.getClassLoader(),
                    new Class[] { Class.forName("com.apple.eawt.ApplicationListener") },
                    new ApplicationListenerInvocationHandler(listener));
            final Class<?> applicationClass = Class.forName("com.apple.eawt.Application");
            final Object application = applicationClass.getMethod("getApplication").invoke(null);
            application.getClass().getMethod("addApplicationListener",
                    Class.forName("com.apple.eawt.ApplicationListener")).invoke(application,
                    applicationListenerProxy);
        } catch (Exception e) {
            logger.error(e, e);
        }
    }

    public static Application getApplication() {
        try {
            final Class<?> applicationClass = Class.forName("com.apple.eawt.Application");
            final Object application = applicationClass.getMethod("getApplication").invoke(null);
            // The target method is looked up on the platform object at each call. A method it
            // lacks surfaces as an exception from the proxy call.
            return (Application)Proxy.newProxyInstance(OSXIntegration.class.getClassLoader(), new Class[] { Application.class },
                    new InvocationHandler() {
                        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
                            return application.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(application, args);
                        }
                    });
        } catch (Exception e) {
            logger.error(e, e);
        }
        return null;
    }

    public static boolean isBrushMetalLook() {
        // parseBoolean is true only for "true", ignoring case, so any other value reads as false.
        // Only showGrowBox below defaults to true.
        return Boolean.parseBoolean(System.getProperty("apple.awt.brushMetalLook", "false"));
    }

    public static boolean isBrushMetalRounded() {
        return Boolean.parseBoolean(System.getProperty("apple.awt.brushMetalRounded", "false"));
    }

    public static boolean isUseScreenMenuBar() {
        return Boolean.parseBoolean(System.getProperty("apple.laf.useScreenMenuBar", "false"));
    }

    public static boolean isShowGrowBox() {
        return Boolean.parseBoolean(System.getProperty("apple.awt.showGrowBox", "true"));
    }

    /**
     * Tries to show the beaTunes help window via JNI.
     */
    public static void showHelp() {
        if (!UICustomizer.isMac()) {
            logger.error("showHelp() failed since we are not on OS X");
            return;
        }
        try {
            // Loading HelpHook reflectively means its native library loads only on a Mac. Catching
            // Throwable also covers UnsatisfiedLinkError when the library is missing.
            Class.forName("com.fenrerix.beatunes.osx.HelpHook").getMethod("showHelp").invoke(null);
        } catch (Throwable t) {
            logger.error("Failed to display help", t);
        }
    }

    private static class ApplicationListenerInvocationHandler implements InvocationHandler {

        private final ApplicationListener listener;

        public ApplicationListenerInvocationHandler(final ApplicationListener listener) {
            this.listener = listener;
        }

        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // Each Apple listener callback carries its event as the single argument.
            final Object target = args[0];
            final ApplicationEvent applicationEvent = (ApplicationEvent)
                    Proxy.newProxyInstance(OSXIntegration.class.getClassLoader(), new Class[]{ApplicationEvent.class},
                            new ApplicationEventInvocationHandler(target));
            // Dispatches to the listener's public method of the same name taking an
            // ApplicationEvent, for example handleQuit.
            return listener.getClass().getMethod(method.getName(), ApplicationEvent.class).invoke(listener, applicationEvent);
        }
    }

    private static class ApplicationEventInvocationHandler implements InvocationHandler {

        private final Object target;

        public ApplicationEventInvocationHandler(final Object target) {
            this.target = target;
        }

        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // Forwards a call such as setHandled(boolean) to the wrapped event's method with the
            // same name and parameter types.
            return target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
        }
    }
}
