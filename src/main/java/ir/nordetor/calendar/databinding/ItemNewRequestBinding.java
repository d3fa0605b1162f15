package ir.nordetor.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and rl are both LinearLayouts. getRoot returns rootView.
 */
public final class ItemNewRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvTitle;

  public ItemNewRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout rl, @NonNull TextView tvTitle) {
    // The fields are final, so a binding keeps the views it was built with.
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
