/*
 * Generates tag data: a block tag provider that defines no block tags and an item tag provider
 * that fills the mod's item tags. Both pass the namespace "zarrowsandstuff" to their base
 * providers. The item provider takes a BlockTagsProvider in its constructor, which
 * BlockTagsDataGen can supply. In the item provider each entry is a pair of calls: the first
 * places a sub-tag under GEMS or FOOD, and the second adds one item to that sub-tag. Several items
 * appear in more than one sub-tag, so renaming or removing one means finding every line that names
 * it.
 */
package com.garnerel.zarrowsandstuff.util.tags;

import com.garnerel.zarrowsandstuff.registries.ItemInit;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.ItemTagsProvider;
import net.minecraft.item.Items;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Only a holder for the two nested provider classes; it declares no state of its own.
 */
public class ZTagsList {
    public static class BlockTagsDataGen extends BlockTagsProvider {
        /**
         * Run by a DataGenerator, which writes this provider's tag files under the mod namespace.
         */
        public BlockTagsDataGen(DataGenerator generatorIn, ExistingFileHelper existingFileHelper) {
            super(generatorIn, "zarrowsandstuff", existingFileHelper);
        }

        /**
         * The empty body defines no block tags. The class is still needed to hand the item
         * provider the BlockTagsProvider its constructor takes.
         */
        @Override
        protected void func_200432_c() {
        }
    }

    /**
     * Builds the item tags. Every tag it touches comes from ZTags.Items.
     */
    public static class ItemTagsDataGen extends ItemTagsProvider {
        public ItemTagsDataGen(DataGenerator generatorIn, BlockTagsProvider blockTagsProvider, ExistingFileHelper existingFileHelper) {
            super(generatorIn, blockTagsProvider, "zarrowsandstuff", existingFileHelper);
        }

        /**
         * Entries are grouped by sub-tag. Within a group, the link from the sub-tag to its parent
         * is written again before each item, so adding an item means copying the whole pair of
         * lines.
         */
        @Override
        protected void func_200432_c() {

            // GEMS gets five sub-tags in the pairs below, and each one holds exactly one mod item.
            // A new gem follows the same two-line pattern.
            func_240522_a_(ZTags.Items.GEMS).func_240531_a_(ZTags.Items.GEMS_AMBER);
            func_240522_a_(ZTags.Items.GEMS_AMBER).func_240532_a_(ItemInit.AMBER.get());

            func_240522_a_(ZTags.Items.GEMS).func_240531_a_(ZTags.Items.GEMS_OPAL);
            func_240522_a_(ZTags.Items.GEMS_OPAL).func_240532_a_(ItemInit.OPAL.get());

            func_240522_a_(ZTags.Items.GEMS).func_240531_a_(ZTags.Items.GEMS_RUBY);
            func_240522_a_(ZTags.Items.GEMS_RUBY).func_240532_a_(ItemInit.RUBY.get());

            func_240522_a_(ZTags.Items.GEMS).func_240531_a_(ZTags.Items.GEMS_SAPPHIRE);
            func_240522_a_(ZTags.Items.GEMS_SAPPHIRE).func_240532_a_(ItemInit.SAPPHIRE.get());

            func_240522_a_(ZTags.Items.GEMS).func_240531_a_(ZTags.Items.GEMS_TOPAZ);
            func_240522_a_(ZTags.Items.GEMS_TOPAZ).func_240532_a_(ItemInit.TOPAZ.get());

            //Food tags

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MEAT);
            // This pair and the next three give FOOD_MEAT four vanilla items.
            func_240522_a_(ZTags.Items.FOOD_MEAT).func_240532_a_(Items.field_151082_bd);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MEAT);
            func_240522_a_(ZTags.Items.FOOD_MEAT).func_240532_a_(Items.field_179561_bm);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MEAT);
            func_240522_a_(ZTags.Items.FOOD_MEAT).func_240532_a_(Items.field_179558_bo);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MEAT);
            func_240522_a_(ZTags.Items.FOOD_MEAT).func_240532_a_(Items.field_151147_al);

            // FOOD_ALLMEAT lists the same four items as FOOD_MEAT plus field_151076_bf, five in
            // all. They are added item by item rather than by nesting FOOD_MEAT.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_ALLMEAT);
            func_240522_a_(ZTags.Items.FOOD_ALLMEAT).func_240532_a_(Items.field_151082_bd);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_ALLMEAT);
            func_240522_a_(ZTags.Items.FOOD_ALLMEAT).func_240532_a_(Items.field_179561_bm);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_ALLMEAT);
            func_240522_a_(ZTags.Items.FOOD_ALLMEAT).func_240532_a_(Items.field_179558_bo);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_ALLMEAT);
            func_240522_a_(ZTags.Items.FOOD_ALLMEAT).func_240532_a_(Items.field_151147_al);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_ALLMEAT);
            func_240522_a_(ZTags.Items.FOOD_ALLMEAT).func_240532_a_(Items.field_151076_bf);

            // field_151076_bf is the only item in FOOD_BIRD and also the fifth item of
            // FOOD_ALLMEAT.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_BIRD);
            func_240522_a_(ZTags.Items.FOOD_BIRD).func_240532_a_(Items.field_151076_bf);

            // The spicy, chilly and energizing sub-tags each hold one mod item. SPICY_PEPPER and
            // HYDROMELON_FRUIT appear again in FOOD_FRUIT4 and FOOD_FRUIT5.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_SPICY1);
            func_240522_a_(ZTags.Items.FOOD_SPICY1).func_240532_a_(ItemInit.SPICY_PEPPER.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_CHILLY1);
            func_240522_a_(ZTags.Items.FOOD_CHILLY1).func_240532_a_(ItemInit.HYDROMELON_FRUIT.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_ENERGIZING1);
            func_240522_a_(ZTags.Items.FOOD_ENERGIZING1).func_240532_a_(ItemInit.STAMELLA_SHROOM.get());

            // FOOD_FRUIT holds five items: two vanilla items followed by PALM_FRUIT,
            // MIGHTY_BANANAS and VOLTFRUIT.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT);
            func_240522_a_(ZTags.Items.FOOD_FRUIT).func_240532_a_(Items.field_151127_ba);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT);
            func_240522_a_(ZTags.Items.FOOD_FRUIT).func_240532_a_(Items.field_185161_cS);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT);
            func_240522_a_(ZTags.Items.FOOD_FRUIT).func_240532_a_(ItemInit.PALM_FRUIT.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT);
            func_240522_a_(ZTags.Items.FOOD_FRUIT).func_240532_a_(ItemInit.MIGHTY_BANANAS.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT);
            func_240522_a_(ZTags.Items.FOOD_FRUIT).func_240532_a_(ItemInit.VOLTFRUIT.get());

            // FOOD_FRUIT2 shares the three mod items of FOOD_FRUIT but starts with a different
            // pair of vanilla items, field_151034_e and field_222112_pR.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT2);
            func_240522_a_(ZTags.Items.FOOD_FRUIT2).func_240532_a_(Items.field_151034_e);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT2);
            func_240522_a_(ZTags.Items.FOOD_FRUIT2).func_240532_a_(Items.field_222112_pR);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT2);
            func_240522_a_(ZTags.Items.FOOD_FRUIT2).func_240532_a_(ItemInit.PALM_FRUIT.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT2);
            func_240522_a_(ZTags.Items.FOOD_FRUIT2).func_240532_a_(ItemInit.MIGHTY_BANANAS.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT2);
            func_240522_a_(ZTags.Items.FOOD_FRUIT2).func_240532_a_(ItemInit.VOLTFRUIT.get());


            // FOOD_FRUIT4 holds just two items, HYDROMELON_FRUIT and SPICY_PEPPER.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT4);
            func_240522_a_(ZTags.Items.FOOD_FRUIT4).func_240532_a_(ItemInit.HYDROMELON_FRUIT.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT4);
            func_240522_a_(ZTags.Items.FOOD_FRUIT4).func_240532_a_(ItemInit.SPICY_PEPPER.get());

            // FOOD_FRUIT5 covers vanilla items, the FOOD_FRUIT4 items and the mod's tree and cactus
            // fruit, and is built by listing items directly rather than by referring to other tags.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            // Eight items in all: the five of FOOD_FRUIT, field_222112_pR from FOOD_FRUIT2 and the
            // two of FOOD_FRUIT4. field_151034_e, the other vanilla item of FOOD_FRUIT2, is not
            // listed here.
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(Items.field_151127_ba);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(Items.field_185161_cS);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(Items.field_222112_pR);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(ItemInit.HYDROMELON_FRUIT.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(ItemInit.SPICY_PEPPER.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(ItemInit.PALM_FRUIT.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(ItemInit.MIGHTY_BANANAS.get());

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_FRUIT5);
            func_240522_a_(ZTags.Items.FOOD_FRUIT5).func_240532_a_(ItemInit.VOLTFRUIT.get());



            // field_222112_pR is the only FOOD_WILDBERRY item and is also in FOOD_FRUIT2 and
            // FOOD_FRUIT5.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_WILDBERRY);
            func_240522_a_(ZTags.Items.FOOD_WILDBERRY).func_240532_a_(Items.field_222112_pR);

            // This pair and the next three give FOOD_MUSHROOM four vanilla items.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MUSHROOM);
            func_240522_a_(ZTags.Items.FOOD_MUSHROOM).func_240532_a_(Items.field_221694_bi);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MUSHROOM);
            func_240522_a_(ZTags.Items.FOOD_MUSHROOM).func_240532_a_(Items.field_221692_bh);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MUSHROOM);
            func_240522_a_(ZTags.Items.FOOD_MUSHROOM).func_240532_a_(Items.field_234723_bx_);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_MUSHROOM);
            func_240522_a_(ZTags.Items.FOOD_MUSHROOM).func_240532_a_(Items.field_234722_bw_);

            // FOOD_VEGETABLE gets three vanilla items here, and FOOD_SEAFOOD gets four below.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_VEGETABLE);
            func_240522_a_(ZTags.Items.FOOD_VEGETABLE).func_240532_a_(Items.field_185164_cV);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_VEGETABLE);
            func_240522_a_(ZTags.Items.FOOD_VEGETABLE).func_240532_a_(Items.field_151174_bG);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_VEGETABLE);
            func_240522_a_(ZTags.Items.FOOD_VEGETABLE).func_240532_a_(Items.field_151172_bF);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_SEAFOOD);
            func_240522_a_(ZTags.Items.FOOD_SEAFOOD).func_240532_a_(Items.field_196089_aZ);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_SEAFOOD);
            func_240522_a_(ZTags.Items.FOOD_SEAFOOD).func_240532_a_(Items.field_196088_aY);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_SEAFOOD);
            func_240522_a_(ZTags.Items.FOOD_SEAFOOD).func_240532_a_(Items.field_196086_aW);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_SEAFOOD);
            func_240522_a_(ZTags.Items.FOOD_SEAFOOD).func_240532_a_(Items.field_196087_aX);

            // FOOD_HONEY mixes two vanilla items with the mod's COURSER_BEE_HONEY.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_HONEY);
            func_240522_a_(ZTags.Items.FOOD_HONEY).func_240532_a_(Items.field_226635_pU_);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_HONEY);
            func_240522_a_(ZTags.Items.FOOD_HONEY).func_240532_a_(Items.field_226638_pX_);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_HONEY);
            func_240522_a_(ZTags.Items.FOOD_HONEY).func_240532_a_(ItemInit.COURSER_BEE_HONEY.get());

            // FOOD_SUGAR ends the list with two vanilla items. A new food sub-tag is linked to
            // FOOD in the same way.
            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_SUGAR);
            func_240522_a_(ZTags.Items.FOOD_SUGAR).func_240532_a_(Items.field_151102_aT);

            func_240522_a_(ZTags.Items.FOOD).func_240531_a_(ZTags.Items.FOOD_SUGAR);
            func_240522_a_(ZTags.Items.FOOD_SUGAR).func_240532_a_(Items.field_222065_kN);



        }
    }
}
