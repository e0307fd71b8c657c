/*
 * Gives typed access to the four required children of the activity_screen_cut_request layout: a
 * container, a LottieAnimationView and two text views. inflate creates the tree and delegates to
 * bind, which checks the children in declaration order and throws on the first one missing. The
 * root is exposed through getRoot as a RelativeLayout.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrerio.account.android.R;

public final class ScreenCutRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llLimitContain;

  /**
   * Bound from R.id.lott, so the field name and the layout id differ; code that looks this view up
   * in the layout must use lott.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUnlock;

  private ScreenCutRequestBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llLimitContain, @NonNull LottieAnimationView lottie,
      @NonNull TextView tvCancel, @NonNull TextView tvUnlock) {
    this.root = root;
    this.llLimitContain = llLimitContain;
    this.lottie = lottie;
    this.tvCancel = tvCancel;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScreenCutRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attachToParent false keeps the parent's layout parameters
    // for the root, while attachment waits for the explicit addView below.
    View root = inflater.inflate(R.layout.activity_screen_cut_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCutRequestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.llLimitContain;
      LinearLayout llLimitContain = rootView.findViewById(id);
      if (llLimitContain == null) {
        break missingId;
      }

      id = R.id.lott;
      LottieAnimationView lott = rootView.findViewById(id);
      if (lott == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new ScreenCutRequestBinding((RelativeLayout) rootView, llLimitContain, lott, tvCancel,
          tvUnlock);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
