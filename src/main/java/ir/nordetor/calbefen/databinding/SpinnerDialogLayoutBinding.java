/*
 * Binds the searchable list dialog layout, a ConstraintLayout root holding a close TextView and a
 * close ImageView, a ListView, a search EditText and icon, a title, and a divider View. Both
 * inflate overloads end in bind, which resolves seven children by id in order, takes mainView as
 * the root itself, and builds the binding only when every lookup succeeds. The first missing id is
 * turned into its resource name and thrown as a NullPointerException.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class SpinnerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imgClose;

  /**
   * A ListView rather than a RecyclerView, so whatever adapter is set on it must be a ListAdapter.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView spinerTitle;

  @NonNull
  public final View viewLine;

  private SpinnerDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull ImageView imgClose, @NonNull ListView list, @NonNull ConstraintLayout mainView,
      @NonNull EditText searchBox, @NonNull ImageView searchIcon, @NonNull TextView spinerTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.imgClose = imgClose;
    this.list = list;
    this.mainView = mainView;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.spinerTitle = spinerTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.spinner_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDialogLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id of the missing view.
    int id;
    // id is overwritten before each lookup, so a break carries the first missing id. For example,
    // with close and img_close present but list absent, the message names list.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Same object as the root, cast rather than looked up; a root that is not a ConstraintLayout
      // throws ClassCastException after the first three lookups have passed.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.spinerTitle;
      TextView spinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinerTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SpinnerDialogLayoutBinding((ConstraintLayout) rootView, close, imgClose, list,
          mainView, searchBox, searchIcon, spinerTitle, viewLine);
    }
    // Runs only after a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
