/*
 * Wraps the activity_account_book_detail layout in a typed holder. inflate builds the view tree
 * from that layout without attaching it, optionally adds it to a parent, then passes the root to
 * bind. bind finds each required child by id and stores it in a final field, building the holder
 * only if every lookup succeeds. Callers reach the views through the public fields and getRoot,
 * and the holder keeps no other state. The title child is stored not as a view but as a
 * ScanItemBinding built over it, so its inner views are reached through that nested binding.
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
import com.common.binding.ScanItemBinding;

/**
 * Every field is set once at construction and is non-null, because bind calls the constructor only
 * after all lookups have found a view.
 */
public final class AccountBookDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top element has to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAccountBook;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Holds the nested binding built over the found title view, not the view itself.
   */
  @NonNull
  public final ScanItemBinding title;

  @NonNull
  public final TextView tvAccountBookName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayIncome;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvTransactionCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, where every argument has already been checked.
   */
  private AccountBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountBook, @NonNull LinearLayout llContain,
      @NonNull RelativeLayout rlUser, @NonNull ScanItemBinding title,
      @NonNull TextView tvAccountBookName, @NonNull TextView tvBalance,
      @NonNull TextView tvCreateDate, @NonNull TextView tvEdit, @NonNull TextView tvIncome,
      @NonNull TextView tvPay, @NonNull TextView tvPayIncome, @NonNull TextView tvStartDay,
      @NonNull TextView tvTransactionCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAccountBook = ivAccountBook;
    this.llContain = llContain;
    this.rlUser = rlUser;
    this.title = title;
    this.tvAccountBookName = tvAccountBookName;
    this.tvBalance = tvBalance;
    this.tvCreateDate = tvCreateDate;
    this.tvEdit = tvEdit;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
    this.tvPayIncome = tvPayIncome;
    this.tvStartDay = tvStartDay;
    this.tvTransactionCount = tvTransactionCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_account_book_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one produced by inflate.
   */
  @NonNull
  public static AccountBookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each lookup assigns id first, so after a break id still holds the id that was not found;
    // leaving the block without returning is the failure path.
    missingId: {
      id = R.id.ivAccountBook;
      ImageView ivAccountBook = rootView.findViewById(id);
      if (ivAccountBook == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      // This id is taken from the com.bun.miitmdid R class rather than the app's R, and the view
      // found is handed to ScanItemBinding.bind to wrap its children.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvAccountBookName;
      TextView tvAccountBookName = rootView.findViewById(id);
      if (tvAccountBookName == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayIncome;
      TextView tvPayIncome = rootView.findViewById(id);
      if (tvPayIncome == null) {
        break missingId;
      }

      id = R.id.tvStartDay;
      TextView tvStartDay = rootView.findViewById(id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tvTransactionCount;
      TextView tvTransactionCount = rootView.findViewById(id);
      if (tvTransactionCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new AccountBookDetailBinding((RelativeLayout) rootView, ivAccountBook, llContain,
          rlUser, binding_title, tvAccountBookName, tvBalance, tvCreateDate, tvEdit, tvIncome,
          tvPay, tvPayIncome, tvStartDay, tvTransactionCount, tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
