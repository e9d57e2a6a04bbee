package com.renrolix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.renrolix.loan.R;

/**
 * View binding for R.layout.activity_change_bank. Each public field is a child that bind()
 * requires to exist, so none of them is null once an instance exists.
 */
public final class ActivityChangeBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout easy2;

  @NonNull
  public final LinearLayout easy3;

  @NonNull
  public final LinearLayout easyAdd;

  @NonNull
  public final LinearLayout easyBtn1;

  @NonNull
  public final LinearLayout easyBtn2;

  @NonNull
  public final EditText easyInput1;

  @NonNull
  public final EditText easyInput2;

  @NonNull
  public final EditText easyInput3;

  @NonNull
  public final LinearLayout jazz2;

  @NonNull
  public final LinearLayout jazz3;

  @NonNull
  public final LinearLayout jazzAdd;

  @NonNull
  public final LinearLayout jazzBtn1;

  @NonNull
  public final LinearLayout jazzBtn2;

  @NonNull
  public final EditText jazzInput1;

  @NonNull
  public final EditText jazzInput2;

  @NonNull
  public final EditText jazzInput3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout topContent;

  private ActivityChangeBankBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnFinish,
      @NonNull Button btnSave, @NonNull LinearLayout easy2, @NonNull LinearLayout easy3,
      @NonNull LinearLayout easyAdd, @NonNull LinearLayout easyBtn1,
      @NonNull LinearLayout easyBtn2, @NonNull EditText easyInput1, @NonNull EditText easyInput2,
      @NonNull EditText easyInput3, @NonNull LinearLayout jazz2, @NonNull LinearLayout jazz3,
      @NonNull LinearLayout jazzAdd, @NonNull LinearLayout jazzBtn1,
      @NonNull LinearLayout jazzBtn2, @NonNull EditText jazzInput1, @NonNull EditText jazzInput2,
      @NonNull EditText jazzInput3, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnSave = btnSave;
    this.easy2 = easy2;
    this.easy3 = easy3;
    this.easyAdd = easyAdd;
    this.easyBtn1 = easyBtn1;
    this.easyBtn2 = easyBtn2;
    this.easyInput1 = easyInput1;
    this.easyInput2 = easyInput2;
    this.easyInput3 = easyInput3;
    this.jazz2 = jazz2;
    this.jazz3 = jazz3;
    this.jazzAdd = jazzAdd;
    this.jazzBtn1 = jazzBtn1;
    this.jazzBtn2 = jazzBtn2;
    this.jazzInput1 = jazzInput1;
    this.jazzInput2 = jazzInput2;
    this.jazzInput3 = jazzInput3;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved against a container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the root's layout params are
    // generated. Attaching is done below with addView, so the returned root is the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_change_bank, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the
    // first missing view. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_finish;
      // findChildViewById looks the ID up under rootView and returns null when no such view
      // exists.
      ImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.easy2;
      LinearLayout easy2 = ViewBindings.findChildViewById(rootView, id);
      if (easy2 == null) {
        break missingId;
      }

      id = R.id.easy3;
      LinearLayout easy3 = ViewBindings.findChildViewById(rootView, id);
      if (easy3 == null) {
        break missingId;
      }

      id = R.id.easy_add;
      LinearLayout easyAdd = ViewBindings.findChildViewById(rootView, id);
      if (easyAdd == null) {
        break missingId;
      }

      id = R.id.easy_btn1;
      LinearLayout easyBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (easyBtn1 == null) {
        break missingId;
      }

      id = R.id.easy_btn2;
      LinearLayout easyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (easyBtn2 == null) {
        break missingId;
      }

      id = R.id.easy_input1;
      EditText easyInput1 = ViewBindings.findChildViewById(rootView, id);
      if (easyInput1 == null) {
        break missingId;
      }

      id = R.id.easy_input2;
      EditText easyInput2 = ViewBindings.findChildViewById(rootView, id);
      if (easyInput2 == null) {
        break missingId;
      }

      id = R.id.easy_input3;
      EditText easyInput3 = ViewBindings.findChildViewById(rootView, id);
      if (easyInput3 == null) {
        break missingId;
      }

      id = R.id.jazz2;
      LinearLayout jazz2 = ViewBindings.findChildViewById(rootView, id);
      if (jazz2 == null) {
        break missingId;
      }

      id = R.id.jazz3;
      LinearLayout jazz3 = ViewBindings.findChildViewById(rootView, id);
      if (jazz3 == null) {
        break missingId;
      }

      id = R.id.jazz_add;
      LinearLayout jazzAdd = ViewBindings.findChildViewById(rootView, id);
      if (jazzAdd == null) {
        break missingId;
      }

      id = R.id.jazz_btn1;
      LinearLayout jazzBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (jazzBtn1 == null) {
        break missingId;
      }

      id = R.id.jazz_btn2;
      LinearLayout jazzBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (jazzBtn2 == null) {
        break missingId;
      }

      id = R.id.jazz_input1;
      EditText jazzInput1 = ViewBindings.findChildViewById(rootView, id);
      if (jazzInput1 == null) {
        break missingId;
      }

      id = R.id.jazz_input2;
      EditText jazzInput2 = ViewBindings.findChildViewById(rootView, id);
      if (jazzInput2 == null) {
        break missingId;
      }

      id = R.id.jazz_input3;
      EditText jazzInput3 = ViewBindings.findChildViewById(rootView, id);
      if (jazzInput3 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_content;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout. Any other root type throws ClassCastException
      // here, even after every lookup has succeeded.
      return new ActivityChangeBankBinding((FrameLayout) rootView, btnFinish, btnSave, easy2,
          easy3, easyAdd, easyBtn1, easyBtn2, easyInput1, easyInput2, easyInput3, jazz2, jazz3,
          jazzAdd, jazzBtn1, jazzBtn2, jazzInput1, jazzInput2, jazzInput3, tabLayout, toolbar,
          topContent);
    }
    // Reached only through a break. getResourceName turns the int ID into its readable
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers treat the binding and all its fields as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
