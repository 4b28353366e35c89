/*
 * Whenever the slime toggle is on, any fall event for a Slime entity gets a zero damage multiplier
 * and is also canceled, while falls of other entities pass through untouched.
 */
package com.ixleria.communitytweaks.event;

import com.ixleria.communitytweaks.config.ModConfig;

import net.minecraft.world.entity.monster.Slime;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SlimeFallDamageEvents {
    @SubscribeEvent
    public void onSlimeFall(LivingFallEvent event) {
        if (!ModConfig.ENABLE_SLIME_NO_FALL_DAMAGE.get()) return;

        if (event.getEntity() instanceof Slime) {
            event.setDamageMultiplier(0.0f); 
            event.setCanceled(true);
        }
    }
}
