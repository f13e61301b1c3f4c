// Stand-in for blaze3d: holds only what the mod calls.
package com.mojang.blaze3d.matrix;

/**
 * Empty in this stub; blaze3d's MatrixStack has push, pop and transforms.
 */
public class MatrixStack {
}
