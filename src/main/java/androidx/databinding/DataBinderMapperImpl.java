package androidx.databinding;

/** Written as data binding generates it: the merged list of the app's binder mappers, the first commit's module
 * mappers (each bringing its dependencies) and ours, which map only layouts no module mapper maps. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new android.tkhctsio.lrctspower.DataBinderMapperImpl());
    addMapper(new app.autosize.LayoutDataBinderMapper());
    addMapper(new app.binding.layouts.LayoutBinderMapper());
    addMapper(new app.binding2.AppDataBinderMapper());
    addMapper(new app.core.binder.AppDataBinderMapper());
    addMapper(new app.databinding.AdError2());
    addMapper(new app.databinding.layouts.LayoutDataBinderMapper());
    addMapper(new app.databinding2.LayoutBinderMapper());
    addMapper(new app.feature.main.binder.AppDataBinderMapper());
    addMapper(new app.feature.mine.MineDataBinderMapper());
    addMapper(new app.main.binding.AppDataBinderMapper());
    addMapper(new app.main.lifecycle.session.ResultCallback());
    addMapper(new app.media.picker.PsDataBinderMapper());
    addMapper(new app.mine.tab.ExtraLayoutBinderMapper());
    addMapper(new app.module.eg1.Eg1DataBinderMapper());
    addMapper(new app.ui.databinding.AppDataBinderMapper());
    addMapper(new app.ui.main.databinding.AppDataBinderMapper());
    addMapper(new app.ui.mapper.LayoutBinderMapper());
    addMapper(new app.zoom.binding.ZoomDataBinderMapper());
    addMapper(new com.velnerix.GeneratedDataBinderMapper());
    addMapper(new databinding.generated.GeneratedDataBinderMapper());
    addMapper(new app.ui.binding.AdListBinderMapper());
    addMapper(new app.ui.layout.DialogPagesBinderMapper());
    addMapper(new app.databinding4.DataBinderMapperImpl());
    addMapper(new app.ui.layout.UiLayoutBinderMapper());
    addMapper(new app.ui.binding.ToolbarBinderMapper());
    addMapper(new app.module.eg1.impl.QuizBinderMapper());
    addMapper(new app.ui.binding.CleanerBinderMapper());
    addMapper(new app.main.media.databinding.MediaBinderMapper());
    addMapper(new app.databinding.hedging.views.HedgingBinderMapper());
    addMapper(new app.binder.SpeedTestBinderMapper());
    addMapper(new app.ui.binding.AnimationPageBinderMapper());
    addMapper(new app.core.ui.ad.databinding.CardRowsBinderMapper());
    addMapper(new app.ui.binding.BackNavBinderMapper());
    addMapper(new app.binding3.AnimationBinderMapper());
    addMapper(new app.databinding.list.ListPagesBinderMapper());
    addMapper(new app.ui.binding2.BrowserBinderMapper());
    addMapper(new app.ui.binding.NativeAdRowsBinderMapper());
    addMapper(new app.ui.binding.ProgressPagesBinderMapper());
    addMapper(new app.ui.main.databinding.ListPageBinderMapper());
  }
}
