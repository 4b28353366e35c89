// Stand-in for EntityType: f_20494_ wandering trader, f_20488_ trader llama.
package net.minecraft.world.entity;

public class EntityType {
    public static final EntityType f_20494_ = new EntityType(), f_20488_ = new EntityType();
}
