/*
 * Builds a fragment reached through the DRouter path "/common/cp/hedging_1", the same string
 * HedgingServiceImpl returns as its label. initView attaches a DisasterBannerAdapter to the
 * layout's banner and fills it with nine fixed disaster tips. The view model is an EmptyVm and
 * holds no data for this screen.
 */
package app.databinding.hedging

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.databinding.hedging.views.FragmentHomeBinding
import app.torch.viewmodel2.BaseViewModel
import app.databinding.base.viewmodel.EmptyVm
import app.ui.base6.BaseBindingFragment
import com.didi.drouter.annotation.Router

@Router(path = "/common/cp/hedging_1")
class HedgingActivity : BaseBindingFragment<FragmentHomeBinding, BaseViewModel>(R.layout.txq) {

    /**
     * Lazy, so the adapter is created once, on its first use in initView.
     */
    val bannerAdapter by lazy { DisasterBannerAdapter() }

    override fun createViewModel(): BaseViewModel {
        // Obtains the EmptyVm scoped to this fragment and returns it as the BaseViewModel type the
        // base class expects.
        return ViewModelProvider(this)[EmptyVm::class.java]
    }

    override fun initView() {
        mBinding.run {
            this.banner.setAdapter(bannerAdapter)
            // Each detail string has two parts split by a newline, so the detail view shows them
            // on two lines.
            bannerAdapter.setDatas(
                mutableListOf(
                    DesEntity("地震", R.drawable.hxh, "遇地震，先躲避", "室内:桌子床下找空隙，靠在墙角曲身体，抓住机会逃出去\n室外:远离所有建筑物，余震蹲在开阔地"),
                    DesEntity("洪水", R.drawable.ega, "洪水来,往高处", "山洪：就近沿山坡横向跑，千万别往山下去，游泳逃生更不可\n被困:及时通讯报告险情,使用门板木床等转移"),
                    DesEntity("火灾", R.drawable.il0, "火灾起,怕烟熏", "建筑内:鼻口捂住湿毛巾,身上起火地上滚,不乘电梯往下奔\n森林中:逆风逃生,向火烧过或植物稀少地带转移"),
                    DesEntity("泥石流", R.drawable.hry, "泥石流,下游危", "多发地区:注意暴雨预警,选好躲避路线,在基底稳固处停留\n沟谷内:逃离别顺沟底走,横向快爬上山头"),
                    DesEntity("台风", R.drawable.f3w, "台风来,听预报", "来临前:关闭门窗、收起悬挂物,车辆移至高处停放,减少出行\n到来时:远离广告牌等高空建筑物,绕开河湖海边走"),
                    DesEntity("暴雪", R.drawable.qcf, "暴雪天,要慢行", "步行:步行时穿防滑鞋,背着风向别停脚,湿滑路面别奔跑\n驾驶:安装轮胎防滑链,低速行驶慢刹车,安全距离要保持"),
                    DesEntity("雷电", R.drawable.p7n, "雷电天,远\"导电\"", "室内:水管、煤气管道别靠近,尽可能关闭电器、拔掉插头\n室外:远离树木电线杆,少玩手机别打伞,车内关闭收音机"),
                    DesEntity("沙尘暴", R.drawable.bu, "沙尘暴,重防护", "来临前:关好窗,妥善放置易受沙尘暴损坏的室外物品\n来临时:外出戴口罩做好防护,驾驶时减速慢行、注意路况"),
                    DesEntity("龙卷风", R.drawable.qsc, "龙卷风,强风暴", "户外:判断移动路径,从侧面或背面逃离,或躲进坚固掩体内\n居家:避开窗户和门,到小房间内抱头蹲下,躲进地下室")
                )
            )
            this.banner.setBannerGalleryEffect(20, 16, 1.0f)
            this.banner.currentItem = 1
        }
    }

}
