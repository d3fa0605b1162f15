package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class LayoutDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout dialogWindow;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView label;

  private LayoutDialogHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout dialogWindow, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView label) {
    this.rootView = rootView;
    this.close = close;
    this.dialogWindow = dialogWindow;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the header root detached, without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then optionally calling addView keeps one bind path whether or not
    // the view is attached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go close, guidelineLeft, guidelineRight, label. The first null stops the search and
    // names only that id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Not a lookup, so this step never breaks. The cast throws ClassCastException when the root
      // is not a ConstraintLayout, before the guidelines are checked.
      ConstraintLayout dialogWindow = (ConstraintLayout) rootView;

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and dialogWindow get the same object. Every child was non-null to reach this
      // line.
      return new LayoutDialogHeaderBinding((ConstraintLayout) rootView, close, dialogWindow,
          guidelineLeft, guidelineRight, label);
    }
    // A break leaves id at the failed lookup, and getResourceName converts it for the message. An
    // id with no name throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
