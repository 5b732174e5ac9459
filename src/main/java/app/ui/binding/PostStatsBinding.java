/*
 * Binds a post statistics row under a ConstraintLayout root. Three count text views, three
 * LinearLayouts and a Flow helper are looked up by ID in a fixed order. contentLayout is not
 * searched for: it is the root view itself cast to ConstraintLayout, so root and contentLayout are
 * the same object. A null lookup breaks out of the labeled block, and the stored id becomes the
 * NullPointerException message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

public final class PostStatsBinding implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout appreLl;
    public final android.widget.TextView appreciationCountTv;
    public final android.widget.TextView commentCountTv;

    /**
     * The same instance as root; bind assigns it from the cast rootView rather than from a lookup.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.widget.LinearLayout commentsLl;

    public final android.widget.TextView readCountTv;

    public PostStatsBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                             android.widget.LinearLayout appreLl,
                             android.widget.TextView appreciationCountTv,
                             android.widget.TextView commentCountTv, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.LinearLayout commentsLl, androidx.constraintlayout.helper.widget.Flow flow3, android.widget.TextView readCountTv, android.widget.LinearLayout readsLl) {
        this.root = root;
        this.appreLl = appreLl;
        this.appreciationCountTv = appreciationCountTv;
        this.commentCountTv = commentCountTv;
        this.contentLayout = contentLayout;
        this.commentsLl = commentsLl;
        this.readCountTv = readCountTv;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PostStatsBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.appre_ll;
            LinearLayout appreLl = rootView.findViewById(id);
            if (appreLl == null) {
                break missingId;
            }

            id = R.id.appreciationCountTv;
            TextView appreciationCountTv = rootView.findViewById(id);
            if (appreciationCountTv == null) {
                break missingId;
            }

            id = R.id.commentCountTv;
            TextView commentCountTv = rootView.findViewById(id);
            if (commentCountTv == null) {
                break missingId;
            }

            // The cast happens here, before the remaining lookups. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before comments_ll, flow3 and
            // the rest are checked, and a missing view among those is never reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.comments_ll;
            LinearLayout commentsLl = rootView.findViewById(id);
            if (commentsLl == null) {
                break missingId;
            }

            // flow3 has no field, but its absence still stops binding.
            id = R.id.flow3;
            Flow flow3 = rootView.findViewById(id);
            if (flow3 == null) {
                break missingId;
            }

            id = R.id.readCountTv;
            TextView readCountTv = rootView.findViewById(id);
            if (readCountTv == null) {
                break missingId;
            }

            id = R.id.reads_ll;
            LinearLayout readsLl = rootView.findViewById(id);
            if (readsLl == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts yield the same object, which fills
            // both root and contentLayout.
            return new PostStatsBinding((ConstraintLayout) rootView, appreLl, appreciationCountTv, commentCountTv, contentLayout, commentsLl,
                    flow3, readCountTv, readsLl);
        }
        // Example: with appre_ll through commentCountTv found and comments_ll missing, id equals
        // R.id.comments_ll here, because the contentLayout step assigns no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
