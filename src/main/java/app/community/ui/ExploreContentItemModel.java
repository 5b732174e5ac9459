/*
 * Item model for a content row that inflates R.layout.explore_content_layout_item. Its value
 * equality is built from the superclass state, the content and the action listener. equals and
 * hashCode use the same fields, so equal models hash alike. As in the collection model, o adds the
 * model to the given n_2 through addInternal before calling p. The g and m overrides pass fixed
 * messages with the position to E, and the D overrides do nothing.
 */
package app.community.ui;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.text.StringUtils;

import i.b.a.n_2;
import i.b.a.q_2;
import i.b.a.s_2;
import i.b.a.w_2;
import i.b.a.x_2;

public class ExploreContentItemModel extends ContentViewHolder implements x_2 {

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
        } else if (!(o instanceof ExploreContentItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ExploreContentItemModel that = (ExploreContentItemModel) o;
            boolean sameListener;
            if (this.content != null) {
                if (!this.content.equals(that.content)) {
                    return false;
                }
            } else if (that.content != null) {
                return false;
            }

            // Unlike the collection model, the action listener is compared with equals. Two
            // distinct listener instances therefore make the models unequal unless the listener
            // type defines its own equality.
            if (this.actionListener != null) {
                sameListener = this.actionListener.equals(that.actionListener);
            } else {
                sameListener = that.actionListener == null;
            }

            if (!sameListener) {
                return false;
            } else {
                return true;
            }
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
        // With superclass hash h the result is h*31^6 + 31*contentHash + listenerHash. For h = 0,
        // a content hash of 2 and a listener hash of 3, it is 65. Null fields add 0, and int
        // overflow wraps silently.
        result = hash * 31;
        int contentHash;
        if (content != null) {
            contentHash = content.hashCode();
        } else {
            contentHash = 0;
        }

        contentHash += result;
        hash = contentHash * 31;
        int listenerHash;
        if (actionListener != null) {
            listenerHash = actionListener.hashCode();
        } else {
            listenerHash = 0;
        }

        return hash + listenerHash;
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
        return StringUtils.newBuilderWithString("ExploreContentItemModel_{exploreContent=").append(content).append(", actionListener=").append(actionListener).append("}").append(super.toString()).toString();
    }

    @Override
    public s_2 v(long id) {
        super.v(id);
        return this;
    }

    @Override
    public int t() {
        return R.layout.explore_content_layout_item;
    }
}
