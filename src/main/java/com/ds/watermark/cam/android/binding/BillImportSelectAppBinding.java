/*
 * Binds the activity_bill_import_select_app layout: a divider, two image views named ivAli and
 * ivWx, and an included title wrapped in a ScanItemBinding. bind looks up the four ids in order
 * and throws a NullPointerException naming the first one missing, so a returned instance always
 * has every field set.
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
import com.ds.watermark.cam.android.ui.view.ImportDividerView;

public final class BillImportSelectAppBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImportDividerView dividerView;

   public final ImageView ivAli;

   public final ImageView ivWx;

   public final ScanItemBinding title;

   private BillImportSelectAppBinding(LinearLayout rootView, ImportDividerView dividerView,
         ImageView ivAli, ImageView ivWx, ScanItemBinding title) {
      this.rootView = rootView;
      this.dividerView = dividerView;
      this.ivAli = ivAli;
      this.ivWx = ivWx;
      this.title = title;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static BillImportSelectAppBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BillImportSelectAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Inflates without attaching, so bind receives the layout's own root. Passing attachToParent
      // true requires a non-null parent for addView.
      View view = inflater.inflate(R.layout.activity_bill_import_select_app, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
    }

   /**
    * id tracks the view currently being looked up, so a break reports exactly that view.
    */
   public static BillImportSelectAppBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.dividerView;
         ImportDividerView dividerView = rootView.findViewById(R.id.dividerView);
         if (dividerView == null) {
            break missingId;
         }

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

         // The title id is taken from the com.bun.miitmdid R class, and the raw view is then
         // handed to ScanItemBinding.bind.
         id = com.bun.miitmdid.R.id.title;
         View binding$title = rootView.findViewById(com.bun.miitmdid.R.id.title);
         if (binding$title == null) {
            break missingId;
         }
         ScanItemBinding title = ScanItemBinding.bind(binding$title);

         // The root is cast to LinearLayout, so binding a view of another type throws
         // ClassCastException here.
         return new BillImportSelectAppBinding((LinearLayout) rootView, dividerView, ivAli, ivWx,
             title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
