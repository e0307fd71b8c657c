/*
 * Gives typed access to the float_limit layout: a LinearLayout and two TextViews under a
 * RelativeLayout root. inflate inflates the layout, optionally adds it to a parent, and then calls
 * bind, which resolves the three ids and throws on the first one it cannot find.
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

import com.solrerio.account.android.R;

public final class FloatLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView unlockText;

  private FloatLimitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout containLayout,
      @NonNull TextView cancelText, @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.containLayout = containLayout;
    this.cancelText = cancelText;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the parent must be non-null for
    // the addView call that follows.
    View root = inflater.inflate(R.layout.float_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLimitBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, so if both tvCancel and tvUnlock are absent, only tvCancel is
    // named in the exception.
    missingId: {
      id = R.id.llContain;
      LinearLayout containLayout = rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView unlockText = rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FloatLimitBinding((RelativeLayout) rootView, containLayout, cancelText,
          unlockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
