/*
 * Compound view that switches between a size label and a Lottie loading animation by cross-fading
 * them over 300 ms. It starts in the loading look, with the label fading out and the animation
 * fading in. setText switches to the label look, showing the given text while the animation fades
 * out.
 */
package com.garvevo.videodownloader.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvevo.videodownloader.R;

import app.ui.button.LoadingTextAnimationListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingTextView extends FrameLayout {

    public final TextView sizeTextView;

    public final LottieAnimationView animationView;

    public LoadingTextView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true puts the layout's views under this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.cv_loading_text_view, this, true);
        View view = this.findViewById(R.id.Size);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.Size)");
        this.sizeTextView = (TextView) view;
        view = this.findViewById(R.id.animationView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.animationView)");
        this.animationView = (LottieAnimationView) view;
        this.sizeTextView.animate().alpha(0F).setDuration(300L).setListener(new LoadingTextAnimationListener(this, 2));
        this.animationView.animate().alpha(1F).setDuration(300L).setListener(new LoadingTextAnimationListener(this, 3));
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextView textView = this.sizeTextView;
        textView.animate().alpha(1.0F).setDuration(300L).setListener(new LoadingTextAnimationListener(this, 0));
        this.animationView.animate().alpha(0.0F).setDuration(300L).setListener(new LoadingTextAnimationListener(this, 1));
        // The text is set at once, so it changes before the fade-in finishes.
        textView.setText(text);
    }
}
