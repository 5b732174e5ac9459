package app.feed.home.models;

import com.airbnb.epoxy.EpoxyController;

/** The generated form of LoadingMoreModel: ids given as numbers, added to a controller. */
public class LoadingMoreModel_ extends LoadingMoreModel {
    public LoadingMoreModel_ withId(Number... ids) {
        id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
    }
}
