/*
 * Holds typed references to the views of the activity_bill_import layout, so callers reach them as
 * fields instead of doing id lookups. A caller either uses one of the inflate methods, which
 * create the view tree and hand it to bind, or calls bind on a tree inflated elsewhere. bind looks
 * up each required view and wraps the title subtree in its own ScanItemBinding. It then either
 * returns a fully populated instance or throws, naming the first missing id, so no partly filled
 * instance is ever created.
 */
package com.ds.watermark.cam.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class BillImportBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivImg;

  @androidx.annotation.NonNull
  public final ImageView ivImport;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llNormal;

  @androidx.annotation.NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playView;

  @androidx.annotation.NonNull
  public final RelativeLayout rlImportFolder;

  @androidx.annotation.NonNull
  public final RelativeLayout rlImportShare;

  @androidx.annotation.NonNull
  public final RelativeLayout rlNotVip;

  /**
   * Nested binding built by ScanItemBinding.bind from the view found under the title id, rather
   * than the raw View itself.
   */
  @androidx.annotation.NonNull
  public final ScanItemBinding title;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvSupportPlatform;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BillImportBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivImg, @androidx.annotation.NonNull ImageView ivImport,
      @androidx.annotation.NonNull android.widget.LinearLayout llNormal,
      @androidx.annotation.NonNull com.google.android.exoplayer2.ui.PlayerView playView,
      @androidx.annotation.NonNull RelativeLayout rlImportFolder,
      @androidx.annotation.NonNull RelativeLayout rlImportShare,
      @androidx.annotation.NonNull RelativeLayout rlNotVip,
      @androidx.annotation.NonNull ScanItemBinding title, @androidx.annotation.NonNull TextView tvDesc,
      @androidx.annotation.NonNull TextView tvSupportPlatform) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImport = ivImport;
    this.llNormal = llNormal;
    this.playView = playView;
    this.rlImportFolder = rlImportFolder;
    this.rlImportShare = rlImportShare;
    this.rlNotVip = rlNotVip;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvSupportPlatform = tvSupportPlatform;
  }

  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BillImportBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BillImportBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand below; this way the
    // returned view is the layout's own root rather than the parent, which is what bind needs.
    // parent must be non-null whenever attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.activity_bill_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BillImportBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id is set again before each lookup, so when the labeled block is left early it still holds
    // the id of the view that was missing.
    int id;
    // Any break out of this block skips the return and falls through to the exception below. For
    // example, if ivImport is absent, id equals R.id.ivImport and the message names that resource.
    // Views are checked in field order, so only the first missing one is reported.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivImport;
      ImageView ivImport = rootView.findViewById(R.id.ivImport);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.llNormal;
      android.widget.LinearLayout llNormal = rootView.findViewById(R.id.llNormal);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.playView;
      com.google.android.exoplayer2.ui.PlayerView playView = rootView.findViewById(R.id.playView);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rlImportFolder;
      RelativeLayout rlImportFolder = rootView.findViewById(R.id.rlImportFolder);
      if (rlImportFolder == null) {
        break missingId;
      }

      id = R.id.rlImportShare;
      RelativeLayout rlImportShare = rootView.findViewById(R.id.rlImportShare);
      if (rlImportShare == null) {
        break missingId;
      }

      id = R.id.rlNotVip;
      RelativeLayout rlNotVip = rootView.findViewById(R.id.rlNotVip);
      if (rlNotVip == null) {
        break missingId;
      }

      // This id comes from com.bun.miitmdid.R rather than this module's R. It is still searched
      // for under rootView like the others, and the view found is passed to ScanItemBinding.bind.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSupportPlatform;
      TextView tvSupportPlatform = rootView.findViewById(R.id.tvSupportPlatform);
      if (tvSupportPlatform == null) {
        break missingId;
      }

      return new BillImportBinding((android.widget.LinearLayout) rootView, ivImg, ivImport, llNormal,
          playView, rlImportFolder, rlImportShare, rlNotVip, binding_title, tvDesc, tvSupportPlatform);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
