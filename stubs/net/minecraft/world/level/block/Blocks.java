// Stand-in for Blocks.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.material.Fluids.*;

public class Blocks {
    /**
     * Only the two grass-sound blocks have a place sound; all others, STONE included, have an
     * empty one.
     */
    public static final Block AIR = new Block(EMPTY, ""), WATER = new Block(f_76193_, ""), STONE = new Block(EMPTY, ""),
            f_50056_ = new Block(EMPTY, "block.grass.place"), f_50057_ = new Block(EMPTY, "block.grass.place"),
            f_50440_ = new Block(EMPTY, ""), f_50493_ = new Block(EMPTY, ""), f_50546_ = new Block(EMPTY, ""),
            f_50599_ = new Block(EMPTY, ""), f_49994_ = new Block(EMPTY, ""), f_50195_ = new Block(EMPTY, ""),
            f_49992_ = new Block(EMPTY, ""), f_49993_ = new Block(EMPTY, "");
}
