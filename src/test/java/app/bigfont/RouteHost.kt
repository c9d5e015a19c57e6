package app.bigfont

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test host: opens a DRouter fragment route and shows the fragment in a plain activity (null when the route gives none). */
fun showRoute(path: String): Fragment? {
    RouterStore.checkAndLoad("host", false)
    DRouter.init(RuntimeEnvironment.getApplication())
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    var fragment: Fragment? = null
    DRouter.build(path).start(activity) { fragment = it.fragment }
    shadowOf(Looper.getMainLooper()).idle()
    fragment?.let { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** Opens the parent page "/father/ui" that was last started and returns the child fragment it shows. */
fun shownInParentPage(): Fragment? {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent.component?.className == app.router.father.FatherActivity::class.java.name) { "started $intent" }
    val parent = Robolectric.buildActivity(app.router.father.FatherActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return parent.supportFragmentManager.findFragmentById(android.R.id.content)
}
