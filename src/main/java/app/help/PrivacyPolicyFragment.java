/*
 * Shows the privacy policy screen from a fixed layout with an icon, a message and a title; only
 * the illustration is set in code. onCreateView inflates the layout, checks that all three views
 * exist and stores them in a PrivacyPolicyBinding. onViewCreated then loads the policy
 * illustration through Glide into the binding's icon view. The message and title texts come from
 * the layout itself.
 */
package app.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garvevo.videodownloader.R;

import databinding.PrivacyPolicyBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment demostrando a política de privacidade do App.
 */
public final class PrivacyPolicyFragment extends Fragment {
    /**
     * Null until onCreateView has found all three views; onViewCreated reads it afterwards.
     */
    public PrivacyPolicyBinding binding;

    @java.lang.Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_privacy_policy, container, false);
        // id tracks the id currently looked up, so the exception names the first missing view. The
        // order is icon, message, title, and all three must exist before the binding is built.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.message);
            if (message != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    binding = new PrivacyPolicyBinding((ConstraintLayout) view, icon, message, title, 10);
                    return binding.getRoot();
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @java.lang.Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View view, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The drawable is fixed, and fitCenter scales it to fit entirely inside the icon view
        // without cropping.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this).load(R.drawable.illustration_privacy_policy).fitCenter();
        PrivacyPolicyBinding policyBinding = binding;
        // This throws the Kotlin uninitialized-property error when onCreateView has not set
        // binding; the throw null after it is never reached.
        if (policyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The load is only started once into receives the target view.
        requestBuilder.into((ImageView) policyBinding.icon);
    }
}
