// Stand-in for LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class LivingFallEvent extends Event {
    private final Entity entity;
    private float damageMultiplier;
    /**
     * Drops distance; Minecraft's event keeps it, with getDistance.
     */
    public LivingFallEvent(Entity entity, float distance, float damageMultiplier) { this.entity = entity; this.damageMultiplier = damageMultiplier; }
    public Entity getEntity() { return entity; }
    public float getDamageMultiplier() { return damageMultiplier; }
    public void setDamageMultiplier(float damageMultiplier) { this.damageMultiplier = damageMultiplier; }
}
