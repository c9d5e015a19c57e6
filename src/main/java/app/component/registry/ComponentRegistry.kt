/*
 * Builds one table that maps each component's integer type to the component instance that handles
 * it. The constructor fills the table first with a fixed list of card and entry components, then
 * with every ITabElement service the router reports, each wrapped in AdOpenType. Each entry's key
 * comes from the type in the data the component itself creates, so registration order decides
 * which instance wins when two report the same type. The single registry is reached through the
 * lazily created instance in the companion object.
 */
package app.component.registry

import app.common.model.ITabElement
import app.home.cards.AirQualityEntry
import app.home.cards.AvatarHomeCard
import app.home.cards.AvatarMakingEntry
import app.home.cards.BackgroundRunner
import app.home.cards.BatteryChargeCard
import app.home.cards.BatteryHealthEntry
import app.home.cards.BatteryMineCard
import app.home.cards.BatteryRingCard
import app.home.cards.BatterySaveHomeCard
import app.home.cards.BigFontAlarmCard
import app.home.cards.BigFontMineEntry
import app.home.cards.BigFontZoomHomeCard
import app.home.cards.CallerIdCard
import app.home.cards.CalendarEntry
import app.home.cards.CalendarHomeCard
import app.home.cards.CalendarMineCard
import app.home.cards.CalendarPlanCard
import app.home.cards.CameraCard
import app.home.cards.ClockCheckInCard
import app.home.cards.CutoutCard
import app.home.cards.DazibaoNewsCard
import app.home.cards.DebugScenesCard
import app.home.cards.DefaultCard
import app.home.cards.DeviceInfoCard
import app.home.cards.DeviceParamCard
import app.home.cards.EatMenuEntry
import app.home.cards.FishMineEntry
import app.home.cards.FontScaleCard
import app.home.cards.ForecastEntry
import app.home.cards.FoodCheckCard
import app.home.cards.HealthCleanHomeCard
import app.home.cards.HealthEntry
import app.home.cards.HealthyComponent
import app.home.cards.HomeBinding
import app.home.cards.IdiomChopMineCard
import app.home.cards.IdiomChopOrderComponent
import app.home.cards.IdiomComponent
import app.home.cards.ItemBinding
import app.home.cards.KnowTipEntry
import app.home.cards.KnowledgeHomeCard
import app.home.cards.LinkPromptFragment
import app.home.cards.LogTagCard
import app.home.cards.MiscCard
import app.home.cards.OvsCleanCard
import app.home.cards.PlanTodoCard
import app.home.cards.RunDataCard
import app.home.cards.RunDietCard
import app.home.cards.RunMineCard
import app.home.cards.RunWaterComponent
import app.home.cards.ScanEntry
import app.home.cards.SettingsBinding
import app.home.cards.SportToolsHomeCard
import app.home.cards.StepComponent
import app.home.cards.StepHealthMineCard
import app.home.cards.TodayTipEntry
import app.home.cards.VideoEntry
import app.home.cards.VideoMoneyMineCard
import app.home.cards.WeatherSettingsCard
import app.home.cards.WifiCheckCard
import app.home.cards.WifiComponent
import app.home.cards.WifiConnectHomeCard
import app.home.cards.WifiDataUsageHomeCard
import app.home.cards.WifiMineCard
import app.router.Router2
import app.ui.component.ComponentsBase

/**
 * 组件注册表
 */
class ComponentRegistry internal constructor() {

    //组件数据
    @JvmField
    val components: MutableMap<Int, ComponentsBase> = LinkedHashMap()

    /**
     * The fixed list runs first and the router services after it, so a service whose type matches
     * a fixed component replaces that component in the map. Because the map is a LinkedHashMap,
     * iteration follows the order in which each type was first registered.
     */
    init {
        register(DefaultCard())
        register(AvatarMakingEntry())
        register(BackgroundRunner())
        register(CallerIdCard())
        register(CameraCard())
        register(ClockCheckInCard())
        register(LogTagCard())
        register(VideoMoneyMineCard())
        register(DeviceInfoCard())
        register(EatMenuEntry())
        register(FontScaleCard())
        register(FoodCheckCard())
        register(HealthEntry())
        register(CutoutCard())
        register(DazibaoNewsCard())
        register(VideoEntry())
        register(ItemBinding())
        register(IdiomChopMineCard())
        register(IdiomChopOrderComponent())
        register(IdiomComponent())
        register(KnowledgeHomeCard())
        register(OvsCleanCard())
        register(SettingsBinding())
        register(WifiComponent())
        register(DebugScenesCard())
        register(StepComponent())
        register(HealthyComponent())
        register(SportToolsHomeCard())
        register(RunMineCard())
        register(HealthCleanHomeCard())
        register(StepHealthMineCard())
        register(TodayTipEntry())
        register(RunDietCard())
        register(RunWaterComponent())
        register(RunDataCard())
        register(WifiConnectHomeCard())
        register(WifiCheckCard())
        register(WifiMineCard())
        register(WifiDataUsageHomeCard())
        register(DeviceParamCard())
        register(LinkPromptFragment())
        register(KnowTipEntry())
        register(BigFontZoomHomeCard())
        register(BigFontMineEntry())
        register(BigFontAlarmCard())
        register(BatteryHealthEntry())
        register(BatteryChargeCard())
        register(BatterySaveHomeCard())
        register(BatteryMineCard())
        register(BatteryRingCard())
        register(MiscCard())
        register(CalendarEntry())
        register(ForecastEntry())
        register(AirQualityEntry())
        register(WeatherSettingsCard())
        register(AvatarHomeCard())
        register(CalendarHomeCard())
        register(CalendarPlanCard())
        register(PlanTodoCard())
        register(ScanEntry())
        register(HomeBinding())
        register(FishMineEntry())
        register(CalendarMineCard())
        // 动态注册 ITabElement 服务
        Router2.build(ITabElement::class.java).getAllService().forEach {
            // The wrapper receives this registry before construction has finished; at that point
            // the map holds the fixed components and any services added earlier in this loop.
            register(AdOpenType(this, it))
        }
    }

    /**
     * 注册组件
     *
     * @param component ComponentsBase
     */

    internal fun register(component: ComponentsBase) {
        // The key is read from a freshly created data object, so createComponentsData runs once
        // per registration here. On a duplicate type the new component replaces the old value, but
        // the key keeps its original place in the iteration order; for example, if the second and
        // fifth registrations both report type 7, the fifth component is stored at the second
        // position.
        components[component.createComponentsData().type] = component
    }

    companion object {
        /**
         * Holds a Lazy rather than the registry itself, so callers read instance.value; with
         * Kotlin's default synchronized lazy the constructor, including the router lookup, runs
         * once, on the first such read.
         */
        val instance = lazy { ComponentRegistry() }
    }
}
