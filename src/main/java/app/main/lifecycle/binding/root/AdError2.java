/*
 * Defines a final LaunchViewModel subclass that adds no members.
 */
package app.main.lifecycle.binding.root;

import app.ui.loading.base.LaunchViewModel;

public final class AdError2 extends LaunchViewModel {}
