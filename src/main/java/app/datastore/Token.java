/*
 * Sits between the ad-free preference store's flow and a downstream collector, turning each
 * Preferences value into a Boolean before passing it on.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.data.AddFreeManager;

/**
 * The collector FlowWrapper (kind 1) hands upstream. Kind 1: each Preferences the ad-free store
 * emits becomes its is_add_free flag (false while unset), passed on to the downstream collector.
 */
public final class Token implements FlowCollector {

    public final int kind;

    public final FlowCollector downstream;

    public Token(int kind, FlowCollector downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation completion) {
        // The switch has only a default branch, so every kind maps values the same way.
        switch (kind) {
            default: {
                Boolean flag = (Boolean) ((Preferences) value).get(AddFreeManager.addFreeKey);
                // The downstream result is returned as is, so when downstream suspends, the
                // coroutine-suspended marker flows back to the caller.
                return downstream.emit(flag != null ? flag : Boolean.FALSE, completion);
            }
        }
    }

    /** emit, as ContinuationWrapper re-enters it. */
    public Object a(Object value, Continuation completion) {
        return emit(value, completion);
    }
}
