/*
 * Wraps the fragment_range_custom layout. The binding declares no child fields, so the root
 * RelativeLayout is the only view it exposes. inflate builds the tree and passes it to bind, which
 * checks the root for null and wraps it.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class FragmentRangeCustomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private FragmentRangeCustomBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRangeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRangeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so that LayoutInflater returns the inflated view, not the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_range_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRangeCustomBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds, so without this
    // check getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new FragmentRangeCustomBinding((RelativeLayout) rootView);
  }
}
