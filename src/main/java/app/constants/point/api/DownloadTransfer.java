/*
 * Kotlin suspend-style transfer that takes a source and a ServerEndpoint consumer and resumes its
 * Continuation with a Boolean.
 */
package app.constants.point.api;

import app.constants.point.ServerEndpoint;

import androidx.core.util.Consumer;

import kotlin.coroutines.Continuation;

public interface DownloadTransfer {
    Object transfer(String source, Consumer<ServerEndpoint> consumer, Continuation<? super Boolean> continuation);
}
