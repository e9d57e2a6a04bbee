package com.renrolix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrolix.loan.R;

/**
 * View binding for R.layout.activity_dialog_email. DialogEmailHelper finds five of these IDs with
 * findViewById, so renaming an ID in the layout affects both.
 */
public final class ActivityDialogEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextstep;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final ImageView btnSendNumcode;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText numcodeInput;

  @NonNull
  public final EditText textInput;

  private ActivityDialogEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextstep,
      @NonNull Button btnSendCode, @NonNull ImageView btnSendNumcode, @NonNull EditText codeInput,
      @NonNull EditText numcodeInput, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.btnNextstep = btnNextstep;
    this.btnSendCode = btnSendCode;
    this.btnSendNumcode = btnSendNumcode;
    this.codeInput = codeInput;
    this.numcodeInput = numcodeInput;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as other bindings: inflate without attaching, then addView below so the
    // returned root is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_dialog_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID being checked, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.btn_nextstep;
      Button btnNextstep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextstep == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_send_numcode;
      ImageView btnSendNumcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNumcode == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.numcode_input;
      EditText numcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (numcodeInput == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDialogEmailBinding((LinearLayout) rootView, btnNextstep, btnSendCode,
          btnSendNumcode, codeInput, numcodeInput, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
