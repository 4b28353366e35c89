// Stand-in for Items: snowball, egg, sponge, wet sponge.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42452_ = new Item(), f_42521_ = new Item(), f_41902_ = new Item(), f_41903_ = new Item();
}
