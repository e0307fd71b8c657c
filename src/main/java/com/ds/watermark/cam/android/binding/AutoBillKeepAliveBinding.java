/*
 * Binds the views of the activity_auto_bill_keep_alive layout, a LinearLayout root, into typed
 * final fields. Either inflate method creates the tree and passes it to bind, which searches nine
 * ids in alphabetical order and builds the binding only when all are found. The first missing id
 * stops the search and is named in a NullPointerException. Most of its ids, and the title wrapped
 * as a ScanItemBinding, also appear in AutoBillGuideBinding; only rlAllowNoti is unique to this
 * layout.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * An instance comes only from inflate or bind; its fields are fixed once built.
 */
public final class AutoBillKeepAliveBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView bgRunSwitch;
   @NonNull
   public final ImageView notiSwitch;
   /**
    * Bound from R.id.rlAllowNoti, not the rlNoti id the guide binding uses.
    */
   @NonNull
   public final RelativeLayout allowNotiLayout;
   @NonNull
   public final RelativeLayout autoRunLayout;
   @NonNull
   public final RelativeLayout batteryLayout;
   @NonNull
   public final RelativeLayout bgRunLayout;
   @NonNull
   public final RelativeLayout closeBatteryLayout;
   @NonNull
   public final RelativeLayout lockBgLayout;
   /**
    * Stores the title view wrapped by ScanItemBinding.bind, not the view itself.
    */
   @NonNull
   public final ScanItemBinding title;

   /**
    * Stores the checked references in the same order bind found them; the positional parameters
    * must stay in step with the call in bind.
    */
   private AutoBillKeepAliveBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgRunSwitch, @NonNull ImageView notiSwitch, @NonNull RelativeLayout allowNotiLayout, @NonNull RelativeLayout autoRunLayout, @NonNull RelativeLayout batteryLayout, @NonNull RelativeLayout bgRunLayout, @NonNull RelativeLayout closeBatteryLayout, @NonNull RelativeLayout lockBgLayout, @NonNull ScanItemBinding title) {
      this.rootView = rootView;
      this.bgRunSwitch = bgRunSwitch;
      this.notiSwitch = notiSwitch;
      this.allowNotiLayout = allowNotiLayout;
      this.autoRunLayout = autoRunLayout;
      this.batteryLayout = batteryLayout;
      this.bgRunLayout = bgRunLayout;
      this.closeBatteryLayout = closeBatteryLayout;
      this.lockBgLayout = lockBgLayout;
      this.title = title;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AutoBillKeepAliveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static AutoBillKeepAliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so this call returns the new root, not parent; parent only supplies
      // LayoutParams for it.
      View root = inflater.inflate(R.layout.activity_auto_bill_keep_alive, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AutoBillKeepAliveBinding bind(@NonNull View rootView) {
      // id is updated before each lookup so a null result leaves the missing view's id here when
      // control reaches the throw.
      int id = R.id.ivBgRunSwitch;
      // The search covers the root and its descendants; an element of another class with this id
      // throws ClassCastException at this assignment.
      ImageView bgRunSwitch = rootView.findViewById(R.id.ivBgRunSwitch);
      if (bgRunSwitch != null) {
         id = R.id.ivNotiSwitch;
         ImageView notiSwitch = rootView.findViewById(R.id.ivNotiSwitch);
         if (notiSwitch != null) {
            id = R.id.rlAllowNoti;
            RelativeLayout allowNotiLayout = rootView.findViewById(R.id.rlAllowNoti);
            if (allowNotiLayout != null) {
               id = R.id.rlAutoRun;
               RelativeLayout autoRunLayout = rootView.findViewById(R.id.rlAutoRun);
               if (autoRunLayout != null) {
                  id = R.id.rlBattery;
                  RelativeLayout batteryLayout = rootView.findViewById(R.id.rlBattery);
                  if (batteryLayout != null) {
                     id = R.id.rlBgRun;
                     RelativeLayout bgRunLayout = rootView.findViewById(R.id.rlBgRun);
                     if (bgRunLayout != null) {
                        id = R.id.rlCloseBattery;
                        RelativeLayout closeBatteryLayout = rootView.findViewById(R.id.rlCloseBattery);
                        if (closeBatteryLayout != null) {
                           id = R.id.rlLockBg;
                           RelativeLayout lockBgLayout = rootView.findViewById(R.id.rlLockBg);
                           if (lockBgLayout != null) {
                              // The title id is taken from another package's R class, yet it is
                              // searched in this same tree.
                              id = com.bun.miitmdid.R.id.title;
                              View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
                              if (title != null) {
                                 ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                                 // Reached only after all nine lookups succeed; the cast requires
                                 // the root to be a LinearLayout.
                                 return new AutoBillKeepAliveBinding((LinearLayout)rootView, bgRunSwitch, notiSwitch, allowNotiLayout, autoRunLayout, batteryLayout, bgRunLayout, closeBatteryLayout, lockBgLayout, titleBinding);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the stored int into package:id/name form for the message; for
      // example, a missing rlLockBg gives a name ending in :id/rlLockBg.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
