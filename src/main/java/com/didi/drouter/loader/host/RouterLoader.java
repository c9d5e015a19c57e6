package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/** DRouter's host route table (what its build plug-in generates), listing the @Router classes; a class not in the build is skipped. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RouterLoader extends MetaLoader {
    @Override
    public void load(Map data) {
        route(data, "/father/ui", "app.router.father.FatherActivity");
        route(data, "/base/web/ui", "app.web.ui.WebFragment");
        route(data, "/bigFont/scale/pic", "app.bigfont.scale.ScalePicFragment");
        route(data, "/bigFont/cp/pic_scale_1", "app.bigfont.scale.CardStyle");
        route(data, "/bigFont/cp/funs_1", "app.bigfont.funs.ui.FunsFragment");
        route(data, "/bigFont/funs/sos", "app.bigfont.funs.SosFragment");
        route(data, "/bigFont/funs/jd", "app.bigfont.funs.JdFragment");
        route(data, "/bigFont/funs/pmd", "app.bigfont.funs.PmdFragment");
        route(data, "/bigFont/funs/sgd", "app.bigfont.funs.SeekFunActivity");
        route(data, "/bigFont/funs/cd", "app.bigfont.funs.CdFunActivity");
        route(data, "/big_font_content_01/home/path", "app.bigfont.zoom.BaseFragment");
        route(data, "/big_font_zoom_screen/home/path", "app.bigfont.zoom.BackgroundRunner");
        route(data, "/big_font_zoom_per/home/path", "app.bigfont.zoom.CameraFragment");
        route(data, "/common/cp/dalravex_1", "app.eg1.databinding.DalravexActivity");
        route(data, "/common/dalravex/answer", "app.eg1.databinding.DalravexAnswerFragment");
        route(data, "/mine/tab", "app.mine.tab.MineTabFragment");
        route(data, "/tool_box/tab/home", "app.databinding.bf.HomeFragment");
        route(data, "/common/cp/hedging_1", "app.databinding.hedging.HedgingActivity");
        route(data, "/common/dalravex/tab", "dalravex.tab.DalravexTabFragment");
        route(data, "/common/hedg/tab", "databinding.mapper.layout.HedgTabFragment");
    }

    private static void route(Map data, String path, String className) {
        Class<?> target;
        try {
            target = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        int type = android.app.Activity.class.isAssignableFrom(target) ? RouterMeta.ACTIVITY : RouterMeta.FRAGMENT;
        data.put("@@$$" + path, RouterMeta.build(type).assembleRouter("", "", path, target, new ClassProxy(target), null, null, 0, 0, false));
    }
}
