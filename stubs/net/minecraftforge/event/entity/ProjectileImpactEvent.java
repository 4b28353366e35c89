// Stand-in for ProjectileImpactEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Event;

public class ProjectileImpactEvent extends Event {
    private final Entity projectile;
    private final HitResult rayTraceResult;
    /**
     * Takes any entity, where Forge's event needs a Projectile.
     */
    public ProjectileImpactEvent(Entity projectile, HitResult rayTraceResult) { this.projectile = projectile; this.rayTraceResult = rayTraceResult; }
    public Entity getProjectile() { return projectile; }
    public HitResult getRayTraceResult() { return rayTraceResult; }
}
