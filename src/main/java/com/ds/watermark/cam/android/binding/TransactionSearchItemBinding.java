/*
 * Binds the item_transaction_search layout, a LinearLayout root with a LinearLayout container and
 * two TextViews, all found by ID. inflate creates the layout, attaches it if asked and hands it to
 * bind. bind returns a binding only when all three children exist. Otherwise it throws a
 * NullPointerException with the first missing ID's name.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class TransactionSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListContain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalInfo;

  private TransactionSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListContain, @NonNull TextView tvDate,
      @NonNull TextView tvTotalInfo) {
    this.rootView = rootView;
    this.llListContain = llListContain;
    this.tvDate = tvDate;
    this.tvTotalInfo = tvTotalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSearchItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Checks llListContain, tvDate, tvTotalInfo in order, and id holds the ID being checked so the
    // error path can name it.
    missingId: {
      id = R.id.llListContain;
      LinearLayout llListContain = (LinearLayout) rootView.findViewById(id);
      if (llListContain == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTotalInfo;
      TextView tvTotalInfo = (TextView) rootView.findViewById(id);
      if (tvTotalInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new TransactionSearchItemBinding((LinearLayout) rootView, llListContain, tvDate,
          tvTotalInfo);
    }
    // Only a break reaches here, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
