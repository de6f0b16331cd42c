package gg;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt statics under their minified names: T = generateSequence(seed, next). */
public final class k_2 {
    private k_2() {}

    public static kotlin.sequences.Sequence T(Object seed, Function1 next) {
        Sequence sequence = SequencesKt.generateSequence(seed, next);
        return sequence::iterator;
    }
}
