package app.torch.viewmodel2

import androidx.lifecycle.ViewModel

/** Common base of the big-font, torch and quiz screens' view models. */
open class BaseViewModel : ViewModel()
