/*
 * Two Kotlin suspend-style loaders: loadPoints resumes its Continuation with a list of
 * WifiNetwork, and loadPoint resumes it with one PointData.
 */
package app.constants.point.api;

import app.core.ads.feature.ChatSession.PointData;
import app.constants.network.filterWords.wifi.WifiNetwork;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PointRepository {
    Object loadPoints(Continuation<? super List<WifiNetwork>> continuation);

    Object loadPoint(Continuation<? super PointData> continuation);
}
