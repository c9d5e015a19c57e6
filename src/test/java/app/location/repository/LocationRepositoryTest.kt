package app.location.repository

import android.os.Looper
import app.background.io.AppContext
import app.geo.address2.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The saved places: a place added while the list failed to load starts a new list, a place already listed
 * under the same name is not added again, and removal goes by name.
 * (The cache behind the list is a database with a hidden name here, so its reads fail and its writes are lost.)
 */
@RunWith(RobolectricTestRunner::class)
class LocationRepositoryTest {
    private fun place(name: String) = Address().apply { district = name }

    @Test
    fun addedPlacesFormOneListByName() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val list = LocationRepository.getLocationListLiveData()
        // Let the repository's first cache reads fail and post their errors.
        for (i in 0 until 20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(list.value!!.isError)

        LocationRepository.addAndSelectLocation(place("East"))
        LocationRepository.addAndSelectLocation(place("West"))
        LocationRepository.addAndSelectLocation(place("East"))
        assertEquals(listOf("East", "West"), list.value!!.data!!.map { it.fullAddress() })
        assertEquals("East", LocationRepository.getSelectedLocationData().value!!.data!!.fullAddress())

        LocationRepository.removeLocation("East")
        LocationRepository.selectLocation(0)
        assertEquals(listOf("West"), list.value!!.data!!.map { it.fullAddress() })
        assertEquals("West", LocationRepository.getSelectedLocationData().value!!.data!!.fullAddress())
    }
}
