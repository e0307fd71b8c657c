/*
 * Wraps the views of the activity_auto_bill_guide layout in one object of final, typed fields, so
 * callers reach them without their own lookups. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated tree to bind. Both paths end in bind, which
 * looks up 44 ids and passes the results, with the root, to the private constructor. Bind fails
 * fast: the first id it cannot find stops all further lookups and raises a NullPointerException
 * naming that id, so a returned binding never holds a null field. Fields, constructor parameters
 * and lookups all follow one order, alphabetical by id name.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * Holds no state beyond the references set once in the constructor; being final with a private
 * constructor, an instance can only come from inflate or bind.
 */
public final class AutoBillGuideBinding implements ViewBinding {
   /**
    * The view handed to bind, narrowed there to RelativeLayout; kept private and exposed only
    * through getRoot.
    */
   @NonNull
   private final RelativeLayout rootView;
   /**
    * Bound from R.id.ivAccessFloatSwitch, the first id bind tries; if the layout lacks it, no
    * other lookup runs.
    */
   @NonNull
   public final ImageView accessFloatSwitch;
   /**
    * Bound from R.id.ivAutoTipSwitch, the second lookup in bind.
    */
   @NonNull
   public final ImageView autoTipSwitch;
   /**
    * Bound from R.id.ivBgRunSwitch, the third lookup; AutoBillKeepAliveBinding binds a field of
    * the same name from the same id.
    */
   @NonNull
   public final ImageView bgRunSwitch;
   /**
    * Bound from R.id.ivDesc12, the fourth lookup.
    */
   @NonNull
   public final ImageView desc12;
   /**
    * Bound from R.id.ivDesc15, the fifth lookup, right after desc12.
    */
   @NonNull
   public final ImageView desc15;
   /**
    * Bound from R.id.ivFloatSwitch, the sixth lookup.
    */
   @NonNull
   public final ImageView floatSwitch;
   /**
    * Bound from R.id.ivNotiSwitch, the seventh lookup; the keep-alive binding reads the same id.
    */
   @NonNull
   public final ImageView notiSwitch;
   /**
    * Bound from R.id.ivOpenFloat, the eighth lookup.
    */
   @NonNull
   public final ImageView openFloat;
   /**
    * Bound from R.id.ivScreenCut, the ninth lookup.
    */
   @NonNull
   public final ImageView screenCut;
   /**
    * Filled by the tenth lookup, the last ImageView id before ivTickScreenCutAdd.
    */
   @NonNull
   public final ImageView tickCloseXiaoMiSecurity;
   /**
    * Bound from R.id.ivTickScreenCutAdd, the eleventh and last ImageView lookup.
    */
   @NonNull
   public final ImageView tickScreenCutAdd;
   /**
    * Bound from R.id.llDesc1215, the first of the four LinearLayout lookups.
    */
   @NonNull
   public final LinearLayout desc1215Layout;
   /**
    * Bound from R.id.llFloat, the thirteenth lookup.
    */
   @NonNull
   public final LinearLayout floatLayout;
   /**
    * Bound from R.id.llFloatNotOpen, which sorts after llFloat and so is searched right after it.
    */
   @NonNull
   public final LinearLayout floatNotOpenLayout;
   /**
    * Filled by the fifteenth lookup, the last LinearLayout id.
    */
   @NonNull
   public final LinearLayout xiaoMiSecurityLayout;
   /**
    * Bound from R.id.lottGuide; the element with that id must be a LottieAnimationView or
    * subclass, or the assignment in bind throws ClassCastException.
    */
   @NonNull
   public final LottieAnimationView guideAnimation;
   /**
    * Bound from R.id.lottOpen, the second Lottie lookup; bind only finds it and does not touch its
    * animation.
    */
   @NonNull
   public final LottieAnimationView openAnimation;
   /**
    * Bound from R.id.rlAccessFloatHave, first of the fourteen RelativeLayout lookups.
    */
   @NonNull
   public final RelativeLayout accessFloatHaveLayout;
   /**
    * Bound from R.id.rlAccessFloatNotHave, searched right after its counterpart above.
    */
   @NonNull
   public final RelativeLayout accessFloatNotHaveLayout;
   /**
    * Bound from R.id.rlAddScreenCut.
    */
   @NonNull
   public final RelativeLayout addScreenCutLayout;
   /**
    * Bound from R.id.rlAutoRun; the keep-alive binding reads the same id.
    */
   @NonNull
   public final RelativeLayout autoRunLayout;
   /**
    * Bound from R.id.rlAutoTip.
    */
   @NonNull
   public final RelativeLayout autoTipLayout;
   /**
    * Bound from R.id.rlBattery; also read by the keep-alive binding.
    */
   @NonNull
   public final RelativeLayout batteryLayout;
   /**
    * Bound from R.id.rlBgRun; also read by the keep-alive binding.
    */
   @NonNull
   public final RelativeLayout bgRunLayout;
   /**
    * Bound from R.id.rlCloseBattery; also read by the keep-alive binding.
    */
   @NonNull
   public final RelativeLayout closeBatteryLayout;
   /**
    * Filled by the RelativeLayout lookup between rlCloseBattery and rlFloatOpen.
    */
   @NonNull
   public final RelativeLayout closeXiaoMiSecurityLayout;
   /**
    * Bound from R.id.rlFloatOpen.
    */
   @NonNull
   public final RelativeLayout floatOpenLayout;
   /**
    * Bound from R.id.rlGuide.
    */
   @NonNull
   public final RelativeLayout guideLayout;
   /**
    * Bound from R.id.rlLockBg; also read by the keep-alive binding.
    */
   @NonNull
   public final RelativeLayout lockBgLayout;
   /**
    * Bound from R.id.rlNoti, whereas the keep-alive binding uses rlAllowNoti for its notification
    * row.
    */
   @NonNull
   public final RelativeLayout notiLayout;
   /**
    * Bound from R.id.rlUse, the last RelativeLayout lookup.
    */
   @NonNull
   public final RelativeLayout useLayout;
   /**
    * Bound from R.id.scrollAuto, so its id name starts with scroll while the field name ends with
    * it.
    */
   @NonNull
   public final ScrollView autoScroll;
   /**
    * Bound from R.id.scrollScreenCut, the last lookup before the title.
    */
   @NonNull
   public final ScrollView screenCutScroll;
   /**
    * Unlike the other fields, this holds a nested binding: bind finds the title view and stores
    * the result of ScanItemBinding.bind on it, not the View itself.
    */
   @NonNull
   public final ScanItemBinding title;
   /**
    * Bound from R.id.tvAddScreenCut, the first TextView lookup, searched only after the title is
    * wrapped.
    */
   @NonNull
   public final TextView addScreenCutText;
   /**
    * Bound from R.id.tvAuto.
    */
   @NonNull
   public final TextView autoText;
   /**
    * Bound from R.id.tvAutoStatus, which sorts just after tvAuto.
    */
   @NonNull
   public final TextView autoStatusText;
   /**
    * Filled by the TextView lookup between tvAutoStatus and tvFloat.
    */
   @NonNull
   public final TextView closeXiaoMiSecurityText;
   /**
    * Bound from R.id.tvFloat.
    */
   @NonNull
   public final TextView floatText;
   /**
    * Bound from R.id.tvGuide.
    */
   @NonNull
   public final TextView guideText;
   /**
    * Bound from R.id.tvLabelTip.
    */
   @NonNull
   public final TextView labelTipText;
   /**
    * Bound from R.id.tvScreenCut.
    */
   @NonNull
   public final TextView screenCutText;
   /**
    * Bound from R.id.tvStep1.
    */
   @NonNull
   public final TextView step1Text;
   /**
    * Filled by the 44th and final lookup.
    */
   @NonNull
   public final TextView xiaoMiSecurityText;

   /**
    * Only stores references and checks nothing, since bind has already rejected nulls. The
    * parameters are positional and many share a type, so swapping two of one type still compiles;
    * a new view must go in at the same position in the fields, this list and bind's call.
    */
   private AutoBillGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accessFloatSwitch, @NonNull ImageView autoTipSwitch, @NonNull ImageView bgRunSwitch, @NonNull ImageView desc12, @NonNull ImageView desc15, @NonNull ImageView floatSwitch, @NonNull ImageView notiSwitch, @NonNull ImageView openFloat, @NonNull ImageView screenCut, @NonNull ImageView tickCloseXiaoMiSecurity, @NonNull ImageView tickScreenCutAdd, @NonNull LinearLayout desc1215Layout, @NonNull LinearLayout floatLayout, @NonNull LinearLayout floatNotOpenLayout, @NonNull LinearLayout xiaoMiSecurityLayout, @NonNull LottieAnimationView guideAnimation, @NonNull LottieAnimationView openAnimation, @NonNull RelativeLayout accessFloatHaveLayout, @NonNull RelativeLayout accessFloatNotHaveLayout, @NonNull RelativeLayout addScreenCutLayout, @NonNull RelativeLayout autoRunLayout, @NonNull RelativeLayout autoTipLayout, @NonNull RelativeLayout batteryLayout, @NonNull RelativeLayout bgRunLayout, @NonNull RelativeLayout closeBatteryLayout, @NonNull RelativeLayout closeXiaoMiSecurityLayout, @NonNull RelativeLayout floatOpenLayout, @NonNull RelativeLayout guideLayout, @NonNull RelativeLayout lockBgLayout, @NonNull RelativeLayout notiLayout, @NonNull RelativeLayout useLayout, @NonNull ScrollView autoScroll, @NonNull ScrollView screenCutScroll, @NonNull ScanItemBinding title, @NonNull TextView addScreenCutText, @NonNull TextView autoText, @NonNull TextView autoStatusText, @NonNull TextView closeXiaoMiSecurityText, @NonNull TextView floatText, @NonNull TextView guideText, @NonNull TextView labelTipText, @NonNull TextView screenCutText, @NonNull TextView step1Text, @NonNull TextView xiaoMiSecurityText) {
      this.rootView = rootView;
      this.accessFloatSwitch = accessFloatSwitch;
      this.autoTipSwitch = autoTipSwitch;
      this.bgRunSwitch = bgRunSwitch;
      this.desc12 = desc12;
      this.desc15 = desc15;
      this.floatSwitch = floatSwitch;
      this.notiSwitch = notiSwitch;
      this.openFloat = openFloat;
      this.screenCut = screenCut;
      this.tickCloseXiaoMiSecurity = tickCloseXiaoMiSecurity;
      this.tickScreenCutAdd = tickScreenCutAdd;
      this.desc1215Layout = desc1215Layout;
      this.floatLayout = floatLayout;
      this.floatNotOpenLayout = floatNotOpenLayout;
      this.xiaoMiSecurityLayout = xiaoMiSecurityLayout;
      this.guideAnimation = guideAnimation;
      this.openAnimation = openAnimation;
      this.accessFloatHaveLayout = accessFloatHaveLayout;
      this.accessFloatNotHaveLayout = accessFloatNotHaveLayout;
      this.addScreenCutLayout = addScreenCutLayout;
      this.autoRunLayout = autoRunLayout;
      this.autoTipLayout = autoTipLayout;
      this.batteryLayout = batteryLayout;
      this.bgRunLayout = bgRunLayout;
      this.closeBatteryLayout = closeBatteryLayout;
      this.closeXiaoMiSecurityLayout = closeXiaoMiSecurityLayout;
      this.floatOpenLayout = floatOpenLayout;
      this.guideLayout = guideLayout;
      this.lockBgLayout = lockBgLayout;
      this.notiLayout = notiLayout;
      this.useLayout = useLayout;
      this.autoScroll = autoScroll;
      this.screenCutScroll = screenCutScroll;
      this.title = title;
      this.addScreenCutText = addScreenCutText;
      this.autoText = autoText;
      this.autoStatusText = autoStatusText;
      this.closeXiaoMiSecurityText = closeXiaoMiSecurityText;
      this.floatText = floatText;
      this.guideText = guideText;
      this.labelTipText = labelTipText;
      this.screenCutText = screenCutText;
      this.step1Text = step1Text;
      this.xiaoMiSecurityText = xiaoMiSecurityText;
   }

   /**
    * Returns the same root object on every call; each field view was found inside this view's
    * tree.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    * layout_ attributes are not applied until the caller adds it to a container.
    */
   @NonNull
   public static AutoBillGuideBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Parent goes to the inflater only so the root's layout_ attributes become LayoutParams fitting
    * that parent. attachToRoot stays false, because with true inflate would return parent, not the
    * new root, and bind would search and cast the wrong view.
    */
   @NonNull
   public static AutoBillGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_auto_bill_guide, parent, false);
      // Attachment is done by hand instead, adding the root as parent's last child.
      if (attachToParent) {
         parent.addView(root);
      }

      // Bind starts its search at the new root, not at parent, so other children of parent cannot
      // satisfy a lookup.
      return bind(root);
   }

   /**
    * Accepts any view tree whose root is a RelativeLayout, whether inflated here or elsewhere, and
    * returns only a fully filled binding.
    */
   @NonNull
   public static AutoBillGuideBinding bind(@NonNull View rootView) {
      // id always names the lookup in progress. It is set before each findViewById, so when a
      // lookup returns null every enclosing if fails and control falls to the throw with id still
      // naming the missing view.
      int id = R.id.ivAccessFloatSwitch;
      // findViewById checks this view and its descendants and returns the first match, so an id
      // repeated in the layout binds whichever copy the search reaches first. The assignment also
      // casts: an element of another class with this id throws ClassCastException here, not the
      // NullPointerException below.
      ImageView accessFloatSwitch = rootView.findViewById(R.id.ivAccessFloatSwitch);
      // The checks nest 44 deep, and their order only decides which id is reported when several
      // are missing. Example: with ivDesc12 and tvGuide both absent, the fourth lookup fails
      // first, the message names ivDesc12, and tvGuide is never searched.
      if (accessFloatSwitch != null) {
         id = R.id.ivAutoTipSwitch;
         ImageView autoTipSwitch = rootView.findViewById(R.id.ivAutoTipSwitch);
         if (autoTipSwitch != null) {
            id = R.id.ivBgRunSwitch;
            ImageView bgRunSwitch = rootView.findViewById(R.id.ivBgRunSwitch);
            if (bgRunSwitch != null) {
               id = R.id.ivDesc12;
               ImageView desc12 = rootView.findViewById(R.id.ivDesc12);
               if (desc12 != null) {
                  id = R.id.ivDesc15;
                  ImageView desc15 = rootView.findViewById(R.id.ivDesc15);
                  if (desc15 != null) {
                     id = R.id.ivFloatSwitch;
                     ImageView floatSwitch = rootView.findViewById(R.id.ivFloatSwitch);
                     if (floatSwitch != null) {
                        id = R.id.ivNotiSwitch;
                        ImageView notiSwitch = rootView.findViewById(R.id.ivNotiSwitch);
                        if (notiSwitch != null) {
                           id = R.id.ivOpenFloat;
                           ImageView openFloat = rootView.findViewById(R.id.ivOpenFloat);
                           if (openFloat != null) {
                              id = R.id.ivScreenCut;
                              ImageView screenCut = rootView.findViewById(R.id.ivScreenCut);
                              if (screenCut != null) {
                                 id = R.id.ivTickCloseXiaoMiSecurity;
                                 ImageView tickCloseXiaoMiSecurity = rootView.findViewById(R.id.ivTickCloseXiaoMiSecurity);
                                 if (tickCloseXiaoMiSecurity != null) {
                                    id = R.id.ivTickScreenCutAdd;
                                    ImageView tickScreenCutAdd = rootView.findViewById(R.id.ivTickScreenCutAdd);
                                    if (tickScreenCutAdd != null) {
                                       id = R.id.llDesc1215;
                                       // Here the lookups move from ImageView to LinearLayout ids;
                                       // at each step the declared type must match the element's
                                       // class in the layout.
                                       LinearLayout desc1215Layout = rootView.findViewById(R.id.llDesc1215);
                                       if (desc1215Layout != null) {
                                          id = R.id.llFloat;
                                          LinearLayout floatLayout = rootView.findViewById(R.id.llFloat);
                                          if (floatLayout != null) {
                                             id = R.id.llFloatNotOpen;
                                             LinearLayout floatNotOpenLayout = rootView.findViewById(R.id.llFloatNotOpen);
                                             if (floatNotOpenLayout != null) {
                                                id = R.id.llXiaoMiSecurity;
                                                LinearLayout xiaoMiSecurityLayout = rootView.findViewById(R.id.llXiaoMiSecurity);
                                                if (xiaoMiSecurityLayout != null) {
                                                   // The two Lottie views are only found and cast;
                                                   // nothing here starts or configures an animation.
                                                   id = R.id.lottGuide;
                                                   LottieAnimationView guideAnimation = rootView.findViewById(R.id.lottGuide);
                                                   if (guideAnimation != null) {
                                                      id = R.id.lottOpen;
                                                      LottieAnimationView openAnimation = rootView.findViewById(R.id.lottOpen);
                                                      if (openAnimation != null) {
                                                         id = R.id.rlAccessFloatHave;
                                                         // Fourteen RelativeLayout lookups follow in a row,
                                                         // from rlAccessFloatHave through rlUse.
                                                         RelativeLayout accessFloatHaveLayout = rootView.findViewById(R.id.rlAccessFloatHave);
                                                         if (accessFloatHaveLayout != null) {
                                                            id = R.id.rlAccessFloatNotHave;
                                                            RelativeLayout accessFloatNotHaveLayout = rootView.findViewById(R.id.rlAccessFloatNotHave);
                                                            if (accessFloatNotHaveLayout != null) {
                                                               id = R.id.rlAddScreenCut;
                                                               RelativeLayout addScreenCutLayout = rootView.findViewById(R.id.rlAddScreenCut);
                                                               if (addScreenCutLayout != null) {
                                                                  id = R.id.rlAutoRun;
                                                                  RelativeLayout autoRunLayout = rootView.findViewById(R.id.rlAutoRun);
                                                                  if (autoRunLayout != null) {
                                                                     id = R.id.rlAutoTip;
                                                                     RelativeLayout autoTipLayout = rootView.findViewById(R.id.rlAutoTip);
                                                                     if (autoTipLayout != null) {
                                                                        id = R.id.rlBattery;
                                                                        RelativeLayout batteryLayout = rootView.findViewById(R.id.rlBattery);
                                                                        if (batteryLayout != null) {
                                                                           id = R.id.rlBgRun;
                                                                           RelativeLayout bgRunLayout = rootView.findViewById(R.id.rlBgRun);
                                                                           if (bgRunLayout != null) {
                                                                              id = R.id.rlCloseBattery;
                                                                              RelativeLayout closeBatteryLayout = rootView.findViewById(R.id.rlCloseBattery);
                                                                              if (closeBatteryLayout != null) {
                                                                                 id = R.id.rlCloseXiaoMiSecurity;
                                                                                 RelativeLayout closeXiaoMiSecurityLayout = rootView.findViewById(R.id.rlCloseXiaoMiSecurity);
                                                                                 if (closeXiaoMiSecurityLayout != null) {
                                                                                    id = R.id.rlFloatOpen;
                                                                                    RelativeLayout floatOpenLayout = rootView.findViewById(R.id.rlFloatOpen);
                                                                                    if (floatOpenLayout != null) {
                                                                                       id = R.id.rlGuide;
                                                                                       RelativeLayout guideLayout = rootView.findViewById(R.id.rlGuide);
                                                                                       if (guideLayout != null) {
                                                                                          id = R.id.rlLockBg;
                                                                                          RelativeLayout lockBgLayout = rootView.findViewById(R.id.rlLockBg);
                                                                                          if (lockBgLayout != null) {
                                                                                             id = R.id.rlNoti;
                                                                                             RelativeLayout notiLayout = rootView.findViewById(R.id.rlNoti);
                                                                                             if (notiLayout != null) {
                                                                                                id = R.id.rlUse;
                                                                                                RelativeLayout useLayout = rootView.findViewById(R.id.rlUse);
                                                                                                if (useLayout != null) {
                                                                                                   id = R.id.scrollAuto;
                                                                                                   // Both ScrollView lookups sit between the
                                                                                                   // RelativeLayout group and the title.
                                                                                                   ScrollView autoScroll = rootView.findViewById(R.id.scrollAuto);
                                                                                                   if (autoScroll != null) {
                                                                                                      id = R.id.scrollScreenCut;
                                                                                                      ScrollView screenCutScroll = rootView.findViewById(R.id.scrollScreenCut);
                                                                                                      if (screenCutScroll != null) {
                                                                                                         // This id comes from a different package's R class
                                                                                                         // than every other id here, but it is still searched
                                                                                                         // in the same root tree.
                                                                                                         id = com.bun.miitmdid.R.id.title;
                                                                                                         // Kept as a plain View, since it is wrapped in a
                                                                                                         // binding, not stored directly.
                                                                                                         View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
                                                                                                         if (title != null) {
                                                                                                            // Runs only once the title view is found; anything
                                                                                                            // thrown inside ScanItemBinding.bind comes from
                                                                                                            // there, not from the throw at the end with id.
                                                                                                            ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                                                                                                            id = R.id.tvAddScreenCut;
                                                                                                            // The lookups go on after the title is wrapped, so a
                                                                                                            // missing TextView still ends at the throw with its
                                                                                                            // own id.
                                                                                                            TextView addScreenCutText = rootView.findViewById(R.id.tvAddScreenCut);
                                                                                                            if (addScreenCutText != null) {
                                                                                                               id = R.id.tvAuto;
                                                                                                               TextView autoText = rootView.findViewById(R.id.tvAuto);
                                                                                                               if (autoText != null) {
                                                                                                                  id = R.id.tvAutoStatus;
                                                                                                                  TextView autoStatusText = rootView.findViewById(R.id.tvAutoStatus);
                                                                                                                  if (autoStatusText != null) {
                                                                                                                     id = R.id.tvCloseXiaoMiSecurity;
                                                                                                                     TextView closeXiaoMiSecurityText = rootView.findViewById(R.id.tvCloseXiaoMiSecurity);
                                                                                                                     if (closeXiaoMiSecurityText != null) {
                                                                                                                        id = R.id.tvFloat;
                                                                                                                        TextView floatText = rootView.findViewById(R.id.tvFloat);
                                                                                                                        if (floatText != null) {
                                                                                                                           id = R.id.tvGuide;
                                                                                                                           TextView guideText = rootView.findViewById(R.id.tvGuide);
                                                                                                                           if (guideText != null) {
                                                                                                                              id = R.id.tvLabelTip;
                                                                                                                              TextView labelTipText = rootView.findViewById(R.id.tvLabelTip);
                                                                                                                              if (labelTipText != null) {
                                                                                                                                 id = R.id.tvScreenCut;
                                                                                                                                 TextView screenCutText = rootView.findViewById(R.id.tvScreenCut);
                                                                                                                                 if (screenCutText != null) {
                                                                                                                                    id = R.id.tvStep1;
                                                                                                                                    TextView step1Text = rootView.findViewById(R.id.tvStep1);
                                                                                                                                    if (step1Text != null) {
                                                                                                                                       id = R.id.tvXiaoMiSecurity;
                                                                                                                                       TextView xiaoMiSecurityText = rootView.findViewById(R.id.tvXiaoMiSecurity);
                                                                                                                                       // This is the last of the 44 checks; passing it is
                                                                                                                                       // the only way to reach the constructor.
                                                                                                                                       if (xiaoMiSecurityText != null) {
                                                                                                                                          // The cast to RelativeLayout throws
                                                                                                                                          // ClassCastException if the root is another view
                                                                                                                                          // type, even when every child was found.
                                                                                                                                          return new AutoBillGuideBinding((RelativeLayout)rootView, accessFloatSwitch, autoTipSwitch, bgRunSwitch, desc12, desc15, floatSwitch, notiSwitch, openFloat, screenCut, tickCloseXiaoMiSecurity, tickScreenCutAdd, desc1215Layout, floatLayout, floatNotOpenLayout, xiaoMiSecurityLayout, guideAnimation, openAnimation, accessFloatHaveLayout, accessFloatNotHaveLayout, addScreenCutLayout, autoRunLayout, autoTipLayout, batteryLayout, bgRunLayout, closeBatteryLayout, closeXiaoMiSecurityLayout, floatOpenLayout, guideLayout, lockBgLayout, notiLayout, useLayout, autoScroll, screenCutScroll, titleBinding, addScreenCutText, autoText, autoStatusText, closeXiaoMiSecurityText, floatText, guideText, labelTipText, screenCutText, step1Text, xiaoMiSecurityText);
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only by falling out of the nest. getResourceName gives the id in
      // package:type/entry form, so a missing ivDesc15 yields a message ending in :id/ivDesc15
      // after the resource's package name.
      String missingId = rootView.getResources().getResourceName(id);
      // An unchecked exception, so callers need not catch it; a partly filled binding is never
      // returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
