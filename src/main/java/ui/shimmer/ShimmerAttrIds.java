/*
 * Holds a single shared table of twenty int attribute ids; the array is public and final, but its
 * entries can still be changed by any caller.
 */
package ui.shimmer;

public abstract class ShimmerAttrIds {

    public static final int[] attributeIds = new int[]{
            2130969627, 2130969628, 2130969629, 2130969630,
            2130969631, 2130969632, 2130969633, 2130969634,
            2130969635, 2130969636, 2130969637, 2130969638,
            2130969639, 2130969640, 2130969641, 2130969642,
            2130969643, 2130969644, 2130969645, 2130969646
    };
}
