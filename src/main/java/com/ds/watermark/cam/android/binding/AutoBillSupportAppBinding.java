/*
 * Binds the activity_auto_bill_support_app layout, a LinearLayout root holding a RecyclerView and
 * a title wrapped as a ScanItemBinding. Both inflate methods hand the new tree to bind, which
 * looks up the two ids in turn and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class AutoBillSupportAppBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   /**
    * Bound from R.id.recyclerView; nothing here sets an adapter or layout manager, and a
    * RecyclerView shows no items until both are set.
    */
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ScanItemBinding title;

   private AutoBillSupportAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ScanItemBinding title) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.title = title;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AutoBillSupportAppBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static AutoBillSupportAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_auto_bill_support_app, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AutoBillSupportAppBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so a null result leaves the missing id for the message
      // below.
      int id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView != null) {
         // The title id comes from another package's R class, yet it is searched in this tree.
         id = com.bun.miitmdid.R.id.title;
         View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
         if (title != null) {
            ScanItemBinding titleBinding = ScanItemBinding.bind(title);
            // Reached only when both views are found; the cast requires the root to be a
            // LinearLayout.
            return new AutoBillSupportAppBinding((LinearLayout)rootView, recyclerView, titleBinding);
         }
      }

      // getResourceName gives the id in package:id/name form; a missing RecyclerView gives a name
      // ending in :id/recyclerView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
