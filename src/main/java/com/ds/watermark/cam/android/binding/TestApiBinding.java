/*
 * Binds the activity_test_api layout, whose root is a ScrollView rather than a RelativeLayout, to
 * eleven TextView fields. Each field maps to an id of the same name. inflate builds the tree, and
 * bind finds every TextView in a fixed order, returning the binding only when all eleven exist and
 * otherwise throwing with the name of the first missing id. Nothing here sets listeners or text;
 * callers do that through the public fields.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class TestApiBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView tvAccountBookAdd;

  @NonNull
  public final TextView tvAccountBookBudgetLoad;

  @NonNull
  public final TextView tvAccountBookLoad;

  @NonNull
  public final TextView tvAccountBookUpdate;

  @NonNull
  public final TextView tvAssetAdd;

  @NonNull
  public final TextView tvAssetLoad;

  @NonNull
  public final TextView tvAssetUpdate;

  @NonNull
  public final TextView tvClassAdd;

  @NonNull
  public final TextView tvClassLoad;

  @NonNull
  public final TextView tvClassUpdate;

  @NonNull
  public final TextView tvMetaDataLoad;

  /**
   * Private so instances come only from bind, which has checked every argument against null.
   */
  private TestApiBinding(@NonNull ScrollView root, @NonNull TextView tvAccountBookAdd,
      @NonNull TextView tvAccountBookBudgetLoad, @NonNull TextView tvAccountBookLoad,
      @NonNull TextView tvAccountBookUpdate, @NonNull TextView tvAssetAdd,
      @NonNull TextView tvAssetLoad, @NonNull TextView tvAssetUpdate, @NonNull TextView tvClassAdd,
      @NonNull TextView tvClassLoad, @NonNull TextView tvClassUpdate,
      @NonNull TextView tvMetaDataLoad) {
    this.root = root;
    this.tvAccountBookAdd = tvAccountBookAdd;
    this.tvAccountBookBudgetLoad = tvAccountBookBudgetLoad;
    this.tvAccountBookLoad = tvAccountBookLoad;
    this.tvAccountBookUpdate = tvAccountBookUpdate;
    this.tvAssetAdd = tvAssetAdd;
    this.tvAssetLoad = tvAssetLoad;
    this.tvAssetUpdate = tvAssetUpdate;
    this.tvClassAdd = tvClassAdd;
    this.tvClassLoad = tvClassLoad;
    this.tvClassUpdate = tvClassUpdate;
    this.tvMetaDataLoad = tvMetaDataLoad;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static TestApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; attachment happens only
    // through addView below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_test_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestApiBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and a layout missing several ids reports only the first, e.g.
      // lacking tvAssetAdd and tvMetaDataLoad gives a message naming tvAssetAdd.
      id = R.id.tvAccountBookAdd;
      TextView tvAccountBookAdd = rootView.findViewById(id);
      if (tvAccountBookAdd == null) {
        break missingId;
      }

      id = R.id.tvAccountBookBudgetLoad;
      TextView tvAccountBookBudgetLoad = rootView.findViewById(id);
      if (tvAccountBookBudgetLoad == null) {
        break missingId;
      }

      id = R.id.tvAccountBookLoad;
      TextView tvAccountBookLoad = rootView.findViewById(id);
      if (tvAccountBookLoad == null) {
        break missingId;
      }

      id = R.id.tvAccountBookUpdate;
      TextView tvAccountBookUpdate = rootView.findViewById(id);
      if (tvAccountBookUpdate == null) {
        break missingId;
      }

      id = R.id.tvAssetAdd;
      TextView tvAssetAdd = rootView.findViewById(id);
      if (tvAssetAdd == null) {
        break missingId;
      }

      id = R.id.tvAssetLoad;
      TextView tvAssetLoad = rootView.findViewById(id);
      if (tvAssetLoad == null) {
        break missingId;
      }

      id = R.id.tvAssetUpdate;
      TextView tvAssetUpdate = rootView.findViewById(id);
      if (tvAssetUpdate == null) {
        break missingId;
      }

      id = R.id.tvClassAdd;
      TextView tvClassAdd = rootView.findViewById(id);
      if (tvClassAdd == null) {
        break missingId;
      }

      id = R.id.tvClassLoad;
      TextView tvClassLoad = rootView.findViewById(id);
      if (tvClassLoad == null) {
        break missingId;
      }

      id = R.id.tvClassUpdate;
      TextView tvClassUpdate = rootView.findViewById(id);
      if (tvClassUpdate == null) {
        break missingId;
      }

      id = R.id.tvMetaDataLoad;
      TextView tvMetaDataLoad = rootView.findViewById(id);
      if (tvMetaDataLoad == null) {
        break missingId;
      }

      // The root cast is to ScrollView; a root of any other type throws ClassCastException here
      // even when every TextView was found.
      return new TestApiBinding((ScrollView) rootView, tvAccountBookAdd, tvAccountBookBudgetLoad,
          tvAccountBookLoad, tvAccountBookUpdate, tvAssetAdd, tvAssetLoad, tvAssetUpdate,
          tvClassAdd, tvClassLoad, tvClassUpdate, tvMetaDataLoad);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it to
    // package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
