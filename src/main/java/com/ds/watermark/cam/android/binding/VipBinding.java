/*
 * Binds the widgets of the activity_vip layout to typed final fields, so callers reach each view
 * without repeated lookups. Callers either call inflate to build the view tree, or call bind on a
 * tree that already exists; inflate always ends by calling bind. bind looks up 43 descendant views
 * by id in a fixed order, and only if every lookup succeeds does it call the private constructor,
 * which stores them together with the root. If any single view is missing, binding stops with a
 * NullPointerException that names that id, so a partly filled binding is never returned. Every
 * field is assigned once and never changes.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.youth.banner.Banner;

public final class VipBinding implements ViewBinding {
    /**
     * Root of the bound tree, which is the same view that was passed to bind, cast to
     * RelativeLayout. It is private, unlike the child fields, so callers reach it only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Banner comes from the com.youth.banner library rather than the platform widget set, so that
     * library must be on the classpath for this class to load.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final ImageView aliBottomIcon;

    @NonNull
    public final ImageView aliTopIcon;

    @NonNull
    public final ImageView bottomShadowIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final ImageView funcIcon;

    @NonNull
    public final ImageView wxBottomIcon;

    @NonNull
    public final ImageView wxTopIcon;

    @NonNull
    public final LinearLayout aliBottomContainer;

    @NonNull
    public final LinearLayout aliTopContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout pointContainer;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final LinearLayout wxBottomContainer;

    @NonNull
    public final LinearLayout wxTopContainer;

    @NonNull
    public final RelativeLayout buyBottomLayout;

    @NonNull
    public final RelativeLayout buyTopLayout;

    /**
     * Bound from the id rlTimeBottom but typed as LinearLayout. The field type follows the
     * variable type in bind, not the id prefix, so changing the view's class in the layout means
     * changing both places.
     */
    @NonNull
    public final LinearLayout timeBottomLayout;

    @NonNull
    public final LinearLayout timeTopLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Most text and icon fields come in pairs, such as buyText with buyBottomText or wxTopIcon
     * with wxBottomIcon. Each member of a pair is looked up by its own id, so the two are
     * independent views.
     */
    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView buyBottomText;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView hourBottomText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView labelBottomText;

    @NonNull
    public final TextView minuteText;

    @NonNull
    public final TextView minuteBottomText;

    @NonNull
    public final TextView msText;

    @NonNull
    public final TextView msBottomText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView privacyBottomText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView secondBottomText;

    @NonNull
    public final TextView timePriceBottomText;

    @NonNull
    public final TextView timePriceTopText;

    @NonNull
    public final TextView userText;

    @NonNull
    public final TextView userBottomText;

    @NonNull
    public final TextView vipUrlText;

    @NonNull
    public final TextView vipUrlBottomText;

    /**
     * Only bind calls this, and only after every lookup has returned non-null. Many parameters
     * share a type, so two swapped arguments of the same type would still compile. The order here
     * must therefore match the call in bind exactly.
     */
    private VipBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Banner banner,
            @NonNull HorizontalScrollView horizontalScroll,
            @NonNull ImageView aliBottomIcon,
            @NonNull ImageView aliTopIcon,
            @NonNull ImageView bottomShadowIcon,
            @NonNull ImageView closeIcon,
            @NonNull ImageView commentIcon,
            @NonNull ImageView funcIcon,
            @NonNull ImageView wxBottomIcon,
            @NonNull ImageView wxTopIcon,
            @NonNull LinearLayout aliBottomContainer,
            @NonNull LinearLayout aliTopContainer,
            @NonNull LinearLayout bottomContainer,
            @NonNull LinearLayout pointContainer,
            @NonNull LinearLayout priceContainer,
            @NonNull LinearLayout wxBottomContainer,
            @NonNull LinearLayout wxTopContainer,
            @NonNull RelativeLayout buyBottomLayout,
            @NonNull RelativeLayout buyTopLayout,
            @NonNull LinearLayout timeBottomLayout,
            @NonNull LinearLayout timeTopLayout,
            @NonNull RelativeLayout titleLayout,
            @NonNull ScrollView scrollView,
            @NonNull TextView buyText,
            @NonNull TextView buyBottomText,
            @NonNull TextView hourText,
            @NonNull TextView hourBottomText,
            @NonNull TextView labelText,
            @NonNull TextView labelBottomText,
            @NonNull TextView minuteText,
            @NonNull TextView minuteBottomText,
            @NonNull TextView msText,
            @NonNull TextView msBottomText,
            @NonNull TextView privacyText,
            @NonNull TextView privacyBottomText,
            @NonNull TextView secondText,
            @NonNull TextView secondBottomText,
            @NonNull TextView timePriceBottomText,
            @NonNull TextView timePriceTopText,
            @NonNull TextView userText,
            @NonNull TextView userBottomText,
            @NonNull TextView vipUrlText,
            @NonNull TextView vipUrlBottomText) {
        // There are no null checks here. The @NonNull contract on the fields rests entirely on
        // bind having rejected any missing view before it gets here.
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.horizontalScroll = horizontalScroll;
        this.aliBottomIcon = aliBottomIcon;
        this.aliTopIcon = aliTopIcon;
        this.bottomShadowIcon = bottomShadowIcon;
        this.closeIcon = closeIcon;
        this.commentIcon = commentIcon;
        this.funcIcon = funcIcon;
        this.wxBottomIcon = wxBottomIcon;
        this.wxTopIcon = wxTopIcon;
        this.aliBottomContainer = aliBottomContainer;
        this.aliTopContainer = aliTopContainer;
        this.bottomContainer = bottomContainer;
        this.pointContainer = pointContainer;
        this.priceContainer = priceContainer;
        this.wxBottomContainer = wxBottomContainer;
        this.wxTopContainer = wxTopContainer;
        this.buyBottomLayout = buyBottomLayout;
        this.buyTopLayout = buyTopLayout;
        this.timeBottomLayout = timeBottomLayout;
        this.timeTopLayout = timeTopLayout;
        this.titleLayout = titleLayout;
        this.scrollView = scrollView;
        this.buyText = buyText;
        this.buyBottomText = buyBottomText;
        this.hourText = hourText;
        this.hourBottomText = hourBottomText;
        this.labelText = labelText;
        this.labelBottomText = labelBottomText;
        this.minuteText = minuteText;
        this.minuteBottomText = minuteBottomText;
        this.msText = msText;
        this.msBottomText = msBottomText;
        this.privacyText = privacyText;
        this.privacyBottomText = privacyBottomText;
        this.secondText = secondText;
        this.secondBottomText = secondBottomText;
        this.timePriceBottomText = timePriceBottomText;
        this.timePriceTopText = timePriceTopText;
        this.userText = userText;
        this.userBottomText = userBottomText;
        this.vipUrlText = vipUrlText;
        this.vipUrlBottomText = vipUrlBottomText;
    }

    /**
     * Fulfils ViewBinding by returning the root that was handed to bind, typed as RelativeLayout
     * so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut that inflates with a null parent and no attachment. Because LayoutInflater is given
     * no parent, layout_ attributes on the layout's root element are not resolved, and the caller
     * must add the returned root to a container itself.
     */
    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With attachment on, LayoutInflater returns
        // the parent instead of the inflated root, but bind needs the layout's own root, which
        // must be a RelativeLayout.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or this call throws
        // a NullPointerException before binding starts.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same lookup path as a tree supplied from
        // elsewhere.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout containing every required id. If the root
     * is some other class, all lookups can succeed and the cast at the return still throws a
     * ClassCastException.
     */
    @NonNull
    public static VipBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name below.
        int id;
        // The labelled block ends in a return, so control leaves it without returning only through
        // a break. Each break skips straight to the error path below, with id still holding the id
        // of the lookup that failed.
        missingId: {
            id = R.id.banner;
            // findViewById searches rootView and its descendants and returns the first match. Its
            // generic return type is cast to the variable's type on assignment, so a view with the
            // right id but the wrong class throws ClassCastException instead of reaching the null
            // check.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.hs;
            HorizontalScrollView horizontalScroll = rootView.findViewById(id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.ivAliBottom;
            ImageView aliBottomIcon = rootView.findViewById(id);
            if (aliBottomIcon == null) {
                break missingId;
            }

            id = R.id.ivAliTop;
            ImageView aliTopIcon = rootView.findViewById(id);
            if (aliTopIcon == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when more than one view is missing.
            // For example, if both ivBottomShadow and ivClose are absent, the error names
            // ivBottomShadow, because it is checked first.
            id = R.id.ivBottomShadow;
            ImageView bottomShadowIcon = rootView.findViewById(id);
            if (bottomShadowIcon == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ivComment;
            ImageView commentIcon = rootView.findViewById(id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.ivFunc;
            ImageView funcIcon = rootView.findViewById(id);
            if (funcIcon == null) {
                break missingId;
            }

            id = R.id.ivWxBottom;
            ImageView wxBottomIcon = rootView.findViewById(id);
            if (wxBottomIcon == null) {
                break missingId;
            }

            id = R.id.ivWxTop;
            ImageView wxTopIcon = rootView.findViewById(id);
            if (wxTopIcon == null) {
                break missingId;
            }

            id = R.id.llAliBottom;
            LinearLayout aliBottomContainer = rootView.findViewById(id);
            if (aliBottomContainer == null) {
                break missingId;
            }

            id = R.id.llAliTop;
            LinearLayout aliTopContainer = rootView.findViewById(id);
            if (aliTopContainer == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            // Looked up only to expose it as a field. Nothing in this class reads or changes any
            // child view; it only stores references.
            id = R.id.llPointContain;
            LinearLayout pointContainer = rootView.findViewById(id);
            if (pointContainer == null) {
                break missingId;
            }

            id = R.id.llPriceContain;
            LinearLayout priceContainer = rootView.findViewById(id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.llWxBottom;
            LinearLayout wxBottomContainer = rootView.findViewById(id);
            if (wxBottomContainer == null) {
                break missingId;
            }

            id = R.id.llWxTop;
            LinearLayout wxTopContainer = rootView.findViewById(id);
            if (wxTopContainer == null) {
                break missingId;
            }

            id = R.id.rlBuyBottom;
            RelativeLayout buyBottomLayout = rootView.findViewById(id);
            if (buyBottomLayout == null) {
                break missingId;
            }

            id = R.id.rlBuyTop;
            RelativeLayout buyTopLayout = rootView.findViewById(id);
            if (buyTopLayout == null) {
                break missingId;
            }

            // The variable type here must match the timeBottomLayout field and constructor
            // parameter, which are both LinearLayout, even though the id begins with rl.
            id = R.id.rlTimeBottom;
            LinearLayout timeBottomLayout = rootView.findViewById(id);
            if (timeBottomLayout == null) {
                break missingId;
            }

            id = R.id.rlTimeTop;
            LinearLayout timeTopLayout = rootView.findViewById(id);
            if (timeTopLayout == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The vertical ScrollView is bound separately from the HorizontalScrollView looked up
            // from the hs id. Each field holds its own view.
            id = R.id.scroll;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView buyText = rootView.findViewById(id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.tvBuyBottom;
            TextView buyBottomText = rootView.findViewById(id);
            if (buyBottomText == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView hourText = rootView.findViewById(id);
            if (hourText == null) {
                break missingId;
            }

            id = R.id.tvHourBottom;
            TextView hourBottomText = rootView.findViewById(id);
            if (hourBottomText == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tvLabelBottom;
            TextView labelBottomText = rootView.findViewById(id);
            if (labelBottomText == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            TextView minuteText = rootView.findViewById(id);
            if (minuteText == null) {
                break missingId;
            }

            id = R.id.tvMinuteBottom;
            TextView minuteBottomText = rootView.findViewById(id);
            if (minuteBottomText == null) {
                break missingId;
            }

            id = R.id.tvMs;
            TextView msText = rootView.findViewById(id);
            if (msText == null) {
                break missingId;
            }

            id = R.id.tvMsBottom;
            TextView msBottomText = rootView.findViewById(id);
            if (msBottomText == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView privacyText = rootView.findViewById(id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.tvPrivacyBottom;
            TextView privacyBottomText = rootView.findViewById(id);
            if (privacyBottomText == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tvSecondBottom;
            TextView secondBottomText = rootView.findViewById(id);
            if (secondBottomText == null) {
                break missingId;
            }

            // Unlike the neighbouring pairs, the Bottom text is looked up before the Top one here.
            // This only changes which id is named when both are missing.
            id = R.id.tvTimePriceBottom;
            TextView timePriceBottomText = rootView.findViewById(id);
            if (timePriceBottomText == null) {
                break missingId;
            }

            id = R.id.tvTimePriceTop;
            TextView timePriceTopText = rootView.findViewById(id);
            if (timePriceTopText == null) {
                break missingId;
            }

            id = R.id.tvUser;
            TextView userText = rootView.findViewById(id);
            if (userText == null) {
                break missingId;
            }

            id = R.id.tvUserBottom;
            TextView userBottomText = rootView.findViewById(id);
            if (userBottomText == null) {
                break missingId;
            }

            id = R.id.tvVipUrl;
            TextView vipUrlText = rootView.findViewById(id);
            if (vipUrlText == null) {
                break missingId;
            }

            id = R.id.tvVipUrlBottom;
            TextView vipUrlBottomText = rootView.findViewById(id);
            if (vipUrlBottomText == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The argument list repeats the
            // constructor's parameter order one to one, and rootView is cast to RelativeLayout
            // here instead of being looked up.
            return new VipBinding((RelativeLayout) rootView, banner, horizontalScroll, aliBottomIcon,
                    aliTopIcon, bottomShadowIcon, closeIcon, commentIcon, funcIcon, wxBottomIcon,
                    wxTopIcon, aliBottomContainer, aliTopContainer, bottomContainer, pointContainer,
                    priceContainer, wxBottomContainer, wxTopContainer, buyBottomLayout, buyTopLayout,
                    timeBottomLayout, timeTopLayout, titleLayout, scrollView, buyText, buyBottomText,
                    hourText, hourBottomText, labelText, labelBottomText, minuteText, minuteBottomText,
                    msText, msBottomText, privacyText, privacyBottomText, secondText, secondBottomText,
                    timePriceBottomText, timePriceTopText, userText, userBottomText, vipUrlText,
                    vipUrlBottomText);
        }
        // Turns the failing numeric id back into its resource name in package:type/entry form. For
        // example, a missing tvBuy gives a message ending in :id/tvBuy. An id that is not in the
        // resources would make getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means a caller can use every field
        // of a returned binding without any null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
