// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
    public static final DirectionProperty field_208155_H = DirectionProperty.func_177714_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", d -> d.func_176740_k().func_176722_c());
    public static final IntegerProperty field_208167_T = IntegerProperty.func_177719_a("age", 0, 2);
    public static final IntegerProperty field_208170_W = IntegerProperty.func_177719_a("age", 0, 7);
    public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
    public static final IntegerProperty field_208132_au = IntegerProperty.func_177719_a("level", 0, 15);
}
