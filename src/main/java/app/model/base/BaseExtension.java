/*
 * Declares a final, empty subclass whose behavior comes entirely from BaseViewModel.
 */
package app.model.base;

import app.ui.base2.BaseViewModel;

public final class BaseExtension extends BaseViewModel {}
