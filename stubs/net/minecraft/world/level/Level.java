// Stand-in for Level, in memory; it plays no sound.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public void m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {}
    public int m_5736_() { return 63; }
    /**
     * Unset positions read 15; Minecraft computes brightness.
     */
    public int m_46803_(BlockPos pos) { return light.getOrDefault(pos, 15); }
    public void setLight(BlockPos pos, int value) { light.put(pos, value); }
    public void addFreshEntity(Entity entity) { entity.setLevel(this); entities.add(entity); }

    /**
     * Tests the entity's position point; Minecraft intersects bounding boxes.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())).map(type::cast).toList();
    }
}
