/*
 * Binds the activity_vip_first_2 layout to typed view references. inflate creates the view tree
 * from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up 33
 * child views by ID under a RelativeLayout root. The lookups run in a fixed order and stop at the
 * first one that returns null, so one absent view aborts the whole binding with a
 * NullPointerException naming that ID. On success every reference is non-null and stored once in a
 * final field, and getRoot and getRootLayout both return the same root object.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrerio.account.android.R;

/**
 * Every field is assigned exactly once, by the private constructor. Within this class only bind
 * calls that constructor, so an instance exists only after all 33 lookups have succeeded.
 */
public final class VipFirst2Binding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout. This is the same object bind received as a View
     * and cast, so a layout whose top element is not a RelativeLayout fails inside bind.
     */
    private final RelativeLayout root;
    /**
     * Each public view field points into the tree under root. The field names differ from the XML
     * IDs, so the lookup chain in bind is the place to see which ID feeds which field; for
     * example, aliIcon comes from ivAli.
     */
    public final ImageView aliIcon;
    public final ImageView analysisIcon;
    public final ImageView autoIcon;
    public final ImageView closeIcon;
    public final ImageView handIcon;
    public final ImageView importIcon;
    public final ImageView labelIcon;
    public final ImageView tickIcon;
    public final ImageView ticketIcon;
    public final ImageView wxIcon;
    /**
     * The LinearLayout fields are looked up by IDs starting with ll, in declaration order, after
     * all ten ImageViews have been found.
     */
    public final LinearLayout aliContainer;
    public final LinearLayout bottomContainer;
    public final LinearLayout payTypeContainer;
    public final LinearLayout priceContainer;
    public final LinearLayout tickContainer;
    public final LinearLayout tickPreContainer;
    public final LinearLayout timeContainer;
    public final LinearLayout wxContainer;
    /**
     * Filled from the view with ID rl01.
     */
    public final RelativeLayout firstRow;
    public final RelativeLayout buyRow;
    public final RelativeLayout priceRow;
    public final RelativeLayout titleRow;
    public final RelativeLayout videoContainer;
    /**
     * The TextView fields come from IDs starting with tv and are looked up after every
     * RelativeLayout child has been found.
     */
    public final TextView autoUrlText;
    public final TextView lessText;
    public final TextView minuteText;
    public final TextView msText;
    public final TextView periodTipText;
    public final TextView privacyText;
    public final TextView secondText;
    public final TextView userText;
    public final TextView vipUrlText;
    /**
     * Declared as ViewPager2, so the view with ID viewpager must be of that class or the cast in
     * bind throws ClassCastException.
     */
    public final ViewPager2 pager;

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both accessors return the identical
     * instance and differ only in declared type.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The argument order must match the order used in bind's final constructor call. Many
     * arguments share a type, so swapping two of the same type would still compile but would bind
     * views to the wrong fields.
     */
    private VipFirst2Binding(RelativeLayout root, ImageView aliIcon, ImageView analysisIcon, ImageView autoIcon, ImageView closeIcon, ImageView handIcon, ImageView importIcon, ImageView labelIcon, ImageView tickIcon, ImageView ticketIcon, ImageView wxIcon, LinearLayout aliContainer, LinearLayout bottomContainer, LinearLayout payTypeContainer, LinearLayout priceContainer, LinearLayout tickContainer, LinearLayout tickPreContainer, LinearLayout timeContainer, LinearLayout wxContainer, RelativeLayout firstRow, RelativeLayout buyRow, RelativeLayout priceRow, RelativeLayout titleRow, RelativeLayout videoContainer, TextView autoUrlText, TextView lessText, TextView minuteText, TextView msText, TextView periodTipText, TextView privacyText, TextView secondText, TextView userText, TextView vipUrlText, ViewPager2 pager) {
        // Stores references only, with no null checks, because bind has already rejected every
        // null before calling this.
        this.root = root;
        this.aliIcon = aliIcon;
        this.analysisIcon = analysisIcon;
        this.autoIcon = autoIcon;
        this.closeIcon = closeIcon;
        this.handIcon = handIcon;
        this.importIcon = importIcon;
        this.labelIcon = labelIcon;
        this.tickIcon = tickIcon;
        this.ticketIcon = ticketIcon;
        this.wxIcon = wxIcon;
        this.aliContainer = aliContainer;
        this.bottomContainer = bottomContainer;
        this.payTypeContainer = payTypeContainer;
        this.priceContainer = priceContainer;
        this.tickContainer = tickContainer;
        this.tickPreContainer = tickPreContainer;
        this.timeContainer = timeContainer;
        this.wxContainer = wxContainer;
        this.firstRow = firstRow;
        this.buyRow = buyRow;
        this.priceRow = priceRow;
        this.titleRow = titleRow;
        this.videoContainer = videoContainer;
        this.autoUrlText = autoUrlText;
        this.lessText = lessText;
        this.minuteText = minuteText;
        this.msText = msText;
        this.periodTipText = periodTipText;
        this.privacyText = privacyText;
        this.secondText = secondText;
        this.userText = userText;
        this.vipUrlText = vipUrlText;
        this.pager = pager;
    }

    /**
     * Gives typed access to the root for callers that need RelativeLayout methods without casting
     * the result of getRoot.
     */
    public RelativeLayout getRootLayout() {
        return root;
    }

    /**
     * Overload for when there is no container. With a null parent the inflater has no parent to
     * resolve the root's layout_ attributes against, and nothing is attached.
     */
    public static VipFirst2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called directly
     * with no check.
     */
    public static VipFirst2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. Passing false
        // for attach makes inflate return the layout's own root instead of parent, and bind
        // depends on receiving that root.
        View root = inflater.inflate(R.layout.activity_vip_first_2, parent, false);
        if (attachToParent) {
            // addView runs before bind. If bind then throws for an absent view, the root has
            // already been added to parent.
            parent.addView(root);
        }
        // Every inflate path ends here, so inflated and externally supplied trees are validated in
        // the same way.
        return bind(root);
    }

    /**
     * Works on any view tree that already has the expected children, not only one produced by
     * inflate. findViewById searches rootView and its descendants and returns the first match for
     * each ID.
     */
    public static VipFirst2Binding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.ivAli;
        // Each found view opens a nested block holding the next step. A null at any depth skips
        // every deeper block and falls through to the code after the nesting.
        ImageView aliIcon = (ImageView) rootView.findViewById(R.id.ivAli);
        if (aliIcon != null) {
            // id is reassigned before each lookup, never after it. So at the moment a lookup
            // returns null, id already holds that lookup's ID.
            id = R.id.ivAnalysis;
            ImageView analysisIcon = (ImageView) rootView.findViewById(R.id.ivAnalysis);
            if (analysisIcon != null) {
                id = R.id.ivAuto;
                ImageView autoIcon = (ImageView) rootView.findViewById(R.id.ivAuto);
                if (autoIcon != null) {
                    id = R.id.ivClose;
                    ImageView closeIcon = (ImageView) rootView.findViewById(R.id.ivClose);
                    if (closeIcon != null) {
                        id = R.id.ivHand;
                        ImageView handIcon = (ImageView) rootView.findViewById(R.id.ivHand);
                        if (handIcon != null) {
                            id = R.id.ivImport;
                            ImageView importIcon = (ImageView) rootView.findViewById(R.id.ivImport);
                            if (importIcon != null) {
                                id = R.id.ivLabel;
                                ImageView labelIcon = (ImageView) rootView.findViewById(R.id.ivLabel);
                                if (labelIcon != null) {
                                    id = R.id.ivTick;
                                    ImageView tickIcon = (ImageView) rootView.findViewById(R.id.ivTick);
                                    if (tickIcon != null) {
                                        id = R.id.ivTicket;
                                        ImageView ticketIcon = (ImageView) rootView.findViewById(R.id.ivTicket);
                                        if (ticketIcon != null) {
                                            id = R.id.ivWx;
                                            ImageView wxIcon = (ImageView) rootView.findViewById(R.id.ivWx);
                                            if (wxIcon != null) {
                                                id = R.id.llAli;
                                                // The casts assume each ID belongs to a view of the
                                                // stated class. A view found with a different class
                                                // throws ClassCastException here rather than the
                                                // NullPointerException used for absent views.
                                                LinearLayout aliContainer = (LinearLayout) rootView.findViewById(R.id.llAli);
                                                if (aliContainer != null) {
                                                    id = R.id.llBottom;
                                                    LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(R.id.llBottom);
                                                    if (bottomContainer != null) {
                                                        id = R.id.llPayType;
                                                        LinearLayout payTypeContainer = (LinearLayout) rootView.findViewById(R.id.llPayType);
                                                        if (payTypeContainer != null) {
                                                            // priceContainer and tickContainer are read from IDs
                                                            // ending in Contain: llPriceContain and
                                                            // llTickContain.
                                                            id = R.id.llPriceContain;
                                                            LinearLayout priceContainer = (LinearLayout) rootView.findViewById(R.id.llPriceContain);
                                                            if (priceContainer != null) {
                                                                id = R.id.llTickContain;
                                                                LinearLayout tickContainer = (LinearLayout) rootView.findViewById(R.id.llTickContain);
                                                                if (tickContainer != null) {
                                                                    id = R.id.llTickPre;
                                                                    LinearLayout tickPreContainer = (LinearLayout) rootView.findViewById(R.id.llTickPre);
                                                                    if (tickPreContainer != null) {
                                                                        id = R.id.llTime;
                                                                        LinearLayout timeContainer = (LinearLayout) rootView.findViewById(R.id.llTime);
                                                                        if (timeContainer != null) {
                                                                            id = R.id.llWx;
                                                                            LinearLayout wxContainer = (LinearLayout) rootView.findViewById(R.id.llWx);
                                                                            if (wxContainer != null) {
                                                                                id = R.id.rl01;
                                                                                // firstRow is read from ID rl01; the other
                                                                                // RelativeLayout fields use IDs starting with rl.
                                                                                RelativeLayout firstRow = (RelativeLayout) rootView.findViewById(R.id.rl01);
                                                                                if (firstRow != null) {
                                                                                    id = R.id.rlBuy;
                                                                                    RelativeLayout buyRow = (RelativeLayout) rootView.findViewById(R.id.rlBuy);
                                                                                    if (buyRow != null) {
                                                                                        id = R.id.rlPrice;
                                                                                        RelativeLayout priceRow = (RelativeLayout) rootView.findViewById(R.id.rlPrice);
                                                                                        if (priceRow != null) {
                                                                                            id = R.id.rlTitle;
                                                                                            RelativeLayout titleRow = (RelativeLayout) rootView.findViewById(R.id.rlTitle);
                                                                                            if (titleRow != null) {
                                                                                                id = R.id.rlVideoContain;
                                                                                                // videoContainer is read from rlVideoContain.
                                                                                                RelativeLayout videoContainer = (RelativeLayout) rootView.findViewById(R.id.rlVideoContain);
                                                                                                if (videoContainer != null) {
                                                                                                    id = R.id.tvAutoUrl;
                                                                                                    TextView autoUrlText = (TextView) rootView.findViewById(R.id.tvAutoUrl);
                                                                                                    if (autoUrlText != null) {
                                                                                                        id = R.id.tvLess;
                                                                                                        TextView lessText = (TextView) rootView.findViewById(R.id.tvLess);
                                                                                                        if (lessText != null) {
                                                                                                            id = R.id.tvMinute;
                                                                                                            TextView minuteText = (TextView) rootView.findViewById(R.id.tvMinute);
                                                                                                            if (minuteText != null) {
                                                                                                                id = R.id.tvMs;
                                                                                                                TextView msText = (TextView) rootView.findViewById(R.id.tvMs);
                                                                                                                if (msText != null) {
                                                                                                                    id = R.id.tvPeriodTip;
                                                                                                                    TextView periodTipText = (TextView) rootView.findViewById(R.id.tvPeriodTip);
                                                                                                                    if (periodTipText != null) {
                                                                                                                        id = R.id.tvPrivacy;
                                                                                                                        TextView privacyText = (TextView) rootView.findViewById(R.id.tvPrivacy);
                                                                                                                        if (privacyText != null) {
                                                                                                                            id = R.id.tvSecond;
                                                                                                                            TextView secondText = (TextView) rootView.findViewById(R.id.tvSecond);
                                                                                                                            if (secondText != null) {
                                                                                                                                id = R.id.tvUser;
                                                                                                                                TextView userText = (TextView) rootView.findViewById(R.id.tvUser);
                                                                                                                                if (userText != null) {
                                                                                                                                    id = R.id.tvVipUrl;
                                                                                                                                    TextView vipUrlText = (TextView) rootView.findViewById(R.id.tvVipUrl);
                                                                                                                                    if (vipUrlText != null) {
                                                                                                                                        id = R.id.viewpager;
                                                                                                                                        // This is the last lookup. id reaches R.id.viewpager
                                                                                                                                        // only if all 32 views before it were found.
                                                                                                                                        ViewPager2 pager = (ViewPager2) rootView.findViewById(R.id.viewpager);
                                                                                                                                        if (pager != null) {
                                                                                                                                            // Reached only when every lookup returned non-null.
                                                                                                                                            // The root is cast only here, after its children, so
                                                                                                                                            // a root of the wrong class fails only once all
                                                                                                                                            // children are present.
                                                                                                                                            return new VipFirst2Binding((RelativeLayout) rootView, aliIcon, analysisIcon, autoIcon, closeIcon, handIcon, importIcon, labelIcon, tickIcon, ticketIcon, wxIcon, aliContainer, bottomContainer, payTypeContainer, priceContainer, tickContainer, tickPreContainer, timeContainer, wxContainer, firstRow, buyRow, priceRow, titleRow, videoContainer, autoUrlText, lessText, minuteText, msText, periodTipText, privacyText, secondText, userText, vipUrlText, pager);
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
        // Reached only on failure. id still holds the ID of the first null lookup, because every
        // later assignment sits inside a branch that was skipped. Example: ivAli and ivAnalysis
        // are found but ivAuto is not; id was last set to R.id.ivAuto, and getResourceName returns
        // a name of the form package:id/ivAuto.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
