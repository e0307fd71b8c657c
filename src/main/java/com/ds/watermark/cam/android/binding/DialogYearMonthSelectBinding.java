/*
 * Binds the dialog_year_month_select layout's five child views, including a RecyclerView, and its
 * RelativeLayout root to typed final fields. inflate builds the tree and hands the root to bind.
 * bind resolves each id under that root and either constructs the binding or throws naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class DialogYearMonthSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPreYear;

  @NonNull
  public final LinearLayout llContain;

  /**
   * Held as the androidx RecyclerView type, so the view found under R.id.recyclerView must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvYear;

  private DialogYearMonthSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNextYear, @NonNull ImageView ivPreYear,
      @NonNull LinearLayout llContain, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivNextYear = ivNextYear;
    this.ivPreYear = ivPreYear;
    this.llContain = llContain;
    this.recyclerView = recyclerView;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached and the caller must
   * add it to a container.
   */
  @NonNull
  public static DialogYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation. addView runs only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_year_month_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearMonthSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported in the exception.
    int id;
    // The five ids are checked in order, so a layout lacking only tvYear passes four lookups and
    // then reports tvYear.
    missingId: {
      id = R.id.ivNextYear;
      ImageView ivNextYear = rootView.findViewById(id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.ivPreYear;
      ImageView ivPreYear = rootView.findViewById(id);
      if (ivPreYear == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new DialogYearMonthSelectBinding((RelativeLayout) rootView, ivNextYear, ivPreYear,
          llContain, recyclerView, tvYear);
    }
    // Turns the failing id into its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
