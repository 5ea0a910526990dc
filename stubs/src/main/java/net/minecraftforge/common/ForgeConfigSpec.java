// Stand-in for Forge 36 net.minecraftforge.common.ForgeConfigSpec, backed by night-config; see README.md.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.*;

public class ForgeConfigSpec {
    private final Config spec;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(Config spec, Map<List<String>, String> levelComments) {
        this.spec = spec;
        this.levelComments = levelComments;
    }

    /**
     * Forge skips correction for a null config, but here null fails as soon as correct reads its
     * values.
     */
    public void setConfig(CommentedConfig config) {
        childConfig = config;
        if (correct(spec, config, new ArrayList<>()) > 0 && config instanceof FileConfig) ((FileConfig) config).save();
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
                    configMap.put(key, valueSpec.correct(value));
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
        int size = configMap.size();
        configMap.keySet().removeIf(key -> !spec.valueMap().containsKey(key));
        return count + size - configMap.size();
    }

    private record ValueSpec(String comment, Object def, Class<?> clazz, Comparable<Object> min, Comparable<Object> max) {
        boolean test(Object o) { return clazz.isInstance(o) && (min == null || min.compareTo(o) <= 0 && max.compareTo(o) >= 0); }

        /** A value of the wrong type gets the default, a number out of its range the nearer bound. */
        Object correct(Object o) { return !clazz.isInstance(o) || min == null ? def : min.compareTo(o) > 0 ? min : max; }
    }

    public static class Builder {
        private final Config storage = Config.of(LinkedHashMap::new, InMemoryFormat.withUniversalSupport());
        private final Map<List<String>, String> levelComments = new HashMap<>();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;
        private ForgeConfigSpec spec;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            if (comment != null) levelComments.put(new ArrayList<>(currentPath), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return new ConfigValue<>(this, add(path, defaultValue, defaultValue.getClass(), null, null), defaultValue);
        }

        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(this, add(path, defaultValue, Boolean.class, null, null), defaultValue); }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            comment = (comment == null ? "" : comment + "\n") + "Range: " + min + " ~ " + max;
            return new IntValue(this, add(path, defaultValue, Integer.class, min, max), defaultValue);
        }

        @SuppressWarnings("unchecked")
        private List<String> add(String path, Object def, Class<?> clazz, Comparable<?> min, Comparable<?> max) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(Arrays.asList(path.split("\\.")));
            storage.set(full, new ValueSpec(comment, def, clazz, (Comparable<Object>) min, (Comparable<Object>) max));
            comment = null;
            return full;
        }

        public ForgeConfigSpec build() {
            spec = new ForgeConfigSpec(storage, levelComments);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final Builder parent;
        private final List<String> path;
        private final T defaultValue;

        ConfigValue(Builder parent, List<String> path, T defaultValue) {
            this.parent = parent;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public T get() {
            CommentedConfig config = parent.spec.childConfig;
            return config == null ? defaultValue : config.getOrElse(path, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder parent, List<String> path, Integer defaultValue) { super(parent, path, defaultValue); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder parent, List<String> path, Boolean defaultValue) { super(parent, path, defaultValue); }
    }
}
