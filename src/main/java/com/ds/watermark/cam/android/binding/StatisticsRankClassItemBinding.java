/*
 * Wraps the views of the item_statistics_rank_class layout. inflate builds the layout, adds it to
 * a parent if asked, and passes the root to bind. bind finds five child views by ID and keeps them
 * in public final fields, and it also works on a root inflated elsewhere. Both paths throw a
 * NullPointerException naming the first child ID not found, so a returned binding holds every
 * view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class StatisticsRankClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.ivImg, so this field's name and its layout ID differ.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final View percentView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvPercent;

  private StatisticsRankClassItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View percentView, @NonNull TextView tvAmount, @NonNull TextView tvClassName,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.image = image;
    this.percentView = percentView;
    this.tvAmount = tvAmount;
    this.tvClassName = tvClassName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsRankClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsRankClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the item rather than the parent.
    // A non-null parent only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_statistics_rank_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsRankClassItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view. The checks
    // run in this order, so the first missing ID is the one reported.
    missingId: {
      id = R.id.ivImg;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.percentView;
      View percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new StatisticsRankClassItemBinding((LinearLayout) rootView, image, percentView,
          tvAmount, tvClassName, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
