/*
 * Declares a view model that adds nothing to what it inherits from BaseViewModel.
 */
package app.databinding.bf

import app.torch.viewmodel2.BaseViewModel

class HomeViewModel : BaseViewModel()
