// Runtime permission request in the form the picture zoom calls: request(...) emits once whether every
// permission was granted (permission.model.FragmentRequest asks, through its headless fragment).
package app.permission.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import permission.model.FragmentRequest as ResultRequest

class FragmentRequest private constructor(private val request: ResultRequest) {
    constructor(activity: FragmentActivity) : this(ResultRequest(activity))
    constructor(fragment: Fragment) : this(ResultRequest(fragment))

    fun request(vararg permissions: String): Observable<Boolean> = request.request(*permissions).map { it.granted }
}
