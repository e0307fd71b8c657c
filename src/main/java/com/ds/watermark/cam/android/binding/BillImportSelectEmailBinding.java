/*
 * Binds the activity_bill_import_select_email layout, whose fields are a divider, the ivAutoEmail
 * and ivSelfEmail image views, and an included title bound through ScanItemBinding. The inflate
 * overloads create the tree and forward its root to bind. bind resolves the four ids in order, and
 * at the first absent one it throws a NullPointerException with that id's resource name instead of
 * returning.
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

public final class BillImportSelectEmailBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImportDividerView dividerView;

   public final ImageView ivAutoEmail;

   public final ImageView ivSelfEmail;

   public final ScanItemBinding title;

   /**
    * Only bind invokes this constructor, and only once all four views were found.
    */
   private BillImportSelectEmailBinding(LinearLayout rootView, ImportDividerView dividerView,
         ImageView ivAutoEmail, ImageView ivSelfEmail, ScanItemBinding title) {
      this.rootView = rootView;
      this.dividerView = dividerView;
      this.ivAutoEmail = ivAutoEmail;
      this.ivSelfEmail = ivSelfEmail;
      this.title = title;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static BillImportSelectEmailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BillImportSelectEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // A non-null parent here only supplies layout params. Attaching through addView afterwards
      // keeps the returned view equal to the layout root.
      View view = inflater.inflate(R.layout.activity_bill_import_select_email, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
    }

   /**
    * Each lookup first records its id. If ivSelfEmail is missing, for example, id holds
    * R.id.ivSelfEmail when the break fires, and the message names it.
    */
   public static BillImportSelectEmailBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.dividerView;
         ImportDividerView dividerView = rootView.findViewById(R.id.dividerView);
         if (dividerView == null) {
            break missingId;
         }

         id = R.id.ivAutoEmail;
         ImageView ivAutoEmail = rootView.findViewById(R.id.ivAutoEmail);
         if (ivAutoEmail == null) {
            break missingId;
         }

         id = R.id.ivSelfEmail;
         ImageView ivSelfEmail = rootView.findViewById(R.id.ivSelfEmail);
         if (ivSelfEmail == null) {
            break missingId;
         }

         id = com.bun.miitmdid.R.id.title;
         View binding$title = rootView.findViewById(com.bun.miitmdid.R.id.title);
         if (binding$title == null) {
            break missingId;
         }
         ScanItemBinding title = ScanItemBinding.bind(binding$title);

         return new BillImportSelectEmailBinding((LinearLayout) rootView, dividerView, ivAutoEmail,
             ivSelfEmail, title);
      }
      // Resolves the recorded id to its resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
