package app.ui.base3;

import androidx.lifecycle.MutableLiveData;

import app.ui.base2.BaseViewModel;

public final class ToggleViewModel extends BaseViewModel {
    private boolean enabled;
    private final MutableLiveData<Boolean> enabledState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> visibleState = new MutableLiveData<>();

    public static void setEnabledState$default(ToggleViewModel toggleViewModel, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        toggleViewModel.setEnabledState(z);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final MutableLiveData<Boolean> getEnabledState() {
        return this.enabledState;
    }

    public final MutableLiveData<Boolean> getVisibleState() {
        return this.visibleState;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    public final void setEnabledState(boolean z) {
        this.enabledState.setValue(Boolean.valueOf(z));
    }
}
