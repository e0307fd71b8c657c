/*
 * Holds the four child views of the fragment_start_guide layout under its RelativeLayout root: an
 * ImageView, a Lottie animation view, an ExoPlayer PlayerView and a nested RelativeLayout. inflate
 * builds the tree and passes it to bind. bind requires all four ids, throwing NullPointerException
 * for the first one missing, and otherwise constructs the immutable binding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrerio.account.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentStartGuideBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivImg;

  public final LottieAnimationView lott;

  public final PlayerView playView;

  public final RelativeLayout rlVideo;

  private FragmentStartGuideBinding(RelativeLayout rootView, ImageView ivImg,
      LottieAnimationView lott, PlayerView playView, RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lott = lott;
    this.playView = playView;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here because LayoutInflater would otherwise return the parent instead of
    // the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_start_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lott;
      // The result type is inferred from the variable, so if the view with this id is not a
      // LottieAnimationView, a ClassCastException is thrown here instead of the missing-id
      // message; the same holds for the PlayerView below.
      LottieAnimationView lott = rootView.findViewById(id);
      if (lott == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayerView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentStartGuideBinding((RelativeLayout) rootView, ivImg, lott, playView,
          rlVideo);
    }
    // Reached only through a break; id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
