/*
 * Binds outline_book_list_progress_layout: a ConstraintLayout root, also exposed as
 * bookLibraryProgressContainer, that holds a ShimmerFrameLayout. bind takes the container by
 * casting the root, then looks up progress_shimmer_outline_container and throws naming it if it is
 * absent. Both root references point to one view, so changes made through either field show on
 * what getRoot returns.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.jalmelin.kitupapp.R;

public final class OutlineBookListProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bookLibraryProgressContainer;

    @NonNull
    public final ShimmerFrameLayout progressShimmerOutlineContainer;

    private OutlineBookListProgressLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bookLibraryProgressContainer,
            @NonNull ShimmerFrameLayout progressShimmerOutlineContainer) {
        this.rootView = rootView;
        this.bookLibraryProgressContainer = bookLibraryProgressContainer;
        this.progressShimmerOutlineContainer = progressShimmerOutlineContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutlineBookListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutlineBookListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the manual addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.outline_book_list_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutlineBookListProgressLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Cast before any lookup, so a root of the wrong type fails with ClassCastException
            // before the shimmer check runs.
            ConstraintLayout bookLibraryProgressContainer = (ConstraintLayout) rootView;

            // The only lookup; a break here is the single way to reach the exception below.
            id = R.id.progress_shimmer_outline_container;
            ShimmerFrameLayout progressShimmerOutlineContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressShimmerOutlineContainer == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as the exposed
            // container, so both fields hold the same instance.
            return new OutlineBookListProgressLayoutBinding((ConstraintLayout) rootView, bookLibraryProgressContainer,
                    progressShimmerOutlineContainer);
        }
        // id can only be progress_shimmer_outline_container at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
