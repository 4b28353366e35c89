package com.ixleria.communitytweaks.event;

import com.ixleria.communitytweaks.config.ModConfig;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * With the rework on, spawns need y at or above level.m_5736_(), light of at least 7, and a block
 * below from this set. These rules run at both the placement check and finalization.
 */
public class TraderSpawnEvents {
    /**
     * Only the block directly beneath the spawn position is tested against this set.
     */
    private static final Set<Block> ALLOWED_SPAWN_BLOCKS = Set.of(
        Blocks.f_50440_,
        Blocks.f_50493_,
        Blocks.f_50546_,
        Blocks.f_50599_,
        Blocks.f_49994_,
        Blocks.f_50195_,
        Blocks.f_49992_,
        Blocks.f_49993_
    );

    @SubscribeEvent
    public void onWanderingTraderSpawn(MobSpawnEvent.SpawnPlacementCheck event) {
        if (!ModConfig.ENABLE_TRADER_SPAWN_REWORK.get()) return;
        if (!event.getEntityType().equals(EntityType.f_20494_)) return;

        // Levels that are not a ServerLevel keep default behaviour.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        BlockPos pos = event.getPos();

        if (pos.m_123342_() < level.m_5736_()) {
            event.setResult(Event.Result.DENY);
            return;
        }

        int lightLevel = level.m_46803_(pos);
        // Boundary is inclusive: light 7 passes, 6 is denied. Keep in step with the finalize
        // checks.
        if (lightLevel < 7) {
            event.setResult(Event.Result.DENY);
            return;
        }

        BlockPos below = pos.m_7495_();
        Block blockBelow = level.m_8055_(below).m_60734_();
        if (!ALLOWED_SPAWN_BLOCKS.contains(blockBelow)) {
            event.setResult(Event.Result.DENY);
            return;
        }

        // ALLOW overrides the default placement rules, so a position passing these three tests is
        // accepted even where they would refuse.
        event.setResult(Event.Result.ALLOW);
    }

    @SubscribeEvent
    public void onLlamaFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!ModConfig.ENABLE_TRADER_SPAWN_REWORK.get()) return;
        if (!(event.getEntity() instanceof TraderLlama)) return;

        BlockPos pos = BlockPos.m_274561_(event.getX(), event.getY(), event.getZ());

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // Check if any creative players are nearby
        if (hasCreativePlayerNearby(level, pos, 32.0D)) {
            return; // Allow spawn if creative player is nearby
        }

        // Same three conditions as the placement checks; change them together.
        if (pos.m_123342_() >= level.m_5736_() &&
            level.m_46803_(pos) >= 7 &&
            ALLOWED_SPAWN_BLOCKS.contains(level.m_8055_(pos.m_7495_()).m_60734_())) {
            return;
        }

        // Any failed condition cancels the spawn, however it reached finalization.
        event.setSpawnCancelled(true);
    }

    @SubscribeEvent
    public void onWanderingTraderFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!ModConfig.ENABLE_TRADER_SPAWN_REWORK.get()) return;
        if (!(event.getEntity() instanceof WanderingTrader)) return;

        BlockPos pos = BlockPos.m_274561_(event.getX(), event.getY(), event.getZ());

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        if (hasCreativePlayerNearby(level, pos, 32.0D)) {
            return;
        }

        if (pos.m_123342_() >= level.m_5736_() &&
            level.m_46803_(pos) >= 7 &&
            ALLOWED_SPAWN_BLOCKS.contains(level.m_8055_(pos.m_7495_()).m_60734_())) {
            return;
        }

        event.setSpawnCancelled(true);
    }

    @SubscribeEvent
    public void onLlamaSpawn(MobSpawnEvent.SpawnPlacementCheck event) {
        if (!ModConfig.ENABLE_TRADER_SPAWN_REWORK.get()) return;
        if (!event.getEntityType().equals(EntityType.f_20488_)) return;

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        BlockPos pos = event.getPos();

        // Check if any creative players are nearby
        if (hasCreativePlayerNearby(level, pos, 32.0D)) {
            return;
        }

        if (pos.m_123342_() < level.m_5736_()) {
            event.setResult(Event.Result.DENY);
            return;
        }

        int lightLevel = level.m_46803_(pos);
        if (lightLevel < 7) {
            event.setResult(Event.Result.DENY);
            return;
        }

        BlockPos below = pos.m_7495_();
        Block blockBelow = level.m_8055_(below).m_60734_();
        if (!ALLOWED_SPAWN_BLOCKS.contains(blockBelow)) {
            event.setResult(Event.Result.DENY);
            return;
        }

        event.setResult(Event.Result.ALLOW);
    }

    /**
     * Box is a cube centred on the block's corner coordinates. Range 32 spans 64 blocks on each
     * axis. Returns on the first creative player found; an empty list or only other game modes
     * give false.
     */
    private boolean hasCreativePlayerNearby(ServerLevel level, BlockPos pos, double range) {
        AABB searchArea = new AABB(
            pos.m_123341_() - range,
            pos.m_123342_() - range,
            pos.m_123343_() - range,
            pos.m_123341_() + range,
            pos.m_123342_() + range,
            pos.m_123343_() + range
        );

        List<ServerPlayer> nearbyPlayers = level.m_45976_(ServerPlayer.class, searchArea);
        
        for (ServerPlayer player : nearbyPlayers) {
            if (player.f_8941_.m_9290_() == GameType.CREATIVE) {
                return true;
            }
        }
        
        return false;
    }
}
