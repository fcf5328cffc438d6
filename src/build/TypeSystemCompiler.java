import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.xmlbeans.BindingConfig;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.common.NameUtil;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemCompiler;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * Build step: compiles XML schemas into the XMLBeans 2 type system (.xsb files and TypeSystemHolder) that
 * already generated XMLBeans classes resolve, under the system name and the type handles those classes name.
 * <p>
 * XMLBeans names a handle after the component's local name, four hex digits of a hash and the kind of component
 * (for example {@code tag9e20doctype}). Where the generated classes were made from the schema under another
 * namespace, the hash differs; so each type takes the handle found in the generated sources that has its name
 * and kind, and keeps the one XMLBeans gives it where there is none.
 * <p>
 * Usage: {@code java -cp xmlbeans.jar TypeSystemCompiler <classes dir> <system name> <generated sources dir> <xsd>...}
 */
public class TypeSystemCompiler {

    /**
     * Captures the handle in each resolveHandle("...") call of the generated sources. Only
     * lowercase letters and digits are taken, so a handle with any other character is never
     * collected or checked.
     */
    private static final Pattern HANDLE = Pattern.compile("resolveHandle\\(\\s*\"([a-z0-9]+)\"\\s*\\)");

    /**
     * Arguments are the classes dir, the system name, the generated sources dir, then the schema
     * files. Fewer than three arguments fail with an index error, and none after the third
     * compiles an empty schema set.
     */
    public static void main(final String[] args) throws Exception {
        final File classes = new File(args[0]);
        final String name = args[1];
        final Set<String> wanted = handlesIn(Path.of(args[2]));
        final List<SchemaDocument.Schema> schemas = new ArrayList<>();
        for (int i = 3; i < args.length; i++) {
            schemas.add(SchemaDocument.Factory.parse(new File(args[i]), new XmlOptions().setLoadLineNumbers()).getSchema());
        }
        // compileImpl rather than compile: the latter gives the types their Java names only when it saves them
        // itself, before the handles could be set
        final List<XmlError> messages = new ArrayList<>();
        // The parameter types must match the declared ones exactly; any difference fails with
        // NoSuchMethodException before anything is compiled.
        final Method compile = SchemaTypeSystemCompiler.class.getDeclaredMethod("compileImpl", SchemaTypeSystem.class,
                String.class, SchemaDocument.Schema[].class, BindingConfig.class, SchemaTypeLoader.class, XmlOptions.class,
                Collection.class, boolean.class, URI.class, Map.class, File.class);
        compile.setAccessible(true);
        final SchemaTypeSystemImpl system = (SchemaTypeSystemImpl) compile.invoke(null, null, name,
                schemas.toArray(new SchemaDocument.Schema[0]), null, XmlBeans.getBuiltinTypeSystem(), new XmlOptions(),
                messages, true, null, null, null);
        // Only errors stop the build; warnings collected in messages are dropped.
        final List<XmlError> errors = messages.stream().filter(m -> m.getSeverity() == XmlError.SEVERITY_ERROR).toList();
        if (system == null || !errors.isEmpty()) throw new IllegalStateException("Schema errors: " + errors);

        // The handle pool is private. Handles must be added after compiling and before saving,
        // since saving writes them out with the types.
        final Field poolField = SchemaTypeSystemImpl.class.getDeclaredField("_localHandles");
        poolField.setAccessible(true);
        final Object pool = poolField.get(system);
        final Method addHandle = pool.getClass().getDeclaredMethod("addUniqueHandle",
                org.apache.xmlbeans.SchemaComponent.class, String.class);
        addHandle.setAccessible(true);

        final List<SchemaType> types = new ArrayList<>();
        collect(types, system.globalTypes());
        collect(types, system.documentTypes());
        collect(types, system.attributeTypes());
        final Set<String> assigned = new HashSet<>();
        for (final SchemaType type : types) {
            // For the global type PromotionItemApplicability the pattern is
            // "promotionitemapplicability", four hex digits, then "type", which matches
            // "promotionitemapplicability858ctype".
            final Pattern own = Pattern.compile(Pattern.quote(handleName(type)) + "[0-9a-f]{4}" + Pattern.quote(handleKind(type)));
            final List<String> matches = wanted.stream().filter(h -> own.matcher(h).matches()).toList();
            // With no match the type keeps its XMLBeans handle. With two or more nothing is set,
            // and those handles then fail the check below.
            if (matches.size() == 1) {
                addHandle.invoke(pool, type, matches.get(0));
                assigned.add(matches.get(0));
            }
        }
        wanted.removeAll(assigned);
        // Every handle named in the sources must now belong to a type, else a generated class
        // would ask for a handle the saved system lacks.
        if (!wanted.isEmpty()) throw new IllegalStateException("No schema type for the handles " + wanted);
        system.saveToDirectory(classes);
    }

    private static Set<String> handlesIn(final Path sources) throws IOException {
        final Set<String> handles = new HashSet<>();
        try (final Stream<Path> files = Files.walk(sources)) {
            for (final Path file : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                final Matcher matcher = HANDLE.matcher(Files.readString(file));
                while (matcher.find()) handles.add(matcher.group(1));
            }
        }
        return handles;
    }

    /**
     * Depth first: each type goes in before its anonymous types, which are reached at any depth.
     */
    private static void collect(final List<SchemaType> types, final SchemaType[] found) {
        for (final SchemaType type : found) {
            types.add(type);
            collect(types, type.getAnonymousTypes());
        }
    }

    /**
     * The name part of the handle XMLBeans gives a type.
     */
    private static String handleName(final SchemaType type) {
        javax.xml.namespace.QName name = type.getName();
        if (name == null && type.isDocumentType()) name = type.getDocumentElementName();
        else if (name == null && type.isAttributeType()) name = type.getAttributeTypeAttributeName();
        else if (name == null && type.getContainerField() != null) name = type.getContainerField().getName();
        // A type with no name of its own and no document element, attribute or container field
        // gets "anon".
        return (name == null ? "anon" : NameUtil.upperCamelCase(name.getLocalPart())).toLowerCase(Locale.ROOT);
    }

    /**
     * The kind part of the handle XMLBeans gives a type.
     */
    private static String handleKind(final SchemaType type) {
        // The name is checked first, so a named type always gets "type" whatever else it is.
        if (type.getName() != null) return "type";
        if (type.isDocumentType()) return "doctype";
        if (type.isAttributeType()) return "attrtypetype";
        if (type.getContainerField() != null) return type.getContainerField().isAttribute() ? "attrtype" : "elemtype";
        return "type";
    }
}
