/*
 * Wraps the item_survey_answer layout, whose root is a MaterialCardView, and holds typed
 * references to its answer icon, answer text, inner ConstraintLayout and trailing icon. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up the four
 * children by ID and throws if any is absent. Callers then read the public fields instead of
 * searching the tree, and since every field is final, a binding stays tied to the one tree it was
 * built from.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemSurveyAnswerBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the incoming view to
     * MaterialCardView, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView answerIcon;

    @NonNull
    public final MaterialTextView answerText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView trailingIcon;

    private ItemSurveyAnswerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView answerIcon,
            @NonNull MaterialTextView answerText, @NonNull ConstraintLayout container,
            @NonNull ImageView trailingIcon) {
        this.rootView = rootView;
        this.answerIcon = answerIcon;
        this.answerText = answerText;
        this.container = container;
        this.trailingIcon = trailingIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it, and attaching is
        // done by hand below; when attachToParent is true, parent must be non-null for addView to
        // work.
        View root = inflater.inflate(R.layout.item_survey_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSurveyAnswerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first missing
        // view in the order answer_icon, answer_text, container, trailing_icon; with the icon
        // present but the text absent, the exception names answer_text.
        missingId: {
            id = R.id.answer_icon;
            ImageView answerIcon = ViewBindings.findChildViewById(rootView, id);
            if (answerIcon == null) {
                break missingId;
            }

            id = R.id.answer_text;
            MaterialTextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.trailing_icon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            return new ItemSurveyAnswerBinding((MaterialCardView) rootView, answerIcon, answerText, container,
                    trailingIcon);
        }
        // Reached only through a break; the resource name turns the numeric ID into readable text
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
