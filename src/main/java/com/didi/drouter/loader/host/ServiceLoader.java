package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/** DRouter's host service table (what its build plug-in generates), listing the @Service classes; a class not in the build is skipped. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map data) {
        service(data, "app.common.model.Item", "app.ui.mapper.HedgService", 0);
        service(data, "app.common.model.Identifiable", "app.fragment.CardStyle", 0);
        service(data, "app.common.model.Item", "app.feature.mine.MineTabProvider", 0);
        service(data, "app.common.model.Identifiable", "app.media.picker.PicScaleService", 0);
        service(data, "app.common.model.Identifiable", "app.eg1.databinding.DalravexServiceImpl", 0);
        service(data, "app.component.api.father.service.FatherService", "app.router.father.FatherRouterService", 2);
        service(data, "app.service.AdError2$ServiceContract", "app.router.service.StringDecoder", 2);
        service(data, "app.common.model.Identifiable", "app.databinding4.ContentFragment", 0);
        service(data, "app.service.api.ServiceContract", "app.service.api.ServiceContractImpl", 2);
        service(data, "app.common.model.Item", "app.databinding.bf.ToolBoxTabService", 0);
        service(data, "app.common.model.Identifiable", "app.databinding.hedging.HedgingServiceImpl", 0);
        service(data, "app.common.model.Item", "databinding.mapper.layout.AppNameService", 0);
    }

    private void service(Map data, String function, String className, int cache) {
        try {
            Class<?> target = Class.forName(className);
            put(Class.forName(function), RouterMeta.build(RouterMeta.SERVICE)
                    .assembleService(target, new ClassProxy(target), "", null, 0, cache), data);
        } catch (ClassNotFoundException e) {
            // not in the build
        }
    }
}
