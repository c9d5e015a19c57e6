/*
 * Contract for a banner controller: three getters return Slot values, init takes a Context and a
 * ParcelableItem, and three show methods each take an activity and a container.
 */
package app.constants.point.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.constants.point.ParcelableItem;
import app.constants.point.Slot;
import app.media.model.ResultCallback;

public interface BannerController {

  Slot primaryDimension();

  Slot secondaryDimension();

  Slot tertiaryDimension();

  void init(Context context, ParcelableItem item);

  /**
   * All three show methods share this signature and return void, so their Boolean outcome reaches
   * callers only through the ResultCallback.
   */
  void showInline(FragmentActivity activity, ViewGroup container, ResultCallback<Boolean> callback);

  void showPackageList(FragmentActivity activity, ViewGroup container, ResultCallback<Boolean> callback);

  void showLoading(FragmentActivity activity, ViewGroup container, ResultCallback<Boolean> callback);

}
