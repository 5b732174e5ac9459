/*
 * Binds the word prompt layout. bind checks six child IDs, and the result keeps the root, the
 * no-data error layout, the card stack and the rewind button, with the root stored a second time
 * as promptContainer. The root is cast to ConstraintLayout partway through bind. An absent
 * toolbar, loading layout or no-data layout is therefore reported first, while a wrong root type
 * fails with ClassCastException before the stack, rewind and progress lookups run.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * This class contains references to the main views on the word prompt screen.
 */
public final class ObneToBinding implements ViewBinding {
    /* Widget references, mainly declared from the layout file. */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * noDataLayout is an ErrorLayout taken from no_data_layout; the class keeps no other error
     * field.
     */
    @NonNull
    public final ErrorLayout noDataLayout;

    /**
     * obneToStack is bound to the word_prompt_stack ID.
     */
    @NonNull
    public final CardStackView obneToStack;

    /**
     * rewindButton comes from wp_item_rewind.
     */
    @NonNull
    public final FloatingActionButton rewindButton;

    /**
     * bind passes the root itself here, so promptContainer and rootView refer to the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout promptContainer;

    /**
     * The parameters do not follow lookup order: promptContainer sits fifth, between noDataLayout
     * and the stack.
     */
    public ObneToBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar genericViewToolbar,
                             @NonNull LoadingLayout loadingView, @NonNull ErrorLayout noDataLayout,
                             @NonNull ConstraintLayout promptContainer, @NonNull CardStackView obneToStack,
                             @NonNull FloatingActionButton rewindButton, @NonNull CircularProgressIndicator wpLoading) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.promptContainer = promptContainer;
        this.obneToStack = obneToStack;
        this.rewindButton = rewindButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /* Looks up the required child views and binds them; throws if one is missing. */
    @NonNull
    public static ObneToBinding bind(@NonNull View view) {
        // id always holds the ID of the current lookup, so the thrown message names the first
        // absent child. A missing loading_layout, for instance, stops bind before no_data_layout
        // is tried.
        int id;
        missingId: {
            id = R.id.generic_view_toolbar;
            MaterialToolbar genericViewToolbar = view.findViewById(id);
            if (genericViewToolbar == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingView = view.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            ErrorLayout noDataLayout = view.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            // This cast sits between the no_data_layout and word_prompt_stack lookups, so it runs
            // only after the first three children are found.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.word_prompt_stack;
            CardStackView obneToStack = view.findViewById(id);
            if (obneToStack == null) {
                break missingId;
            }

            id = R.id.wp_item_rewind;
            FloatingActionButton wpItemRewind = view.findViewById(id);
            if (wpItemRewind == null) {
                break missingId;
            }

            id = R.id.wp_loading;
            CircularProgressIndicator wpLoading = view.findViewById(id);
            if (wpLoading == null) {
                break missingId;
            }

            // root is passed twice, once as rootView and once as promptContainer.
            return new ObneToBinding(root, genericViewToolbar, loadingView, noDataLayout, root,
                    obneToStack, wpItemRewind, wpLoading);
        }
        // The concatenated message ends with the full resource name of the ID that was not found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
