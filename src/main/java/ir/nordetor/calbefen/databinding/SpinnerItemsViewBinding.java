/*
 * Wraps a layout whose root is a single TextView, so text1 and getRoot refer to the same view.
 * Both inflate overloads end in bind, which does no id lookups and only casts the root.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.taradod.hamkar.R;

public final class SpinnerItemsViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemsViewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the TextView itself; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.spinner_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemsViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and would store null in both fields, so this check is what
    // rejects a null root, with the message rootView.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; with no id lookups, there is no
    // missing-id message in this bind.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemsViewBinding((TextView) rootView, text1);
  }
}
