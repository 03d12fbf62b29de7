/*
 * Binds jalmelin_progress_view_layout, a MaterialCardView holding a LinearProgressIndicator. bind
 * finds the indicator by ID and throws if it is absent. The card root, which carries its own ID,
 * is then reused as jalmelinProgressViewContainer, so that field and getRoot return the same
 * object. Only the indicator lookup can fail with the missing-ID error; a wrong root type fails
 * with a cast error instead.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.jalmelin.kitupapp.R;

/**
 * Binding for jalmelin_progress_view_layout; the root card has an ID and is exposed as
 * jalmelinProgressViewContainer.
 */
public final class JalmelinProgressViewLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearProgressIndicator jalmelinProgressView;

    @NonNull
    public final MaterialCardView jalmelinProgressViewContainer;

    private JalmelinProgressViewLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearProgressIndicator jalmelinProgressView,
            @NonNull MaterialCardView jalmelinProgressViewContainer) {
        this.rootView = rootView;
        this.jalmelinProgressView = jalmelinProgressView;
        this.jalmelinProgressViewContainer = jalmelinProgressViewContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static JalmelinProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JalmelinProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent, but attaching happens by hand below and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.jalmelin_progress_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalmelinProgressViewLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only jalmelin_progress_view is looked up, so any exception from this block names that
        // ID.
        missingId: {
            id = R.id.jalmelin_progress_view;
            LinearProgressIndicator jalmelinProgressView = ViewBindings.findChildViewById(rootView, id);
            if (jalmelinProgressView == null) {
                break missingId;
            }

            // Taken by casting rather than by lookup because this view is the root itself; it runs
            // after the indicator check, so a missing indicator is reported before the root type
            // is tested.
            MaterialCardView jalmelinProgressViewContainer = (MaterialCardView) rootView;

            return new JalmelinProgressViewLayoutBinding((MaterialCardView) rootView, jalmelinProgressView,
                    jalmelinProgressViewContainer);
        }
        // Reached only when the indicator lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
