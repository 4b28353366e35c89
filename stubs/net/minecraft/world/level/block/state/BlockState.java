// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;

public record BlockState(Block m_60734_, Fluids m_60819_, SoundType m_60827_) {
}
