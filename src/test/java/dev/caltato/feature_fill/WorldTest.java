/*
 * Checks the mod's changes to world behaviour on a level each test writes directly. It covers
 * which neighbouring fluids Utils counts, when a ridden horse rises in water, how dropped items
 * drift toward players, which blocks cannot survive in fluid, and how doors and trip-wire hooks
 * take WATERLOGGED from the water around them.
 */
package dev.caltato.feature_fill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.WATERLOGGED;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseTorchBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.ticks.ScheduledTick;

import org.junit.jupiter.api.Test;

class WorldTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts from an empty level.
     */
    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    // Vanilla doors have no WATERLOGGED; this one has.
    private final DoorBlock door = new DoorBlock() {
        {
            // Runs after the DoorBlock constructor, giving this door a default state that carries
            // WATERLOGGED, set to false.
            registerDefaultState(new BlockState(this, Map.of(WATERLOGGED, false)));
        }
    };

    @Test
    void fluidNeighboursCountOnlyTheExactFluidAndNotBelow() {
        level.setFluid(pos.relative(Direction.NORTH), Fluids.WATER);
        level.setFluid(pos.below(), Fluids.WATER);
        level.setFluid(pos.relative(Direction.EAST), Fluids.FLOWING_WATER);
        // North is a water source, east is only flowing water and below is not counted, so just
        // one neighbour counts.
        assertFalse(Utils.hasAtLeast2Fluids(level, pos, Fluids.WATER));
        level.setFluid(pos.above(), Fluids.WATER);
        assertTrue(Utils.hasAtLeast2FluidsAndConvertToSource(level, pos, Fluids.WATER));
        level.setFluid(pos.relative(Direction.NORTH), Fluids.LAVA);
        level.setFluid(pos.relative(Direction.SOUTH), Fluids.LAVA);
        assertTrue(Utils.hasAtLeast2Fluids(level, pos, Fluids.LAVA));
        // Two lava neighbours satisfy the plain count, but the converting variant still returns
        // false for lava.
        assertFalse(Utils.hasAtLeast2FluidsAndConvertToSource(level, pos, Fluids.LAVA));
    }

    private AbstractHorse horseIn(int x, int waterDepth, double y) {
        for (int i = 0; i < waterDepth; i++) level.setFluid(new BlockPos(x, i, 0), Fluids.WATER);
        AbstractHorse horse = new AbstractHorse(new EntityType<>("Horse", 1.52F), level) {
        };
        horse.setPos(x + 0.5, y, 0.5);
        return horse;
    }

    @Test
    void riddenHorseRisesOnlyInDeepWaterAndStepsHigher() {
        AbstractHorse horse = horseIn(0, 3, 0);
        new ServerPlayer(level, "Dev").startRiding(horse);
        horse.tick();
        horse.tick();
        // Only the ridden horse in water three deep gets an upward speed, 0.16 after two ticks.
        assertEquals(0.16, horse.getDeltaMovement().y, 1e-9);
        AbstractHorse shallow = horseIn(1, 1, 0.8);
        new ServerPlayer(level, "Alex").startRiding(shallow);
        shallow.tick();
        AbstractHorse riderless = horseIn(2, 3, 0);
        riderless.tick();
        // The shallow ridden horse and the deep riderless one are checked together: their vertical
        // speeds must add up to 0.
        assertEquals(0, shallow.getDeltaMovement().y + riderless.getDeltaMovement().y);
        assertEquals(1.2F, horse.maxUpStep());
    }

    private double pull(ServerLevel at, ItemStack stack, double x) {
        ItemEntity item = new ItemEntity(at, x, 0, 0, stack);
        item.tick();
        return item.getDeltaMovement().x;
    }

    @Test
    void itemsDriftToTheNearestLivingNonSpectatorWithinEightBlocks() {
        level.addFreshEntity(new ServerPlayer(level, "Dev"));
        double distance = Math.sqrt(16 + 0.81 * 0.81);
        // The item at x 4 sits at distance sqrt(16 + 0.81²) ≈ 4.081. The expected x speed is
        // therefore -(4 / 4.081) × (1 - 4.081 / 8)² × 0.0087 ≈ -0.00205, a small pull toward
        // smaller x.
        assertEquals(-(4 / distance) * Math.pow(1 - distance / 8, 2) * 0.0087, pull(level, new ItemStack(1), 4), 1e-6);
        // There is no pull beyond eight blocks, at x 9, and none for an empty stack.
        assertEquals(0, pull(level, new ItemStack(1), 9) + pull(level, ItemStack.EMPTY, 4));
        int[] updates = {0};
        pull(level, new ItemStack(1) {
            @Override
            public boolean onEntityItemUpdate(ItemEntity entity) {
                // The post-increment compares the old count 0, so the hook returns false and
                // counts one call per tick.
                return updates[0]++ < 0;
            }
        }, 4);
        assertEquals(1, updates[0]);
        ServerLevel other = new ServerLevel();
        ServerPlayer dying = new ServerPlayer(other, "Dying");
        dying.setHealth(0);
        other.addFreshEntity(dying);
        other.addFreshEntity(new ServerPlayer(other, "Spectator") {
            @Override
            public boolean isSpectator() {
                return true;
            }
        });
        // The only players here are dead or a spectator, so nothing draws the item even at two
        // blocks.
        assertEquals(0, pull(other, new ItemStack(1), 2));
    }

    @Test
    void markedBlocksCannotSurviveInFluid() {
        level.setBlock(pos.below(), new Block().defaultBlockState(), 3);
        BlockState torch = new BaseTorchBlock() {
        }.defaultBlockState();
        BlockState kelp = new GrowingPlantBlock() {
        }.defaultBlockState();
        assertTrue(torch.canSurvive(level, pos));
        // One block higher, the torch would stand on the empty pos, so it cannot survive.
        assertFalse(torch.canSurvive(level, pos.above()));
        level.setFluid(pos, Fluids.WATER);
        assertFalse(torch.canSurvive(level, pos));
        // Water at pos kills the torch, while the growing plant stays.
        assertTrue(kelp.canSurvive(level, pos));
        level.setFluid(pos, Fluids.LAVA);
        assertFalse(new SugarCaneBlock().defaultBlockState().canSurvive(level, pos));
    }

    private BlockState placeDoor(BlockPos at) {
        new BlockItem(door).place(new BlockPlaceContext(level, at));
        return level.getBlockState(at);
    }

    @Test
    void placedDoorsTakeWaterloggedFromSourceWaterAtEachHalf() {
        level.setFluid(pos, Fluids.WATER);
        assertTrue(placeDoor(pos).getValue(WATERLOGGED));
        // Only the lower half stands in the source; the upper half has no water and stays dry.
        assertFalse(level.getBlockState(pos.above()).getValue(WATERLOGGED));
        BlockPos flowing = pos.relative(Direction.EAST);
        level.setFluid(flowing, Fluids.FLOWING_WATER);
        assertFalse(placeDoor(flowing).getValue(WATERLOGGED));
        level.setBlock(pos.relative(Direction.WEST).above(), new Block().defaultBlockState(), 3);
        // A block where the upper half would go makes placement return null.
        assertNull(door.getStateForPlacement(new BlockPlaceContext(level, pos.relative(Direction.WEST))));
    }

    @Test
    void neighbourChangesScheduleWaterAndResyncWaterlogged() {
        level.setFluid(pos, Fluids.WATER);
        placeDoor(pos);
        level.fluidTicks.clear();
        level.setBlock(pos.relative(Direction.NORTH), new Block().defaultBlockState(), 3);
        // A neighbour change next to the waterlogged door schedules exactly one tick, for water at
        // the door.
        assertEquals(List.of(new ScheduledTick<>(Fluids.WATER, pos, 5)), level.fluidTicks);
        level.setFluid(pos, Fluids.EMPTY);
        level.setBlock(pos.relative(Direction.NORTH), Blocks.AIR.defaultBlockState(), 3);
        // With the water gone, the next neighbour change resyncs the door to dry.
        assertFalse(level.getBlockState(pos).getValue(WATERLOGGED));
        level.fluidTicks.clear();
        level.setBlock(pos.relative(Direction.NORTH), new Block().defaultBlockState(), 3);
        assertTrue(level.fluidTicks.isEmpty());
    }

    @Test
    void tripWireHooksTakeWaterloggedFromTheirOwnPosition() {
        level.setFluid(pos, Fluids.WATER);
        TripWireHookBlock.calculateState(level, pos, new BlockState(new TripWireHookBlock(), Map.of(WATERLOGGED, true)), 2);
        assertTrue(level.getBlockState(pos).getValue(WATERLOGGED));
        // The state written three blocks east takes false from its own dry position instead of
        // copying the hook's value.
        assertFalse(level.getBlockState(pos.relative(Direction.EAST, 3)).getValue(WATERLOGGED));
    }
}
