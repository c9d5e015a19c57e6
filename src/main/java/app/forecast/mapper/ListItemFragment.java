/*
 * Exposes the held AddressInfo's label as text, giving an empty string when no item is held or its
 * label is null.
 */
package app.forecast.mapper;

import app.geo.address2.AddressInfo;

public final class ListItemFragment extends ItemHolder<AddressInfo> {
    public ListItemFragment() {
        super(null);
    }

    public final String getAddressText() {
        String label;
        AddressInfo entity = getItem();
        return (entity == null || (label = entity.getLabel()) == null) ? "" : label;
    }
}
