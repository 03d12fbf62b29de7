/*
 * Binds the item_home_outline_section layout under a ConstraintLayout root. bind looks up the
 * see-all outlines button, the title text and the outlines RecyclerView by ID, in that order, and
 * keeps them in final fields. Both inflate overloads call bind after inflating, so a layout
 * missing any of the three fails at creation.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemHomeOutlineSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSeeAllOutlines;

  @NonNull
  public final MaterialTextView outlinesTitleText;

  @NonNull
  public final RecyclerView rvOutlines;

  private ItemHomeOutlineSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSeeAllOutlines, @NonNull MaterialTextView outlinesTitleText,
      @NonNull RecyclerView rvOutlines) {
    this.rootView = rootView;
    this.buttonSeeAllOutlines = buttonSeeAllOutlines;
    this.outlinesTitleText = outlinesTitleText;
    this.rvOutlines = rvOutlines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOutlineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOutlineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than parent, keeping
    // parent's layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_outline_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOutlineSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so a break leaves id on the first view not found;
    // with only rv_outlines absent, id ends as R.id.rv_outlines.
    missingId: {
      id = R.id.button_see_all_outlines;
      MaterialButton buttonSeeAllOutlines = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAllOutlines == null) {
        break missingId;
      }

      id = R.id.outlines_title_text;
      MaterialTextView outlinesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (outlinesTitleText == null) {
        break missingId;
      }

      id = R.id.rv_outlines;
      RecyclerView rvOutlines = ViewBindings.findChildViewById(rootView, id);
      if (rvOutlines == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemHomeOutlineSectionBinding((ConstraintLayout) rootView, buttonSeeAllOutlines,
          outlinesTitleText, rvOutlines);
    }
    // Reached only through a break; the message includes the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
