package com.fenrerix.japlscript;

import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.Picture;
import com.fenrerix.japlscript.language.ReferenceImpl;
import com.fenrerix.japlscript.language.Tdta;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.TunesHost;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stand-in for the scriptable applications that com.fenrerix.japlscript (not available here)
 * talks to through AppleScript. There is no AppleScript here: an application is held in memory
 * as objects with properties and elements, and the application's interfaces (e.g.
 * com.fenrerix.macos.itunes) are served by proxies that read and write those objects. Object
 * specifiers are understood in the forms the callers build; anything else is refused with a
 * JaplScriptException, as the application would refuse it.
 */

/**
 * In-memory scriptable application. Subclasses fill the object model and carry out the
 * application's commands.
 */
public abstract class ScriptHost {

    /**
     * Returned by {@link #command} for a method that is not a command of the application.
     */
    protected static final Object NOT_A_COMMAND = new Object();

    private static final Map<String, ScriptHost> HOSTS = new HashMap<>();
    private static final Pattern APPLICATION = Pattern.compile("application \"(.*)\"");
    private static final Pattern BY_ID = Pattern.compile("(.+) id (\\d+)");
    private static final Pattern BY_INDEX = Pattern.compile("(.+) (\\d+)");
    private static final Pattern READ_PICTURE = Pattern.compile("read \\(POSIX file (\".*\")\\) as picture");

    private final String name;
    private final String interfacePackage;
    private final ScriptObject application;
    private final Map<Long, ScriptObject> objects = new HashMap<>();
    private long lastId;

    /**
     * @param name application name
     * @param applicationInterface the application's interface; its package holds the interfaces
     * of the application's classes
     */
    protected ScriptHost(final String name, final Class<?> applicationInterface) {
        this.name = name;
        this.interfacePackage = applicationInterface.getPackage().getName();
        this.application = new ScriptObject(0, typeClass(applicationInterface), null);
    }

    /**
     * Returns the application of this name, started on first use.
     *
     * @param name application name or path
     * @param applicationInterface the application's interface
     * @return application
     * @throws JaplScriptException if there is no such application here
     */
    public static synchronized ScriptHost forApplication(final String name, final Class<?> applicationInterface) {
        ScriptHost host = HOSTS.get(name);
        if (host == null) {
            if (!TunesHost.hosts(applicationInterface))
                throw new JaplScriptException("Application \"" + name + "\" is not available.");
            host = new TunesHost(name, applicationInterface);
            HOSTS.put(name, host);
        }
        return host;
    }

    /**
     * @param applicationReference e.g. <code>application "iTunes"</code>
     * @return the running application it names
     */
    public static synchronized ScriptHost forApplicationReference(final String applicationReference) {
        final Matcher matcher = APPLICATION.matcher(String.valueOf(applicationReference));
        final ScriptHost host = matcher.matches() ? HOSTS.get(unquote("\"" + matcher.group(1) + "\"")) : null;
        if (host == null) throw new JaplScriptException("Application is not running: " + applicationReference);
        return host;
    }

    public String getName() {
        return name;
    }

    public String getApplicationReference() {
        return "application " + quote(name);
    }

    /**
     * @return the application object, container of the top level objects
     */
    public ScriptObject getApplicationObject() {
        return application;
    }

    /**
     * Carries out a command of the application.
     *
     * @param command method name, e.g. "playpause"
     * @param args arguments as passed to the interface
     * @param returnType return type of the interface method
     * @return result, or {@link #NOT_A_COMMAND}
     */
    protected abstract Object command(String command, Object[] args, Class<?> returnType);

    /**
     * Reads a property. Besides the stored ones, "index" (1-based position in the container) and
     * "container" are known.
     */
    protected Object getProperty(final ScriptObject object, final ScriptObject container, final String property) {
        if ("index".equals(property)) return container.getElements().indexOf(object) + 1;
        if ("container".equals(property)) return container == application ? null : reference(container, container.getHome());
        return object.get(property);
    }

    protected void setProperty(final ScriptObject object, final String property, final Object value) {
        object.set(property, value);
    }

    /**
     * Makes a new object as last element of <code>container</code>.
     */
    public synchronized ScriptObject make(final TypeClass typeClass, final ScriptObject container) {
        final ScriptObject object = new ScriptObject(++lastId, typeClass, container);
        objects.put(object.getId(), object);
        container.getElements().add(object);
        return object;
    }

    /**
     * Deletes an object: it leaves every container.
     */
    public synchronized void remove(final ScriptObject object) {
        objects.remove(object.getId());
        application.getElements().remove(object);
        for (final ScriptObject container : objects.values()) {
            container.getElements().removeIf(element -> element == object);
        }
    }

    /**
     * @return the canonical specifier of an object as element of a container, e.g.
     * <code>file track id 7 of user playlist id 3 of source id 1</code>
     */
    public String reference(final ScriptObject object, final ScriptObject container) {
        if (object == application) return getApplicationReference();
        final String reference = object.getTypeClass().getName() + " id " + object.getId();
        return container == null || container == application ? reference : reference + " of " + reference(container, container.getHome());
    }

    /**
     * Object and the container it is reached through.
     */
    public static final class Resolved {
        public final ScriptObject object;
        public final ScriptObject container;

        public Resolved(final ScriptObject object, final ScriptObject container) {
            this.object = object;
            this.container = container;
        }
    }

    /**
     * Resolves an object specifier: <code>application "X"</code>, <code>class id n [of c]</code>,
     * <code>class n of c</code>, <code>item n of classes of c</code> and
     * <code>first class [of c] where filter</code>, in parentheses or not.
     *
     * @throws JaplScriptException if nothing is specified by it
     */
    public synchronized Resolved resolve(final String specifier) {
        final String s = strip(specifier);
        if (s.startsWith("application ")) return new Resolved(application, null);
        if (s.startsWith("first ")) {
            String head = s.substring("first ".length());
            String filter = null;
            final int where = find(head, " where ");
            if (where >= 0) {
                filter = head.substring(where + " where ".length());
                head = head.substring(0, where);
            }
            final int of = find(head, " of ");
            final ScriptObject container = of < 0 ? application : resolve(head.substring(of + 4)).object;
            final List<ScriptObject> candidates = container.getElements(typeClass(of < 0 ? head : head.substring(0, of)));
            final List<ScriptObject> found = filter == null ? candidates : filter(candidates, container, filter);
            if (found.isEmpty()) throw new JaplScriptException("Can’t get " + s + ".");
            return new Resolved(found.get(0), container);
        }
        String element = s;
        ScriptObject container = null;
        final int of = find(s, " of ");
        if (of >= 0) {
            element = s.substring(0, of);
            String rest = s.substring(of + 4);
            if (element.startsWith("item ")) {
                // item n of classes of c
                final int of2 = find(rest, " of ");
                if (of2 < 0) throw new JaplScriptException("Can’t get " + s + ".");
                final String plural = rest.substring(0, of2);
                element = plural.substring(0, plural.length() - 1) + element.substring("item".length());
                rest = rest.substring(of2 + 4);
            }
            container = resolve(rest).object;
        }
        Matcher matcher = BY_ID.matcher(element);
        if (matcher.matches()) {
            final ScriptObject object = objects.get(Long.parseLong(matcher.group(2)));
            if (object == null || !typeClass(matcher.group(1)).isAssignableFrom(object.getTypeClass())
                || container != null && !container.getElements().contains(object))
                throw new JaplScriptException("Can’t get " + s + ".");
            return new Resolved(object, container == null ? object.getHome() : container);
        }
        matcher = BY_INDEX.matcher(element);
        if (matcher.matches()) {
            final ScriptObject c = container == null ? application : container;
            final List<ScriptObject> list = c.getElements(typeClass(matcher.group(1)));
            final int index = Integer.parseInt(matcher.group(2));
            if (index < 1 || index > list.size()) throw new JaplScriptException("Can’t get " + s + ".");
            return new Resolved(list.get(index - 1), c);
        }
        throw new JaplScriptException("Can’t get " + s + ".");
    }

    /**
     * Like {@link #resolve(String)}, but the element just past the last one of a container
     * (<code>class n of c</code> with n = count + 1) is made, as the application does when a
     * property of it is set.
     */
    private Resolved resolveOrMake(final String specifier) {
        try {
            return resolve(specifier);
        } catch (final JaplScriptException e) {
            final String s = strip(specifier);
            final int of = find(s, " of ");
            final Matcher matcher = of < 0 ? null : BY_INDEX.matcher(s.substring(0, of));
            if (matcher == null || !matcher.matches()) throw e;
            final ScriptObject container = resolve(s.substring(of + 4)).object;
            final TypeClass typeClass = typeClass(matcher.group(1));
            if (Integer.parseInt(matcher.group(2)) != container.getElements(typeClass).size() + 1) throw e;
            return new Resolved(make(typeClass, container), container);
        }
    }

    /**
     * Filters by a test of the form <code>property is value [or property is value ...]</code>,
     * e.g. <code>persistent ID is "0123456789ABCDEF"</code> or <code>kind is 3 or kind is 4</code>.
     */
    private List<ScriptObject> filter(final List<ScriptObject> candidates, final ScriptObject container, final String filter) {
        final List<ScriptObject> list = new ArrayList<>();
        for (final ScriptObject candidate : candidates) {
            for (final String test : filter.split(" or ")) {
                final int is = test.indexOf(" is ");
                if (is < 0) throw new JaplScriptException("Cannot evaluate " + filter);
                final String value = unquote(test.substring(is + 4).trim());
                final Object actual = getProperty(candidate, container, property(test.substring(0, is).trim()));
                if (actual != null && String.valueOf(actual).replace('_', ' ').equalsIgnoreCase(value)) {
                    list.add(candidate);
                    break;
                }
            }
        }
        return list;
    }

    /**
     * @return a view of the specified object through an interface of the application, or a value
     * type such as {@link Picture}
     */
    public <T> T cast(final String specifier, final Class<T> klass) {
        if (ReferenceImpl.class.isAssignableFrom(klass)) return new ReferenceImpl(specifier, getApplicationReference()).cast(klass);
        if (!klass.isInterface()) throw new ClassCastException("Cannot cast " + specifier + " to " + klass.getName());
        String reference = specifier;
        try {
            final Resolved resolved = resolve(specifier);
            reference = reference(resolved.object, resolved.container);
        } catch (final JaplScriptException e) {
            // keeps the specifier; every use will fail as this did
        }
        return proxy(reference, klass);
    }

    private <T> T proxy(final String reference, final Class<T> klass) {
        return klass.cast(Proxy.newProxyInstance(klass.getClassLoader(), new Class<?>[] {klass}, new Handle(reference)));
    }

    /**
     * @return the object a proxy, reference or value given to a command stands for
     */
    protected Resolved resolve(final Object reference) {
        return resolve(((Reference) reference).getObjectReference());
    }

    /**
     * @return a view of an element through an interface of the application
     */
    protected <T> T view(final ScriptObject object, final ScriptObject container, final Class<T> klass) {
        return proxy(reference(object, container), klass);
    }

    private final class Handle implements InvocationHandler {

        private final String reference;

        Handle(final String reference) {
            this.reference = reference;
        }

        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] arguments) {
            final Object[] args = arguments == null ? new Object[0] : arguments;
            switch (method.getName()) {
                case "getObjectReference":
                case "toString":
                    return reference;
                case "getApplicationReference":
                    return getApplicationReference();
                case "cast":
                    return ScriptHost.this.cast(reference, (Class<?>) args[0]);
                case "hashCode":
                    return reference.hashCode();
                case "equals":
                    return args[0] != null && Proxy.isProxyClass(args[0].getClass())
                        && Proxy.getInvocationHandler(args[0]) instanceof Handle
                        && ((Handle) Proxy.getInvocationHandler(args[0])).host() == ScriptHost.this
                        && ((Handle) Proxy.getInvocationHandler(args[0])).reference.equals(reference);
                default:
                    synchronized (ScriptHost.this) {
                        return call(reference, method, args);
                    }
            }
        }

        private ScriptHost host() {
            return ScriptHost.this;
        }
    }

    private Object call(final String reference, final Method method, final Object[] args) {
        final String n = method.getName();
        final Class<?> returnType = method.getReturnType();
        final Resolved target = n.startsWith("set") ? resolveOrMake(reference) : resolve(reference);
        if ("getTypeClass".equals(n)) return target.object.getTypeClass();
        if (target.object == application) {
            final Object result = command(n, args, returnType);
            if (result != NOT_A_COMMAND) return result;
        }
        if (n.startsWith("count") && args.length == 0) {
            return target.object.getElements(typeClass(n.substring("count".length(), n.length() - 1))).size();
        }
        if (n.startsWith("get") && returnType.isArray()) {
            final Class<?> type = returnType.getComponentType();
            List<ScriptObject> list = target.object.getElements(typeClass(type));
            if (args.length == 1) list = filter(list, target.object, (String) args[0]);
            final Object array = Array.newInstance(type, list.size());
            for (int i = 0; i < list.size(); i++) Array.set(array, i, view(list.get(i), target.object, type));
            return array;
        }
        if (n.startsWith("get") && args.length == 1 && args[0] instanceof Integer) {
            final List<ScriptObject> list = target.object.getElements(typeClass(returnType));
            final int index = (Integer) args[0];
            if (index < 0 || index >= list.size())
                throw new JaplScriptException("Can’t get " + typeClass(returnType) + " " + (index + 1) + " of " + reference + ".");
            return view(list.get(index), target.object, returnType);
        }
        if ((n.startsWith("get") || n.startsWith("is")) && args.length == 0) {
            final String property = property(n.substring(n.startsWith("is") ? 2 : 3));
            return toJava(getProperty(target.object, target.container, property), returnType, property);
        }
        if (n.startsWith("set") && args.length == 1) {
            setProperty(target.object, property(n.substring(3)), fromJava(args[0]));
            return null;
        }
        throw new JaplScriptException(name + " does not understand " + n + " of " + reference + ".");
    }

    /**
     * Converts a stored value to the return type of the interface method; a missing object
     * fails as in the application ("Can’t get current track.").
     */
    private Object toJava(final Object value, final Class<?> type, final String property) {
        if (value == null) {
            if (type == boolean.class) return false;
            if (type.isPrimitive()) return toJava(0, type, property);
            if (type.isInterface()) throw new JaplScriptException("Can’t get " + words(property) + ".");
            return null;
        }
        if (value instanceof Number) {
            final Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (value instanceof String && type.isEnum()) {
            for (final Object constant : type.getEnumConstants()) {
                if (constant.toString().replace('_', ' ').equalsIgnoreCase((String) value)) return constant;
            }
        }
        if (value instanceof byte[] && type.isAssignableFrom(Tdta.class)) return new Tdta((byte[]) value);
        if (value instanceof java.nio.file.Path && type == JaplScriptFile.class)
            return new JaplScriptFile("POSIX file " + quote(value.toString()), null);
        if (value instanceof String && type.isInterface()) return cast((String) value, type);
        if (type == String.class) return String.valueOf(value);
        if (type == boolean.class || type.isInstance(value)) return value;
        throw new JaplScriptException("Can’t make " + words(property) + " into type " + type.getSimpleName() + ".");
    }

    /**
     * Converts a value given to a setter into the application's terms: a picture is read into its
     * bytes, a file becomes its path, a reference its specifier, a constant its script name (e.g.
     * MUSIC_VIDEO "music video").
     */
    private Object fromJava(final Object value) {
        if (value instanceof Picture) {
            final Matcher matcher = READ_PICTURE.matcher(strip(((Picture) value).getObjectReference()));
            if (!matcher.matches()) throw new JaplScriptException("Can’t make " + value + " into type picture.");
            try {
                return Files.readAllBytes(Paths.get(unquote(matcher.group(1))));
            } catch (final IOException e) {
                throw new JaplScriptException("Can’t read " + matcher.group(1) + ".", e);
            }
        }
        if (value instanceof Tdta) return ((Tdta) value).getTdta();
        if (value instanceof JaplScriptFile) return ((JaplScriptFile) value).getPath();
        if (value instanceof Reference) return ((Reference) value).getObjectReference();
        if (value instanceof Enum) return value.toString().replace('_', ' ').toLowerCase(Locale.ROOT);
        return value;
    }

    /**
     * @param name class name such as "file track", or a simple interface name such as "FileTrack"
     * @return the class of that name in the application's dictionary
     */
    public TypeClass typeClass(final String name) {
        final StringBuilder simpleName = new StringBuilder();
        for (final String word : name.trim().split(" ")) {
            simpleName.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return typeClass(Class.forName(interfacePackage + "." + simpleName));
        } catch (final ClassNotFoundException e) {
            throw new JaplScriptException("Unknown class " + name + ".", e);
        }
    }

    private static TypeClass typeClass(final Class<?> klass) {
        try {
            return (TypeClass) klass.getField("CLASS").get(null);
        } catch (final ReflectiveOperationException e) {
            throw new JaplScriptException(klass.getName() + " is no class of the application.", e);
        }
    }

    /**
     * @return property key of an accessor or dictionary name, e.g. "AlbumArtist" or
     * "album artist" gives "albumArtist", "persistent ID" gives "persistentId"
     */
    public static String property(final String name) {
        final StringBuilder key = new StringBuilder();
        for (final String word : name.trim().split(" ")) {
            final String w = word.equals(word.toUpperCase(Locale.ROOT)) ? word.toLowerCase(Locale.ROOT) : word;
            key.append(key.length() == 0 ? Character.toLowerCase(w.charAt(0)) : Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return key.toString();
    }

    private static String words(final String property) {
        return property.replaceAll("([A-Z])", " $1").toLowerCase(Locale.ROOT);
    }

    /**
     * @return the string as script literal, e.g. <code>"a \"b\""</code>
     */
    public static String quote(final String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * @return the value of a script string literal; text that is no literal is returned as is
     */
    public static String unquote(final String s) {
        if (s.length() < 2 || !s.startsWith("\"") || !s.endsWith("\"")) return s;
        return s.substring(1, s.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
    }

    /**
     * Removes parentheses around the whole specifier.
     */
    private static String strip(final String specifier) {
        String s = specifier.trim();
        while (s.startsWith("(") && s.endsWith(")") && find(s.substring(1), ")") == s.length() - 2) {
            s = s.substring(1, s.length() - 1).trim();
        }
        return s;
    }

    /**
     * @return index of the first occurrence of token outside parentheses and string literals, or -1
     */
    private static int find(final String s, final String token) {
        int depth = 0;
        boolean literal = false;
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (literal) {
                if (c == '\\') i++;
                else if (c == '"') literal = false;
            } else if (c == '"') {
                literal = true;
            } else if (depth == 0 && s.startsWith(token, i)) {
                return i;
            } else if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            }
        }
        return -1;
    }
}
