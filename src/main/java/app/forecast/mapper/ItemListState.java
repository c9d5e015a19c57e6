/*
 * Holds two mutable WeatherInfo lists, items and tags, on an ItemHolder typed to ResultCallback.
 * Both lists stay null until set, and each setter stores the reference it is given.
 */
package app.forecast.mapper;

import app.map.geo.search.result.address.address2.ResultCallback;

import java.util.List;

public final class ItemListState extends ItemHolder<ResultCallback> {
    private List<WeatherInfo> items;
    private List<WeatherInfo> tags;

    public ItemListState() {
        super(null);
    }

    public final List<WeatherInfo> getItems() {
        return this.items;
    }

    public final void setItems(List<WeatherInfo> weatherInfoList) {
        this.items = weatherInfoList;
    }

    public final List<WeatherInfo> getTags() {
        return this.tags;
    }

    public final void setTags(List<WeatherInfo> weatherInfoList) {
        this.tags = weatherInfoList;
    }

}
