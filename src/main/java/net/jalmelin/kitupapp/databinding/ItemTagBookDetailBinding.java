/*
 * Holds references into the item_tag_book_detail layout: a MaterialCardView with a hashtag text
 * view and a tag text view. The card root has its own ID, so bind exposes it twice: as the private
 * root and as containerTagBookDetail. The two text views are found among its descendants.
 * Instances come only from inflate or bind, and bind throws when either text view is absent.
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
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemTagBookDetailBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView, published under the root's own ID.
     */
    @NonNull
    public final MaterialCardView containerTagBookDetail;

    @NonNull
    public final MaterialTextView hashtagText;

    @NonNull
    public final MaterialTextView textviewTagBookDetail;

    private ItemTagBookDetailBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView containerTagBookDetail, @NonNull MaterialTextView hashtagText,
            @NonNull MaterialTextView textviewTagBookDetail) {
        this.rootView = rootView;
        this.containerTagBookDetail = containerTagBookDetail;
        this.hashtagText = hashtagText;
        this.textviewTagBookDetail = textviewTagBookDetail;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root gets layout params from parent but is attached only below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tag_book_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagBookDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        MaterialCardView containerTagBookDetail = (MaterialCardView) rootView;

        // The root card is taken by cast above rather than looked up, because it is the view being
        // searched; only the two text views can lead to the missing-ID path.
        int id;
        // The order is hashtag_text, then textview_tag_book_detail; if both are absent, the
        // message names hashtag_text.
        missingId: {
            id = R.id.hashtag_text;
            MaterialTextView hashtagText = ViewBindings.findChildViewById(rootView, id);
            if (hashtagText == null) {
                break missingId;
            }

            id = R.id.textview_tag_book_detail;
            MaterialTextView textviewTagBookDetail = ViewBindings.findChildViewById(rootView, id);
            if (textviewTagBookDetail == null) {
                break missingId;
            }

            return new ItemTagBookDetailBinding((MaterialCardView) rootView, containerTagBookDetail, hashtagText,
                    textviewTagBookDetail);
        }
        // Reached only through a break, with id still set to the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
