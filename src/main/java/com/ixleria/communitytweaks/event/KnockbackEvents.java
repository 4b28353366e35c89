/*
 * Handles projectile impacts when the knockback toggle is on. It checks that the projectile is a
 * ThrowableItemProjectile whose m_7846_ result matches one of two Items constants, and that it hit
 * a Player. It then pushes that player horizontally away from the projectile and calls m_6469_
 * with a damage source built from the projectile.
 */
package com.ixleria.communitytweaks.event;

import com.ixleria.communitytweaks.config.ModConfig;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class KnockbackEvents {
    @SubscribeEvent
    public void onProjectileImpact(ProjectileImpactEvent event) {
        if (!ModConfig.ENABLE_KNOCKBACK.get()) return;

        if (event.getProjectile() instanceof ThrowableItemProjectile projectile) {
            if (projectile.m_7846_().m_150930_(Items.f_42521_) || projectile.m_7846_().m_150930_(Items.f_42452_)) {
                if (event.getRayTraceResult() instanceof EntityHitResult entityHitResult) {
                    Entity target = entityHitResult.m_82443_();
                    if (target instanceof Player player) {
                        double strength = ModConfig.KNOCKBACK_STRENGTH.get();

                        double dx = target.m_20185_() - projectile.m_20185_();
                        double dz = target.m_20189_() - projectile.m_20189_();
                        // The two differences are divided by dist to normalize them, and dist is
                        // clamped to 0.01 so equal positions avoid a division by zero. For
                        // example, dx 3, dz 4 and strength 0.5 give dist 5 and a push of 0.3, 0.1,
                        // 0.4.
                        double dist = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));

                        player.m_5997_(dx / dist * strength, 0.1, dz / dist * strength);

                        DamageSource source = projectile.m_269291_().m_269390_(projectile, projectile.m_19749_());
                        player.m_6469_(source, 0.01f);
                    }
                }
            }
        }
    }
}
