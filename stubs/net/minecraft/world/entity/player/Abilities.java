// Stand-in for Abilities; f_35937_: instant build.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
