// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(Group.HAND, 0), OFFHAND(Group.HAND, 1), HEAD(Group.ARMOR, 3);

    private final Group group;
    private final int index;

    EquipmentSlotType(Group group, int index) {
        this.group = group; this.index = index;
    }

    public Group func_188453_a() { return group; }
    /** Index within its group (hands 0-1, armour feet..head 0-3). */
    public int func_188454_b() { return index; }

    public enum Group { HAND, ARMOR }
}
