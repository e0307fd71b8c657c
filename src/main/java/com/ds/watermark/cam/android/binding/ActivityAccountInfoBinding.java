/*
 * Gives typed access to the views of the account-information layout. inflate inflates the layout
 * and hands the new tree to bind, and bind can also take a tree inflated elsewhere. bind looks up
 * each required view in a fixed order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing ID. The title row is wrapped in a nested
 * ScanItemBinding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * A view binding for resource layout <code>activity_account_info.xml</code>.
 */
public final class ActivityAccountInfoBinding implements ViewBinding{

  /**
   * The root view
   */
  private final LinearLayout rootView;

  /**
   * The RelativeLayout#rlAccountId
   */
  public final RelativeLayout accountIdLayout;

  /**
   * The RelativeLayout#rlDeleteAccount
   */
  public final RelativeLayout deleteAccountLayout;

  /**
   * The RelativeLayout#rlPhone
   */
  public final RelativeLayout phoneLayout;

  /**
   * The ScanItemBinding#title
   */
  public final ScanItemBinding titleLayout;

  /**
   * The TextView#tvAccountID
   */
  public final TextView accountIdText;

  /**
   * The TextView#tvAccountStatus
   */
  public final TextView accountStatusText;

  /**
   * The TextView#tvLogin
   */
  public final TextView loginText;

  /**
   * The TextView#tvPhone
   */
  public final TextView phoneText;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null,
   * so each public field can be used without a null check.
   */
  private ActivityAccountInfoBinding(LinearLayout rootView,
      RelativeLayout accountIdLayout, RelativeLayout deleteAccountLayout,
      RelativeLayout phoneLayout, ScanItemBinding titleLayout, TextView accountIdText,
      TextView accountStatusText, TextView loginText, TextView phoneText) {
    this.rootView = rootView;
    this.accountIdLayout = accountIdLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.phoneLayout = phoneLayout;
    this.titleLayout = titleLayout;
    this.accountIdText = accountIdText;
    this.accountStatusText = accountStatusText;
    this.loginText = loginText;
    this.phoneText = phoneText;
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ActivityAccountInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * container must be non-null when attachToRoot is true, since it is then used to add the view.
   */
  public static ActivityAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // Inflating with false makes the inflater return the layout's own root. Passing true would
    // make it return container instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_account_info, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; any other type fails the final cast
   * with a ClassCastException.
   */
  public static ActivityAccountInfoBinding bind(View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this block, so the code after it runs
    // only on failure. Lookups after the first miss are skipped, so only one missing ID is ever
    // reported.
    missingId:
    {
      RelativeLayout accountIdLayout = rootView.findViewById(R.id.rlAccountId);
      if(accountIdLayout == null) {
        id = R.id.rlAccountId;
        break missingId;
      }
      RelativeLayout deleteAccountLayout = rootView.findViewById(R.id.rlDeleteAccount);
      if(deleteAccountLayout == null) {
        id = R.id.rlDeleteAccount;
        break missingId;
      }
      RelativeLayout phoneLayout = rootView.findViewById(R.id.rlPhone);
      if(phoneLayout == null) {
        id = R.id.rlPhone;
        break missingId;
      }
      // This ID is taken from an R class in another package, so the title view must carry that
      // resource ID.
      View _title = rootView.findViewById(com.bun.miitmdid.R.id.title);
      if(_title == null) {
        id = com.bun.miitmdid.R.id.title;
        break missingId;
      }
      // The nested binding is built before the remaining text views are checked, so it is created
      // even when a later lookup fails.
      ScanItemBinding titleLayout = ScanItemBinding.bind(_title);
      TextView accountIdText = rootView.findViewById(R.id.tvAccountID);
      if(accountIdText == null) {
        id = R.id.tvAccountID;
        break missingId;
      }
      TextView accountStatusText = rootView.findViewById(R.id.tvAccountStatus);
      if(accountStatusText == null) {
        id = R.id.tvAccountStatus;
        break missingId;
      }
      TextView loginText = rootView.findViewById(R.id.tvLogin);
      if(loginText == null) {
        id = R.id.tvLogin;
        break missingId;
      }
      TextView phoneText = rootView.findViewById(R.id.tvPhone);
      if(phoneText == null) {
        id = R.id.tvPhone;
        break missingId;
      }
      return new ActivityAccountInfoBinding((LinearLayout) rootView, accountIdLayout,
          deleteAccountLayout, phoneLayout, titleLayout, accountIdText, accountStatusText, loginText,
          phoneText);
    }
    // Resolves the numeric ID to its resource name, such as one ending in id/tvPhone, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
