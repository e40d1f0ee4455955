// Stand-in for Minecraft's BlockItem: places its block.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem {
    private final Block block;

    public BlockItem(Block block) {
        this.block = block;
    }

    public boolean place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        if (state == null) return false;
        context.getLevel().setBlock(context.getClickedPos(), state, 11);
        // The placer is null and the stack new here, where Minecraft passes the context's player
        // and held stack.
        block.setPlacedBy(context.getLevel(), context.getClickedPos(), state, null, new ItemStack(1));
        return true;
    }
}
