// The display-scale pages' view model (they keep their state in the system settings) and its factory.
package app.ui.base3

import app.ui.base2.BaseViewModel

open class ScaleViewModel : BaseViewModel()

typealias AdData = ScaleViewModel
typealias ScaleViewModelFactory = ViewModelFactory
typealias AdViewModelFactory = ViewModelFactory
