/*
 * Binds the views of the activity_bill_import_list layout, including a RecyclerView and select-all
 * controls, into final fields. The inflate overloads build the tree and pass its root to bind.
 * bind checks eight ids in order and throws a NullPointerException naming the first one that is
 * absent, so only a fully resolved set reaches the private constructor. The title entry is wrapped
 * in a ScanItemBinding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class BillImportListBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView ivSelectAll;

   public final RecyclerView recyclerView;

   public final RelativeLayout rlSelectAll;

   public final RelativeLayout rlTopLabel;

   public final ScanItemBinding title;

   public final TextView tvConfirm;

   public final TextView tvSelectCount;

   public final TextView tvTopLabel;

   /**
    * Only bind calls this, after all eight lookups succeeded, so every public field is non-null
    * for the life of the instance.
    */
   private BillImportListBinding(LinearLayout rootView, ImageView ivSelectAll,
         RecyclerView recyclerView, RelativeLayout rlSelectAll, RelativeLayout rlTopLabel,
         ScanItemBinding title, TextView tvConfirm, TextView tvSelectCount, TextView tvTopLabel) {
      this.rootView = rootView;
      this.ivSelectAll = ivSelectAll;
      this.recyclerView = recyclerView;
      this.rlSelectAll = rlSelectAll;
      this.rlTopLabel = rlTopLabel;
      this.title = title;
      this.tvConfirm = tvConfirm;
      this.tvSelectCount = tvSelectCount;
      this.tvTopLabel = tvTopLabel;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static BillImportListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BillImportListBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // The parent, when given, only provides layout params here. Attachment happens separately so
      // that bind gets the layout's own root. Passing attachToParent true with a null parent fails
      // at addView.
      View view = inflater.inflate(R.layout.activity_bill_import_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
    }

   public static BillImportListBinding bind(View rootView) {
      int id;
      // id is updated before each lookup, so a break leaves it pointing at the view that was not
      // found.
      missingId: {
         id = R.id.ivSelectAll;
         ImageView ivSelectAll = rootView.findViewById(R.id.ivSelectAll);
         if (ivSelectAll == null) {
            break missingId;
         }

         id = R.id.recyclerView;
         RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.rlSelectAll;
         RelativeLayout rlSelectAll = rootView.findViewById(R.id.rlSelectAll);
         if (rlSelectAll == null) {
            break missingId;
         }

         id = R.id.rlTopLabel;
         RelativeLayout rlTopLabel = rootView.findViewById(R.id.rlTopLabel);
         if (rlTopLabel == null) {
            break missingId;
         }

         // This id comes from the com.bun.miitmdid R class, and the view found under it is then
         // bound through ScanItemBinding.bind.
         id = com.bun.miitmdid.R.id.title;
         View binding$title = rootView.findViewById(com.bun.miitmdid.R.id.title);
         if (binding$title == null) {
            break missingId;
         }
         ScanItemBinding title = ScanItemBinding.bind(binding$title);

         id = R.id.tvConfirm;
         TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
         if (tvConfirm == null) {
            break missingId;
         }

         id = R.id.tvSelectCount;
         TextView tvSelectCount = rootView.findViewById(R.id.tvSelectCount);
         if (tvSelectCount == null) {
            break missingId;
         }

         id = R.id.tvTopLabel;
         TextView tvTopLabel = rootView.findViewById(R.id.tvTopLabel);
         if (tvTopLabel == null) {
            break missingId;
         }

         return new BillImportListBinding((LinearLayout) rootView, ivSelectAll, recyclerView,
             rlSelectAll, rlTopLabel, title, tvConfirm, tvSelectCount, tvTopLabel);
      }
      // getResourceName converts the numeric id into a readable resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
