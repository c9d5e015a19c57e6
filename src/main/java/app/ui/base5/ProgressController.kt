package app.ui.base5

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Shows a fragment and hands on the integer states it reports while it runs. */
class ProgressController(private val owner: Fragment) {
    private val states = PublishSubject.create<Int>()

    fun setState(state: Int) = states.onNext(state)

    fun attach(fragmentManager: FragmentManager, containerId: Int, tag: String, fragment: Fragment): Observable<Int> {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
        return states
    }
}
