/*
 * Binds the companion search dialog layout: a ConstraintLayout root with a CircularProgressButton,
 * a header LinearLayout, a RecyclerView, a search EditText with its icon, and two plain View
 * dividers. Both inflate overloads end in bind, which checks seven child ids in a fixed order and
 * stops at the first one missing, throwing with that id's name. mainView is the root object
 * itself, not a looked-up child, so it and getRoot return the same view.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class SpinnerDialogCompanionSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton btnContinue;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Typed as plain View, so any view class found under the seperator id satisfies the lookup.
   */
  @NonNull
  public final View seperator;

  /**
   * Also a plain View; only its presence under viewLine is required for bind to succeed.
   */
  @NonNull
  public final View viewLine;

  private SpinnerDialogCompanionSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnContinue, @NonNull LinearLayout llHeader,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView rv, @NonNull EditText searchBox,
      @NonNull ImageView searchIcon, @NonNull View seperator, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llHeader = llHeader;
    this.mainView = mainView;
    this.rv = rv;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.seperator = seperator;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogCompanionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDialogCompanionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root rather than the parent;
    // attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.spinner_dialog_companion_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDialogCompanionSearchLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id of the missing view.
    int id;
    // The order below fixes which id is reported. If both searchBox and viewLine are missing, only
    // searchBox is named, because the break happens before viewLine is tried.
    missingId: {
      id = R.id.btn_continue;
      CircularProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // The cast sits between the ll_header and rv lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after btn_continue and ll_header have been
      // found.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field passed to the
      // constructor is set.
      return new SpinnerDialogCompanionSearchLayoutBinding((ConstraintLayout) rootView, btnContinue,
          llHeader, mainView, rv, searchBox, searchIcon, seperator, viewLine);
    }
    // getResourceName turns the last tried id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
