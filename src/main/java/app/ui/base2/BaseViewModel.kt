package app.ui.base2

import androidx.lifecycle.ViewModel

/** Common base of the binding screens' view models. */
open class BaseViewModel : ViewModel()
