// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
    private static final VoxelShape FULL = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

    public static VoxelShape func_197880_a() { return EMPTY; }
    public static VoxelShape func_197868_b() { return FULL; }

    /** A box; one without volume is the empty shape. */
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        AxisAlignedBB b = new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
        return b.func_216364_b() < 1.0E-7D || b.func_216360_c() < 1.0E-7D || b.func_216362_d() < 1.0E-7D ? EMPTY : new VoxelShape(Collections.singletonList(b));
    }

    /** The stand-in combines shapes with OR (the only function the mod uses): the boxes of both. */
    public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction f) {
        if (f != IBooleanFunction.field_223244_o_) throw new UnsupportedOperationException("The stand-in combines shapes with OR only");
        List<AxisAlignedBB> all = new ArrayList<>(a.boxes);
        all.addAll(b.boxes);
        return all.isEmpty() ? EMPTY : new VoxelShape(all);
    }

    public interface ILineConsumer {
        void consume(double x1, double y1, double z1, double x2, double y2, double z2);
    }
}
