// Stand-in for Slime.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;

public class Slime extends Entity {
}
