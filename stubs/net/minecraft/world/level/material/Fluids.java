// Stand-in for Fluids; each also stands for its fluid state.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluids EMPTY = new Fluids(), f_76193_ = new Fluids();
    public boolean m_192917_(Fluids fluid) { return this == fluid; }
}
