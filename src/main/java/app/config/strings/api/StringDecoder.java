package app.config.strings.api;

import java.util.List;

import app.playlist.items.model.PlaylistItem;

import kotlin.coroutines.Continuation;

public interface StringDecoder {
    Object fetchItems(boolean z, Continuation<? super List<PlaylistItem>> continuation);

    int getCount(int i);

    Object storeItems(List<PlaylistItem> list, Continuation<? super Boolean> continuation);
}
