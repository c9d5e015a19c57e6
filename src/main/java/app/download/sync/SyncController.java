/*
 * Sync contract: syncPages takes a map from string keys to CleanRecord lists, an RxJava consumer
 * of MenuEntry results and a cycle count, alongside a stop method.
 */
package app.download.sync;

import app.clean.db.entity.CleanRecord;
import app.media.model.MenuEntry;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

public interface SyncController {
    void syncPages(
            Map<String, ? extends List<CleanRecord>> elements,
            Consumer<MenuEntry> resultCb,
            int cycleCount);

    void stop();
}
