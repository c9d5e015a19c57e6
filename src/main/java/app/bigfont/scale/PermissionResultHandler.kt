// The storage permission's result on older Android: a grant lets the album show.
package app.bigfont.scale

import io.reactivex.rxjava3.functions.Consumer

class PermissionResultHandler(fragment: PermissionFragment) : Consumer<Any> by AdData(VisibilityUpdater(fragment))
