// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.merchant.villager;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

public class VillagerTrades {
    /** Makes one offer for a trader. */
    public interface ITrade {
        @Nullable MerchantOffer func_221182_a(Entity trader, Random rand);
    }
}
