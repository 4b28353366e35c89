// Stand-in for ForgeConfigSpec, on NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.*;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new HashMap<>();
    private CommentedConfig values;

    /**
     * Loads directly, not through Forge's config tracking, and writes comments only when
     * correction changed the file.
     */
    public void load(Path path) {
        path.getParent().toFile().mkdirs();
        CommentedFileConfig file = CommentedFileConfig.builder(path).sync().build();
        file.load();
        if (spec.correct(file) > 0) {
            comments.forEach(file::setComment);
            file.save();
        }
        values = file;
    }

    private <T> T value(String path) {
        if (values == null) throw new IllegalStateException("Config not loaded");
        return values.get(path);
    }

    public interface BooleanValue { Boolean get(); }
    public interface DoubleValue { Double get(); }

    public static class Builder {
        private final ForgeConfigSpec result = new ForgeConfigSpec();
        private String section = "", comment;
        public Builder push(String name) { section += name + "."; return this; }
        /**
         * Popping with no section open leaves it empty, where Forge's builder throws.
         */
        public Builder pop() { section = section.replaceAll("[^.]*\\.$", ""); return this; }
        public Builder comment(String text) { comment = text; return this; }
        public ForgeConfigSpec build() { return result; }

        public BooleanValue define(String key, boolean defaultValue) {
            String path = path(key);
            result.spec.define(path, defaultValue);
            // Each get rereads the loaded config, without Forge's value caching.
            return () -> result.value(path);
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            String path = path(key);
            result.spec.defineInRange(path, defaultValue, min, max);
            return () -> result.value(path);
        }

        private String path(String key) {
            result.comments.put(section + key, comment);
            comment = null;
            return section + key;
        }
    }
}
