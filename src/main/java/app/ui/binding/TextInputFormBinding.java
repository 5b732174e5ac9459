/*
 * Binds a form of six Material text fields laid out by a Flow helper inside a ConstraintLayout.
 * bind finds the six edit texts, the Flow and the six TextInputLayouts, in that order. The first
 * one that is absent causes a NullPointerException that names its resource. The constructor keeps
 * the root and the six edit texts as public final fields, so callers read input directly from
 * input0 to input5.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/**
 * Each field inputN comes from the layout ID et_N. For example, input3 is the view found under
 * R.id.et_3, so the indexes match one to one.
 */
public final class TextInputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText input0;

  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputEditText input3;

  @NonNull
  public final TextInputEditText input4;

  @NonNull
  public final TextInputEditText input5;

  /**
   * All six edit-text parameters share one type. Passing them out of order still compiles but
   * pairs each field with the wrong input box.
   */
  public TextInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText input0, @NonNull TextInputEditText input1,
      @NonNull TextInputEditText input2, @NonNull TextInputEditText input3,
      @NonNull TextInputEditText input4, @NonNull TextInputEditText input5,
      @NonNull Flow flow2, @NonNull TextInputLayout til0, @NonNull TextInputLayout til1,
      @NonNull TextInputLayout til2, @NonNull TextInputLayout til3, @NonNull TextInputLayout til4,
      @NonNull TextInputLayout til5) {
    this.rootView = rootView;
    this.input0 = input0;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputFormBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search is what lets the code after the block report the exact missing
    // view. If et_2 and til_4 are both missing, only et_2 is named, because it is checked first.
    missingId: {
      id = R.id.et_0;
      // A view under et_0 that is not a TextInputEditText throws ClassCastException on this
      // assignment instead of reaching the missing-ID check.
      TextInputEditText input0 = rootView.findViewById(id);
      if (input0 == null) {
        break missingId;
      }

      id = R.id.et_1;
      TextInputEditText input1 = rootView.findViewById(id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      TextInputEditText input2 = rootView.findViewById(id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      TextInputEditText input3 = rootView.findViewById(id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      TextInputEditText input4 = rootView.findViewById(id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.et_5;
      TextInputEditText input5 = rootView.findViewById(id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.flow2;
      // Flow is a ConstraintLayout helper that is itself a View, so it is found by ID like the
      // fields, and bind throws if it is missing.
      Flow flow2 = rootView.findViewById(id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.til_0;
      TextInputLayout til0 = rootView.findViewById(id);
      if (til0 == null) {
        break missingId;
      }

      id = R.id.til_1;
      TextInputLayout til1 = rootView.findViewById(id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.til_2;
      TextInputLayout til2 = rootView.findViewById(id);
      if (til2 == null) {
        break missingId;
      }

      id = R.id.til_3;
      TextInputLayout til3 = rootView.findViewById(id);
      if (til3 == null) {
        break missingId;
      }

      id = R.id.til_4;
      TextInputLayout til4 = rootView.findViewById(id);
      if (til4 == null) {
        break missingId;
      }

      id = R.id.til_5;
      TextInputLayout til5 = rootView.findViewById(id);
      if (til5 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TextInputFormBinding((ConstraintLayout) rootView, input0, input1, input2, input3,
          input4, input5, flow2, til0, til1, til2, til3, til4, til5);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
