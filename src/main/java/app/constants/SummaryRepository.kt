package app.constants

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

/** Sources of the clean summary page. */
object SummaryRepository {
    /** The items found for a summary page; the page's detail link hands them on. Nothing in the first commit fills it. */
    class StationRepository {
        val items = MutableLiveData<List<Parcelable>>()
    }
}
