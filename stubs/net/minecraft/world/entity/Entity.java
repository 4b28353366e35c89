// Stand-in for Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;

public class Entity {
    private double x, y, z;
    private Vec3 look = new Vec3(0, 0, 1), motion = new Vec3(0, 0, 0);
    private float health = 20;
    private Level level;
    private DamageSource lastDamageSource;
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Level m_9236_() { return level; }
    /**
     * A fresh DamageSources with no level; Minecraft takes it from the entity's level.
     */
    public DamageSources m_269291_() { return new DamageSources(); }
    public void m_5997_(double dx, double dy, double dz) { motion = new Vec3(motion.x() + dx, motion.y() + dy, motion.z() + dz); }
    public boolean m_6469_(DamageSource source, float amount) { health -= amount; lastDamageSource = source; return true; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setLook(double dx, double dy, double dz) { look = new Vec3(dx, dy, dz); }
    public void setLevel(Level level) { this.level = level; }
    public Vec3 getDeltaMovement() { return motion; }
    public float getHealth() { return health; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }

    /**
     * Casts from the stored position, ignoring partialTicks; Minecraft casts from eye height.
     */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        for (double d = 0; d <= distance; d += 0.01) {
            BlockPos pos = BlockPos.m_274561_(x + look.x() * d, y + look.y() * d, z + look.z() * d);
            BlockState state = level.m_8055_(pos);
            if (state.m_60734_() != Blocks.AIR && (fluids || state.m_60819_() == Fluids.EMPTY)) return new BlockHitResult(pos);
        }
        return new HitResult(HitResult.Type.MISS);
    }
}
