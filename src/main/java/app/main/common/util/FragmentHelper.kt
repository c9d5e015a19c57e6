// Fragment switching for the page code: FragmentSwitcher (switchFragment, removeFragment).
package app.main.common.util

typealias FragmentHelper = app.background.io.FragmentSwitcher
