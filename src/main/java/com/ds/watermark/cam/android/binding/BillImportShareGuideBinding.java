/*
 * Binds the activity_bill_import_share_guide layout: two image views, ivAli and ivWx, plus a title
 * wrapped in a ScanItemBinding. bind looks up the three ids in order and throws a
 * NullPointerException naming the first one absent, so no instance is built with a null field.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class BillImportShareGuideBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView ivAli;

   public final ImageView ivWx;

   public final ScanItemBinding title;

   private BillImportShareGuideBinding(LinearLayout rootView, ImageView ivAli, ImageView ivWx,
         ScanItemBinding title) {
      this.rootView = rootView;
      this.ivAli = ivAli;
      this.ivWx = ivWx;
      this.title = title;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static BillImportShareGuideBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BillImportShareGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Inflates unattached so bind gets the layout root. With attachToParent true, parent must be
      // non-null for addView.
      View view = inflater.inflate(R.layout.activity_bill_import_share_guide, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
    }

   /**
    * id is set before each lookup, so a break leaves it on the missing view. If ivWx is absent,
    * the message names ivWx even though ivAli was found.
    */
   public static BillImportShareGuideBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.ivAli;
         ImageView ivAli = rootView.findViewById(R.id.ivAli);
         if (ivAli == null) {
            break missingId;
         }

         id = R.id.ivWx;
         ImageView ivWx = rootView.findViewById(R.id.ivWx);
         if (ivWx == null) {
            break missingId;
         }

         id = com.bun.miitmdid.R.id.title;
         View binding$title = rootView.findViewById(com.bun.miitmdid.R.id.title);
         if (binding$title == null) {
            break missingId;
         }
         ScanItemBinding title = ScanItemBinding.bind(binding$title);

         // The root is cast to LinearLayout, which the layout root must be.
         return new BillImportShareGuideBinding((LinearLayout) rootView, ivAli, ivWx, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
