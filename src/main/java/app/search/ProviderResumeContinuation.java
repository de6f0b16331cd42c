/*
 * Continuation object for a suspended GoogleSuggestionsClient.querySuggestions call. When resumed,
 * it stores the result, sets the sign bit of label and calls querySuggestions again with itself as
 * the continuation.
 */
package app.search;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderResumeContinuation extends ContinuationImpl {
    public final GoogleSuggestionsClient provider;
    /**
     * Only result and label are written in this class; items, owner and index start at their
     * defaults.
     */
    public int label;
    public Object result;
    public ArrayList items;
    public GoogleSuggestionsClient owner;
    public int index;

    public ProviderResumeContinuation(GoogleSuggestionsClient googleSuggestionsClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.provider = googleSuggestionsClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.querySuggestions((String) null, 0, (kotlin.coroutines.Continuation) this);
    }
}
