// Stand-in for TraderLlama.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.Entity;

public class TraderLlama extends Entity {
}
