// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/** Declared values with defaults and checks, kept in a TOML file once loaded. */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file if present, keeps each valid value, puts the default for any missing or invalid one, and writes the result. */
    public void load(Path file) {
        CommentedFileConfig read = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        read.load();
        setConfig(read);
    }

    /** Keeps the config, with the default put for any missing or invalid value, and writes it back if it belongs to a file. */
    public void setConfig(CommentedConfig config) {
        for (ConfigValue<?> v : values) {
            Object o = config.get(v.path);
            if (o == null || !v.valid.test(o)) config.set(v.path, v.def);
        }
        this.config = config;
        save();
    }

    public void save() {
        if (config == null) throw new IllegalStateException("Config not loaded yet");
        if (config instanceof CommentedFileConfig file) file.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, o -> o instanceof Boolean);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue, o -> o instanceof Integer i && i >= min && i <= max);
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }

        private <T, V extends ConfigValue<T>> V add(V value, String path, T def, Predicate<Object> valid) {
            ConfigValue<T> v = value;
            v.path = split(path);
            v.def = def;
            v.valid = valid;
            values.add(v);
            return value;
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private ForgeConfigSpec spec;
        private List<String> path;
        private T def;
        private Predicate<Object> valid;

        /** The default until the config is loaded. */
        @Override
        public T get() {
            return spec == null || spec.config == null ? def : spec.config.get(path);
        }

        public void set(T value) {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot set config value before config is loaded");
            spec.config.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
