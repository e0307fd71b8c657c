/*
 * Binds the activity_vip_2 layout, whose root is a RelativeLayout, to thirty-five typed child
 * references. Both inflate overloads produce the view tree and then call bind. bind resolves the
 * children one by one in a fixed order, each lookup nested inside the success of the previous one,
 * and creates the holder only when all are present. The first absent ID stops the walk and is
 * reported by name through a NullPointerException. No child is wrapped in a nested binding: every
 * field is a direct view reference, including a ScrollView, a ViewPager2 and an untyped View.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrerio.account.android.R;

/**
 * Instances are immutable holders. Every child field is public final so callers read views
 * directly, while the root stays behind getRoot.
 */
public final class Vip2Binding implements ViewBinding {
    /**
     * Declared as RelativeLayout, so the layout's top-level element must be a RelativeLayout for
     * bind's final cast to succeed.
     */
    private final RelativeLayout root;
    /**
     * Fourteen ImageView references start here, each cast from findViewById in bind. If a view
     * with one of these IDs is not an ImageView, bind throws ClassCastException rather than
     * reporting a missing view.
     */
    public final ImageView ivAli;
    public final ImageView ivAnalysis;
    public final ImageView ivAuto;
    public final ImageView ivBuy;
    public final ImageView ivClose;
    public final ImageView ivComment;
    public final ImageView ivFunc;
    public final ImageView ivHand;
    public final ImageView ivImport;
    public final ImageView ivLabel;
    public final ImageView ivShadowTop;
    public final ImageView ivTick;
    public final ImageView ivTicket;
    public final ImageView ivWx;
    /**
     * Seven LinearLayout references. bind casts each one, so the layout must declare these IDs on
     * LinearLayout elements or subclasses.
     */
    public final LinearLayout llAli;
    public final LinearLayout llBottom;
    public final LinearLayout llCoupon;
    public final LinearLayout llPriceContain;
    public final LinearLayout llTickContain;
    public final LinearLayout llTickPre;
    public final LinearLayout llWx;
    /**
     * Three RelativeLayout children, separate from the root even though they share its type.
     */
    public final RelativeLayout rlBuyBottom;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlVideoContain;
    /**
     * Typed as ScrollView, so bind requires the scroll ID to be on a ScrollView or a subclass.
     */
    public final ScrollView scroll;
    /**
     * Kept as a plain View: bind does no cast for it, so a view of any type with this ID is
     * accepted.
     */
    public final View topWhiteBg;
    /**
     * Eight TextView references, all of them required by bind.
     */
    public final TextView tvAutoUrl;
    public final TextView tvNowPrice;
    public final TextView tvOriginPrice;
    public final TextView tvPeriodTip;
    public final TextView tvPrivacy;
    public final TextView tvTitle;
    public final TextView tvUser;
    public final TextView tvVipUrl;
    /**
     * The field name differs from its lookup ID: bind finds this ViewPager2 under R.id.viewpager,
     * so any search for the layout ID must use that spelling.
     */
    public final ViewPager2 viewPager;

    /**
     * Private and reached only from bind, which passes arguments in the same order as the fields.
     * Adding a view means extending the field list, this parameter list, the assignments and the
     * final constructor call together.
     */
    private Vip2Binding(RelativeLayout root, ImageView ivAli, ImageView ivAnalysis, ImageView ivAuto, ImageView ivBuy,
            ImageView ivClose, ImageView ivComment, ImageView ivFunc, ImageView ivHand, ImageView ivImport,
            ImageView ivLabel, ImageView ivShadowTop, ImageView ivTick, ImageView ivTicket, ImageView ivWx,
            LinearLayout llAli, LinearLayout llBottom, LinearLayout llCoupon, LinearLayout llPriceContain,
            LinearLayout llTickContain, LinearLayout llTickPre, LinearLayout llWx, RelativeLayout rlBuyBottom,
            RelativeLayout rlTitle, RelativeLayout rlVideoContain, ScrollView scroll, View topWhiteBg,
            TextView tvAutoUrl, TextView tvNowPrice, TextView tvOriginPrice, TextView tvPeriodTip,
            TextView tvPrivacy, TextView tvTitle, TextView tvUser, TextView tvVipUrl, ViewPager2 viewPager) {
        // Plain one-to-one assignments with no checks here, because bind has already rejected
        // every null.
        this.root = root;
        this.ivAli = ivAli;
        this.ivAnalysis = ivAnalysis;
        this.ivAuto = ivAuto;
        this.ivBuy = ivBuy;
        this.ivClose = ivClose;
        this.ivComment = ivComment;
        this.ivFunc = ivFunc;
        this.ivHand = ivHand;
        this.ivImport = ivImport;
        this.ivLabel = ivLabel;
        this.ivShadowTop = ivShadowTop;
        this.ivTick = ivTick;
        this.ivTicket = ivTicket;
        this.ivWx = ivWx;
        this.llAli = llAli;
        this.llBottom = llBottom;
        this.llCoupon = llCoupon;
        this.llPriceContain = llPriceContain;
        this.llTickContain = llTickContain;
        this.llTickPre = llTickPre;
        this.llWx = llWx;
        this.rlBuyBottom = rlBuyBottom;
        this.rlTitle = rlTitle;
        this.rlVideoContain = rlVideoContain;
        this.scroll = scroll;
        this.topWhiteBg = topWhiteBg;
        this.tvAutoUrl = tvAutoUrl;
        this.tvNowPrice = tvNowPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPeriodTip = tvPeriodTip;
        this.tvPrivacy = tvPrivacy;
        this.tvTitle = tvTitle;
        this.tvUser = tvUser;
        this.tvVipUrl = tvVipUrl;
        this.viewPager = viewPager;
    }

    /**
     * Returns the RelativeLayout that bind received, narrowed from View so callers can use
     * RelativeLayout methods without a cast. Callers place this view on screen, not any child.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * No parent and no attachment. The root is returned detached, and without a container the
     * inflater does not apply the root's XML layout parameters.
     */
    public static Vip2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the later addView keeps attachment under this method's
     * control. parent must be non-null when attachToParent is true, otherwise a
     * NullPointerException is thrown.
     */
    public static Vip2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_2, parent, false);
        if (attachToParent) {
            // This happens before bind, so if bind throws, parent already holds the new, unbound
            // tree.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks all thirty-five lookups in field order. The deepest branch is reached only when every
     * lookup returned a view, and any null drops control straight out of the nesting to the throw.
     */
    public static Vip2Binding bind(View rootView) {
        // id is updated before each lookup, so when a check fails it still names the missing view.
        // For example, if the fourteen image views resolve but llAli does not, id equals
        // R.id.llAli at the throw.
        int id = R.id.ivAli;
        // findViewById includes rootView itself in the search; a match anywhere in the tree
        // satisfies the check.
        ImageView ivAli = (ImageView) rootView.findViewById(R.id.ivAli);
        if (ivAli != null) {
            id = R.id.ivAnalysis;
            ImageView ivAnalysis = (ImageView) rootView.findViewById(R.id.ivAnalysis);
            if (ivAnalysis != null) {
                id = R.id.ivAuto;
                ImageView ivAuto = (ImageView) rootView.findViewById(R.id.ivAuto);
                if (ivAuto != null) {
                    id = R.id.ivBuy;
                    ImageView ivBuy = (ImageView) rootView.findViewById(R.id.ivBuy);
                    if (ivBuy != null) {
                        id = R.id.ivClose;
                        ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
                        // A null here stops the walk: ivComment and every later view are never
                        // looked up, so only the first absent ID is ever reported.
                        if (ivClose != null) {
                            id = R.id.ivComment;
                            ImageView ivComment = (ImageView) rootView.findViewById(R.id.ivComment);
                            if (ivComment != null) {
                                id = R.id.ivFunc;
                                ImageView ivFunc = (ImageView) rootView.findViewById(R.id.ivFunc);
                                if (ivFunc != null) {
                                    id = R.id.ivHand;
                                    ImageView ivHand = (ImageView) rootView.findViewById(R.id.ivHand);
                                    if (ivHand != null) {
                                        id = R.id.ivImport;
                                        ImageView ivImport = (ImageView) rootView.findViewById(R.id.ivImport);
                                        if (ivImport != null) {
                                            id = R.id.ivLabel;
                                            ImageView ivLabel = (ImageView) rootView.findViewById(R.id.ivLabel);
                                            if (ivLabel != null) {
                                                id = R.id.ivShadowTop;
                                                ImageView ivShadowTop = (ImageView) rootView.findViewById(R.id.ivShadowTop);
                                                if (ivShadowTop != null) {
                                                    id = R.id.ivTick;
                                                    ImageView ivTick = (ImageView) rootView.findViewById(R.id.ivTick);
                                                    if (ivTick != null) {
                                                        id = R.id.ivTicket;
                                                        ImageView ivTicket = (ImageView) rootView.findViewById(R.id.ivTicket);
                                                        if (ivTicket != null) {
                                                            id = R.id.ivWx;
                                                            // Last of the image views; from here on the checks
                                                            // move to the LinearLayout children.
                                                            ImageView ivWx = (ImageView) rootView.findViewById(R.id.ivWx);
                                                            if (ivWx != null) {
                                                                id = R.id.llAli;
                                                                // Starts the LinearLayout group, in the order llAli,
                                                                // llBottom, llCoupon, llPriceContain, llTickContain,
                                                                // llTickPre, llWx.
                                                                LinearLayout llAli = (LinearLayout) rootView.findViewById(R.id.llAli);
                                                                if (llAli != null) {
                                                                    id = R.id.llBottom;
                                                                    LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.llBottom);
                                                                    if (llBottom != null) {
                                                                        id = R.id.llCoupon;
                                                                        LinearLayout llCoupon = (LinearLayout) rootView.findViewById(R.id.llCoupon);
                                                                        if (llCoupon != null) {
                                                                            id = R.id.llPriceContain;
                                                                            LinearLayout llPriceContain = (LinearLayout) rootView.findViewById(R.id.llPriceContain);
                                                                            if (llPriceContain != null) {
                                                                                id = R.id.llTickContain;
                                                                                LinearLayout llTickContain = (LinearLayout) rootView.findViewById(R.id.llTickContain);
                                                                                if (llTickContain != null) {
                                                                                    id = R.id.llTickPre;
                                                                                    LinearLayout llTickPre = (LinearLayout) rootView.findViewById(R.id.llTickPre);
                                                                                    if (llTickPre != null) {
                                                                                        id = R.id.llWx;
                                                                                        LinearLayout llWx = (LinearLayout) rootView.findViewById(R.id.llWx);
                                                                                        if (llWx != null) {
                                                                                            id = R.id.rlBuyBottom;
                                                                                            // The three RelativeLayout children come next. Each
                                                                                            // cast targets RelativeLayout, so a LinearLayout
                                                                                            // with one of these IDs would throw
                                                                                            // ClassCastException instead of the missing-view
                                                                                            // exception.
                                                                                            RelativeLayout rlBuyBottom = (RelativeLayout) rootView.findViewById(R.id.rlBuyBottom);
                                                                                            if (rlBuyBottom != null) {
                                                                                                id = R.id.rlTitle;
                                                                                                RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rlTitle);
                                                                                                if (rlTitle != null) {
                                                                                                    id = R.id.rlVideoContain;
                                                                                                    // rlVideoContain is the last RelativeLayout lookup;
                                                                                                    // the single ScrollView comes after it.
                                                                                                    RelativeLayout rlVideoContain = (RelativeLayout) rootView.findViewById(R.id.rlVideoContain);
                                                                                                    if (rlVideoContain != null) {
                                                                                                        id = R.id.scroll;
                                                                                                        // The cast enforces the ScrollView type; the
                                                                                                        // following check only confirms that the view is
                                                                                                        // present.
                                                                                                        ScrollView scroll = (ScrollView) rootView.findViewById(R.id.scroll);
                                                                                                        if (scroll != null) {
                                                                                                            id = R.id.topWhiteBg;
                                                                                                            // No cast here, so this lookup can fail only by
                                                                                                            // returning null.
                                                                                                            View topWhiteBg = rootView.findViewById(R.id.topWhiteBg);
                                                                                                            if (topWhiteBg != null) {
                                                                                                                id = R.id.tvAutoUrl;
                                                                                                                // The eight TextView lookups run next, in the order
                                                                                                                // tvAutoUrl, tvNowPrice, tvOriginPrice, tvPeriodTip,
                                                                                                                // tvPrivacy, tvTitle, tvUser, tvVipUrl.
                                                                                                                TextView tvAutoUrl = (TextView) rootView.findViewById(R.id.tvAutoUrl);
                                                                                                                if (tvAutoUrl != null) {
                                                                                                                    id = R.id.tvNowPrice;
                                                                                                                    TextView tvNowPrice = (TextView) rootView.findViewById(R.id.tvNowPrice);
                                                                                                                    if (tvNowPrice != null) {
                                                                                                                        id = R.id.tvOriginPrice;
                                                                                                                        TextView tvOriginPrice = (TextView) rootView.findViewById(R.id.tvOriginPrice);
                                                                                                                        if (tvOriginPrice != null) {
                                                                                                                            id = R.id.tvPeriodTip;
                                                                                                                            TextView tvPeriodTip = (TextView) rootView.findViewById(R.id.tvPeriodTip);
                                                                                                                            if (tvPeriodTip != null) {
                                                                                                                                id = R.id.tvPrivacy;
                                                                                                                                TextView tvPrivacy = (TextView) rootView.findViewById(R.id.tvPrivacy);
                                                                                                                                if (tvPrivacy != null) {
                                                                                                                                    id = R.id.tvTitle;
                                                                                                                                    // tvTitle is an ordinary child TextView of this
                                                                                                                                    // layout and is looked up like any other text view,
                                                                                                                                    // with no nested binding.
                                                                                                                                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                                                                                                                                    if (tvTitle != null) {
                                                                                                                                        id = R.id.tvUser;
                                                                                                                                        TextView tvUser = (TextView) rootView.findViewById(R.id.tvUser);
                                                                                                                                        if (tvUser != null) {
                                                                                                                                            id = R.id.tvVipUrl;
                                                                                                                                            TextView tvVipUrl = (TextView) rootView.findViewById(R.id.tvVipUrl);
                                                                                                                                            if (tvVipUrl != null) {
                                                                                                                                                // The ID is spelled viewpager, all lowercase, while
                                                                                                                                                // the field is viewPager, so a failure here names
                                                                                                                                                // the viewpager resource.
                                                                                                                                                id = R.id.viewpager;
                                                                                                                                                // Cast to the androidx ViewPager2 class; a view of
                                                                                                                                                // another type under this ID throws
                                                                                                                                                // ClassCastException.
                                                                                                                                                ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.viewpager);
                                                                                                                                                if (viewPager != null) {
                                                                                                                                                    // Reached only at nesting depth thirty-five. The
                                                                                                                                                    // cast of rootView to RelativeLayout is the final
                                                                                                                                                    // type check and throws ClassCastException if the
                                                                                                                                                    // layout root is of another type.
                                                                                                                                                    return new Vip2Binding((RelativeLayout) rootView, ivAli, ivAnalysis, ivAuto, ivBuy, ivClose, ivComment, ivFunc, ivHand, ivImport, ivLabel, ivShadowTop, ivTick, ivTicket, ivWx, llAli, llBottom, llCoupon, llPriceContain, llTickContain, llTickPre, llWx, rlBuyBottom, rlTitle, rlVideoContain, scroll, topWhiteBg, tvAutoUrl, tvNowPrice, tvOriginPrice, tvPeriodTip, tvPrivacy, tvTitle, tvUser, tvVipUrl, viewPager);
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
        // Common exit for all thirty-five failure paths. getResourceName turns the numeric id into
        // a package:type/entry string; for example, if only tvVipUrl is absent, the message ends
        // with the resource name for tvVipUrl.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
