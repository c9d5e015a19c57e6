// Resolves the package that serves a content-provider authority (the name the news SDK is started with).
package app.databinding.loader

import app.background.io.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NameLoader {
    suspend fun resolveName(authority: String): String? = withContext(Dispatchers.IO) {
        AppContextHolder.getContext().packageManager.resolveContentProvider(authority, 0)?.packageName
    }
}
