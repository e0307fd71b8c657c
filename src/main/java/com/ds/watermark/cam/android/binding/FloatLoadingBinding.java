/*
 * Wraps the float_loading layout, whose RelativeLayout root holds a single LottieAnimationView.
 * inflate creates the tree and passes its root to bind, which requires that one view to be present
 * or throws a NullPointerException naming its id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrerio.account.android.R;

public final class FloatLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reached through R.id.lott; bind only finds the view and does not start or configure its
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private FloatLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws; a false value
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.float_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLoadingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lott;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The only success path; the cast fails with a ClassCastException unless the root of the
      // layout is a RelativeLayout.
      return new FloatLoadingBinding((RelativeLayout) rootView, lottieView);
    }
    // getResourceName resolves the numeric id to its full resource name and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
