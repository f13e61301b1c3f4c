// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.eventbus.api;

/**
 * Forge also has HIGHEST, HIGH, LOW and LOWEST; here every listener is NORMAL.
 */
public enum EventPriority { NORMAL }
