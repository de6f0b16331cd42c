package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Google Play services measurement script value (minified name n_2; not served):
 * the value type of the evaluator; g = the "undefined" value.
 */
public interface n_2 {
    n_2 g = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
