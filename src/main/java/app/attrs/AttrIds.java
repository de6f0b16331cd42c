/*
 * Holds one shared int array with a single constant entry.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] ATTRS = new int[]{2130969738};
}
