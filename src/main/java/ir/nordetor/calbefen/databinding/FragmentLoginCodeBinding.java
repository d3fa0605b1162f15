/*
 * Binds the fragment_login_code layout, whose LinearLayout root holds a CircularProgressButton,
 * four EditText code fields, a nested error layout and a TextView. inflate creates the root and
 * passes it to bind. bind looks up seven children by id and wraps the error layout in a
 * LayoutErrorBinding. Callers get either a fully populated instance or a NullPointerException
 * naming the first missing id.
 */
package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton btnContinue;

  /**
   * etCode1 to etCode4 are four separate EditText fields, bound in that order.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  /**
   * A nested binding rather than a view. Its inner views and root are reached through it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final TextView tvEditPhoneNumber;

  private FragmentLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton btnContinue, @NonNull EditText etCode1,
      @NonNull EditText etCode2, @NonNull EditText etCode3, @NonNull EditText etCode4,
      @NonNull LayoutErrorBinding layoutError, @NonNull TextView tvEditPhoneNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.layoutError = layoutError;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null stops the search.
      id = R.id.btn_continue;
      CircularProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Fetched as a plain View because LayoutErrorBinding.bind types it next.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // An exception from this nested bind propagates and stops the method before
      // tv_edit_phone_number is looked up.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.tv_edit_phone_number;
      TextView tvEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLoginCodeBinding((LinearLayout) rootView, btnContinue, etCode1, etCode2,
          etCode3, etCode4, binding_layoutError, tvEditPhoneNumber);
    }
    // Example: with et_code_3 missing, the break leaves id = R.id.et_code_3, and et_code_4,
    // layoutError and tv_edit_phone_number are never checked, so only et_code_3 appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
