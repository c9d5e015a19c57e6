package app.torch.viewmodel2

/** View model that the tab pages ask the activity for; it holds no state of its own. */
class TorchViewModel : BaseViewModel()
