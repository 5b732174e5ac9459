/*
 * Item model for a collection row that inflates R.layout.explore_collection_item. Its value
 * equality is built from the superclass state, the collection and whether a listener is set. o
 * adds the model to the given n_2 through addInternal and then calls p, in that order. The g and m
 * overrides pass a fixed message and the position to E, and the D overrides do nothing.
 */
package app.community.ui;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.text.StringUtils;

import i.b.a.n_2;
import i.b.a.q_2;
import i.b.a.s_2;
import i.b.a.w_2;
import i.b.a.x_2;

public class CollectionItemModel extends CollectionViewHolder implements x_2 {

    @Override
    public void D(Object object) {
    }

    @Override
    public void D(q_2 holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CollectionItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CollectionItemModel that = (CollectionItemModel) o;
            boolean sameListener;
            if (this.collection != null) {
                if (!this.collection.equals(that.collection)) {
                    return false;
                }
            } else if (that.collection != null) {
                return false;
            }

            // Listeners are compared only by presence, so two models with different non-null
            // listeners still count as equal. hashCode mirrors this with a 0 or 1 term.
            if (this.listener == null != (that.listener == null)) {
                sameListener = false;
            } else {
                sameListener = true;
            }

            return sameListener;
        }
    }

    @Override
    public void g(Object object, int position) {
        this.E("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        int result = hash * 31 + 0;
        hash = result * 31 + 0;
        hash = hash * 31 + 0;
        hash = hash * 31 + 0;
        if (collection != null) {
            throw null;
        } else {
            // With collection null and superclass hash h, the result is h*31^6, plus 1 if a
            // listener is set. For h = 1 that is 887503681, or 887503682 with a listener.
            return (hash * 31 + 0) * 31 + (this.listener != null ? 1 : 0);
        }
    }

    @Override
    public void m(w_2 holder, Object object, int position) {
        this.E("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void o(n_2 controller) {
        controller.addInternal(this);
        this.p(controller);
    }

    @Override
    public String toString() {
        return StringUtils.newBuilderWithString("CollectionItemModel_{collection=").append(collection).append(", clickListener=").append(listener).append("}").append(super.toString()).toString();
    }

    @Override
    public s_2 v(long id) {
        super.v(id);
        return this;
    }

    @Override
    public int t() {
        return R.layout.explore_collection_item;
    }
}
