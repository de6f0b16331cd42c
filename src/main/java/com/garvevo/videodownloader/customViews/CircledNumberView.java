package com.garvevo.videodownloader.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * A view kept square by measuring with the width spec only.
 */
public final class CircledNumberView extends AppCompatTextView {

    public CircledNumberView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Copying the height into the width keeps both dimensions equal.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int height = params.height;
        params.width = height;
        this.setLayoutParams(params);
    }

    // Uses the width spec for both dimensions to keep the view square
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
