/*
 * Mutable pair of ints, from and to, with public fields.
 */
package com.telvevo.androidbaselibrary.bottombar;

public class BottomBarOffset {
    public int from;

    public int to;
}
