/*
 * JUnit tests that build the mod once, then in each test rewrite the config file to switch on one
 * feature, reload it, and post events through Example's helpers to check what the handlers left in
 * them. The mod object, ModConfig.SPEC and the config file on disk are shared by all tests. config
 * must run before any event in a test, because the flags in force are whatever the last load read.
 * Each rewrite names only the keys a test needs, and loading fills in the rest at their defaults,
 * so flags do not carry over from one test to the next.
 */
package com.ixleria.communitytweaks;

import static com.ixleria.communitytweaks.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixleria.communitytweaks.config.ModConfig;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.living.MobSpawnEvent.FinalizeSpawn;
import net.minecraftforge.eventbus.api.Event.Result;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.*;

// Surefire runs in target/.
class CommunityTweaksTest {
    /**
     * Relative to the working directory; it must match the path ModLoadingContext.registerConfig
     * builds from "config", the mod id and "-common.toml".
     */
    static final Path FILE = Path.of("config/communitytweaks-common.toml");
    /**
     * The file as constructing the mod left it, before any test rewrites it.
     */
    static String written;

    @BeforeAll
    static void constructMod() throws Exception {
        // Deleting first means the read below sees only what constructing the mod wrote.
        Files.deleteIfExists(FILE);
        new CommunityTweaks();
        written = Files.readString(FILE);
    }

    static void config(String features) throws Exception {
        // Writes only the [Features] table and the given keys; every other key is missing until
        // the load below fills it back in.
        Files.writeString(FILE, "[Features]\n" + features + "\n");
        // Reloads ModConfig.SPEC from the file just written. Missing or out-of-range entries are
        // corrected, and if any were, the file is saved back with its comments.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }

    @Test
    void configFile() throws Exception {
        for (String line : List.of("[Features]", "#Disable fall damage for slimes", "enableKnockback = false", "knockbackStrength = 0.5",
                "enableTraderSpawnRework = false", "enableSpongeWaterPlacement = false", "enableSlimeNoFallDamage = false"))
            assertTrue(written.contains(line), line);
        // The test expects 9.0 to lie outside knockbackStrength's range, so the load puts back the
        // default 0.5 and saves it, while the valid enableKnockback = true is kept.
        config("enableKnockback = true\nknockbackStrength = 9.0");
        assertEquals(0.5, ModConfig.KNOCKBACK_STRENGTH.get());
        assertTrue(ModConfig.ENABLE_KNOCKBACK.get());
        assertTrue(Files.readString(FILE).contains("knockbackStrength = 0.5"));
    }

    @Test
    void knockback() throws Exception {
        config("enableKnockback = true");
        Player owner = new Player();
        for (Item item : List.of(Items.f_42452_, Items.f_42521_)) {
            Player target = new Player();
            // Argument order matters: hit runs first, inside the expected value, and only then is
            // getLastDamageSource read from the same target.
            assertEquals(new DamageSource(hit(item, owner, target), owner), target.getLastDamageSource());
            // The target is 3 east and 4 south of the origin, 5 away; with the default strength
            // 0.5, 0.5 times (3/5, 4/5) gives the expected 0.3 and 0.4, plus 0.1 upward.
            assertEquals(new Vec3(0.3, 0.1, 0.4), target.getDeltaMovement());
            // Health starts at 20, so 19.99 means 0.01 damage was dealt.
            assertEquals(19.99f, target.getHealth());
        }
        Slime slime = new Slime();
        hit(Items.f_42452_, owner, slime);
        // A Slime target is expected to get no push at all.
        assertEquals(new Vec3(0, 0, 0), slime.getDeltaMovement());
    }

    @Test
    void spongeOnWater() throws Exception {
        config("enableSpongeWaterPlacement = true");
        Level level = new ServerLevel(), client = new Level(true);
        Player player = new Player();
        ItemStack sponges = new ItemStack(Items.f_41902_, 16), wet = new ItemStack(Items.f_41903_, 1);
        // The server level is expected to give CONSUME and the client level below SUCCESS, the
        // pair InteractionResult.m_19078_ yields for the two sides.
        assertEquals(InteractionResult.CONSUME, rightClick(level, Blocks.WATER, player, sponges).getCancellationResult());
        assertSame(Blocks.f_50056_, level.m_8055_(AIM).m_60734_());
        // 16 minus the one placed.
        assertEquals(15, sponges.getCount());
        // With f_35937_ set on the player, the wet-sponge click below is expected to leave its
        // stack at 1.
        player.m_150110_().f_35937_ = true;
        // rightClick puts water back at AIM first, so the f_50056_ placed above has no effect on
        // this click.
        assertTrue(rightClick(level, Blocks.WATER, player, wet).isCanceled());
        assertSame(Blocks.f_50057_, level.m_8055_(AIM).m_60734_());
        assertEquals(1, wet.getCount());
        // On a client level the event is answered, but AIM stays water.
        assertEquals(InteractionResult.SUCCESS, rightClick(client, Blocks.WATER, new Player(), sponges).getCancellationResult());
        assertSame(Blocks.WATER, client.m_8055_(AIM).m_60734_());
        // With stone at AIM, the event is not cancelled and nothing is placed.
        assertFalse(rightClick(level, Blocks.STONE, new Player(), sponges).isCanceled());
        assertSame(Blocks.STONE, level.m_8055_(AIM).m_60734_());
    }

    @Test
    void slimeFall() throws Exception {
        config("enableSlimeNoFallDamage = true");
        // Same distance and multiplier for both, so only the entity type differs.
        LivingFallEvent slime = post(new LivingFallEvent(new Slime(), 10, 1)), player = post(new LivingFallEvent(new Player(), 10, 1));
        assertTrue(slime.isCanceled());
        assertEquals(0, slime.getDamageMultiplier());
        assertFalse(player.isCanceled());
        assertEquals(1, player.getDamageMultiplier());
    }

    // At y 63, x 0 to 4: light 7, 15, 6, 15, 0; grass below, stone under x 3.
    @Test
    void traderSpawns() throws Exception {
        config("enableTraderSpawnRework = true");
        ServerLevel level = new ServerLevel();
        for (int x = 0; x < 5; x++) {
            level.m_7731_(new BlockPos(x, 62, 0), (x == 3 ? Blocks.STONE : Blocks.f_50440_).m_49966_(), 3);
            level.m_7731_(new BlockPos(x, 61, 0), Blocks.f_50440_.m_49966_(), 3);
            level.setLight(new BlockPos(x, 63, 0), List.of(7, 15, 6, 15, 0).get(x));
        }
        assertEquals(Result.ALLOW, place(EntityType.f_20494_, level, new BlockPos(0, 63, 0)));
        // x 1 is checked one block lower, at y 62, where no light was set, so Level's default 15
        // applies over grass at y 61. The test expects x 1 to 3 to be denied and x 0, at light 7,
        // to be allowed.
        for (int x = 1; x < 4; x++) assertEquals(Result.DENY, place(EntityType.f_20494_, level, new BlockPos(x, x == 1 ? 62 : 63, 0)));
        // (4.5, 63, 0.5) falls in block (4, 63, 0), at light 0.
        assertTrue(post(new FinalizeSpawn(new WanderingTrader(), level, 4.5, 63, 0.5)).isSpawnCancelled());
        ServerPlayer creative = new ServerPlayer();
        creative.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
        // A creative player 10 blocks east of the checked spot, added to the level's entity list.
        creative.setPos(14, 63, 0);
        level.addFreshEntity(creative);
        // With that player present, the test expects no decision for f_20488_ and expects the
        // llama spawn below to go ahead.
        assertEquals(Result.DEFAULT, place(EntityType.f_20488_, level, new BlockPos(4, 63, 0)));
        assertFalse(post(new FinalizeSpawn(new TraderLlama(), level, 4.5, 63, 0.5)).isSpawnCancelled());
    }
}
