/*
 * Binds the item_home_free_books_section layout: bind finds the title text and the free-books
 * RecyclerView by ID and keeps them, with the ConstraintLayout root, in final fields. Every
 * inflate overload ends in bind, so a binding exists only when both views are present.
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

import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemHomeFreeBooksSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView freeBooksTitle;

  @NonNull
  public final RecyclerView rvFreeBooks;

  private ItemHomeFreeBooksSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView freeBooksTitle, @NonNull RecyclerView rvFreeBooks) {
    this.rootView = rootView;
    this.freeBooksTitle = freeBooksTitle;
    this.rvFreeBooks = rvFreeBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFreeBooksSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFreeBooksSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, not parent, while parent still supplies layout
    // params; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_free_books_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFreeBooksSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first absent view; if
    // free_books_title is missing, rv_free_books is never searched and id names free_books_title.
    missingId: {
      id = R.id.free_books_title;
      MaterialTextView freeBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeBooksTitle == null) {
        break missingId;
      }

      id = R.id.rv_free_books;
      RecyclerView rvFreeBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeBooks == null) {
        break missingId;
      }

      return new ItemHomeFreeBooksSectionBinding((ConstraintLayout) rootView, freeBooksTitle,
          rvFreeBooks);
    }
    // Only a break reaches here; getResourceName gives the full resource name of the failing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
