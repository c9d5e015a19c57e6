package app.home.cards

import android.tkhctsio.lrctspower.R
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

/* The cards that ComponentRegistry registers but the first commit lacks: id, name and title, no route of their own. */

class AirQualityEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90001, "cp:AirQualityEntry", "空气质量", "空气质量", "空气质量", R.drawable.vwo, -1, "")
}

class AvatarHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90002, "cp:AvatarHomeCard", "头像", "头像", "头像", R.drawable.vwo, -1, "")
}

class AvatarMakingEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90003, "cp:AvatarMakingEntry", "头像制作", "头像制作", "头像制作", R.drawable.vwo, -1, "")
}

class BackgroundRunner : ComponentsBase() {
    override fun createComponentsData() = TabData(90004, "cp:BackgroundRunner", "后台运行", "后台运行", "后台运行", R.drawable.vwo, -1, "")
}

class BatteryHealthEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90005, "cp:BatteryHealthEntry", "电池健康", "电池健康", "电池健康", R.drawable.vwo, -1, "")
}

class BatterySaveHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90006, "cp:BatterySaveHomeCard", "省电", "省电", "省电", R.drawable.vwo, -1, "")
}

class BigFontAlarmCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90007, "cp:BigFontAlarmCard", "大字闹钟", "大字闹钟", "大字闹钟", R.drawable.vwo, -1, "")
}

class BigFontMineEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90008, "cp:BigFontMineEntry", "大字版", "大字版", "大字版", R.drawable.vwo, -1, "")
}

class BigFontZoomHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90009, "cp:BigFontZoomHomeCard", "放大镜", "放大镜", "放大镜", R.drawable.vwo, -1, "")
}

class CalendarEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90010, "cp:CalendarEntry", "日历", "日历", "日历", R.drawable.vwo, -1, "")
}

class CalendarHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90011, "cp:CalendarHomeCard", "万年历", "万年历", "万年历", R.drawable.vwo, -1, "")
}

class CalendarMineCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90012, "cp:CalendarMineCard", "我的日历", "我的日历", "我的日历", R.drawable.vwo, -1, "")
}

class CalendarPlanCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90013, "cp:CalendarPlanCard", "日程", "日程", "日程", R.drawable.vwo, -1, "")
}

class DazibaoNewsCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90014, "cp:DazibaoNewsCard", "大字报", "大字报", "大字报", R.drawable.vwo, -1, "")
}

class DefaultCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90015, "cp:DefaultCard", "默认", "默认", "默认", R.drawable.vwo, -1, "")
}

class DeviceInfoCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90016, "cp:DeviceInfoCard", "设备信息", "设备信息", "设备信息", R.drawable.vwo, -1, "")
}

class EatMenuEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90017, "cp:EatMenuEntry", "今天吃什么", "今天吃什么", "今天吃什么", R.drawable.vwo, -1, "")
}

class FishMineEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90018, "cp:FishMineEntry", "摸鱼", "摸鱼", "摸鱼", R.drawable.vwo, -1, "")
}

class FontScaleCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90019, "cp:FontScaleCard", "字体大小", "字体大小", "字体大小", R.drawable.vwo, -1, "")
}

class ForecastEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90020, "cp:ForecastEntry", "天气预报", "天气预报", "天气预报", R.drawable.vwo, -1, "")
}

class HealthCleanHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90021, "cp:HealthCleanHomeCard", "健康清理", "健康清理", "健康清理", R.drawable.vwo, -1, "")
}

class HealthEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90022, "cp:HealthEntry", "健康", "健康", "健康", R.drawable.vwo, -1, "")
}

class HomeBinding : ComponentsBase() {
    override fun createComponentsData() = TabData(90023, "cp:HomeBinding", "首页", "首页", "首页", R.drawable.vwo, -1, "")
}

class IdiomChopMineCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90024, "cp:IdiomChopMineCard", "砍一砍", "砍一砍", "砍一砍", R.drawable.vwo, -1, "")
}

class ItemBinding : ComponentsBase() {
    override fun createComponentsData() = TabData(90025, "cp:ItemBinding", "工具", "工具", "工具", R.drawable.vwo, -1, "")
}

class KnowTipEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90026, "cp:KnowTipEntry", "小知识", "小知识", "小知识", R.drawable.vwo, -1, "")
}

class KnowledgeHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90027, "cp:KnowledgeHomeCard", "知识", "知识", "知识", R.drawable.vwo, -1, "")
}

class LinkPromptFragment : ComponentsBase() {
    override fun createComponentsData() = TabData(90028, "cp:LinkPromptFragment", "链接", "链接", "链接", R.drawable.vwo, -1, "")
}

class LogTagCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90029, "cp:LogTagCard", "日志", "日志", "日志", R.drawable.vwo, -1, "")
}

class MiscCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90030, "cp:MiscCard", "更多", "更多", "更多", R.drawable.vwo, -1, "")
}

class OvsCleanCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90031, "cp:OvsCleanCard", "清理", "清理", "清理", R.drawable.vwo, -1, "")
}

class RunDataCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90032, "cp:RunDataCard", "运动数据", "运动数据", "运动数据", R.drawable.vwo, -1, "")
}

class RunMineCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90033, "cp:RunMineCard", "我的运动", "我的运动", "我的运动", R.drawable.vwo, -1, "")
}

class ScanEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90034, "cp:ScanEntry", "扫描", "扫描", "扫描", R.drawable.vwo, -1, "")
}

class SettingsBinding : ComponentsBase() {
    override fun createComponentsData() = TabData(90035, "cp:SettingsBinding", "设置", "设置", "设置", R.drawable.vwo, -1, "")
}

class SportToolsHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90036, "cp:SportToolsHomeCard", "运动工具", "运动工具", "运动工具", R.drawable.vwo, -1, "")
}

class StepHealthMineCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90037, "cp:StepHealthMineCard", "步数健康", "步数健康", "步数健康", R.drawable.vwo, -1, "")
}

class TodayTipEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90038, "cp:TodayTipEntry", "今日提示", "今日提示", "今日提示", R.drawable.vwo, -1, "")
}

class VideoEntry : ComponentsBase() {
    override fun createComponentsData() = TabData(90039, "cp:VideoEntry", "视频", "视频", "视频", R.drawable.vwo, -1, "")
}

class VideoMoneyMineCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90040, "cp:VideoMoneyMineCard", "视频赚钱", "视频赚钱", "视频赚钱", R.drawable.vwo, -1, "")
}

class WifiConnectHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90041, "cp:WifiConnectHomeCard", "WiFi连接", "WiFi连接", "WiFi连接", R.drawable.vwo, -1, "")
}

class WifiDataUsageHomeCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90042, "cp:WifiDataUsageHomeCard", "流量统计", "流量统计", "流量统计", R.drawable.vwo, -1, "")
}

class WifiMineCard : ComponentsBase() {
    override fun createComponentsData() = TabData(90043, "cp:WifiMineCard", "我的WiFi", "我的WiFi", "我的WiFi", R.drawable.vwo, -1, "")
}
