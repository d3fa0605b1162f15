/*
 * Inflates or wraps the widget_submit layout, whose root is a LinearLayout. It exposes a
 * progress-capable continue button and a TextView named for a business key. The inflate overloads
 * pass the inflated root to bind. bind looks up both children in order and builds the holder only
 * if both are present.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class WidgetSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircularProgressButton from a loading-button library. The holder only exposes it, and any
   * progress animation is started by callers.
   */
  @NonNull
  public final CircularProgressButton btnContinue;

  @NonNull
  public final TextView tvBusinessKey;

  private WidgetSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton btnContinue, @NonNull TextView tvBusinessKey) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvBusinessKey = tvBusinessKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. It is attached only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btn_continue is checked first, so it is the id reported when both children are missing.
      id = R.id.btn_continue;
      CircularProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_business_key;
      TextView tvBusinessKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessKey == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot.
      return new WidgetSubmitBinding((LinearLayout) rootView, btnContinue, tvBusinessKey);
    }
    // The int id becomes its resource name so the error names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
