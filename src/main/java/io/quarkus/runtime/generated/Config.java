/*
 * Builds the application's SmallRyeConfig once, during class initialisation, installs it as the
 * current config, and fills each static root field from it by reflection. root() turns a root
 * class into a property prefix. group() creates the object and sets each instance field that
 * items() finds, at the name path() gives, to what value() yields. value() recurses into group()
 * for config groups and into map() for maps, whose keys come from property names that isItem()
 * accepts. Other items read their text, fall back to the @ConfigItem default and go through
 * convert() and converter().
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.ConfigSource;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The configuration roots that the startup tasks and the container's beans read. Class
 * initialisation builds the application's configuration (application.properties, system
 * properties, environment and the build's default values), makes it the current one, and fills
 * each root as its {@code @ConfigRoot} and {@code @ConfigItem} annotations name it.
 */
public class Config {
    /**
     * Each root is assigned once, by the static block, so code outside this class reads it only
     * after initialisation has finished. An exception in the block fails class initialisation
     * instead of leaving some roots filled.
     */
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.amazon.dynamodb.runtime.DynamodbConfig DynamodbConfig;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static volatile io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static volatile io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static volatile io.quarkus.runtime.configuration.ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig;

    static {
        SmallRyeConfig config = createConfig();
        // Each class passed to root() must carry @ConfigRoot: root() reads the annotation's name
        // directly, so a class without it ends class initialisation with an error.
        HttpConfiguration_2 = root(io.quarkus.vertx.http.runtime.HttpConfiguration.class, config);
        SwaggerUiRuntimeConfig_2 = root(io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig.class, config);
        LiveReloadConfig_2 = root(io.quarkus.runtime.LiveReloadConfig.class, config);
        HttpBuildTimeConfig = root(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig.class, config);
        DynamodbConfig = root(io.quarkus.amazon.dynamodb.runtime.DynamodbConfig.class, config);
        ConsoleRuntimeConfig = root(io.quarkus.runtime.console.ConsoleRuntimeConfig.class, config);
        LogConfig = root(io.quarkus.runtime.logging.LogConfig.class, config);
        LogBuildTimeConfig = root(io.quarkus.runtime.logging.LogBuildTimeConfig.class, config);
        MicrometerConfig = root(io.quarkus.micrometer.runtime.config.MicrometerConfig.class, config);
        OidcConfig = root(io.quarkus.oidc.runtime.OidcConfig.class, config);
        TlsConfig = root(io.quarkus.runtime.TlsConfig.class, config);
        VertxConfiguration = root(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, config);
        ShutdownConfig = root(io.quarkus.runtime.shutdown.ShutdownConfig.class, config);
        JacksonBuildTimeConfig = root(io.quarkus.jackson.runtime.JacksonBuildTimeConfig.class, config);
        MongodbConfig = root(io.quarkus.mongodb.runtime.MongodbConfig.class, config);
        HttpServerConfig = root(io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig.class, config);
        HttpClientConfig = root(io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig.class, config);
        PrometheusRuntimeConfig = root(io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig.class, config);
        VertxConfig = root(io.quarkus.micrometer.runtime.config.runtime.VertxConfig.class, config);
        ThreadPoolConfig = root(io.quarkus.runtime.ThreadPoolConfig.class, config);
        BannerRuntimeConfig = root(io.quarkus.runtime.BannerRuntimeConfig.class, config);
        OpenApiRuntimeConfig = root(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class, config);
        HibernateValidatorBuildTimeConfig = root(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class, config);
        LocalesBuildTimeConfig = root(io.quarkus.runtime.LocalesBuildTimeConfig.class, config);
        ConfigurationRuntimeConfig = root(io.quarkus.runtime.configuration.ConfigurationRuntimeConfig.class, config);
        ResteasyVertxConfig = root(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, config);
    }

    /**
     * Does nothing: calling it runs the class initialisation above once.
     */
    public static void ensureInitialized() {
    }

    private static SmallRyeConfig createConfig() {
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, LaunchMode.NORMAL);
        // The build writes the default values of the run-time and build-time-fixed items as two
        // config sources; the host default depends on the launch mode, so it has a source of its own.
        builder.withSources(generatedSource("RunTimeDefaultValuesConfigSource"),
                generatedSource("BuildTimeRunTimeDefaultValuesConfigSource"),
                new HttpHostConfigSource(Integer.MIN_VALUE));
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        org.eclipse.microprofile.config.Config current = resolver.getConfig();
        // Only a resolver config that is a different instance from the one built here is released;
        // the identity check keeps the new config from being released itself.
        if (current != config) {
            resolver.releaseConfig(current);
        }
        return config;
    }

    /**
     * Loads a class of this package by its simple name and calls its no-argument constructor. A
     * missing class, an absent constructor or a throwing constructor becomes an
     * IllegalStateException, which, thrown during class initialisation, stops Config from loading.
     */
    private static ConfigSource generatedSource(String simpleName) {
        try {
            return (ConfigSource) Class.forName("io.quarkus.runtime.generated." + simpleName).getDeclaredConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The build's config source " + simpleName + " is missing", e);
        }
    }

    /**
     * Fills a config root: its name is the {@code @ConfigRoot} name under the root's prefix, or the
     * class's hyphenated simple name without its "Config", "Configuration", "RuntimeConfig" or
     * "BuildTimeConfig" suffix.
     */
    static <T> T root(Class<T> type, SmallRyeConfig config) {
        ConfigRoot root = type.getAnnotation(ConfigRoot.class);
        String name = root.name();
        // With no explicit name, the simple name is hyphenated and one trailing suffix is
        // stripped: HttpBuildTimeConfig gives http-build-time-config and then http,
        // ConsoleRuntimeConfig gives console, VertxConfiguration gives vertx. A name with no such
        // ending is kept whole.
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = StringUtil.hyphenate(type.getSimpleName())
                    .replaceFirst("(-run-?time|-build-time)?-config(uration)?$", "");
        }
        // PARENT puts the root's items directly under the prefix; otherwise the name is appended,
        // so the prefix quarkus and the name http give quarkus.http.
        return type.cast(group(type, name.equals(ConfigItem.PARENT) ? root.prefix() : root.prefix() + "." + name, config));
    }

    /**
     * Each call builds a fresh instance, so nested groups and map entries never share objects. A
     * reflective failure surfaces as an IllegalStateException naming the type being filled, which
     * may be a nested group's type.
     */
    private static Object group(Class<?> type, String prefix, SmallRyeConfig config) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object group = constructor.newInstance();
            for (Field field : items(type)) {
                // Every instance field is written, with or without @ConfigItem, so a value set by
                // the constructor or a field initialiser is replaced by what value() yields, which
                // is null for an unset object item with no default.
                field.set(group, value(field.getGenericType(), field, path(prefix, field), config));
            }
            return group;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot fill " + type.getName(), e);
        }
    }

    /**
     * Collects instance fields of the class and of each superclass up to Object, the class's own
     * fields first. Static fields are skipped because they belong to no group instance, and
     * setAccessible lets private fields be set.
     */
    private static List<Field> items(Class<?> type) {
        List<Field> items = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    items.add(field);
                }
            }
        }
        return items;
    }

    private static String path(String prefix, Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        switch (name) {
            case ConfigItem.PARENT:
                return prefix;
            case ConfigItem.HYPHENATED_ELEMENT_NAME:
                return prefix + "." + StringUtil.hyphenate(field.getName());
            case ConfigItem.ELEMENT_NAME:
                return prefix + "." + field.getName();
            default:
                return prefix + "." + name;
        }
    }

    /**
     * Groups and maps are handled before any property text is read, since they have no value of
     * their own, only items below their name.
     */
    private static Object value(Type type, Field field, String name, SmallRyeConfig config) {
        Class<?> raw = raw(type);
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return group(raw, name, config);
        }
        if (raw == Map.class) {
            return map(argument(type, 1), field, name, config);
        }
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        // The @ConfigItem default is used only when the property is absent, and it is converted
        // like configured text. NO_DEFAULT or a missing annotation leaves text null.
        String text = config.getOptionalValue(name, String.class)
                .orElse(item == null || item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? null : item.defaultValue());
        if (raw == Optional.class) {
            Class<?> element = raw(argument(type, 0));
            // An optional group is present only when some property under its name is one of its
            // items, so unrelated keys below that name do not create it.
            if (element.isAnnotationPresent(ConfigGroup.class)) {
                return hasItems(element, name, config) ? Optional.of(group(element, name, config)) : Optional.empty();
            }
            return text == null ? Optional.empty() : Optional.of(convert(argument(type, 0), field, name, text, config));
        }
        if (raw == OptionalInt.class) {
            return text == null ? OptionalInt.empty() : OptionalInt.of((Integer) convert(Integer.class, field, name, text, config));
        }
        if (raw == OptionalLong.class) {
            return text == null ? OptionalLong.empty() : OptionalLong.of((Long) convert(Long.class, field, name, text, config));
        }
        if (raw == OptionalDouble.class) {
            return text == null ? OptionalDouble.empty() : OptionalDouble.of((Double) convert(Double.class, field, name, text, config));
        }
        // With no text, List and Set items become empty mutable collections and boolean becomes
        // false. Other primitives convert the text 0, giving 0 or 0.0, and every other type is
        // null.
        if (text == null) {
            if (raw == List.class || raw == Set.class) {
                return raw == List.class ? new ArrayList<>() : new HashSet<>();
            }
            return raw == boolean.class ? Boolean.FALSE : raw.isPrimitive() ? config.convert("0", raw) : null;
        }
        return convert(type, field, name, text, config);
    }

    private static Object convert(Type type, Field field, String name, String text, SmallRyeConfig config) {
        Class<?> raw = raw(type);
        if (raw == List.class || raw == Set.class) {
            Converter<Object> element = converter(raw(argument(type, 0)), field, config);
            return config.convertValue(name, text, raw == List.class
                    ? Converters.newCollectionConverter(element, ArrayList::new)
                    : Converters.newCollectionConverter(element, HashSet::new));
        }
        return config.convertValue(name, text, converter(raw, field, config));
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<Object> converter(Class<?> type, Field field, SmallRyeConfig config) {
        ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
        try {
            if (convertWith != null) {
                Constructor<?> constructor = convertWith.value().getDeclaredConstructor();
                constructor.setAccessible(true);
                return (Converter<Object>) constructor.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the converter of " + field, e);
        }
        if (type.isEnum()) {
            return new HyphenateEnumConverter(type);
        }
        return (Converter<Object>) config.requireConverter(type);
    }

    /**
     * A map gets an entry for each key under its name that carries one of the value's own items:
     * a group's item, the next level of a nested map, or the value itself.
     */
    private static Map<String, Object> map(Type valueType, Field field, String name, SmallRyeConfig config) {
        Class<?> valueClass = raw(valueType);
        Map<String, Object> map = new HashMap<>();
        for (String property : config.getPropertyNames()) {
            if (!property.startsWith(name + ".")) {
                continue;
            }
            // Under quarkus.log.category, the property quarkus.log.category."io.foo.bar".level
            // leaves the rest "io.foo.bar".level. The opening quote makes the key run through the
            // closing quote, so the dots stay in the key and the remainder is level. Without a
            // quote the key ends at the first dot, so tenant-a.auth-server-url gives tenant-a.
            String rest = property.substring(name.length() + 1);
            int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
            // No dot, an unclosed quote or a leading dot makes the whole rest the key, with an
            // empty remainder.
            if (end <= 0) {
                end = rest.length();
            }
            String key = rest.substring(0, end);
            String remainder = end < rest.length() ? rest.substring(end + 1) : "";
            // A group entry needs a remainder that isItem accepts, a nested map needs some
            // remainder, and a plain value needs none. So tenant-enabled, with no remainder, and
            // token.issuer, whose issuer is no tenant item, give no named tenant.
            boolean item = valueClass.isAnnotationPresent(ConfigGroup.class) ? isItem(valueClass, remainder)
                    : valueClass == Map.class ? !remainder.isEmpty() : remainder.isEmpty();
            // Only the first property of a key builds the entry, because value() then reads all of
            // that entry's items itself. The key is unquoted in the map but kept quoted in the
            // path, so the entry's lookups match property names as written.
            if (item && !map.containsKey(unquote(key))) {
                map.put(unquote(key), value(valueType, field, name + "." + key, config));
            }
        }
        return map;
    }

    private static boolean hasItems(Class<?> group, String name, SmallRyeConfig config) {
        for (String property : config.getPropertyNames()) {
            if (property.startsWith(name + ".") && isItem(group, property.substring(name.length() + 1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a property path, relative to a group, names one of the group's items.
     */
    private static boolean isItem(Class<?> group, String relative) {
        for (Field field : items(group)) {
            // Paths are built against an empty prefix. A named item gives .name, which loses its
            // dot here, and a PARENT item gives an empty own name.
            String path = path("", field);
            String own = path.isEmpty() ? "" : path.substring(1);
            Class<?> raw = raw(field.getGenericType());
            Class<?> nested = raw == Optional.class ? raw(argument(field.getGenericType(), 0)) : raw;
            boolean isGroup = nested.isAnnotationPresent(ConfigGroup.class);
            // A PARENT item shares the group's level. A group there is searched with the same
            // relative path, and a map there takes any non-empty path as an entry; a PARENT plain
            // value never matches.
            if (own.isEmpty()) {
                if (isGroup ? isItem(nested, relative) : raw == Map.class && !relative.isEmpty()) {
                    return true;
                }
            } else if (relative.equals(own) && !isGroup && raw != Map.class) {
                return true;
            } else if (relative.startsWith(own + ".")
                    && (raw == Map.class || isGroup && isItem(nested, relative.substring(own.length() + 1)))) {
                // Below a named item, a map accepts any path and a group checks the rest. So
                // token.issuer matches when the token group has an issuer item.
                return true;
            }
        }
        return false;
    }

    private static String unquote(String key) {
        return key.startsWith("\"") && key.endsWith("\"") && key.length() > 1 ? key.substring(1, key.length() - 1) : key;
    }

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    /**
     * Index 0 is the element type of a collection or Optional, and index 1 is a map's value type.
     * Map keys are always strings.
     */
    private static Type argument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
