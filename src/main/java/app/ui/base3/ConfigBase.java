package app.ui.base3;

import app.ui.base2.BaseViewModel;

public final class ConfigBase extends BaseViewModel {
}
