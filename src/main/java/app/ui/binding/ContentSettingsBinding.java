/*
 * Binds the content settings layout, which is built from four rows (content type, start date, end
 * date, word limit), each with a container, an icon, a label and a value text. bind looks up all
 * nineteen required ids in a fixed order, passes every found view to the constructor, and throws a
 * NullPointerException naming the first id that is absent. Only the root and the four value texts
 * are kept as fields, so callers write their values through those fields and reach the rest of the
 * tree through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ContentSettingsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind; it is cast to ConstraintLayout in the return statement, after all
   * lookups, so a root of another type throws ClassCastException only when no id is missing.
   */
  public final ConstraintLayout rootView;

  public final TextView contentType;

  public final TextView endDate;

  public final TextView startDate;

  /**
   * Filled from the wordlimit_tv lookup; the field is spelled wordLimit while the constructor
   * parameter is wordlimit, so a rename must keep that assignment in step.
   */
  public final TextView wordLimit;

  /**
   * The four value texts arrive as the fourth parameter of each row group; swapping argument order
   * here or in bind would silently bind a label where a value was expected, since both are
   * TextViews.
   */
  public ContentSettingsBinding(ConstraintLayout rootView,
      ConstraintLayout contentTypeContainer, ImageView contentTypeIm,
      TextView contentTypeLbl, TextView contentType,
      ConstraintLayout endDateContainer, ImageView endDateIm,
      TextView endDateLbl, TextView endDate, Flow flow10,
      Guideline guideline304, Guideline guideline306,
      ConstraintLayout startDateContainer, ImageView startDateIm,
      TextView startDateLbl, TextView startDate,
      ConstraintLayout wordlimitContainer, ImageView wordlimitIm,
      TextView wordlimitLbl, TextView wordlimit) {
    this.rootView = rootView;
    this.contentType = contentType;
    this.endDate = endDate;
    this.startDate = startDate;
    this.wordLimit = wordlimit;
  }

  public static ContentSettingsBinding bind(android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run row by row in the order content type, end date, start date, word limit; if
    // end_date_tv and start_date_tv were both absent, only end_date_tv would be reported, because
    // it is looked up first and the block is left at once.
    missingId: {
      id = R.id.content_type_container;
      ConstraintLayout contentTypeContainer = rootView.findViewById(id);
      if (contentTypeContainer == null) {
        break missingId;
      }

      id = R.id.content_type_im;
      ImageView contentTypeIm = rootView.findViewById(id);
      if (contentTypeIm == null) {
        break missingId;
      }

      id = R.id.content_type_lbl;
      TextView contentTypeLbl = rootView.findViewById(id);
      if (contentTypeLbl == null) {
        break missingId;
      }

      id = R.id.content_type_tv;
      TextView contentType = rootView.findViewById(id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      ConstraintLayout endDateContainer = rootView.findViewById(id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.end_date_im;
      ImageView endDateIm = rootView.findViewById(id);
      if (endDateIm == null) {
        break missingId;
      }

      id = R.id.end_date_lbl;
      TextView endDateLbl = rootView.findViewById(id);
      if (endDateLbl == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      // flow10 and the two guidelines are checked between the end date and start date rows, so a
      // missing helper is reported ahead of any missing start date or word limit view.
      id = R.id.flow10;
      Flow flow10 = rootView.findViewById(id);
      if (flow10 == null) {
        break missingId;
      }

      id = R.id.guideline304;
      Guideline guideline304 = rootView.findViewById(id);
      if (guideline304 == null) {
        break missingId;
      }

      id = R.id.guideline306;
      Guideline guideline306 = rootView.findViewById(id);
      if (guideline306 == null) {
        break missingId;
      }

      id = R.id.start_date_container;
      ConstraintLayout startDateContainer = rootView.findViewById(id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.start_date_im;
      ImageView startDateIm = rootView.findViewById(id);
      if (startDateIm == null) {
        break missingId;
      }

      id = R.id.start_date_lbl;
      TextView startDateLbl = rootView.findViewById(id);
      if (startDateLbl == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.wordlimit_container;
      ConstraintLayout wordlimitContainer = rootView.findViewById(id);
      if (wordlimitContainer == null) {
        break missingId;
      }

      id = R.id.wordlimit_im;
      ImageView wordlimitIm = rootView.findViewById(id);
      if (wordlimitIm == null) {
        break missingId;
      }

      id = R.id.wordlimit_lbl;
      TextView wordlimitLbl = rootView.findViewById(id);
      if (wordlimitLbl == null) {
        break missingId;
      }

      id = R.id.wordlimit_tv;
      TextView wordlimit = rootView.findViewById(id);
      if (wordlimit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast happens here.
      return new ContentSettingsBinding((ConstraintLayout) rootView, contentTypeContainer,
          contentTypeIm, contentTypeLbl, contentType, endDateContainer, endDateIm, endDateLbl,
          endDate, flow10, guideline304, guideline306, startDateContainer, startDateIm,
          startDateLbl, startDate, wordlimitContainer, wordlimitIm, wordlimitLbl, wordlimit);
    }
    // Converts the id held at the break into its resource name for the exception message, so the
    // failure names the id as it appears in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
