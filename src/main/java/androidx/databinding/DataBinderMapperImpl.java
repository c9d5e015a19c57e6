package androidx.databinding;

/** Written as data binding generates it: the merged list of the app's binder mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new android.tkhctsio.lrctspower.DataBinderMapperImpl());
    addMapper(new app.ui.binding.AdListBinderMapper());
    addMapper(new app.ui.layout.DialogPagesBinderMapper());
    addMapper(new app.databinding4.DataBinderMapperImpl());
    addMapper(new app.zoom.binding.ZoomDataBinderMapper());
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
    addMapper(new app.flags.provider.CardStyleBinderMapper());
    addMapper(new app.ui.binding.ProgressPagesBinderMapper());
    addMapper(new app.ui.main.databinding.ListPageBinderMapper());
  }
}
