/*
 * Sets up the mod when its class is constructed. It registers the common config spec and attaches
 * a setup listener to the mod event bus. It also registers one instance of each of four event
 * handler classes on the global Forge event bus, so their subscribed methods start receiving game
 * events.
 */
package com.ixleria.communitytweaks;

import com.ixleria.communitytweaks.event.KnockbackEvents;
import com.ixleria.communitytweaks.event.SlimeFallDamageEvents;
import com.ixleria.communitytweaks.event.SpongeWaterPlacementEvents;
import com.ixleria.communitytweaks.event.TraderSpawnEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CommunityTweaks.MODID)
public class CommunityTweaks {
    public static final String MODID = "communitytweaks";

    public CommunityTweaks() {
        // The fully qualified name is needed because the imported ModConfig here is Forge's config
        // type, which has the same simple name as the mod's own config class.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.ixleria.communitytweaks.config.ModConfig.SPEC);

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        MinecraftForge.EVENT_BUS.register(new KnockbackEvents());
        MinecraftForge.EVENT_BUS.register(new TraderSpawnEvents());
        MinecraftForge.EVENT_BUS.register(new SpongeWaterPlacementEvents());
        MinecraftForge.EVENT_BUS.register(new SlimeFallDamageEvents());
    }

    private void setup(final FMLCommonSetupEvent event) {
    }
}
