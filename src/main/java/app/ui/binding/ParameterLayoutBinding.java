/*
 * Looks up the four text views of a parameter_layout that is already inflated: the end date, start
 * date, word limit and content type. bind() tries the ids in that order and throws a
 * NullPointerException naming the first one that is missing. There is no inflate(), so the caller
 * inflates or includes the layout itself. The root is private and is reached through getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

/**
 * Binds parameter_layout, the competition's dates, word limit and category (generated form; only
 * the views the code reads).
 */
public final class ParameterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endDateView;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final TextView wordLimitView;

  /**
   * This field is bound to content_type_tv.
   */
  @NonNull
  public final TextView categoryView;

  private ParameterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endDateView,
      @NonNull TextView startDateView, @NonNull TextView wordLimitView,
      @NonNull TextView categoryView) {
    this.rootView = rootView;
    this.endDateView = endDateView;
    this.startDateView = startDateView;
    this.wordLimitView = wordLimitView;
    this.categoryView = categoryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterLayoutBinding bind(@NonNull View rootView) {
    // After a break, id is the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.end_date_tv;
      TextView endDateView = rootView.findViewById(id);
      if (endDateView == null) {
        break missingId;
      }
      id = R.id.start_date_tv;
      TextView startDateView = rootView.findViewById(id);
      if (startDateView == null) {
        break missingId;
      }
      id = R.id.wordlimit_tv;
      TextView wordLimitView = rootView.findViewById(id);
      if (wordLimitView == null) {
        break missingId;
      }
      id = R.id.content_type_tv;
      TextView categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }
      // Casting the root to ConstraintLayout throws ClassCastException if bind() is given a view
      // of another type.
      return new ParameterLayoutBinding((ConstraintLayout) rootView, endDateView, startDateView,
          wordLimitView, categoryView);
    }
    // The message names the missing view's full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
