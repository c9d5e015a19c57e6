package app.model.base;

import app.common.ui.base.viewmodel.BaseViewModel;

/**
 * Adds no members, so all behavior comes from BaseViewModel; final prevents subclassing.
 */
public final class BaseExtension extends BaseViewModel {}
