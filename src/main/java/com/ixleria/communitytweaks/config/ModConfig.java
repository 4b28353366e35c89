/*
 * Declares the mod's common config options in one "Features" section and builds the spec that the
 * mod's constructor registers. The event handlers call get() on these values each time an event
 * arrives, so a toggle is read on every event rather than cached.
 */
package com.ixleria.communitytweaks.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue ENABLE_KNOCKBACK;
    public static final ForgeConfigSpec.BooleanValue ENABLE_TRADER_SPAWN_REWORK;

    public static final ForgeConfigSpec.BooleanValue ENABLE_SPONGE_WATER_PLACEMENT;

    public static final ForgeConfigSpec.BooleanValue ENABLE_SLIME_NO_FALL_DAMAGE;

    public static final ForgeConfigSpec.DoubleValue KNOCKBACK_STRENGTH;

    static {
        BUILDER.push("Features");

        ENABLE_KNOCKBACK = BUILDER
                .comment("Enable knockback from eggs and snowballs on players")
                .define("enableKnockback", false);

        // The default of 0.5 equals the lower bound, so by default the weakest allowed strength is
        // used; any value outside 0.5 to 2.5 lies outside the defined range.
        KNOCKBACK_STRENGTH = BUILDER
                .comment("Knockback strength applied by snowballs and eggs (0.5 to 2.5)")
                .defineInRange("knockbackStrength", 0.5, 0.5, 2.5);

        ENABLE_TRADER_SPAWN_REWORK = BUILDER
                .comment("Enable reworked spawn conditions for Wandering Trader")
                .define("enableTraderSpawnRework", false);

        ENABLE_SPONGE_WATER_PLACEMENT = BUILDER
                .comment("Enable placing sponges directly on water surface")
                .define("enableSpongeWaterPlacement", false);

        ENABLE_SLIME_NO_FALL_DAMAGE = BUILDER
                .comment("Disable fall damage for slimes")
                .define("enableSlimeNoFallDamage", false);
        
        BUILDER.pop();
    }

    /**
     * Must stay below the static block: static initializers run in textual order, so building the
     * spec earlier would produce one without any of the options.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
