package app.feature.mine

import app.torch.viewmodel2.BaseViewModel

/**
 * An empty view model adding nothing to BaseViewModel.
 */
class MineTabBridge : BaseViewModel()
