// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity;

public enum EntityClassification { MONSTER, CREATURE, MISC }
