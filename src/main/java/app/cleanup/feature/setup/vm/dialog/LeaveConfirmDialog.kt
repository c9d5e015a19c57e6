package app.cleanup.feature.setup.vm.dialog

import android.app.Dialog
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Asks whether to leave the clean page before cleaning; the choice comes out as 0 (clean now) or 1 (leave). */
class LeaveConfirmDialog : DialogFragment() {
    private var choices = PublishSubject.create<Int>()

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        choices = PublishSubject.create()
        show(manager, tag)
        return choices
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.leave_clean_message)
            .setPositiveButton(R.string.leave_clean_now) { _, _ -> choices.onNext(0) }
            .setNegativeButton(R.string.leave_clean_exit) { _, _ -> choices.onNext(1) }
            .create()
}
