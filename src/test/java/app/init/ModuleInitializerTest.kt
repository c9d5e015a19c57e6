package app.init

import android.tkhctsio.lrctspower.PowerApplication
import app.analytics.session.AnalyticsManager
import app.bootstrap.AppBootstrap
import app.internal.util.ProviderBuilder
import app.cache.SdkBootstrap
import app.content.loader.FontScaleFragmentController
import app.core.framework.events.registry.impl.ListenerRegistry
import app.prefs.PreferenceStore
import app.report.StartupScheduler
import app.storage.mmkv.MmkvStorage
import com.adapter.baidu.ServiceInitializer
import com.app.init.MainModuleInit
import com.app.ui.SessionInitializer
import com.app.ui2.DefaultInitTask
import com.torvonix.appinit.AppLifecycleInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.ralvoto.init.ApiInitializer
import org.robolectric.RuntimeEnvironment

/** The manifest's Application starts its component, which runs the init tasks by priority; the manifest's androidx-startup provider runs ApiInitializer. */
@RunWith(RobolectricTestRunner::class)
class ModuleInitializerTest {
    @Test
    fun applicationRunsInitTasksByPriority() {
        val app = RuntimeEnvironment.getApplication()
        // Its component is AppBootstrap, whose pre-init handed the app's provider options on.
        assertTrue((app as PowerApplication).getComponent() is AppBootstrap)
        assertNotNull(ProviderBuilder.getInstance().options)
        val tasks = ModuleInitializer.instance.tasks
        val names = tasks.map { it.javaClass }
        assertTrue(names.containsAll(listOf(MainModuleInit::class.java, SessionInitializer::class.java, DefaultInitTask::class.java, ServiceInitializer::class.java, AppLifecycleInitializer::class.java)))
        assertTrue(tasks.zipWithNext().all { (a, b) -> a.priority >= b.priority })
        assertNotNull(ListenerRegistry.getInstance().getValue())
        // SessionInitializer handed the font-scale controller its content loader.
        assertNotNull(FontScaleFragmentController.getInstance().peekValue())
        assertTrue(StartupScheduler.startedAt > 0)
        // MmkvModuleInit made MMKV the global preferences store.
        assertTrue(PreferenceStore.getInstance().getOrCompute() is MmkvStorage)
        // StartupInitializer started the analytics SDK with the SDK's user id (once a process: an earlier test's start may have set it).
        assertTrue(AnalyticsManager.isEnabled())
        assertTrue(!AnalyticsManager.properties().values["userId"].isNullOrEmpty())
        // androidx-startup keeps what it has run in a static singleton across tests: start it afresh, as in a new process.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(ApiInitializer::class.java))
    }
}
