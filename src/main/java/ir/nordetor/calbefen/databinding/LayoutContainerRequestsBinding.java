package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

public final class LayoutContainerRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final ImageView filterRequests;

  @NonNull
  public final Guideline guideline1Half;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  private LayoutContainerRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFrom, @NonNull EditText etTo, @NonNull ImageView filterRequests,
      @NonNull Guideline guideline1Half, @NonNull LinearLayout llDates,
      @NonNull RecyclerView rvData, @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.filterRequests = filterRequests;
    this.guideline1Half = guideline1Half;
    this.llDates = llDates;
    this.rvData = rvData;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.layout_container_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in field order, from et_from to tv_to. If both et_to and tv_to are
    // missing, only et_to reaches the message, because the search stops at the first null.
    missingId: {
      id = R.id.et_from;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_to;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.filter_requests;
      ImageView filterRequests = ViewBindings.findChildViewById(rootView, id);
      if (filterRequests == null) {
        break missingId;
      }

      // The guideline is a ConstraintLayout helper, but it is still a child view with an id, so it
      // is found and checked the same way.
      id = R.id.guideline1_half;
      Guideline guideline1Half = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Half == null) {
        break missingId;
      }

      id = R.id.ll_dates;
      LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // All eight lookups passed before this line. The cast then requires the root to be a
      // ConstraintLayout.
      return new LayoutContainerRequestsBinding((ConstraintLayout) rootView, etFrom, etTo,
          filterRequests, guideline1Half, llDates, rvData, tvFrom, tvTo);
    }
    // id still holds the value of the lookup that broke out, which turns into a readable resource
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
