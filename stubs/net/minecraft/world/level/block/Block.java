// Stand-in for Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class Block {
    private final BlockState defaultState;
    public Block(Fluids fluid, String placeSound) { defaultState = new BlockState(this, fluid, new SoundType(placeSound)); }
    public BlockState m_49966_() { return defaultState; }
}
