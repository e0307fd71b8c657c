/*
 * Binds the activity_auto_bill_multi layout: two LinearLayout containers, an info TextView and a
 * title wrapped as a ScanItemBinding, under a LinearLayout root. Both inflate methods pass the new
 * tree to bind, which searches the four ids in alphabetical order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class AutoBillMultiBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   /**
    * Bound from R.id.llContain, the first id bind searches.
    */
   @NonNull
   public final LinearLayout containLayout;
   /**
    * Bound from R.id.llLineContain.
    */
   @NonNull
   public final LinearLayout lineContainLayout;
   @NonNull
   public final ScanItemBinding title;
   @NonNull
   public final TextView infoText;

   private AutoBillMultiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containLayout, @NonNull LinearLayout lineContainLayout, @NonNull ScanItemBinding title, @NonNull TextView infoText) {
      this.rootView = rootView;
      this.containLayout = containLayout;
      this.lineContainLayout = lineContainLayout;
      this.title = title;
      this.infoText = infoText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AutoBillMultiBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static AutoBillMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_auto_bill_multi, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AutoBillMultiBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress, so the throw at the end names whichever view was absent.
      int id = R.id.llContain;
      LinearLayout containLayout = rootView.findViewById(R.id.llContain);
      if (containLayout != null) {
         id = R.id.llLineContain;
         LinearLayout lineContainLayout = rootView.findViewById(R.id.llLineContain);
         if (lineContainLayout != null) {
            // The title id comes from another package's R class; it is still searched in this
            // tree.
            id = com.bun.miitmdid.R.id.title;
            View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
            if (title != null) {
               // The title is wrapped before tvInfo is looked up, so an error from
               // ScanItemBinding.bind comes before any check for tvInfo.
               ScanItemBinding titleBinding = ScanItemBinding.bind(title);
               id = R.id.tvInfo;
               TextView infoText = rootView.findViewById(R.id.tvInfo);
               if (infoText != null) {
                  // The cast requires the root to be a LinearLayout, or it throws
                  // ClassCastException even with all four views present.
                  return new AutoBillMultiBinding((LinearLayout)rootView, containLayout, lineContainLayout, titleBinding, infoText);
               }
            }
         }
      }

      // getResourceName gives the id in package:id/name form; a missing tvInfo gives a name ending
      // in :id/tvInfo.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
