/*
 * Declares a refreshable view with a loading flag and Kotlin suspend operations, seen as
 * Continuation parameters, to update or refresh items, fetch a page by consent and load more.
 */
package app.processing;

import app.cache.RefreshableView;

import kotlin.coroutines.Continuation;

import app.consent.remote.Consent;

import java.util.List;
import java.util.Map;

public interface ProcessingContract extends RefreshableView {
  void setLoading(boolean loading);

  Object updateItems(List list, Continuation continuation);

  Object refreshItems(Continuation<? super Boolean> continuation);

  Object fetchPage(Consent consentArg, Consent.Value valueArg, Continuation continuation);

  Object loadNext(Continuation<? super Map<String, Consent>> continuation);
}
