// Stand-in for ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ThrowableItemProjectile extends Entity {
    private Entity owner;
    private ItemStack item;
    public Entity m_19749_() { return owner; }
    /**
     * Null before setItem; Minecraft returns its default item.
     */
    public ItemStack m_7846_() { return item; }
    public void setOwner(Entity owner) { this.owner = owner; }
    public void setItem(ItemStack item) { this.item = item; }
}
