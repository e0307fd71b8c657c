/*
 * Holds typed references to the views of the activity_budget_ai layout, so callers reach them as
 * fields instead of repeating id lookups. Either inflate method builds the layout and hands its
 * root to bind. bind resolves each required id under that root in a fixed order, then either
 * returns a fully populated instance or throws naming the first missing id. All view fields are
 * final and set once by the private constructor, so an instance refers to one inflated tree and
 * does not change after bind returns. The nested title binding is built from a view found the same
 * way as the others.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * Implements the ViewBinding contract through getRoot; because the constructor is private,
 * instances come only from bind, directly or through inflate.
 */
public final class ActivityBudgetAiBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the bound tree, typed RelativeLayout because bind casts the view it is given; kept
   * private and exposed through getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * The only EditText in the binding. If the view under this id is not an EditText, the cast in
   * bind throws ClassCastException instead of the missing-view error.
   */
  public final EditText etInputBudget;

  public final ImageView ivAddClassical;

  public final ImageView ivEdit;

  public final ImageView ivInputClose;

  /**
   * First of six image views, ivLoading1 to ivLoading6, each looked up under its own id; all six
   * must be present for bind to succeed.
   */
  public final ImageView ivLoading1;

  public final ImageView ivLoading2;

  public final ImageView ivLoading3;

  public final ImageView ivLoading4;

  public final ImageView ivLoading5;

  public final ImageView ivLoading6;

  /**
   * ivRecommend1 to ivRecommend4, llRecommend1 to llRecommend4, and the tvRecommendN,
   * tvRecommendNBudget and tvRecommendNContent text views form four parallel numbered sets, each
   * field resolved by its own id.
   */
  public final ImageView ivRecommend1;

  public final ImageView ivRecommend2;

  public final ImageView ivRecommend3;

  public final ImageView ivRecommend4;

  public final LinearLayout llClassListContain;

  public final LinearLayout llRecommend1;

  public final LinearLayout llRecommend2;

  public final LinearLayout llRecommend3;

  public final LinearLayout llRecommend4;

  public final RelativeLayout rlAiResult;

  public final RelativeLayout rlBudgetInput;

  public final RelativeLayout rlEditConfirm;

  public final RelativeLayout rlImport;

  public final RelativeLayout rlInput;

  public final RelativeLayout rlInputContain;

  public final RelativeLayout rlLoading;

  public final RelativeLayout rlResultEdit;

  /**
   * bind casts to ScrollView, so the layout must declare a ScrollView or a subclass of it under
   * this id.
   */
  public final ScrollView scrollNotEnough;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view type under this id.
   */
  public final View spaceView;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under the title
   * id before it continues with the remaining lookups.
   */
  public final ScanItemBinding title;

  public final TextView tv1;

  public final TextView tvAiResultNext;

  public final TextView tvBudget;

  public final TextView tvCharacter;

  public final TextView tvConfirmInput;

  public final TextView tvImportTip;

  public final TextView tvLoadingNext;

  public final TextView tvRecommend1;

  public final TextView tvRecommend1Budget;

  public final TextView tvRecommend1Content;

  public final TextView tvRecommend2;

  public final TextView tvRecommend2Budget;

  public final TextView tvRecommend2Content;

  public final TextView tvRecommend3;

  public final TextView tvRecommend3Budget;

  public final TextView tvRecommend3Content;

  public final TextView tvRecommend4;

  public final TextView tvRecommend4Budget;

  public final TextView tvRecommend4Content;

  /**
   * tvSuggest, tvSummary and tvTag each come as a numbered set of three text views, and bind
   * requires every one of them.
   */
  public final TextView tvSuggest1;

  public final TextView tvSuggest2;

  public final TextView tvSuggest3;

  public final TextView tvSummary1;

  public final TextView tvSummary2;

  public final TextView tvSummary3;

  public final TextView tvTag1;

  public final TextView tvTag2;

  public final TextView tvTag3;

  /**
   * Only stores its arguments and does no null checks of its own, which is why bind verifies each
   * view before calling it. The parameter order must match the argument order at the single call
   * in bind: many neighbouring parameters share a type, so a swapped pair would still compile.
   */
  private ActivityBudgetAiBinding(RelativeLayout rootView, EditText etInputBudget,
      ImageView ivAddClassical, ImageView ivEdit, ImageView ivInputClose, ImageView ivLoading1,
      ImageView ivLoading2, ImageView ivLoading3, ImageView ivLoading4, ImageView ivLoading5,
      ImageView ivLoading6, ImageView ivRecommend1, ImageView ivRecommend2, ImageView ivRecommend3,
      ImageView ivRecommend4, LinearLayout llClassListContain, LinearLayout llRecommend1,
      LinearLayout llRecommend2, LinearLayout llRecommend3, LinearLayout llRecommend4,
      RelativeLayout rlAiResult, RelativeLayout rlBudgetInput, RelativeLayout rlEditConfirm,
      RelativeLayout rlImport, RelativeLayout rlInput, RelativeLayout rlInputContain,
      RelativeLayout rlLoading, RelativeLayout rlResultEdit, ScrollView scrollNotEnough,
      View spaceView, ScanItemBinding title, TextView tv1, TextView tvAiResultNext,
      TextView tvBudget, TextView tvCharacter, TextView tvConfirmInput, TextView tvImportTip,
      TextView tvLoadingNext, TextView tvRecommend1, TextView tvRecommend1Budget,
      TextView tvRecommend1Content, TextView tvRecommend2, TextView tvRecommend2Budget,
      TextView tvRecommend2Content, TextView tvRecommend3, TextView tvRecommend3Budget,
      TextView tvRecommend3Content, TextView tvRecommend4, TextView tvRecommend4Budget,
      TextView tvRecommend4Content, TextView tvSuggest1, TextView tvSuggest2, TextView tvSuggest3,
      TextView tvSummary1, TextView tvSummary2, TextView tvSummary3, TextView tvTag1, TextView tvTag2,
      TextView tvTag3) {
    this.rootView = rootView;
    this.etInputBudget = etInputBudget;
    this.ivAddClassical = ivAddClassical;
    this.ivEdit = ivEdit;
    this.ivInputClose = ivInputClose;
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.ivLoading3 = ivLoading3;
    this.ivLoading4 = ivLoading4;
    this.ivLoading5 = ivLoading5;
    this.ivLoading6 = ivLoading6;
    this.ivRecommend1 = ivRecommend1;
    this.ivRecommend2 = ivRecommend2;
    this.ivRecommend3 = ivRecommend3;
    this.ivRecommend4 = ivRecommend4;
    this.llClassListContain = llClassListContain;
    this.llRecommend1 = llRecommend1;
    this.llRecommend2 = llRecommend2;
    this.llRecommend3 = llRecommend3;
    this.llRecommend4 = llRecommend4;
    this.rlAiResult = rlAiResult;
    this.rlBudgetInput = rlBudgetInput;
    this.rlEditConfirm = rlEditConfirm;
    this.rlImport = rlImport;
    this.rlInput = rlInput;
    this.rlInputContain = rlInputContain;
    this.rlLoading = rlLoading;
    this.rlResultEdit = rlResultEdit;
    this.scrollNotEnough = scrollNotEnough;
    this.spaceView = spaceView;
    this.title = title;
    this.tv1 = tv1;
    this.tvAiResultNext = tvAiResultNext;
    this.tvBudget = tvBudget;
    this.tvCharacter = tvCharacter;
    this.tvConfirmInput = tvConfirmInput;
    this.tvImportTip = tvImportTip;
    this.tvLoadingNext = tvLoadingNext;
    this.tvRecommend1 = tvRecommend1;
    this.tvRecommend1Budget = tvRecommend1Budget;
    this.tvRecommend1Content = tvRecommend1Content;
    this.tvRecommend2 = tvRecommend2;
    this.tvRecommend2Budget = tvRecommend2Budget;
    this.tvRecommend2Content = tvRecommend2Content;
    this.tvRecommend3 = tvRecommend3;
    this.tvRecommend3Budget = tvRecommend3Budget;
    this.tvRecommend3Content = tvRecommend3Content;
    this.tvRecommend4 = tvRecommend4;
    this.tvRecommend4Budget = tvRecommend4Budget;
    this.tvRecommend4Content = tvRecommend4Content;
    this.tvSuggest1 = tvSuggest1;
    this.tvSuggest2 = tvSuggest2;
    this.tvSuggest3 = tvSuggest3;
    this.tvSummary1 = tvSummary1;
    this.tvSummary2 = tvSummary2;
    this.tvSummary3 = tvSummary3;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  /**
   * Returns the exact view that was passed to bind, the top of the tree that every other field
   * lives under.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBudgetAiBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ActivityBudgetAiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and not attach; attaching
    // is done below, exactly once, when requested.
    View root = inflater.inflate(R.layout.activity_budget_ai, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast: lookups stop at the first missing id in field order, so a layout missing both
   * ivEdit and tvTag3 reports only ivEdit.
   */
  public static ActivityBudgetAiBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and falls through to the error path below; the only
    // normal way out of the block is the return at its end.
    missingId: {
      id = R.id.etInputBudget;
      // findViewById searches rootView and its descendants, so a view nested at any depth is
      // found; the cast throws ClassCastException if the view under this id has another type.
      EditText etInputBudget = (EditText) rootView.findViewById(id);
      if (etInputBudget == null) {
        break missingId;
      }

      id = R.id.ivAddClassical;
      ImageView ivAddClassical = (ImageView) rootView.findViewById(id);
      if (ivAddClassical == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivInputClose;
      ImageView ivInputClose = (ImageView) rootView.findViewById(id);
      if (ivInputClose == null) {
        break missingId;
      }

      id = R.id.ivLoading1;
      ImageView ivLoading1 = (ImageView) rootView.findViewById(id);
      if (ivLoading1 == null) {
        break missingId;
      }

      id = R.id.ivLoading2;
      ImageView ivLoading2 = (ImageView) rootView.findViewById(id);
      if (ivLoading2 == null) {
        break missingId;
      }

      id = R.id.ivLoading3;
      ImageView ivLoading3 = (ImageView) rootView.findViewById(id);
      if (ivLoading3 == null) {
        break missingId;
      }

      id = R.id.ivLoading4;
      ImageView ivLoading4 = (ImageView) rootView.findViewById(id);
      if (ivLoading4 == null) {
        break missingId;
      }

      id = R.id.ivLoading5;
      ImageView ivLoading5 = (ImageView) rootView.findViewById(id);
      if (ivLoading5 == null) {
        break missingId;
      }

      id = R.id.ivLoading6;
      ImageView ivLoading6 = (ImageView) rootView.findViewById(id);
      if (ivLoading6 == null) {
        break missingId;
      }

      id = R.id.ivRecommend1;
      ImageView ivRecommend1 = (ImageView) rootView.findViewById(id);
      if (ivRecommend1 == null) {
        break missingId;
      }

      id = R.id.ivRecommend2;
      ImageView ivRecommend2 = (ImageView) rootView.findViewById(id);
      if (ivRecommend2 == null) {
        break missingId;
      }

      id = R.id.ivRecommend3;
      ImageView ivRecommend3 = (ImageView) rootView.findViewById(id);
      if (ivRecommend3 == null) {
        break missingId;
      }

      id = R.id.ivRecommend4;
      ImageView ivRecommend4 = (ImageView) rootView.findViewById(id);
      if (ivRecommend4 == null) {
        break missingId;
      }

      id = R.id.llClassListContain;
      LinearLayout llClassListContain = (LinearLayout) rootView.findViewById(id);
      if (llClassListContain == null) {
        break missingId;
      }

      id = R.id.llRecommend1;
      LinearLayout llRecommend1 = (LinearLayout) rootView.findViewById(id);
      if (llRecommend1 == null) {
        break missingId;
      }

      id = R.id.llRecommend2;
      LinearLayout llRecommend2 = (LinearLayout) rootView.findViewById(id);
      if (llRecommend2 == null) {
        break missingId;
      }

      id = R.id.llRecommend3;
      LinearLayout llRecommend3 = (LinearLayout) rootView.findViewById(id);
      if (llRecommend3 == null) {
        break missingId;
      }

      id = R.id.llRecommend4;
      LinearLayout llRecommend4 = (LinearLayout) rootView.findViewById(id);
      if (llRecommend4 == null) {
        break missingId;
      }

      id = R.id.rlAiResult;
      RelativeLayout rlAiResult = (RelativeLayout) rootView.findViewById(id);
      if (rlAiResult == null) {
        break missingId;
      }

      id = R.id.rlBudgetInput;
      RelativeLayout rlBudgetInput = (RelativeLayout) rootView.findViewById(id);
      if (rlBudgetInput == null) {
        break missingId;
      }

      id = R.id.rlEditConfirm;
      RelativeLayout rlEditConfirm = (RelativeLayout) rootView.findViewById(id);
      if (rlEditConfirm == null) {
        break missingId;
      }

      id = R.id.rlImport;
      RelativeLayout rlImport = (RelativeLayout) rootView.findViewById(id);
      if (rlImport == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = (RelativeLayout) rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rlInputContain;
      RelativeLayout rlInputContain = (RelativeLayout) rootView.findViewById(id);
      if (rlInputContain == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = (RelativeLayout) rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlResultEdit;
      RelativeLayout rlResultEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlResultEdit == null) {
        break missingId;
      }

      id = R.id.scrollNotEnough;
      ScrollView scrollNotEnough = (ScrollView) rootView.findViewById(id);
      if (scrollNotEnough == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // No cast here, matching the plain View field, so only a missing view can stop bind at this
      // step.
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      // This id comes from a separate generated R class rather than the one used for the other
      // ids, so the layout's title view must carry that id.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called before the later lookups, so any exception thrown inside ScanItemBinding.bind
      // surfaces before the text views are checked.
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAiResultNext;
      TextView tvAiResultNext = (TextView) rootView.findViewById(id);
      if (tvAiResultNext == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      TextView tvBudget = (TextView) rootView.findViewById(id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      TextView tvCharacter = (TextView) rootView.findViewById(id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tvConfirmInput;
      TextView tvConfirmInput = (TextView) rootView.findViewById(id);
      if (tvConfirmInput == null) {
        break missingId;
      }

      id = R.id.tvImportTip;
      TextView tvImportTip = (TextView) rootView.findViewById(id);
      if (tvImportTip == null) {
        break missingId;
      }

      id = R.id.tvLoadingNext;
      TextView tvLoadingNext = (TextView) rootView.findViewById(id);
      if (tvLoadingNext == null) {
        break missingId;
      }

      id = R.id.tvRecommend1;
      TextView tvRecommend1 = (TextView) rootView.findViewById(id);
      if (tvRecommend1 == null) {
        break missingId;
      }

      id = R.id.tvRecommend1Budget;
      TextView tvRecommend1Budget = (TextView) rootView.findViewById(id);
      if (tvRecommend1Budget == null) {
        break missingId;
      }

      id = R.id.tvRecommend1Content;
      TextView tvRecommend1Content = (TextView) rootView.findViewById(id);
      if (tvRecommend1Content == null) {
        break missingId;
      }

      id = R.id.tvRecommend2;
      TextView tvRecommend2 = (TextView) rootView.findViewById(id);
      if (tvRecommend2 == null) {
        break missingId;
      }

      id = R.id.tvRecommend2Budget;
      TextView tvRecommend2Budget = (TextView) rootView.findViewById(id);
      if (tvRecommend2Budget == null) {
        break missingId;
      }

      id = R.id.tvRecommend2Content;
      TextView tvRecommend2Content = (TextView) rootView.findViewById(id);
      if (tvRecommend2Content == null) {
        break missingId;
      }

      id = R.id.tvRecommend3;
      TextView tvRecommend3 = (TextView) rootView.findViewById(id);
      if (tvRecommend3 == null) {
        break missingId;
      }

      id = R.id.tvRecommend3Budget;
      TextView tvRecommend3Budget = (TextView) rootView.findViewById(id);
      if (tvRecommend3Budget == null) {
        break missingId;
      }

      id = R.id.tvRecommend3Content;
      TextView tvRecommend3Content = (TextView) rootView.findViewById(id);
      if (tvRecommend3Content == null) {
        break missingId;
      }

      id = R.id.tvRecommend4;
      TextView tvRecommend4 = (TextView) rootView.findViewById(id);
      if (tvRecommend4 == null) {
        break missingId;
      }

      id = R.id.tvRecommend4Budget;
      TextView tvRecommend4Budget = (TextView) rootView.findViewById(id);
      if (tvRecommend4Budget == null) {
        break missingId;
      }

      id = R.id.tvRecommend4Content;
      TextView tvRecommend4Content = (TextView) rootView.findViewById(id);
      if (tvRecommend4Content == null) {
        break missingId;
      }

      id = R.id.tvSuggest1;
      TextView tvSuggest1 = (TextView) rootView.findViewById(id);
      if (tvSuggest1 == null) {
        break missingId;
      }

      id = R.id.tvSuggest2;
      TextView tvSuggest2 = (TextView) rootView.findViewById(id);
      if (tvSuggest2 == null) {
        break missingId;
      }

      id = R.id.tvSuggest3;
      TextView tvSuggest3 = (TextView) rootView.findViewById(id);
      if (tvSuggest3 == null) {
        break missingId;
      }

      id = R.id.tvSummary1;
      TextView tvSummary1 = (TextView) rootView.findViewById(id);
      if (tvSummary1 == null) {
        break missingId;
      }

      id = R.id.tvSummary2;
      TextView tvSummary2 = (TextView) rootView.findViewById(id);
      if (tvSummary2 == null) {
        break missingId;
      }

      id = R.id.tvSummary3;
      TextView tvSummary3 = (TextView) rootView.findViewById(id);
      if (tvSummary3 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast to RelativeLayout also
      // requires the inflated root itself to be a RelativeLayout.
      return new ActivityBudgetAiBinding((RelativeLayout) rootView, etInputBudget, ivAddClassical,
          ivEdit, ivInputClose, ivLoading1, ivLoading2, ivLoading3, ivLoading4, ivLoading5,
          ivLoading6, ivRecommend1, ivRecommend2, ivRecommend3, ivRecommend4, llClassListContain,
          llRecommend1, llRecommend2, llRecommend3, llRecommend4, rlAiResult, rlBudgetInput,
          rlEditConfirm, rlImport, rlInput, rlInputContain, rlLoading, rlResultEdit, scrollNotEnough,
          spaceView, binding_title, tv1, tvAiResultNext, tvBudget, tvCharacter, tvConfirmInput,
          tvImportTip, tvLoadingNext, tvRecommend1, tvRecommend1Budget, tvRecommend1Content,
          tvRecommend2, tvRecommend2Budget, tvRecommend2Content, tvRecommend3, tvRecommend3Budget,
          tvRecommend3Content, tvRecommend4, tvRecommend4Budget, tvRecommend4Content, tvSuggest1,
          tvSuggest2, tvSuggest3, tvSummary1, tvSummary2, tvSummary3, tvTag1, tvTag2, tvTag3);
    }
    // id still holds the id of the failed lookup, so getResourceName yields its full name in
    // package:type/entry form; for example, it ends in id/tvTag3 when only tvTag3 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and the caller gets no
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
