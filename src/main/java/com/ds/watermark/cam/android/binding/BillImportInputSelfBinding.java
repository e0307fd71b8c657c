/*
 * Holds direct references to the views of the activity_bill_import_input_self layout, so callers
 * reach them as fields instead of repeating lookups. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up each required view by id in a fixed order, and only
 * when all are found does it pass them to the private constructor. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource id. The title
 * field wraps an included view in its own ScanItemBinding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.ImportDividerView;

public final class BillImportInputSelfBinding implements ViewBinding {
   /**
    * Root of the inflated tree, kept private and returned by getRoot. bind casts the view it
    * receives to LinearLayout, so a layout whose root is another type fails there with
    * ClassCastException.
    */
   private final LinearLayout rootView;

   public final ImportDividerView dividerView;

   public final EditText etCode;

   public final View lastPoint;

   public final LinearLayout llDownloadGuide;

   public final LinearLayout llImport;

   public final LinearLayout llImportGuide;

   public final LinearLayout llInputCode;

   public final LinearLayout llRight;

   public final LinearLayout llSelectSdCardGuide;

   public final LinearLayout llStep3Share;

   public final LinearLayout llTip;

   public final RelativeLayout rlInputGuide;

   public final RelativeLayout rlLeft;

   public final RelativeLayout rlp1;

   /**
    * Binding for the nested view found under the title id, built by ScanItemBinding.bind instead
    * of being kept as a raw View.
    */
   public final ScanItemBinding title;

   public final TextView tvAppEmail;

   public final TextView tvCodeConfirm;

   public final TextView tvDownload;

   public final TextView tvEmailGuide;

   public final TextView tvFileName;

   public final TextView tvGetUnzipCodeGuide;

   public final TextView tvGetUnzipCodeTip;

   public final TextView tvImport1;

   public final TextView tvImportBill;

   public final TextView tvImportTip;

   public final TextView tvSelectSdcardFile;

   public final TextView tvStep3SdCard;

   public final TextView tvUnzipCode;

   /**
    * Private, so that bind is the only way to build an instance. Since bind reaches this only
    * after every lookup succeeded, none of these public fields is ever null.
    */
   private BillImportInputSelfBinding(LinearLayout rootView, ImportDividerView dividerView,
         EditText etCode, View lastPoint, LinearLayout llDownloadGuide, LinearLayout llImport,
         LinearLayout llImportGuide, LinearLayout llInputCode, LinearLayout llRight,
         LinearLayout llSelectSdCardGuide, LinearLayout llStep3Share, LinearLayout llTip,
         RelativeLayout rlInputGuide, RelativeLayout rlLeft, RelativeLayout rlp1,
         ScanItemBinding title, TextView tvAppEmail, TextView tvCodeConfirm, TextView tvDownload,
         TextView tvEmailGuide, TextView tvFileName, TextView tvGetUnzipCodeGuide,
         TextView tvGetUnzipCodeTip, TextView tvImport1, TextView tvImportBill, TextView tvImportTip,
         TextView tvSelectSdcardFile, TextView tvStep3SdCard, TextView tvUnzipCode) {
      this.rootView = rootView;
      this.dividerView = dividerView;
      this.etCode = etCode;
      this.lastPoint = lastPoint;
      this.llDownloadGuide = llDownloadGuide;
      this.llImport = llImport;
      this.llImportGuide = llImportGuide;
      this.llInputCode = llInputCode;
      this.llRight = llRight;
      this.llSelectSdCardGuide = llSelectSdCardGuide;
      this.llStep3Share = llStep3Share;
      this.llTip = llTip;
      this.rlInputGuide = rlInputGuide;
      this.rlLeft = rlLeft;
      this.rlp1 = rlp1;
      this.title = title;
      this.tvAppEmail = tvAppEmail;
      this.tvCodeConfirm = tvCodeConfirm;
      this.tvDownload = tvDownload;
      this.tvEmailGuide = tvEmailGuide;
      this.tvFileName = tvFileName;
      this.tvGetUnzipCodeGuide = tvGetUnzipCodeGuide;
      this.tvGetUnzipCodeTip = tvGetUnzipCodeTip;
      this.tvImport1 = tvImport1;
      this.tvImportBill = tvImportBill;
      this.tvImportTip = tvImportTip;
      this.tvSelectSdcardFile = tvSelectSdcardFile;
      this.tvStep3SdCard = tvStep3SdCard;
      this.tvUnzipCode = tvUnzipCode;
   }

   /**
    * Returns the same root instance on every call, and the LinearLayout return type spares callers
    * a cast.
    */
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Convenience overload that inflates with no parent and no attachment, so the root gets no
    * layout params from a parent.
    */
   public static BillImportInputSelfBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BillImportInputSelfBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Inflating with attachToRoot false still lets a non-null parent supply layout params.
      // Attaching is done by hand below, so bind always receives the inflated root itself rather
      // than the parent, which inflate would return when attaching.
      View view = inflater.inflate(R.layout.activity_bill_import_input_self, parent, false);
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException. The one-argument overload always passes false, so it never reaches
      // this call.
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * Each id is stored in id before its lookup, so a failed lookup leaves the labeled block with
    * id still naming that view. Lookups run in the listed order and the first missing view ends
    * the search. For example, if etCode is absent, dividerView is found, id becomes R.id.etCode
    * and the break fires, so the exception names etCode even if later views are missing too.
    */
   public static BillImportInputSelfBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.dividerView;
         ImportDividerView dividerView = rootView.findViewById(R.id.dividerView);
         if (dividerView == null) {
            break missingId;
         }

         id = R.id.etCode;
         EditText etCode = rootView.findViewById(R.id.etCode);
         if (etCode == null) {
            break missingId;
         }

         id = R.id.lastPoint;
         View lastPoint = rootView.findViewById(R.id.lastPoint);
         if (lastPoint == null) {
            break missingId;
         }

         id = R.id.llDownloadGuide;
         LinearLayout llDownloadGuide = rootView.findViewById(R.id.llDownloadGuide);
         if (llDownloadGuide == null) {
            break missingId;
         }

         id = R.id.llImport;
         LinearLayout llImport = rootView.findViewById(R.id.llImport);
         if (llImport == null) {
            break missingId;
         }

         id = R.id.llImportGuide;
         LinearLayout llImportGuide = rootView.findViewById(R.id.llImportGuide);
         if (llImportGuide == null) {
            break missingId;
         }

         id = R.id.llInputCode;
         LinearLayout llInputCode = rootView.findViewById(R.id.llInputCode);
         if (llInputCode == null) {
            break missingId;
         }

         id = R.id.llRight;
         LinearLayout llRight = rootView.findViewById(R.id.llRight);
         if (llRight == null) {
            break missingId;
         }

         id = R.id.llSelectSdCardGuide;
         LinearLayout llSelectSdCardGuide = rootView.findViewById(R.id.llSelectSdCardGuide);
         if (llSelectSdCardGuide == null) {
            break missingId;
         }

         id = R.id.llStep3Share;
         LinearLayout llStep3Share = rootView.findViewById(R.id.llStep3Share);
         if (llStep3Share == null) {
            break missingId;
         }

         id = R.id.llTip;
         LinearLayout llTip = rootView.findViewById(R.id.llTip);
         if (llTip == null) {
            break missingId;
         }

         id = R.id.rlInputGuide;
         RelativeLayout rlInputGuide = rootView.findViewById(R.id.rlInputGuide);
         if (rlInputGuide == null) {
            break missingId;
         }

         id = R.id.rlLeft;
         RelativeLayout rlLeft = rootView.findViewById(R.id.rlLeft);
         if (rlLeft == null) {
            break missingId;
         }

         id = R.id.rlp1;
         RelativeLayout rlp1 = rootView.findViewById(R.id.rlp1);
         if (rlp1 == null) {
            break missingId;
         }

         // The title id is read from the com.bun.miitmdid generated R class. The recorded id and
         // the lookup both use that same constant.
         id = com.bun.miitmdid.R.id.title;
         View binding$title = rootView.findViewById(com.bun.miitmdid.R.id.title);
         if (binding$title == null) {
            break missingId;
         }
         // Delegates the included view to ScanItemBinding.bind, and any exception it throws passes
         // straight out of this method.
         ScanItemBinding title = ScanItemBinding.bind(binding$title);

         id = R.id.tvAppEmail;
         TextView tvAppEmail = rootView.findViewById(R.id.tvAppEmail);
         if (tvAppEmail == null) {
            break missingId;
         }

         id = R.id.tvCodeConfirm;
         TextView tvCodeConfirm = rootView.findViewById(R.id.tvCodeConfirm);
         if (tvCodeConfirm == null) {
            break missingId;
         }

         id = R.id.tvDownload;
         TextView tvDownload = rootView.findViewById(R.id.tvDownload);
         if (tvDownload == null) {
            break missingId;
         }

         id = R.id.tvEmailGuide;
         TextView tvEmailGuide = rootView.findViewById(R.id.tvEmailGuide);
         if (tvEmailGuide == null) {
            break missingId;
         }

         id = R.id.tvFileName;
         TextView tvFileName = rootView.findViewById(R.id.tvFileName);
         if (tvFileName == null) {
            break missingId;
         }

         id = R.id.tvGetUnzipCodeGuide;
         TextView tvGetUnzipCodeGuide = rootView.findViewById(R.id.tvGetUnzipCodeGuide);
         if (tvGetUnzipCodeGuide == null) {
            break missingId;
         }

         id = R.id.tvGetUnzipCodeTip;
         TextView tvGetUnzipCodeTip = rootView.findViewById(R.id.tvGetUnzipCodeTip);
         if (tvGetUnzipCodeTip == null) {
            break missingId;
         }

         id = R.id.tvImport1;
         TextView tvImport1 = rootView.findViewById(R.id.tvImport1);
         if (tvImport1 == null) {
            break missingId;
         }

         id = R.id.tvImportBill;
         TextView tvImportBill = rootView.findViewById(R.id.tvImportBill);
         if (tvImportBill == null) {
            break missingId;
         }

         id = R.id.tvImportTip;
         TextView tvImportTip = rootView.findViewById(R.id.tvImportTip);
         if (tvImportTip == null) {
            break missingId;
         }

         id = R.id.tvSelectSdcardFile;
         TextView tvSelectSdcardFile = rootView.findViewById(R.id.tvSelectSdcardFile);
         if (tvSelectSdcardFile == null) {
            break missingId;
         }

         id = R.id.tvStep3SdCard;
         TextView tvStep3SdCard = rootView.findViewById(R.id.tvStep3SdCard);
         if (tvStep3SdCard == null) {
            break missingId;
         }

         id = R.id.tvUnzipCode;
         TextView tvUnzipCode = rootView.findViewById(R.id.tvUnzipCode);
         if (tvUnzipCode == null) {
            break missingId;
         }

         // Reached only when every lookup above returned non-null. The cast assumes the bound root
         // is a LinearLayout.
         return new BillImportInputSelfBinding((LinearLayout) rootView, dividerView, etCode,
             lastPoint, llDownloadGuide, llImport, llImportGuide, llInputCode, llRight,
             llSelectSdCardGuide, llStep3Share, llTip, rlInputGuide, rlLeft, rlp1, title,
             tvAppEmail, tvCodeConfirm, tvDownload, tvEmailGuide, tvFileName, tvGetUnzipCodeGuide,
             tvGetUnzipCodeTip, tvImport1, tvImportBill, tvImportTip, tvSelectSdcardFile,
             tvStep3SdCard, tvUnzipCode);
      }
      // Reached only through a break. getResourceName turns the recorded int id into its full
      // resource name for the message, and it can itself throw Resources.NotFoundException if the
      // id does not resolve.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here instead of returning null means callers never receive a partly bound
      // instance.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
