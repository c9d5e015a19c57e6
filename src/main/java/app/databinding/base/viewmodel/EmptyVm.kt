// A view model with no state, for pages that only show fixed content.
package app.databinding.base.viewmodel

import app.torch.viewmodel2.BaseViewModel

class EmptyVm : BaseViewModel()
