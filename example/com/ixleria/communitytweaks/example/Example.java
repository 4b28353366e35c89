// The host's part: loads the mod and posts each tweak's game events.
package com.ixleria.communitytweaks.example;

import com.ixleria.communitytweaks.CommunityTweaks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Each helper builds one event, posts it on MinecraftForge.EVENT_BUS and returns what handlers
 * left in it; CommunityTweaksTest calls the same helpers, so changing one changes what the tests
 * check.
 */
public class Example {
    /**
     * The block rightClick aims at: from (0.5, 63.5, 0.5) looking along +z, the ray first enters z
     * 3 after 2.5 blocks, and y 63.5 keeps it in row 63.
     */
    public static final BlockPos AIM = new BlockPos(0, 63, 3);

    /**
     * Nothing in main writes the config, so each printed outcome depends on the feature flags the
     * config file already holds.
     */
    public static void main(String[] args) {
        new CommunityTweaks();
        // The mod is built and the setup event posted on the mod bus before any game event, so
        // whatever either step hooks up is in place for the posts below.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        ServerLevel level = new ServerLevel();

        Player target = new Player();
        hit(Items.f_42452_, new Player(), target);
        System.out.println("Snowball on a player: motion " + target.getDeltaMovement() + ", health " + target.getHealth());

        ItemStack sponges = new ItemStack(Items.f_41902_, 16);
        rightClick(level, Blocks.WATER, new Player(), sponges);
        System.out.println("Sponges on water: sponge placed " + (level.m_8055_(AIM).m_60734_() == Blocks.f_50056_) + ", left " + sponges.getCount());

        LivingFallEvent fall = post(new LivingFallEvent(new Slime(), 10, 1));
        System.out.println("Slime fell 10: cancelled " + fall.isCanceled() + ", damage multiplier " + fall.getDamageMultiplier());

        // Two spots over the same ground that differ in light: x 15 with light 15 and x 0 with
        // light 0.
        for (int light : new int[] {15, 0}) {
            BlockPos pos = new BlockPos(light, 63, 0);
            // m_7495_ lowers y by one, so the ground block goes at y 62, under the spot being
            // checked.
            level.m_7731_(pos.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
            level.setLight(pos, light);
            System.out.println("Wandering Trader on grass at y 63, light " + light + ": " + place(EntityType.f_20494_, level, pos));
        }
        // (0.5, 63, 0.5) lies in block (0, 63, 0), which the last loop pass set to light 0.
        System.out.println("Trader llama finalized in the dark: cancelled " + post(new MobSpawnEvent.FinalizeSpawn(new TraderLlama(), level, 0.5, 63, 0.5)).isSpawnCancelled());
    }

    /**
     * Hands back the posted event itself, so callers can read the result, cancel flag or values
     * that handlers set on it.
     */
    public static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Gives DEFAULT unless some handler set a result on the check.
     */
    public static Event.Result place(EntityType type, ServerLevel level, BlockPos pos) {
        return post(new MobSpawnEvent.SpawnPlacementCheck(type, level, pos)).getResult();
    }

    // From the origin at a target 3 east and 4 south.
    public static Entity hit(Item item, Entity owner, Entity target) {
        // The projectile is never positioned or added to a level, so it sits at the origin and has
        // no level.
        ThrowableItemProjectile projectile = new ThrowableItemProjectile();
        projectile.setOwner(owner);
        projectile.setItem(new ItemStack(item, 1));
        target.setPos(3, 63, 4);
        post(new ProjectileImpactEvent(projectile, new EntityHitResult(target)));
        return projectile;
    }

    // Sets the block at AIM and right-clicks at it from 3 blocks north.
    public static RightClickItem rightClick(Level level, Block block, Player player, ItemStack stack) {
        level.m_7731_(AIM, block.m_49966_(), 3);
        // Until it is added, the player's level stays null, and Entity.m_19907_ reads blocks
        // through that level.
        level.addFreshEntity(player);
        player.setPos(0.5, 63.5, 0.5);
        // Nothing is placed at z 1 or 2, so the first non-air block on this ray is AIM.
        player.setLook(0, 0, 1);
        return post(new RightClickItem(player, stack));
    }
}
