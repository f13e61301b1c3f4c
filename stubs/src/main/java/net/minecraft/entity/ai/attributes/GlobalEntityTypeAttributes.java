// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;

/** The attributes of each living entity type: vanilla ones here, mod ones put by EntityAttributeCreationEvent. */
public class GlobalEntityTypeAttributes {
    /**
     * Only some vanilla types are listed, while Minecraft has attributes for every living type;
     * any other type makes func_233835_a_ throw unless it was put here.
     */
    public static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAP = new HashMap<>();

    static {
        MAP.put(EntityType.field_226289_e_, BeeEntity.func_234182_eX_().func_233813_a_());
        MAP.put(EntityType.field_200792_f, BlazeEntity.func_234276_m_().func_233813_a_());
        MAP.put(EntityType.field_200795_i, ChickenEntity.func_234187_eI_().func_233813_a_());
        MAP.put(EntityType.field_200796_j, CowEntity.func_234188_eI_().func_233813_a_());
        MAP.put(EntityType.field_200771_K, MagmaCubeEntity.func_234294_m_().func_233813_a_());
        MAP.put(EntityType.field_200784_X, PigEntity.func_234215_eI_().func_233813_a_());
        MAP.put(EntityType.field_200736_ab, RabbitEntity.func_234224_eJ_().func_233813_a_());
        MAP.put(EntityType.field_200737_ac, SheepEntity.func_234225_eI_().func_233813_a_());
        MAP.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
        AttributeModifierMap monster = MonsterEntity.func_234295_eS_().func_233813_a_(), mob = MobEntity.func_233666_p_().func_233813_a_();
        for (EntityType<? extends MonsterEntity> t : java.util.List.of(EntityType.field_204724_o, EntityType.field_200800_n, EntityType.field_200806_t,
                EntityType.field_200763_C, EntityType.field_203097_aH, EntityType.field_220350_aJ, EntityType.field_220352_aU, EntityType.field_200741_ag,
                EntityType.field_200750_ap, EntityType.field_200755_au, EntityType.field_200758_ax, EntityType.field_200760_az, EntityType.field_200722_aA,
                EntityType.field_200725_aD, EntityType.field_200727_aF, EntityType.field_233592_ba_)) MAP.put(t, monster);
        MAP.put(EntityType.field_200757_aw, mob);
        MAP.put(EntityType.field_200786_Z, mob);
        MAP.put(EntityType.field_200745_ak, mob);
    }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        AttributeModifierMap m = MAP.get(type);
        if (m == null) throw new IllegalStateException("No attributes for " + type + " (EntityAttributeCreationEvent not handled)");
        return m;
    }
}
