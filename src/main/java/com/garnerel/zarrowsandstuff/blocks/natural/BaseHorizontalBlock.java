package com.garnerel.zarrowsandstuff.blocks.natural;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

/**
 * A block that faces one of the four horizontal directions, set opposite the placing player, with
 * its outline turned to match. Subclasses hand their north-facing shape to runCalculation.
 */
public class BaseHorizontalBlock extends Block {

    /**
     * Rotated outlines per block instance and facing, filled by runCalculation.
     */
    protected static final Map<Block, Map<Direction, VoxelShape>> SHAPES = new HashMap<>();

    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.field_208157_J;

    // Clockwise order starting from north, so the index is the number of quarter turns.
    private static final Direction[] TURNS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    public BaseHorizontalBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default faces north, the facing whose shape runCalculation stores unturned.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HORIZONTAL_FACING, Direction.NORTH));
    }

    /**
     * Stores the given north-facing shape and its three quarter turns about the vertical axis for
     * this block.
     */
    protected void runCalculation(VoxelShape shape) {
        Map<Direction, VoxelShape> shapes = new HashMap<>();
        VoxelShape turned = shape;
        // Each step stores the shape and then turns it, so NORTH gets the given shape, EAST one
        // turn, SOUTH two and WEST three.
        for (Direction direction : TURNS) {
            shapes.put(direction, turned);
            turned = turnClockwise(turned);
        }
        // Keyed by this instance, so each block must call runCalculation with its own shape. A
        // second call replaces the first.
        SHAPES.put(this, shapes);
    }

    /**
     * Turns every box a quarter clockwise seen from above: the north side becomes the east side.
     */
    protected static VoxelShape turnClockwise(VoxelShape shape) {
        // A one-element array lets the lambda replace the result; every turned box is merged into
        // it.
        VoxelShape[] result = {VoxelShapes.func_197880_a()};
        // Each box maps x to 1 - z and z to x. A slab along the west side, x 0 to 0.25, becomes
        // one along the north side, z 0 to 0.25.
        shape.func_197755_b((minX, minY, minZ, maxX, maxY, maxZ) -> result[0] = VoxelShapes.func_197878_a(result[0],
                VoxelShapes.func_197873_a(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX), IBooleanFunction.field_223244_o_));
        return result[0];
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Without this the facing property is unknown to the state, and setting it throws.
        builder.func_206894_a(HORIZONTAL_FACING);
    }

    /**
     * The block faces the placing player.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(HORIZONTAL_FACING, context.func_195992_f().func_176734_d());
    }
}
