package app.ui.loading.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Activity that sets its content in onCreate() and then runs its setup hooks in order. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
        readArgs(savedInstanceState)
        setupWindow()
        initView(savedInstanceState)
        readIntentExtras(savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    open fun onCreate() {}

    open fun readArgs(bundle: Bundle?) {}

    open fun setupWindow() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun readIntentExtras(savedInstanceState: Bundle?) {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    open fun onBindingCleared() {}

    abstract fun clearViewCache()

    abstract fun getCachedView(id: Int): View?

    override fun onDestroy() {
        super.onDestroy()
        clearViewCache()
        onBindingCleared()
    }
}
