package app.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Base activity of the launcher: builds its views in onCreate and keeps a view cache. */
abstract class AdRootLocator : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearCachedViews()
    }

    abstract fun initViews()

    open fun clearCachedViews() {}

    open fun findCachedView(id: Int): View? = findViewById(id)
}
