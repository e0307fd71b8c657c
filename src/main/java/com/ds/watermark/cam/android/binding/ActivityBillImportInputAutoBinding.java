/*
 * Binds the activity_bill_import_input_auto layout: a LinearLayout root with twenty-four children.
 * They are an ImportDividerView, a code EditText, a point view, seven LinearLayouts, three
 * RelativeLayouts, a title bar and ten TextViews. Both inflate paths end in bind, which resolves
 * the children in a fixed order and only then calls the private constructor. If one lookup fails,
 * nothing is constructed and a NullPointerException names the failed id. The fields are final and
 * public, so callers read views directly from the built binding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.ImportDividerView;

public final class ActivityBillImportInputAutoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to this custom type, so the element with id dividerView must be an
   * ImportDividerView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImportDividerView dividerView;

  @NonNull
  public final EditText codeInput;

  /**
   * A plain View, so the element with id lastPoint can be of any view class.
   */
  @NonNull
  public final View lastPointView;

  @NonNull
  public final LinearLayout aliTipLayout;

  @NonNull
  public final LinearLayout importLayout;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout unzipTipLayout;

  @NonNull
  public final LinearLayout wxTipLayout;

  @NonNull
  public final RelativeLayout inputGuideLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout p1Layout;

  /**
   * Nested binding produced by ScanItemBinding.bind from the title element.
   */
  @NonNull
  public final ScanItemBinding titleBar;

  @NonNull
  public final TextView appEmailText;

  @NonNull
  public final TextView codeConfirmText;

  @NonNull
  public final TextView copyEmailText;

  @NonNull
  public final TextView copyTipText;

  @NonNull
  public final TextView emailGuideText;

  @NonNull
  public final TextView getUnzipCodeGuideText;

  @NonNull
  public final TextView getUnzipCodeTipText;

  @NonNull
  public final TextView import1Text;

  @NonNull
  public final TextView importBillText;

  @NonNull
  public final TextView inputEmailText;

  /**
   * Private: the only caller is bind, after all lookups succeed, so each view argument comes from
   * the same root view tree.
   */
  private ActivityBillImportInputAutoBinding(@NonNull LinearLayout rootView,
      @NonNull ImportDividerView dividerView, @NonNull EditText codeInput,
      @NonNull View lastPointView, @NonNull LinearLayout aliTipLayout,
      @NonNull LinearLayout importLayout, @NonNull LinearLayout inputCodeLayout,
      @NonNull LinearLayout rightLayout, @NonNull LinearLayout tipLayout,
      @NonNull LinearLayout unzipTipLayout, @NonNull LinearLayout wxTipLayout,
      @NonNull RelativeLayout inputGuideLayout, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout p1Layout, @NonNull ScanItemBinding titleBar,
      @NonNull TextView appEmailText, @NonNull TextView codeConfirmText,
      @NonNull TextView copyEmailText, @NonNull TextView copyTipText,
      @NonNull TextView emailGuideText, @NonNull TextView getUnzipCodeGuideText,
      @NonNull TextView getUnzipCodeTipText, @NonNull TextView import1Text,
      @NonNull TextView importBillText, @NonNull TextView inputEmailText) {
    // The fields are final and set once here, so a binding keeps pointing at the views of the tree
    // it was built from.
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.codeInput = codeInput;
    this.lastPointView = lastPointView;
    this.aliTipLayout = aliTipLayout;
    this.importLayout = importLayout;
    this.inputCodeLayout = inputCodeLayout;
    this.rightLayout = rightLayout;
    this.tipLayout = tipLayout;
    this.unzipTipLayout = unzipTipLayout;
    this.wxTipLayout = wxTipLayout;
    this.inputGuideLayout = inputGuideLayout;
    this.leftLayout = leftLayout;
    this.p1Layout = p1Layout;
    this.titleBar = titleBar;
    this.appEmailText = appEmailText;
    this.codeConfirmText = codeConfirmText;
    this.copyEmailText = copyEmailText;
    this.copyTipText = copyTipText;
    this.emailGuideText = emailGuideText;
    this.getUnzipCodeGuideText = getUnzipCodeGuideText;
    this.getUnzipCodeTipText = getUnzipCodeTipText;
    this.import1Text = import1Text;
    this.importBillText = importBillText;
    this.inputEmailText = inputEmailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillImportInputAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportInputAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach stays false. The addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_import_input_auto, parent, false);
    if (attachToParent) {
      // Runs after inflation has finished, so parent receives a fully built subtree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillImportInputAutoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block and falls through to the throw, with id holding the lookup that
    // failed. Order matters for the message: if llWxTip and tvInputEmail are both absent, llWxTip
    // is reported, since it is checked before the TextViews.
    missingId: {
      // findViewById searches rootView and all its descendants, so children nested inside the row
      // layouts are found from the root as well.
      id = R.id.dividerView;
      ImportDividerView dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.lastPoint;
      View lastPointView = rootView.findViewById(id);
      if (lastPointView == null) {
        break missingId;
      }

      id = R.id.llAliTip;
      LinearLayout aliTipLayout = rootView.findViewById(id);
      if (aliTipLayout == null) {
        break missingId;
      }

      id = R.id.llImport;
      LinearLayout importLayout = rootView.findViewById(id);
      if (importLayout == null) {
        break missingId;
      }

      id = R.id.llInputCode;
      LinearLayout inputCodeLayout = rootView.findViewById(id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.llUnZipTip;
      LinearLayout unzipTipLayout = rootView.findViewById(id);
      if (unzipTipLayout == null) {
        break missingId;
      }

      id = R.id.llWxTip;
      LinearLayout wxTipLayout = rootView.findViewById(id);
      if (wxTipLayout == null) {
        break missingId;
      }

      id = R.id.rlInputGuide;
      RelativeLayout inputGuideLayout = rootView.findViewById(id);
      if (inputGuideLayout == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rlp1;
      RelativeLayout p1Layout = rootView.findViewById(id);
      if (p1Layout == null) {
        break missingId;
      }

      // The title id is taken from the com.bun.miitmdid R class rather than the app's own R. The
      // found view is handed to ScanItemBinding.bind instead of being stored directly.
      id = com.bun.miitmdid.R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // If ScanItemBinding.bind throws, that exception escapes here, before the remaining TextView
      // lookups run.
      ScanItemBinding titleBar = ScanItemBinding.bind(titleView);

      id = R.id.tvAppEmail;
      TextView appEmailText = rootView.findViewById(id);
      if (appEmailText == null) {
        break missingId;
      }

      id = R.id.tvCodeConfirm;
      TextView codeConfirmText = rootView.findViewById(id);
      if (codeConfirmText == null) {
        break missingId;
      }

      id = R.id.tvCopyEmail;
      TextView copyEmailText = rootView.findViewById(id);
      if (copyEmailText == null) {
        break missingId;
      }

      id = R.id.tvCopyTip;
      TextView copyTipText = rootView.findViewById(id);
      if (copyTipText == null) {
        break missingId;
      }

      id = R.id.tvEmailGuide;
      TextView emailGuideText = rootView.findViewById(id);
      if (emailGuideText == null) {
        break missingId;
      }

      id = R.id.tvGetUnzipCodeGuide;
      TextView getUnzipCodeGuideText = rootView.findViewById(id);
      if (getUnzipCodeGuideText == null) {
        break missingId;
      }

      id = R.id.tvGetUnzipCodeTip;
      TextView getUnzipCodeTipText = rootView.findViewById(id);
      if (getUnzipCodeTipText == null) {
        break missingId;
      }

      id = R.id.tvImport1;
      TextView import1Text = rootView.findViewById(id);
      if (import1Text == null) {
        break missingId;
      }

      id = R.id.tvImportBill;
      TextView importBillText = rootView.findViewById(id);
      if (importBillText == null) {
        break missingId;
      }

      id = R.id.tvInputEmail;
      TextView inputEmailText = rootView.findViewById(id);
      if (inputEmailText == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups pass. The LinearLayout cast fails with
      // ClassCastException if the root is another type.
      return new ActivityBillImportInputAutoBinding((LinearLayout) rootView, dividerView, codeInput,
          lastPointView, aliTipLayout, importLayout, inputCodeLayout, rightLayout, tipLayout,
          unzipTipLayout, wxTipLayout, inputGuideLayout, leftLayout, p1Layout, titleBar,
          appEmailText, codeConfirmText, copyEmailText, copyTipText, emailGuideText,
          getUnzipCodeGuideText, getUnzipCodeTipText, import1Text, importBillText, inputEmailText);
    }
    // getResourceName resolves the numeric id to its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no such name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
