/*
 * Checks that a ConstraintLayout holds a fixed set of nineteen views: two guidelines, six
 * ViewSwitchers, three ImageViews, three LinearLayouts, a Space and four TextViews. bind finds
 * them in order and throws a NullPointerException naming the first one that is absent. Once all
 * are found, the constructor keeps only the root, so callers reach the content through getRoot. A
 * successful bind therefore shows that every listed ID exists under the root with a compatible
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

/**
 * The root is the only field. The children must be found through the root itself.
 */
public final class SwitcherLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor takes the root plus nineteen views in the same order as the lookups in bind,
   * and stores only the root.
   */
  public SwitcherLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline168,
      @NonNull Guideline guideline169, @NonNull ViewSwitcher imSwitcherCreatv3,
      @NonNull ViewSwitcher imSwitcherGi0, @NonNull ViewSwitcher imSwitcherIa1,
      @NonNull ViewSwitcher imSwitcherInsp4, @NonNull ViewSwitcher imSwitcherLike5,
      @NonNull ViewSwitcher imSwitcherMes2, @NonNull ImageView imageView10,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull LinearLayout linearLayout17, @NonNull LinearLayout linearLayout18,
      @NonNull LinearLayout linearLayout19, @NonNull Space space1, @NonNull TextView textView31,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView textView78) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitcherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first absent ID in
    // this order. If im_switcher_gi_0 and textView77 are both missing, the message names
    // im_switcher_gi_0.
    missingId: {
      id = R.id.guideline168;
      Guideline guideline168 = rootView.findViewById(id);
      if (guideline168 == null) {
        break missingId;
      }

      id = R.id.guideline169;
      Guideline guideline169 = rootView.findViewById(id);
      if (guideline169 == null) {
        break missingId;
      }

      id = R.id.im_switcher_creatv_3;
      // The typed local means a view under this ID must be a ViewSwitcher or a subclass, such as
      // ImageSwitcher. A view of any other type throws ClassCastException here rather than taking
      // the missing-ID path.
      ViewSwitcher imSwitcherCreatv3 = rootView.findViewById(id);
      if (imSwitcherCreatv3 == null) {
        break missingId;
      }

      id = R.id.im_switcher_gi_0;
      ViewSwitcher imSwitcherGi0 = rootView.findViewById(id);
      if (imSwitcherGi0 == null) {
        break missingId;
      }

      id = R.id.im_switcher_ia_1;
      ViewSwitcher imSwitcherIa1 = rootView.findViewById(id);
      if (imSwitcherIa1 == null) {
        break missingId;
      }

      id = R.id.im_switcher_insp_4;
      ViewSwitcher imSwitcherInsp4 = rootView.findViewById(id);
      if (imSwitcherInsp4 == null) {
        break missingId;
      }

      id = R.id.im_switcher_like_5;
      ViewSwitcher imSwitcherLike5 = rootView.findViewById(id);
      if (imSwitcherLike5 == null) {
        break missingId;
      }

      id = R.id.im_switcher_mes_2;
      ViewSwitcher imSwitcherMes2 = rootView.findViewById(id);
      if (imSwitcherMes2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = rootView.findViewById(id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = rootView.findViewById(id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = rootView.findViewById(id);
      if (linearLayout19 == null) {
        break missingId;
      }

      // A Space under this ID is required just like the visible views. Taking it out of the layout
      // makes every bind throw.
      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nineteen lookups succeed. A root of
      // another type throws ClassCastException here.
      return new SwitcherLayoutBinding((ConstraintLayout) rootView, guideline168, guideline169,
          imSwitcherCreatv3, imSwitcherGi0, imSwitcherIa1, imSwitcherInsp4, imSwitcherLike5,
          imSwitcherMes2, imageView10, imageView20, imageView21, linearLayout17, linearLayout18,
          linearLayout19, space1, textView31, textView76, textView77, textView78);
    }
    // getResourceName turns the numeric ID left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
