/*
 * Abstract view model that exposes two LiveData holders, a ViewState result and a Boolean loading
 * flag. Each is created once per instance, and its getter always returns that same object, so
 * observers and writers share it.
 */
package app.ui.base2;

import app.lifecycle.base.BaseViewModel;
import app.ui.state.ViewState;

import androidx.lifecycle.MutableLiveData;

public abstract class ResultCallback extends BaseViewModel {
	private final MutableLiveData<ViewState> result = new MutableLiveData<>();
	private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
	
	public final MutableLiveData<ViewState> getResult () {
		return result;
	}
	
	public final MutableLiveData<Boolean> getLoading () {
		return loading;
	}
}
