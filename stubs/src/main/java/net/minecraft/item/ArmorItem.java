// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties p) {
        super(p.func_200915_b(material.func_200896_a(slot)));
        this.field_77881_a = slot;
    }

    /** Right-click puts it on when that slot is free. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack held = player.func_184586_b(hand);
        if (!player.func_184582_a(field_77881_a).func_190926_b()) return ActionResult.func_226251_d_(held);
        player.func_184201_a(field_77881_a, held.func_77946_l());
        held.func_190920_e(0);
        // Always success in this stub; Minecraft answers success on the client and consume on the
        // server.
        return ActionResult.func_226248_a_(held);
    }
}
