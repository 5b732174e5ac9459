/*
 * Holds direct references to the views of the about screen layout so callers read them as fields
 * instead of searching the tree by id. bind walks the inflated tree once, looking up each required
 * id in a fixed order, hands the included toolbar view to ToolbarBinding.bind, and builds the
 * holder from the results. The first id that is not found ends the walk and is reported by
 * resource name in a NullPointerException. getRoot returns the same root view that bind was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class AboutBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after every lookup has succeeded, so a
   * root of another type fails with ClassCastException only once all ids are present.
   */
  public final ConstraintLayout rootView;

  public final TextView attributions;

  public final TextView buildVersion;

  public final ImageView facebook;

  public final ImageView instagram;

  public final TextView openSourceLicenses;

  public final TextView ourStory;

  public final ImageView website;

  /**
   * bind calls this only with views it has already checked for null, so every field set here is
   * non-null on that path; code that calls the constructor directly takes on that check itself.
   */
  public AboutBinding(ConstraintLayout rootView, TextView attributions,
      TextView buildVersion, ImageView facebook,
      ToolbarBinding genericViewToolbar, Guideline guideline126,
      Guideline guideline163, ImageView instagram,
      LinearLayout linearLayout4, TextView openSourceLicenses,
      TextView ourStory, TextView textView54,
      ImageView website) {
    this.rootView = rootView;
    this.attributions = attributions;
    this.buildVersion = buildVersion;
    this.facebook = facebook;
    this.instagram = instagram;
    this.openSourceLicenses = openSourceLicenses;
    this.ourStory = ourStory;
    this.website = website;
  }

  public static AboutBinding bind(android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed check jump straight to the error path with id still
    // holding the failing resource; control cannot fall off the end normally because the block
    // finishes with a return.
    missingId: {
      id = R.id.attirbutions_tv;
      TextView attributions = rootView.findViewById(id);
      if (attributions == null) {
        break missingId;
      }

      id = R.id.build_v_tv;
      TextView buildVersion = rootView.findViewById(id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // The toolbar lives in its own included layout, so its inner views are resolved by
      // ToolbarBinding.bind on the found view; this happens before the guideline checks, so the
      // toolbar is bound even when a later id turns out to be missing.
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      id = R.id.guideline126;
      Guideline guideline126 = rootView.findViewById(id);
      if (guideline126 == null) {
        break missingId;
      }

      id = R.id.guideline163;
      Guideline guideline163 = rootView.findViewById(id);
      if (guideline163 == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView instagram = rootView.findViewById(id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.open_sources_liscences;
      TextView openSourceLicenses = rootView.findViewById(id);
      if (openSourceLicenses == null) {
        break missingId;
      }

      id = R.id.our_story;
      TextView ourStory = rootView.findViewById(id);
      if (ourStory == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.www;
      ImageView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, in the order they appear above.
      return new AboutBinding((ConstraintLayout) rootView, attributions, buildVersion, facebook,
          binding_genericViewToolbar, guideline126, guideline163, instagram, linearLayout4,
          openSourceLicenses, ourStory, textView54, website);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a layout lacking
    // build_v_tv fails with a message ending in id/build_v_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
