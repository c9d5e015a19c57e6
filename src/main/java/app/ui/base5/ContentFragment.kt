package app.ui.base5

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Shows a binding dialog and hands on, to whoever observes it, each answer the dialog gives. */
open class ContentFragment<T : Any> {
    private val answers = PublishSubject.create<T>()

    fun emit(t: T) = answers.onNext(t)

    fun show(fragmentManager: FragmentManager, tag: String?, dialog: DialogFragment): Observable<T> {
        dialog.show(fragmentManager, tag)
        return answers
    }
}
