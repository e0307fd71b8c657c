/*
 * Binds the activity_bill_import_select_from_type layout into a divider, the ivFromApp and
 * ivFromSdcard image views, and a title wrapped in a ScanItemBinding. Instances exist only through
 * bind, which either fills every field or throws a NullPointerException naming the first id it
 * could not find. The inflate overloads just create the view tree and call bind.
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

public final class BillImportSelectFromTypeBinding implements ViewBinding {
   /**
    * Private root, exposed through getRoot as a LinearLayout, and bind casts the incoming view to
    * that type.
    */
   private final LinearLayout rootView;

   public final ImportDividerView dividerView;

   public final ImageView ivFromApp;

   public final ImageView ivFromSdcard;

   public final ScanItemBinding title;

   private BillImportSelectFromTypeBinding(LinearLayout rootView,
         ImportDividerView dividerView, ImageView ivFromApp, ImageView ivFromSdcard,
         ScanItemBinding title) {
      this.rootView = rootView;
      this.dividerView = dividerView;
      this.ivFromApp = ivFromApp;
      this.ivFromSdcard = ivFromSdcard;
      this.title = title;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static BillImportSelectFromTypeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BillImportSelectFromTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot stays false so the inflater returns the layout root, which bind needs. The
      // manual addView below requires a non-null parent when attachToParent is true.
      View view = inflater.inflate(R.layout.activity_bill_import_select_from_type, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
    }

   public static BillImportSelectFromTypeBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.dividerView;
         ImportDividerView dividerView = rootView.findViewById(R.id.dividerView);
         if (dividerView == null) {
            break missingId;
         }

         id = R.id.ivFromApp;
         ImageView ivFromApp = rootView.findViewById(R.id.ivFromApp);
         if (ivFromApp == null) {
            break missingId;
         }

         id = R.id.ivFromSdcard;
         ImageView ivFromSdcard = rootView.findViewById(R.id.ivFromSdcard);
         if (ivFromSdcard == null) {
            break missingId;
         }

         // The title id belongs to the com.bun.miitmdid R class, and once the included view is
         // found it is bound through ScanItemBinding.bind.
         id = com.bun.miitmdid.R.id.title;
         View binding$title = rootView.findViewById(com.bun.miitmdid.R.id.title);
         if (binding$title == null) {
            break missingId;
         }
         ScanItemBinding title = ScanItemBinding.bind(binding$title);

         return new BillImportSelectFromTypeBinding((LinearLayout) rootView, dividerView, ivFromApp,
             ivFromSdcard, title);
      }
      // Only reached by a break, with id naming the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
