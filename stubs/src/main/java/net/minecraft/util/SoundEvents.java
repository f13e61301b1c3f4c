// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187722_q = of("item.armor.equip_diamond"), field_187728_s = of("item.armor.equip_generic"),
            field_187737_v = of("entity.arrow.shoot"),
            field_187870_fk = of("entity.slime.attack"), field_187874_fm = of("entity.slime.death"), field_187880_fp = of("entity.slime.hurt"),
            field_187882_fq = of("entity.slime.jump"), field_187886_fs = of("entity.slime.squish"),
            field_226124_Y_ = of("entity.bee.death"), field_226125_Z_ = of("entity.bee.hurt"), field_226128_ac_ = of("entity.bee.sting"),
            field_219625_by = of("item.sweet_berries.pick_from_bush");

    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
