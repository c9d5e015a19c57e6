package app.constants.point.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.constants.point.ParcelableItem;
import app.constants.point.Slot;
import app.main.base.model.ResultCallback;

public interface BannerController {

  Slot getState();

  Slot getOverlay();

  Slot getPanel();

  void init(Context context, ParcelableItem item);

  void show(FragmentActivity activity, ViewGroup container, ResultCallback<Boolean> callback);

  void hide(FragmentActivity activity, ViewGroup container, ResultCallback<Boolean> callback);

  void refresh(FragmentActivity activity, ViewGroup container, ResultCallback<Boolean> callback);

}
