/*
 * Maps the invoice screen layout onto typed fields, one per required child plus a nested binding
 * for the title block. inflate creates the tree from the layout and, if asked, attaches it to a
 * parent before handing the root to bind. bind checks all 24 required children in field order and
 * passes them to the private constructor only when every one is present. A single missing child
 * aborts the whole bind with an exception, so a returned binding never holds a null field, and the
 * binding does no work beyond holding these references.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView;
import com.ds.watermark.cam.android.ui.view.guide.GuideView;

@SuppressWarnings("CanBeFinal")
public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom AccountBookSelectView, so the view with this id must be that class.
   * Otherwise the assignment from findViewById in bind fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final AccountBookSelectView accountBookSelectView;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ImageView ivShareBottom;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final LinearLayout llTransactionList;

  @NonNull
  public final LottieAnimationView lottDown;

  @NonNull
  public final LottieAnimationView lottUp;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAccountBook;

  @NonNull
  public final RelativeLayout rlContain;

  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final RelativeLayout rlInvoiceContain;

  @NonNull
  public final RelativeLayout rlInvoiceContainExpand;

  @NonNull
  public final RelativeLayout rlNoBill;

  @NonNull
  public final RelativeLayout rlShareTop;

  @NonNull
  public final ScrollView scrollShare;

  /**
   * Not a view but a nested binding, built by bind from the child found under the title id.
   */
  @NonNull
  public final ScanItemBinding title;

  @NonNull
  public final TextView tvAccountBookName;

  @NonNull
  public final TextView tvAccountBookNameExpand;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvUserName;

  private ActivityInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountBookSelectView accountBookSelectView, @NonNull GuideView guideView,
      @NonNull ImageView ivShareBottom, @NonNull LinearLayout llContain,
      @NonNull LinearLayout llShareBottom, @NonNull LinearLayout llTransactionList,
      @NonNull LottieAnimationView lottDown, @NonNull LottieAnimationView lottUp,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlAccountBook,
      @NonNull RelativeLayout rlContain, @NonNull RelativeLayout rlExpand,
      @NonNull RelativeLayout rlInvoiceContain, @NonNull RelativeLayout rlInvoiceContainExpand,
      @NonNull RelativeLayout rlNoBill, @NonNull RelativeLayout rlShareTop,
      @NonNull ScrollView scrollShare, @NonNull ScanItemBinding title,
      @NonNull TextView tvAccountBookName, @NonNull TextView tvAccountBookNameExpand,
      @NonNull TextView tvAdd, @NonNull TextView tvShare, @NonNull TextView tvShareDate,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.accountBookSelectView = accountBookSelectView;
    this.guideView = guideView;
    this.ivShareBottom = ivShareBottom;
    this.llContain = llContain;
    this.llShareBottom = llShareBottom;
    this.llTransactionList = llTransactionList;
    this.lottDown = lottDown;
    this.lottUp = lottUp;
    this.rl1 = rl1;
    this.rlAccountBook = rlAccountBook;
    this.rlContain = rlContain;
    this.rlExpand = rlExpand;
    this.rlInvoiceContain = rlInvoiceContain;
    this.rlInvoiceContainExpand = rlInvoiceContainExpand;
    this.rlNoBill = rlNoBill;
    this.rlShareTop = rlShareTop;
    this.scrollShare = scrollShare;
    this.title = title;
    this.tvAccountBookName = tvAccountBookName;
    this.tvAccountBookNameExpand = tvAccountBookNameExpand;
    this.tvAdd = tvAdd;
    this.tvShare = tvShare;
    this.tvShareDate = tvShareDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout_ attributes have no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent. Attaching is done
    // by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Example: if tvShare and tvUserName are both absent, the break at the tvShare check leaves
      // id at R.id.tvShare, and the exception names only that entry.
      id = R.id.accountBookSelectView;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicated id binds whichever view the search reaches first.
      AccountBookSelectView accountBookSelectView = rootView.findViewById(id);
      if (accountBookSelectView == null) {
        // Each break leaves id at the value just tried and skips every later check as well as the
        // constructor call.
        break missingId;
      }

      id = R.id.guideView;
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.ivShareBottom;
      ImageView ivShareBottom = rootView.findViewById(id);
      if (ivShareBottom == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.llShareBottom;
      LinearLayout llShareBottom = rootView.findViewById(id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.llTransactionList;
      LinearLayout llTransactionList = rootView.findViewById(id);
      if (llTransactionList == null) {
        break missingId;
      }

      id = R.id.lottDown;
      LottieAnimationView lottDown = rootView.findViewById(id);
      if (lottDown == null) {
        break missingId;
      }

      id = R.id.lottUp;
      LottieAnimationView lottUp = rootView.findViewById(id);
      if (lottUp == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlAccountBook;
      RelativeLayout rlAccountBook = rootView.findViewById(id);
      if (rlAccountBook == null) {
        break missingId;
      }

      id = R.id.rlContain;
      RelativeLayout rlContain = rootView.findViewById(id);
      if (rlContain == null) {
        break missingId;
      }

      id = R.id.rlExpand;
      RelativeLayout rlExpand = rootView.findViewById(id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.rlInvoiceContain;
      RelativeLayout rlInvoiceContain = rootView.findViewById(id);
      if (rlInvoiceContain == null) {
        break missingId;
      }

      id = R.id.rlInvoiceContainExpand;
      RelativeLayout rlInvoiceContainExpand = rootView.findViewById(id);
      if (rlInvoiceContainExpand == null) {
        break missingId;
      }

      id = R.id.rlNoBill;
      RelativeLayout rlNoBill = rootView.findViewById(id);
      if (rlNoBill == null) {
        break missingId;
      }

      id = R.id.rlShareTop;
      RelativeLayout rlShareTop = rootView.findViewById(id);
      if (rlShareTop == null) {
        break missingId;
      }

      id = R.id.scrollShare;
      ScrollView scrollShare = rootView.findViewById(id);
      if (scrollShare == null) {
        break missingId;
      }

      // This id comes from another library's R class rather than the app's, so the layout's title
      // element must carry that exact id value for the lookup to succeed.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created as soon as the title view is found. If this call throws, the
      // remaining lookups never run and that exception replaces the missing-view one.
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvAccountBookName;
      TextView tvAccountBookName = rootView.findViewById(id);
      if (tvAccountBookName == null) {
        break missingId;
      }

      id = R.id.tvAccountBookNameExpand;
      TextView tvAccountBookNameExpand = rootView.findViewById(id);
      if (tvAccountBookNameExpand == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareDate;
      TextView tvShareDate = rootView.findViewById(id);
      if (tvShareDate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element is one. A view of
      // another type fails here, after all lookups have passed.
      return new ActivityInvoiceBinding((RelativeLayout) rootView, accountBookSelectView, guideView,
          ivShareBottom, llContain, llShareBottom, llTransactionList, lottDown, lottUp, rl1,
          rlAccountBook, rlContain, rlExpand, rlInvoiceContain, rlInvoiceContainExpand, rlNoBill,
          rlShareTop, scrollShare, binding_title, tvAccountBookName, tvAccountBookNameExpand, tvAdd,
          tvShare, tvShareDate, tvUserName);
    }
    // getResourceName turns the saved id into its full package:type/entry name, for example one
    // ending in id/tvShare, so the message shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
