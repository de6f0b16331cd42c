/*
 * Shows one step of a how-to-download guide: a title with one word colored in the theme's primary
 * color, plus an illustration. The title format, the highlighted word and the image arrive as
 * resource ids in the fragment arguments, which onCreate reads. onCreateView inflates the layout
 * and wraps its views in a LoaderState binding. onViewCreated then uses that binding to set the
 * styled title and start a Glide image load. The fragment lifecycle calls onCreateView before
 * onViewCreated, so the binding is in place when it is read.
 */
package app.help;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.garvevo.videodownloader.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.messaging.LoaderState;

import shared.SharedCompanion;

/**
 * Fragment do explicação de passo a passo de como baixar um video
 */
public final class HowToDownloadFragment extends Fragment {

    /**
     * Filled from the "TITLE", "TITLE2" and "IMAGE" argument keys.
     */
    public int titleRes;
    public int title2Res;
    public int imageRes;
    /**
     * Assigned in onCreateView; onViewCreated treats its cache field as the title TextView and its
     * source field as the ImageView.
     */
    public LoaderState binding;

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without an arguments bundle, the three ids keep their default of 0.
        if (arguments != null) {
            titleRes = arguments.getInt("TITLE");
            title2Res = arguments.getInt("TITLE2");
            imageRes = arguments.getInt("IMAGE");
        }
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@org.jetbrains.annotations.NotNull
    LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    ViewGroup container, @org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater rather than the passed one; attachToRoot is
        // false, so the container only supplies layout params.
        View view = getLayoutInflater().inflate(R.layout.fragment_how_to_download, container, false);
        // id always holds the id being looked up, so the exception names the first missing view.
        // The lookup order is icon1, step1, title.
        int id = R.id.icon1;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon1);
        if (firstIcon != null) {
            id = R.id.step1;
            TextView step1 = (TextView) ViewBindings.findChildViewById(view, R.id.step1);
            if (step1 != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // All three views exist here, so the binding is built and its parent, the
                    // inflated ConstraintLayout root, becomes the fragment's view.
                    binding = new LoaderState((ConstraintLayout) view, firstIcon, step1, title);
                    return (ConstraintLayout) binding.parent;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    View view, @org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The second string is the word to highlight; it is also the format argument of the first
        // string, so it appears inside the title.
        String search = getString(title2Res);
        Intrinsics.checkNotNullExpressionValue(search, "getString(title2)");
        String text = getString(titleRes, search);
        Intrinsics.checkNotNullExpressionValue(text, "getString(title1,searchWord)");
        // A case-sensitive search from position 0 finds the first occurrence. For example, "Tap
        // Paste to start" with the word "Paste" gives index 4 and endIndex 10, so characters 4
        // through 9 are colored. The span needs the word to be present in the text.
        int index = StringsKt.indexOf(text, search, 0, false);
        int endIndex = index + search.length();
        SpannableString spannableString = new SpannableString(text);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = requireContext().getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "requireContext().theme");
        // With resolveRefs true, attribute references are followed to the final color, and its
        // ARGB value lands in typedValue.data.
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int primaryColor = typedValue.data;
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either edge.
        spannableString.setSpan(new ForegroundColorSpan(primaryColor), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        LoaderState titleBinding = binding;
        // binding is null only if onCreateView has not assigned it; the Kotlin intrinsic then
        // always throws, so the throw null after it is never reached.
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) titleBinding.cache).setText(spannableString);
        // Glide ties the request to this fragment's lifecycle, and fitCenter scales the image to
        // fit inside the view while keeping its aspect ratio.
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(imageRes).fitCenter();
        LoaderState imageBinding = binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into((ImageView) imageBinding.source);
    }

    /**
     * Always 0. The static block also constructs a SharedCompanion with 14 and 0 and keeps no
     * reference to it, so only its constructor's side effects matter.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SharedCompanion(14, 0);
    }
}
