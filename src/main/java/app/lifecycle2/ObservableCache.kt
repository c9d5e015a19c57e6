package app.lifecycle2

import androidx.lifecycle.MutableLiveData

/** Observable holder of the picture list that the zoom screens share. */
typealias ObservableCache<T> = MutableLiveData<T>
