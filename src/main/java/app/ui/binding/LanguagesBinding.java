/*
 * Binds a language picker layout that has a LinearLayout root. Two chip groups, a done button, a
 * selector text and a default checkbox become fields, while seven guidelines and two text views
 * are checked but not exposed. bind walks the fourteen child IDs in a fixed order inside a labeled
 * block, and the first null lookup breaks out so the stored id can become a NullPointerException
 * message. The constructor runs only after every lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import androidx.viewbinding.ViewBinding;

public final class LanguagesBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; a root of another type makes bind throw
     * ClassCastException after all lookups pass.
     */
    public final android.widget.LinearLayout root;
    public final com.google.android.material.chip.ChipGroup globalLanguages;
    public final com.google.android.material.chip.ChipGroup indianLanguages;
    public final com.lorredex.ui.util.widgets.BottomButton languageDone;
    public final android.widget.TextView moreLanguagesSelector;
    public final android.widget.CheckBox setAsDefault;

    public LanguagesBinding(android.widget.LinearLayout root,
                             com.google.android.material.chip.ChipGroup globalLanguages, androidx.constraintlayout.widget.Guideline guideline130, androidx.constraintlayout.widget.Guideline guideline137, androidx.constraintlayout.widget.Guideline guideline140, androidx.constraintlayout.widget.Guideline guideline141, androidx.constraintlayout.widget.Guideline guideline144, androidx.constraintlayout.widget.Guideline guideline145, androidx.constraintlayout.widget.Guideline guideline62,
                             com.google.android.material.chip.ChipGroup indianLanguages,
                             com.lorredex.ui.util.widgets.BottomButton languageDone,
                             android.widget.TextView moreLanguagesSelector,
                             android.widget.CheckBox setAsDefault, android.widget.TextView textView24, android.widget.TextView textView25) {
        this.root = root;
        this.globalLanguages = globalLanguages;
        this.indianLanguages = indianLanguages;
        this.languageDone = languageDone;
        this.moreLanguagesSelector = moreLanguagesSelector;
        this.setAsDefault = setAsDefault;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated language layout itself. findViewById searches the root and its
     * descendants, so the IDs may sit at any depth.
     */
    public static LanguagesBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.global_languages;
            ChipGroup globalLanguages = rootView.findViewById(id);
            if (globalLanguages == null) {
                break missingId;
            }

            // Seven guidelines follow, and each is a hard requirement: removing any of them from
            // the layout makes bind throw even though no field refers to it.
            id = R.id.guideline130;
            androidx.constraintlayout.widget.Guideline guideline130 = rootView.findViewById(id);
            if (guideline130 == null) {
                break missingId;
            }

            id = R.id.guideline137;
            androidx.constraintlayout.widget.Guideline guideline137 = rootView.findViewById(id);
            if (guideline137 == null) {
                break missingId;
            }

            id = R.id.guideline140;
            androidx.constraintlayout.widget.Guideline guideline140 = rootView.findViewById(id);
            if (guideline140 == null) {
                break missingId;
            }

            id = R.id.guideline141;
            androidx.constraintlayout.widget.Guideline guideline141 = rootView.findViewById(id);
            if (guideline141 == null) {
                break missingId;
            }

            id = R.id.guideline144;
            androidx.constraintlayout.widget.Guideline guideline144 = rootView.findViewById(id);
            if (guideline144 == null) {
                break missingId;
            }

            id = R.id.guideline145;
            androidx.constraintlayout.widget.Guideline guideline145 = rootView.findViewById(id);
            if (guideline145 == null) {
                break missingId;
            }

            // Check order decides what gets reported. If both guideline145 and guideline62 are
            // missing, the message names guideline145 because it is tested first.
            id = R.id.guideline62;
            androidx.constraintlayout.widget.Guideline guideline62 = rootView.findViewById(id);
            if (guideline62 == null) {
                break missingId;
            }

            id = R.id.indian_languages;
            ChipGroup indianLanguages = rootView.findViewById(id);
            if (indianLanguages == null) {
                break missingId;
            }

            id = R.id.language_done;
            BottomButton languageDone = rootView.findViewById(id);
            if (languageDone == null) {
                break missingId;
            }

            id = R.id.more_languages_selector;
            TextView moreLanguagesSelector = rootView.findViewById(id);
            if (moreLanguagesSelector == null) {
                break missingId;
            }

            id = R.id.set_as_default;
            CheckBox setAsDefault = rootView.findViewById(id);
            if (setAsDefault == null) {
                break missingId;
            }

            // textView24 and textView25 are likewise required without being exposed.
            id = R.id.textView24;
            android.widget.TextView textView24 = rootView.findViewById(id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView25;
            android.widget.TextView textView25 = rootView.findViewById(id);
            if (textView25 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, with the seven guidelines
            // between globalLanguages and indianLanguages. Swapping two arguments of the same type
            // would still compile.
            return new LanguagesBinding((LinearLayout) rootView, globalLanguages, guideline130, guideline137, guideline140, guideline141, guideline144, guideline145,
                    guideline62, indianLanguages, languageDone, moreLanguagesSelector, setAsDefault, textView24, textView25);
        }
        // Reached only by break, with id holding the failed lookup. getResourceName maps it back
        // to a name, for example one ending in id/set_as_default.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
