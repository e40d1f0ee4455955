// Stand-in for Minecraft's Level: blocks, fluids (kept apart from blocks here), entities and scheduled fluid ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.ticks.ScheduledTick;

public abstract class Level implements LevelAccessor {
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Fluid> fluids = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<ScheduledTick<Fluid>> fluidTicks = new ArrayList<>();

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        return fluids.getOrDefault(pos, Fluids.EMPTY).defaultFluidState();
    }

    public void setFluid(BlockPos pos, Fluid fluid) {
        fluids.put(pos, fluid);
    }

    // Sets the block, then lets each of the six neighbours update its shape to it.
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and true is always returned in this stub, whereas Minecraft's setBlock
        // acts on the flags and returns false when nothing changes.
        blocks.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            if (!neighbor.isAir()) blocks.put(neighborPos, neighbor.updateShape(this, this, neighborPos, direction.getOpposite(), pos, state, random));
        }
        return true;
    }

    @Override
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
        fluidTicks.add(new ScheduledTick<>(fluid, pos, delay));
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    // The nearest player within the distance, spectators left out.
    @Nullable
    public Player getNearestPlayer(Entity entity, double distance) {
        // A negative distance still limits the search here, whereas Minecraft treats a negative
        // distance as no limit.
        return entities.stream().filter(e -> e instanceof Player player && !player.isSpectator() && e.distanceToSqr(entity) < distance * distance)
                .map(Player.class::cast).min(Comparator.comparingDouble(player -> player.distanceToSqr(entity))).orElse(null);
    }
}
