package com.ixleria.communitytweaks.event;

import com.ixleria.communitytweaks.config.ModConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Right-clicking while holding one of the two items in the checks below, aimed at water within 5
 * blocks, turns that water block into the matching block.
 */
public class SpongeWaterPlacementEvents {
    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        if (!ModConfig.ENABLE_SPONGE_WATER_PLACEMENT.get()) {
            return; // Feature disabled via config
        }

        Player player = event.getEntity();
        Level level = player.m_9236_();
        ItemStack stack = event.getItemStack();

        // Check if the player is holding a sponge or wet sponge
        if (!(stack.m_150930_(Items.f_41902_) || stack.m_150930_(Items.f_41903_))) {
            return;
        }

        // Get the block the player is looking at, up to 5 blocks away, including fluids
        HitResult hitResult = player.m_19907_(5.0D, 0.0F, true);
        // Misses and entity hits fall through to the item's normal use.
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return;
        }

        BlockHitResult blockHitResult = (BlockHitResult) hitResult;
        BlockPos hitPos = blockHitResult.m_82425_();
        BlockState hitState = level.m_8055_(hitPos);

        // Ensure it's a water block
        if (!hitState.m_60819_().m_192917_(Fluids.f_76193_)) {
            return;
        }

        // Replace the water block with the sponge
        if (!level.f_46443_) {
            // The first item maps to the first block and anything else to the second. Other items
            // already returned above.
            BlockState spongeState = stack.m_150930_(Items.f_41902_)
                    ? Blocks.f_50056_.m_49966_()
                    : Blocks.f_50057_.m_49966_();

            // Flag 3 both updates neighbours and sends the change to clients.
            level.m_7731_(hitPos, spongeState, 3);

            // Consume the item
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            // Play the sponge place sound
            level.m_5594_(null, hitPos, spongeState.m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 0.8F);
        }

        // Mark the event as handled
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        event.setCanceled(true);
    }
}
