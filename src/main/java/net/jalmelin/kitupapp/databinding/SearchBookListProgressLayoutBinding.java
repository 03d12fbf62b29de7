/*
 * Binds search_book_list_progress_layout: a ConstraintLayout root, also exposed as
 * searchBookListProgressContainer, that holds a ShimmerFrameLayout. bind first finds
 * progress_shimmer_library_fragment and throws naming it if it is absent. Only then does it cast
 * the root for the container field. Both the container field and getRoot return the same view.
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

public final class SearchBookListProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout progressShimmerLibraryFragment;

    /**
     * Same instance as rootView, taken by cast rather than lookup.
     */
    @NonNull
    public final ConstraintLayout searchBookListProgressContainer;

    private SearchBookListProgressLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimmerFrameLayout progressShimmerLibraryFragment,
            @NonNull ConstraintLayout searchBookListProgressContainer) {
        this.rootView = rootView;
        this.progressShimmerLibraryFragment = progressShimmerLibraryFragment;
        this.searchBookListProgressContainer = searchBookListProgressContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBookListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBookListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, and the root is attached by hand below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.search_book_list_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBookListProgressLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The shimmer lookup runs first, so with a missing shimmer the NullPointerException is
        // raised before the root type is tested.
        missingId: {
            id = R.id.progress_shimmer_library_fragment;
            ShimmerFrameLayout progressShimmerLibraryFragment = ViewBindings.findChildViewById(rootView, id);
            if (progressShimmerLibraryFragment == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after the
            // shimmer lookup has passed.
            ConstraintLayout searchBookListProgressContainer = (ConstraintLayout) rootView;

            return new SearchBookListProgressLayoutBinding((ConstraintLayout) rootView,
                    progressShimmerLibraryFragment, searchBookListProgressContainer);
        }
        // id can only be progress_shimmer_library_fragment at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
