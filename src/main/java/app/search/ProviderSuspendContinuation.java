/*
 * Continuation object for a suspended SearchSuggestionRepository.fetchSuggestions call. On resume
 * it keeps the result, sets the sign bit of state and re-enters fetchSuggestions with itself as
 * the continuation.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderSuspendContinuation extends ContinuationImpl {

    public final SearchSuggestionRepository owner;
    public Object result;
    public int state;

    public ProviderSuspendContinuation(SearchSuggestionRepository searchSuggestionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = searchSuggestionRepository;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSuggestions((String) null, (kotlin.coroutines.Continuation) this);
    }
}
