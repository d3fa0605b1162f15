package ir.nordetor.calbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.taradod.hamkar.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutContainerNamaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView btnFullScreen;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final WebView webView;

  private LayoutContainerNamaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnFullScreen, @NonNull TextView textLoading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.textLoading = textLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerNamaBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params. Attach it yourself, or use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerNamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating also constructs the WebView. A failure there surfaces from this call, before bind
    // runs.
    View root = inflater.inflate(R.layout.layout_container_nama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerNamaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btnFullScreen, textLoading, webView. The first null stops the search, and the
    // message names only that id.
    missingId: {
      id = R.id.btn_full_screen;
      LottieAnimationView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.textLoading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new LayoutContainerNamaBinding((ConstraintLayout) rootView, btnFullScreen, textLoading,
          webView);
    }
    // If the id has no resource name, this throws Resources.NotFoundException, not the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
