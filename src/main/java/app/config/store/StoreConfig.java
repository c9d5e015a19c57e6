package app.config.store;

import app.ui.base2.BaseViewModel;

public final class StoreConfig extends BaseViewModel {
}
