/*
 * Binds the dialog_video layout, whose children include a PlayerView and two plain Views, to typed
 * final fields. inflate builds the tree from the layout and passes the root to bind. bind looks up
 * nine child ids under that root and throws at the first one that is absent, so only a complete
 * set reaches the private constructor. getRoot returns the RelativeLayout that served as the
 * lookup root.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * Declared as PlayerView, so the view bind finds under this id is assigned as a PlayerView. An
   * element of another type with this id fails with a ClassCastException inside bind.
   */
  @NonNull
  public final PlayerView playView;

  /**
   * Filled from R.id.point and typed only as View, so callers must cast it to use any
   * widget-specific methods.
   */
  @NonNull
  public final View pointView;

  /**
   * Filled from R.id.progress, and like pointView it is held as a plain View.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final RelativeLayout rlProgressContain;

  /**
   * Filled from R.id.tvCurr, so error messages about it use that id name, not tvCurrent.
   */
  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTotal;

  private DialogVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFirst, @NonNull PlayerView playView, @NonNull View pointView,
      @NonNull View progressView, @NonNull RelativeLayout rlProgressContain,
      @NonNull TextView tvCurrent, @NonNull TextView tvKnow, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFirst = llFirst;
    this.playView = playView;
    this.pointView = pointView;
    this.progressView = progressView;
    this.rlProgressContain = rlProgressContain;
    this.tvCurrent = tvCurrent;
    this.tvKnow = tvKnow;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from the parent while the
    // attach happens separately. When attachToParent is true, addView runs on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The id here is ll1, so a missing-view message names ll1 rather than llFirst.
      id = R.id.ll1;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayerView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.point;
      View pointView = rootView.findViewById(id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlProgressContain;
      RelativeLayout rlProgressContain = rootView.findViewById(id);
      if (rlProgressContain == null) {
        break missingId;
      }

      id = R.id.tvCurr;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new DialogVideoBinding((RelativeLayout) rootView, ivClose, llFirst, playView, pointView,
          progressView, rlProgressContain, tvCurrent, tvKnow, tvTotal);
    }
    // id still holds the last id tried, which is the missing one, and the name lookup turns it
    // into readable text for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
