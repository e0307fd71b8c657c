/*
 * Binds the views of the activity_bill_import_loading layout: three images, two ImportDividerView
 * lines, a LottieAnimationView, a failure container and a text view. bind resolves them in
 * declared order, stops at the first null lookup and throws a NullPointerException that names it.
 * The root must be a RelativeLayout, because bind casts it to one.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.ImportDividerView;

public final class BillImportLoadingBinding implements ViewBinding {
   /**
    * Unlike the other import screens here, this root is a RelativeLayout, so getRoot returns that
    * type.
    */
   private final RelativeLayout rootView;

   public final ImageView iv1;

   public final ImageView iv2;

   public final ImageView iv3;

   public final ImportDividerView line1;

   public final ImportDividerView line2;

   public final LottieAnimationView lott;

   public final RelativeLayout rlFail;

   public final TextView t1;

   /**
    * Reached only from bind after every lookup succeeded, so no field holds null.
    */
   private BillImportLoadingBinding(RelativeLayout rootView, ImageView iv1, ImageView iv2,
         ImageView iv3, ImportDividerView line1, ImportDividerView line2,
         LottieAnimationView lott, RelativeLayout rlFail, TextView t1) {
      this.rootView = rootView;
      this.iv1 = iv1;
      this.iv2 = iv2;
      this.iv3 = iv3;
      this.line1 = line1;
      this.line2 = line2;
      this.lott = lott;
      this.rlFail = rlFail;
      this.t1 = t1;
   }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   public static BillImportLoadingBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BillImportLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is false, so the returned view is always the inflated layout root. A
      // requested attach is done with addView, which needs a non-null parent.
      View view = inflater.inflate(R.layout.activity_bill_import_loading, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
    }

   /**
    * Assigning id before each findViewById means a break out of the labeled block carries the
    * failing id to the error path below. For instance, a missing lott leaves id equal to R.id.lott
    * after iv1 through line2 were found.
    */
   public static BillImportLoadingBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.iv1;
         ImageView iv1 = rootView.findViewById(R.id.iv1);
         if (iv1 == null) {
            break missingId;
         }

         id = R.id.iv2;
         ImageView iv2 = rootView.findViewById(R.id.iv2);
         if (iv2 == null) {
            break missingId;
         }

         id = R.id.iv3;
         ImageView iv3 = rootView.findViewById(R.id.iv3);
         if (iv3 == null) {
            break missingId;
         }

         // line1 is looked up with an id from the com.bun.miitmdid R class, while line2 uses this
         // module's R.
         id = com.bun.miitmdid.R.id.line1;
         ImportDividerView line1 = rootView.findViewById(com.bun.miitmdid.R.id.line1);
         if (line1 == null) {
            break missingId;
         }

         id = R.id.line2;
         ImportDividerView line2 = rootView.findViewById(R.id.line2);
         if (line2 == null) {
            break missingId;
         }

         id = R.id.lott;
         LottieAnimationView lott = rootView.findViewById(R.id.lott);
         if (lott == null) {
            break missingId;
         }

         id = R.id.rlFail;
         RelativeLayout rlFail = rootView.findViewById(R.id.rlFail);
         if (rlFail == null) {
            break missingId;
         }

         id = R.id.t1;
         TextView t1 = rootView.findViewById(R.id.t1);
         if (t1 == null) {
            break missingId;
         }

         return new BillImportLoadingBinding((RelativeLayout) rootView, iv1, iv2, iv3, line1,
             line2, lott, rlFail, t1);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
