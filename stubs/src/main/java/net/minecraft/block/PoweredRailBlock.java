// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/** A powered or activator rail, on or off; unpowered by default. */
public class PoweredRailBlock extends Block {
    public static final BooleanProperty field_176569_M = BlockStateProperties.field_208194_u;

    public PoweredRailBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_176569_M, false));
    }

    /**
     * Lacks the game's rail shape property.
     */
    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176569_M); }
}
