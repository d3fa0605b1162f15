/*
 * Inflates or wraps the widget_google_map layout, whose root is a LinearLayout. It holds the
 * layout's flexbox chip container, address field, custom map view and error text as final fields.
 * Both inflate overloads hand the inflated root to bind. bind finds the four children by id and
 * passes them to the private constructor, so a holder exists only when all four are present.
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

import com.google.android.flexbox.FlexboxLayout;

import ir.nordetor.calbefen.widgets.CustomMapView;

public final class WidgetGoogleMapBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout chipsGroup;

  @NonNull
  public final EditText etAddress;

  /**
   * The holder only stores this CustomMapView reference and makes no calls on the map itself.
   */
  @NonNull
  public final CustomMapView googleMapView;

  @NonNull
  public final TextView tvError;

  private WidgetGoogleMapBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout chipsGroup, @NonNull EditText etAddress,
      @NonNull CustomMapView googleMapView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.chipsGroup = chipsGroup;
    this.etAddress = etAddress;
    this.googleMapView = googleMapView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params while attachToRoot stays
    // false. The explicit addView then attaches the root only on request, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoogleMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // chips_group is checked first, so a missing chips group is reported even when later ids are
      // missing too.
      id = R.id.chips_group;
      FlexboxLayout chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.google_map_view;
      CustomMapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast fails if the layout's root is not a
      // LinearLayout.
      return new WidgetGoogleMapBinding((LinearLayout) rootView, chipsGroup, etAddress,
          googleMapView, tvError);
    }
    // The failing id is converted to its resource name so the exception message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
