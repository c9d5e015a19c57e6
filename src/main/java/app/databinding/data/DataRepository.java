/*
 * Declares data operations in Kotlin's suspend form as seen from Java: each method takes a
 * Continuation and returns Object, which is either the finished result or the coroutine suspension
 * marker, with the real result then delivered through the continuation.
 */
package app.databinding.data;

import app.databinding.post.SectionBase;
import app.log.core.TextPair;
import app.media.model.TaggedValue;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DataRepository {
  Object loadPage(String pageId, int pageNumber,
      Continuation<? super TaggedValue<SectionBase>> continuation);

  Object listItems(int limit,
      Continuation<? super TaggedValue<List<TextPair>>> continuation);

  Object updateItem(String key, TextPair logEntry, int position,
      Continuation<? super TaggedValue<SectionBase>> continuation);

  Object runSafe(SectionBase page, Continuation<? super Boolean> continuation);

  Object persistState(TextPair entry, Continuation<? super SectionBase> continuation);
}
