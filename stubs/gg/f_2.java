package gg;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences.FilteringSequence under its minified name, as filterNotNull() builds it: the
 * elements of sequence that are not null.
 */
public final class f_2 implements kotlin.sequences.Sequence {
    public final Sequence sequence;

    public f_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.filterNotNull(sequence).iterator();
    }
}
