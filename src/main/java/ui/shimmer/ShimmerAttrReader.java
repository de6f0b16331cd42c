/*
 * Reads shimmer attributes, with the variant picking extra steps. Variant 1 turns alpha shimmer
 * off and, after the base read, replaces colours from indices 2 and 12. Any other variant leaves
 * alpha shimmer on and only runs the base read.
 */
package ui.shimmer;

import android.content.res.TypedArray;

import builders.AttributeBuilder;

public final class ShimmerAttrReader extends AttributeBuilder {
    
    public final int variant;
    

    public ShimmerAttrReader(int variant) {
        super(7);
        this.variant = variant;
        ((Shimmer) this.shimmer).alphaShimmer = variant != 1;
    }
    
    
     @Override
    public final AttributeBuilder readAttributes(TypedArray typedArray) {
        switch (variant) {
            case 1: {
                super.readAttributes(typedArray);

                if (typedArray.hasValue(2)) {
                    Shimmer config = (Shimmer) this.shimmer;
                    // Example: a current 0x80FFFFFF and a read 0xFF336699 end as 0x80336699.
                    int baseColor = typedArray.getColor(
                            2, config.baseColor);
                    // keeps the current alpha and takes only the RGB part of the new color
                    config.baseColor = baseColor & 0xFFFFFF | config.baseColor & 0xFF000000;
                }

                if (typedArray.hasValue(12)) {
                    Shimmer config = (Shimmer) this.shimmer;
                    // Unlike the base colour, the highlight takes all four channels, alpha
                    // included.
                    config.highlightColor = typedArray.getColor(12, config.highlightColor);
                }

                return this;
            }
            default: {
                return super.readAttributes(typedArray);
            }
        }
    }

}
