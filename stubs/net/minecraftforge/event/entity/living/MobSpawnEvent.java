// Stand-in for MobSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent {
    /**
     * Carries no result, so handlers cannot allow or deny the placement, unlike Forge's event.
     */
    public static class SpawnPlacementCheck extends Event {
        private final EntityType entityType;
        private final ServerLevelAccessor level;
        private final BlockPos pos;
        public SpawnPlacementCheck(EntityType entityType, ServerLevelAccessor level, BlockPos pos) { this.entityType = entityType; this.level = level; this.pos = pos; }
        public EntityType getEntityType() { return entityType; }
        public ServerLevelAccessor getLevel() { return level; }
        public BlockPos getPos() { return pos; }
    }

    public static class FinalizeSpawn extends Event {
        private final Entity entity;
        private final ServerLevelAccessor level;
        private final double x, y, z;
        private boolean spawnCancelled;
        public FinalizeSpawn(Entity entity, ServerLevelAccessor level, double x, double y, double z) {
            this.entity = entity; this.level = level; this.x = x; this.y = y; this.z = z;
        }
        public Entity getEntity() { return entity; }
        public ServerLevelAccessor getLevel() { return level; }
        public double getX() { return x; }
        public double getY() { return y; }
        public double getZ() { return z; }
        public boolean isSpawnCancelled() { return spawnCancelled; }
        public void setSpawnCancelled(boolean spawnCancelled) { this.spawnCancelled = spawnCancelled; }
    }
}
