/*
 * Epoxy model for the home parent row, which holds a list of Content and a click callback and
 * renders with home_parent_layout_item_imo. Setters call onMutation before changing a field, and
 * the pre-bind and post-bind hooks check that the model was not changed after being added or
 * during binding. equals and hashCode compare imos by value but the listener only by whether it is
 * null, so a new list makes two models differ while a new listener instance does not.
 */
package app.feed.home.models;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import java.util.List;
import java.util.Objects;

/**
 * Adds the builder interface on top of ImoHomeParentModel, so the fields set here are the parent's
 * adapterClickListener and imos.
 */
public class ImoHomeParentModel_ extends ImoHomeParentModel implements com.airbnb.epoxy.GeneratedModel<HighlightViewHolder>, ImoHomeParentModelBuilder {
    @Override
    public void unbind(HighlightViewHolder o) {
        // Nothing is released on unbind; the cast is the only statement.
        HighlightViewHolder holder = (HighlightViewHolder) o;
    }

    @Override
    public ImoHomeParentModelBuilder withId(Number... ids) {
        // Delegates to the base id(Number...) and returns this so calls can chain.
        id(ids);
        return this;
    }

    @Override
    public ImoHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks adapterClickListener) {
        // onMutation is called before the assignment, so Epoxy sees the change attempt while the
        // old value is still in place.
        onMutation();
        this.adapterClickListener = adapterClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImoHomeParentModel_)) {
            return false;
        }
        // Base-model state such as the id must match before the fields here are compared.
        if (!super.equals(o)) {
            return false;
        }
        ImoHomeParentModel that = (ImoHomeParentModel_) o;
        Objects.requireNonNull(that);
        // Only presence is compared: two models with different non-null listeners count as equal
        // here.
        if ((adapterClickListener == null ? 1 : 0) != (that.adapterClickListener == null ? 1 : 0)) {
            return false;
        }
        List<Content> imos = this.imos;
        if (imos != null ? !imos.equals(that.imos) : that.imos != null) {
            return false;
        }
        return true;
    }

    @Override
    public ImoHomeParentModelBuilder setImos(List imos) {
        onMutation();
        this.imos = imos;
        return this;
    }

    @Override
    public void handlePostBind(HighlightViewHolder o, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
        // The same check as in handlePreBind, but run after binding, so it catches changes made by
        // the bind code itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing but keep the multiply-by-31 chain. For example, with a null
        // listener and null imos the result is super.hashCode() times 31 to the sixth power, with
        // int overflow wrapping.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (adapterClickListener != null ? 1 : 0)) * 31;
        List<Content> imos = this.imos;
        return result + (imos != null ? imos.hashCode() : 0);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, HighlightViewHolder o, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // super.addTo adds the model to the controller, and addWithDebugValidation then runs
        // against that same controller.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Prints the listener and the list, followed by the base model's own text.
        return app.text.StringUtils.newStringBuilder("ImoHomeParentModel_{adapterClickListener=").append(adapterClickListener).append(", imos=").append(imos)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The layout Epoxy inflates when no other layout is set.
        return R.layout.home_parent_layout_item_imo;
    }
}
