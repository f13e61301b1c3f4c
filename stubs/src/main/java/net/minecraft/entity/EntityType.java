// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<ArrowEntity> field_200790_d = reg("arrow", ArrowEntity::new, EntityClassification.MISC, 0.5F, 0.5F);
    public static final EntityType<BeeEntity> field_226289_e_ = reg("bee", BeeEntity::new, EntityClassification.CREATURE, 0.7F, 0.6F);
    public static final EntityType<BlazeEntity> field_200792_f = reg("blaze", BlazeEntity::new, EntityClassification.MONSTER, 0.6F, 1.8F);
    public static final EntityType<ChickenEntity> field_200795_i = reg("chicken", ChickenEntity::new, EntityClassification.CREATURE, 0.4F, 0.7F);
    public static final EntityType<CowEntity> field_200796_j = reg("cow", CowEntity::new, EntityClassification.CREATURE, 0.9F, 1.4F);
    public static final EntityType<ItemEntity> field_200765_E = reg("item", ItemEntity::new, EntityClassification.MISC, 0.25F, 0.25F);
    public static final EntityType<MagmaCubeEntity> field_200771_K = reg("magma_cube", MagmaCubeEntity::new, EntityClassification.MONSTER, 2.04F, 2.04F);
    public static final EntityType<PigEntity> field_200784_X = reg("pig", PigEntity::new, EntityClassification.CREATURE, 0.9F, 0.9F);
    public static final EntityType<RabbitEntity> field_200736_ab = reg("rabbit", RabbitEntity::new, EntityClassification.CREATURE, 0.4F, 0.5F);
    public static final EntityType<SheepEntity> field_200737_ac = reg("sheep", SheepEntity::new, EntityClassification.CREATURE, 0.9F, 1.3F);
    public static final EntityType<PlayerEntity> field_200729_aH = reg("player", (t, w) -> null, EntityClassification.MISC, 0.6F, 1.8F);
    // Vanilla mobs the mod only compares against: plain hostile or creature mobs of their size.
    public static final EntityType<MonsterEntity> field_204724_o = monster("drowned", 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_200800_n = monster("elder_guardian", 1.9975F, 1.9975F);
    public static final EntityType<MonsterEntity> field_200806_t = monster("evoker", 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_200763_C = monster("husk", 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_203097_aH = monster("phantom", 0.9F, 0.5F);
    public static final EntityType<MonsterEntity> field_220350_aJ = monster("pillager", 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_220352_aU = monster("ravager", 1.95F, 2.2F);
    public static final EntityType<MonsterEntity> field_200741_ag = monster("skeleton", 0.6F, 1.99F);
    public static final EntityType<MonsterEntity> field_200750_ap = monster("stray", 0.6F, 1.99F);
    public static final EntityType<MonsterEntity> field_200755_au = monster("vex", 0.4F, 0.8F);
    public static final EntityType<MonsterEntity> field_200758_ax = monster("vindicator", 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_200760_az = monster("wither", 0.9F, 3.5F);
    public static final EntityType<MonsterEntity> field_200722_aA = monster("wither_skeleton", 0.7F, 2.4F);
    public static final EntityType<MonsterEntity> field_200725_aD = monster("zombie", 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_200727_aF = monster("zombie_villager", 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_233592_ba_ = monster("zoglin", 1.3965F, 1.4F);
    public static final EntityType<CreatureEntity> field_200757_aw = creature("iron_golem", 1.4F, 2.7F);
    public static final EntityType<CreatureEntity> field_200786_Z = creature("polar_bear", 1.4F, 1.4F);
    public static final EntityType<CreatureEntity> field_200745_ak = creature("snow_golem", 0.7F, 1.9F);

    private final IFactory<T> factory;
    private final EntitySize size;

    public EntityType(IFactory<T> factory, EntitySize size) { this.factory = factory; this.size = size; }

    /** A new entity of this type in the world (not yet added to it). */
    public T func_200721_a(World world) { return factory.create(this, world); }
    public EntitySize func_220334_j() { return size; }
    @Override public String toString() { return "EntityType[" + getRegistryName() + "]"; }

    private static <T extends Entity> EntityType<T> reg(String id, IFactory<T> f, EntityClassification c, float w, float h) {
        EntityType<T> t = Builder.func_220322_a(f, c).func_220321_a(w, h).func_206830_a(id);
        t.setRegistryName("minecraft:" + id);
        return t;
    }
    /**
     * Each such type makes an anonymous MonsterEntity subclass that overrides nothing, so none of
     * these mobs has the behaviour of the game's own class for it; only the sizes match.
     */
    private static EntityType<MonsterEntity> monster(String id, float w, float h) {
        return reg(id, (t, world) -> new MonsterEntity(t, world) {}, EntityClassification.MONSTER, w, h);
    }
    /**
     * Every type made here is classed MISC, though the game puts the polar bear under CREATURE;
     * the builder drops the class anyway.
     */
    private static EntityType<CreatureEntity> creature(String id, float w, float h) {
        return reg(id, (t, world) -> new CreatureEntity(t, world) {}, EntityClassification.MISC, w, h);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);

        private Builder(IFactory<T> factory) { this.factory = factory; }

        /**
         * The classification is dropped, so these types carry no spawn category, which the game's
         * types keep and use for mob caps.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }
        public Builder<T> func_220321_a(float width, float height) { size = EntitySize.func_220314_b(width, height); return this; }
        /** The id only names the type for the data fixers, which the stand-in does not have. */
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, size); }
    }
}
