// Stand-in for ModLoadingContext.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    /**
     * Loads the file at once; Forge registers now and loads later.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        List<Config> mods = new TomlParser().parse(getClass().getResource("/META-INF/mods.toml")).get("mods");
        spec.load(Path.of("config", mods.get(0).get("modId") + "-" + type.name().toLowerCase() + ".toml"));
    }
}
