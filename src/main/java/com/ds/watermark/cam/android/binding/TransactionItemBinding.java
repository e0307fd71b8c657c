/*
 * Binds the item_transaction layout, a LinearLayout root with a LinearLayout container and two
 * TextViews found by ID. inflate creates the layout, adds it to a parent if asked, then calls
 * bind. bind throws a NullPointerException naming the first missing ID, so a returned binding
 * always has all three children.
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

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBillItemContain;

  @NonNull
  public final TextView tvMonthDayWeek;

  @NonNull
  public final TextView tvTotal;

  private TransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBillItemContain, @NonNull TextView tvMonthDayWeek,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llBillItemContain = llBillItemContain;
    this.tvMonthDayWeek = tvMonthDayWeek;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      // Adds the inflated root to the parent only now, after inflating without attaching; parent
      // must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run llBillItemContain, tvMonthDayWeek, tvTotal, and id holds the ID being checked
    // whenever a break leaves the block.
    missingId: {
      id = R.id.llBillItemContain;
      LinearLayout llBillItemContain = (LinearLayout) rootView.findViewById(id);
      if (llBillItemContain == null) {
        break missingId;
      }

      id = R.id.tvMonthDayWeek;
      TextView tvMonthDayWeek = (TextView) rootView.findViewById(id);
      if (tvMonthDayWeek == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new TransactionItemBinding((LinearLayout) rootView, llBillItemContain, tvMonthDayWeek,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
