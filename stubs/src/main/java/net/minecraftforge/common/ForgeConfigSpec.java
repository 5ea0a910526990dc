// Stand-in for Forge 36 net.minecraftforge.common.ForgeConfigSpec, backed by night-config; see README.md.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.InMemoryFormat;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.google.common.base.Preconditions;
import java.util.*;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ForgeConfigSpec {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Config spec;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(Config spec, Map<List<String>, String> levelComments) {
        this.spec = spec;
        this.levelComments = levelComments;
    }

    public void setConfig(CommentedConfig config) {
        childConfig = config;
        if (config != null && correct(spec, config, new ArrayList<>()) > 0) {
            LOGGER.warn("Configuration file {} was not correct and has been corrected", config instanceof FileConfig ? ((FileConfig) config).getNioPath() : config);
            if (config instanceof FileConfig) ((FileConfig) config).save();
        }
    }

    private int correct(UnmodifiableConfig spec, CommentedConfig config, List<String> path) {
        int count = 0;
        Map<String, Object> configMap = config.valueMap();
        for (Map.Entry<String, Object> e : spec.valueMap().entrySet()) {
            String key = e.getKey();
            Object value = configMap.get(key);
            path.add(key);
            String comment;
            if (e.getValue() instanceof UnmodifiableConfig) {
                if (!(value instanceof CommentedConfig)) {
                    value = config.createSubConfig();
                    configMap.put(key, value);
                    count++;
                }
                count += correct((UnmodifiableConfig) e.getValue(), (CommentedConfig) value, path);
                comment = levelComments.get(path);
            } else {
                ValueSpec valueSpec = (ValueSpec) e.getValue();
                if (!valueSpec.test(value)) {
                    Object corrected = valueSpec.correct(value);
                    LOGGER.warn("Incorrect key {} was corrected from {} to {}", String.join(".", path), value, corrected);
                    configMap.put(key, corrected);
                    count++;
                }
                comment = valueSpec.comment;
            }
            if (!Objects.equals(config.getComment(List.of(key)), comment)) {
                config.setComment(List.of(key), comment);
                count++;
            }
            path.remove(path.size() - 1);
        }
        for (Iterator<String> it = configMap.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            if (spec.valueMap().containsKey(key)) continue;
            LOGGER.warn("Incorrect key {} was removed", key);
            it.remove();
            count++;
        }
        return count;
    }

    private static class ValueSpec {
        final String comment;
        final Object def;
        final Class<?> clazz;
        final Comparable<Object> min, max;

        @SuppressWarnings("unchecked")
        ValueSpec(String comment, Object def, Class<?> clazz, Comparable<?> min, Comparable<?> max) {
            this.comment = comment;
            this.def = def;
            this.clazz = clazz;
            this.min = (Comparable<Object>) min;
            this.max = (Comparable<Object>) max;
        }

        boolean test(Object o) { return clazz.isInstance(o) && (min == null || min.compareTo(o) <= 0 && max.compareTo(o) >= 0); }

        Object correct(Object o) {
            return def;
        }
    }

    public static class Builder {
        private final Config storage = Config.of(LinkedHashMap::new, InMemoryFormat.withUniversalSupport());
        private final Map<List<String>, String> levelComments = new HashMap<>();
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            if (comment != null) {
                levelComments.put(new ArrayList<>(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) throw new IllegalArgumentException("Attempted to pop 1 elements when we only had: " + currentPath);
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Objects.requireNonNull(defaultValue, "Default value can not be null");
            return new ConfigValue<>(this, add(path, defaultValue, defaultValue.getClass(), null, null), defaultValue);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(this, add(path, defaultValue, Boolean.class, null, null), defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            if (min > max) throw new IllegalArgumentException("Range min most be less then max.");
            comment = (comment == null ? "" : comment + "\n") + "Range: " + min + " ~ " + max;
            return new IntValue(this, add(path, defaultValue, Integer.class, min, max), defaultValue);
        }

        private List<String> add(String path, Object def, Class<?> clazz, Comparable<?> min, Comparable<?> max) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(Arrays.asList(path.split("\\.")));
            if (storage.contains(full)) throw new IllegalArgumentException("Duplicate key: " + String.join(".", full));
            storage.set(full, new ValueSpec(comment, def, clazz, min, max));
            comment = null;
            return full;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec ret = new ForgeConfigSpec(storage, levelComments);
            values.forEach(v -> v.spec = ret);
            return ret;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private ForgeConfigSpec spec;

        ConfigValue(Builder parent, List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
            parent.values.add(this);
        }

        public T get() {
            Preconditions.checkNotNull(spec, "Cannot get config value before spec is built");
            return spec.childConfig == null ? defaultValue : spec.childConfig.getOrElse(path, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder parent, List<String> path, Integer defaultValue) { super(parent, path, defaultValue); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder parent, List<String> path, Boolean defaultValue) { super(parent, path, defaultValue); }
    }
}
