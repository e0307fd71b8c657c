/*
 * Binds the activity_bill_import_handle layout: a LinearLayout root whose sixteen children are a
 * password EditText, two icons, two LinearLayouts, three RelativeLayout rows, a ScrollView, a
 * spacer view, a title bar and five TextViews. inflate creates the view tree and defers to bind.
 * bind resolves each child by id in a fixed order and builds the binding only if all are present.
 * Otherwise it throws, so a caller never receives a partly filled binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class ActivityBillImportHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView zipIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout zipLayout;

  @NonNull
  public final RelativeLayout accountBookLayout;

  @NonNull
  public final RelativeLayout importSourceLayout;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so the layout element with id space can be of any view class.
   */
  @NonNull
  public final View spaceView;

  /**
   * Nested ScanItemBinding built from the included title element, rather than the element itself.
   */
  @NonNull
  public final ScanItemBinding titleBar;

  @NonNull
  public final TextView accountBookNameText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView importSourceText;

  @NonNull
  public final TextView parseText;

  @NonNull
  public final TextView pwdText;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private ActivityBillImportHandleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordInput, @NonNull ImageView firstIcon, @NonNull ImageView zipIcon,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout zipLayout,
      @NonNull RelativeLayout accountBookLayout, @NonNull RelativeLayout importSourceLayout,
      @NonNull RelativeLayout pwdLayout, @NonNull ScrollView scrollView, @NonNull View spaceView,
      @NonNull ScanItemBinding titleBar, @NonNull TextView accountBookNameText,
      @NonNull TextView fileNameText, @NonNull TextView importSourceText,
      @NonNull TextView parseText, @NonNull TextView pwdText) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.firstIcon = firstIcon;
    this.zipIcon = zipIcon;
    this.topLayout = topLayout;
    this.zipLayout = zipLayout;
    this.accountBookLayout = accountBookLayout;
    this.importSourceLayout = importSourceLayout;
    this.pwdLayout = pwdLayout;
    this.scrollView = scrollView;
    this.spaceView = spaceView;
    this.titleBar = titleBar;
    this.accountBookNameText = accountBookNameText;
    this.fileNameText = fileNameText;
    this.importSourceText = importSourceText;
    this.parseText = parseText;
    this.pwdText = pwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillImportHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // root's layout attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout parameters,
    // while attachToParent decides below whether the root is added.
    View root = inflater.inflate(R.layout.activity_bill_import_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillImportHandleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving the labeled block by break skips the return, and id then names the failed lookup.
    // For example, if tvFileName and tvPwd are both absent, tvFileName is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.etPwd;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.ivZip;
      ImageView zipIcon = rootView.findViewById(id);
      if (zipIcon == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.llZip;
      LinearLayout zipLayout = rootView.findViewById(id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.rlAccountBook;
      RelativeLayout accountBookLayout = rootView.findViewById(id);
      if (accountBookLayout == null) {
        break missingId;
      }

      id = R.id.rlImportSource;
      RelativeLayout importSourceLayout = rootView.findViewById(id);
      if (importSourceLayout == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      // The title element is found by an id from the com.bun.miitmdid R class, not the app's R,
      // and is then wrapped by ScanItemBinding.bind.
      id = com.bun.miitmdid.R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ScanItemBinding titleBar = ScanItemBinding.bind(titleView);

      id = R.id.tvAccountBookName;
      TextView accountBookNameText = rootView.findViewById(id);
      if (accountBookNameText == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tvImportSource;
      TextView importSourceText = rootView.findViewById(id);
      if (importSourceText == null) {
        break missingId;
      }

      id = R.id.tvParse;
      TextView parseText = rootView.findViewById(id);
      if (parseText == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView pwdText = rootView.findViewById(id);
      if (pwdText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The LinearLayout cast throws ClassCastException
      // if the layout's root is some other type.
      return new ActivityBillImportHandleBinding((LinearLayout) rootView, passwordInput, firstIcon,
          zipIcon, topLayout, zipLayout, accountBookLayout, importSourceLayout, pwdLayout,
          scrollView, spaceView, titleBar, accountBookNameText, fileNameText, importSourceText,
          parseText, pwdText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
