/*
 * Binds the activity_vip_first layout to typed view references, including a HorizontalScrollView
 * and an ExoPlayer PlayerView. inflate creates the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up 24 children by ID under a RelativeLayout root, in a fixed
 * order that ends at the first null. A failed lookup throws a NullPointerException naming the
 * first absent ID. A successful one stores every view once in a final field.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Built only through the private constructor, which in this class only bind calls, so every field
 * of an instance is non-null.
 */
public final class VipFirstBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout. It is the object passed to bind, cast at the end of a
     * successful lookup chain.
     */
    private final RelativeLayout root;
    /**
     * Filled from the view with ID hs, the first ID checked, so a tree without it fails before any
     * other lookup.
     */
    public final HorizontalScrollView scrollView;
    public final ImageView aliIcon;
    public final ImageView closeIcon;
    public final ImageView commentIcon;
    /**
     * Filled from ID ivImg.
     */
    public final ImageView imageView;
    public final ImageView wxIcon;
    /**
     * Filled from ID ll0_0_1.
     */
    public final LinearLayout firstContainer;
    public final LinearLayout aliContainer;
    public final LinearLayout bottomContainer;
    public final LinearLayout priceContainer;
    public final LinearLayout wxContainer;
    /**
     * Must be a PlayerView from the ExoPlayer UI library, since bind casts the view with ID
     * playView to that class.
     */
    public final PlayerView playerView;
    public final RelativeLayout buyRow;
    public final RelativeLayout titleRow;
    /**
     * Filled from ID rlVideo, which differs from the rlVideoContain ID used for the field of the
     * same name in VipFirst2Binding.
     */
    public final RelativeLayout videoContainer;
    public final TextView buyText;
    public final TextView hourText;
    public final TextView labelText;
    public final TextView minuteText;
    public final TextView msText;
    public final TextView privacyText;
    public final TextView secondText;
    public final TextView userText;
    public final TextView vipUrlText;

    /**
     * Delegates to getRootLayout, so the ViewBinding view and the typed root are one object.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The parameters are taken positionally from bind's final call. Several share a type, so
     * reordering them here without matching bind would silently swap views between fields.
     */
    private VipFirstBinding(RelativeLayout root, HorizontalScrollView scrollView, ImageView aliIcon, ImageView closeIcon, ImageView commentIcon, ImageView imageView, ImageView wxIcon, LinearLayout firstContainer, LinearLayout aliContainer, LinearLayout bottomContainer, LinearLayout priceContainer, LinearLayout wxContainer, PlayerView playerView, RelativeLayout buyRow, RelativeLayout titleRow, RelativeLayout videoContainer, TextView buyText, TextView hourText, TextView labelText, TextView minuteText, TextView msText, TextView privacyText, TextView secondText, TextView userText, TextView vipUrlText) {
        this.root = root;
        this.scrollView = scrollView;
        this.aliIcon = aliIcon;
        this.closeIcon = closeIcon;
        this.commentIcon = commentIcon;
        this.imageView = imageView;
        this.wxIcon = wxIcon;
        this.firstContainer = firstContainer;
        this.aliContainer = aliContainer;
        this.bottomContainer = bottomContainer;
        this.priceContainer = priceContainer;
        this.wxContainer = wxContainer;
        this.playerView = playerView;
        this.buyRow = buyRow;
        this.titleRow = titleRow;
        this.videoContainer = videoContainer;
        this.buyText = buyText;
        this.hourText = hourText;
        this.labelText = labelText;
        this.minuteText = minuteText;
        this.msText = msText;
        this.privacyText = privacyText;
        this.secondText = secondText;
        this.userText = userText;
        this.vipUrlText = vipUrlText;
    }

    /**
     * Typed accessor for the root, so callers can use RelativeLayout methods without casting the
     * result of getRoot.
     */
    public RelativeLayout getRootLayout() {
        return root;
    }

    /**
     * No-parent overload. Nothing is attached, and the root's layout_ attributes have no parent to
     * be resolved against.
     */
    public static VipFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because it is used directly in addView.
     */
    public static VipFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root itself rather than parent. bind
        // casts that root, and attaching follows by hand.
        View root = inflater.inflate(R.layout.activity_vip_first, parent, false);
        if (attachToParent) {
            // The root is added before bind validates it, so a failing bind still leaves the view
            // inside parent.
            parent.addView(root);
        }
        // Both inflate overloads pass through bind, so an inflated tree gets the same checks as
        // one bound directly.
        return bind(root);
    }

    /**
     * Accepts any tree that already contains these IDs. findViewById checks rootView and its
     * descendants and takes the first match for each.
     */
    public static VipFirstBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.hs;
        // Lookups nest: each non-null result enters the block holding the next lookup. A null
        // skips all deeper blocks and drops to the error at the end.
        HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(R.id.hs);
        if (scrollView != null) {
            // id is updated before its lookup, so a null result leaves id pointing at the view
            // that was not found.
            id = R.id.ivAli;
            ImageView aliIcon = (ImageView) rootView.findViewById(R.id.ivAli);
            if (aliIcon != null) {
                id = R.id.ivClose;
                ImageView closeIcon = (ImageView) rootView.findViewById(R.id.ivClose);
                if (closeIcon != null) {
                    id = R.id.ivComment;
                    ImageView commentIcon = (ImageView) rootView.findViewById(R.id.ivComment);
                    if (commentIcon != null) {
                        id = R.id.ivImg;
                        ImageView imageView = (ImageView) rootView.findViewById(R.id.ivImg);
                        if (imageView != null) {
                            id = R.id.ivWx;
                            ImageView wxIcon = (ImageView) rootView.findViewById(R.id.ivWx);
                            if (wxIcon != null) {
                                id = R.id.ll0_0_1;
                                LinearLayout firstContainer = (LinearLayout) rootView.findViewById(R.id.ll0_0_1);
                                if (firstContainer != null) {
                                    id = R.id.llAli;
                                    LinearLayout aliContainer = (LinearLayout) rootView.findViewById(R.id.llAli);
                                    if (aliContainer != null) {
                                        id = R.id.llBottom;
                                        LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(R.id.llBottom);
                                        if (bottomContainer != null) {
                                            id = R.id.llPriceContain;
                                            LinearLayout priceContainer = (LinearLayout) rootView.findViewById(R.id.llPriceContain);
                                            if (priceContainer != null) {
                                                id = R.id.llWx;
                                                LinearLayout wxContainer = (LinearLayout) rootView.findViewById(R.id.llWx);
                                                if (wxContainer != null) {
                                                    id = R.id.playView;
                                                    // A view with ID playView of another class throws
                                                    // ClassCastException here, distinct from the
                                                    // NullPointerException raised for an absent view.
                                                    PlayerView playerView = (PlayerView) rootView.findViewById(R.id.playView);
                                                    if (playerView != null) {
                                                        id = R.id.rlBuy;
                                                        RelativeLayout buyRow = (RelativeLayout) rootView.findViewById(R.id.rlBuy);
                                                        if (buyRow != null) {
                                                            id = R.id.rlTitle;
                                                            RelativeLayout titleRow = (RelativeLayout) rootView.findViewById(R.id.rlTitle);
                                                            if (titleRow != null) {
                                                                id = R.id.rlVideo;
                                                                RelativeLayout videoContainer = (RelativeLayout) rootView.findViewById(R.id.rlVideo);
                                                                if (videoContainer != null) {
                                                                    id = R.id.tvBuy;
                                                                    TextView buyText = (TextView) rootView.findViewById(R.id.tvBuy);
                                                                    if (buyText != null) {
                                                                        id = R.id.tvHour;
                                                                        TextView hourText = (TextView) rootView.findViewById(R.id.tvHour);
                                                                        if (hourText != null) {
                                                                            id = R.id.tvLabel;
                                                                            TextView labelText = (TextView) rootView.findViewById(R.id.tvLabel);
                                                                            if (labelText != null) {
                                                                                id = R.id.tvMinute;
                                                                                TextView minuteText = (TextView) rootView.findViewById(R.id.tvMinute);
                                                                                if (minuteText != null) {
                                                                                    id = R.id.tvMs;
                                                                                    TextView msText = (TextView) rootView.findViewById(R.id.tvMs);
                                                                                    if (msText != null) {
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
                                                                                                    // The final lookup. id holds R.id.tvVipUrl only
                                                                                                    // after the 23 earlier views were all found.
                                                                                                    TextView vipUrlText = (TextView) rootView.findViewById(R.id.tvVipUrl);
                                                                                                    if (vipUrlText != null) {
                                                                                                        // Runs only when all 24 lookups succeeded. The root
                                                                                                        // cast happens here, after the children have been
                                                                                                        // resolved.
                                                                                                        return new VipFirstBinding((RelativeLayout) rootView, scrollView, aliIcon, closeIcon, commentIcon, imageView, wxIcon, firstContainer, aliContainer, bottomContainer, priceContainer, wxContainer, playerView, buyRow, titleRow, videoContainer, buyText, hourText, labelText, minuteText, msText, privacyText, secondText, userText, vipUrlText);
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
        // Reached only when some lookup returned null. Example: hs and ivAli are found but ivClose
        // is not; id was last set to R.id.ivClose, and getResourceName gives a name of the form
        // package:id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here guarantees that callers of bind and inflate never hold a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
