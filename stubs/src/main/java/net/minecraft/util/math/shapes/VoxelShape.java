// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

/** A shape made of boxes in block units (0 to 1 for a full block). */
public class VoxelShape {
    final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = Collections.unmodifiableList(boxes); }

    public boolean func_197766_b() { return boxes.isEmpty(); }

    public AxisAlignedBB func_197752_a() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        return boxes.stream().reduce(AxisAlignedBB::func_111270_a).get();
    }

    public void func_197755_b(VoxelShapes.ILineConsumer action) {
        // Boxes come as added; the game reports merged boxes.
        for (AxisAlignedBB b : boxes) action.consume(b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f);
    }


    @Override public String toString() { return "VoxelShape" + boxes; }
}
