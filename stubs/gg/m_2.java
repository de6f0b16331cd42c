package gg;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences.TransformingSequence under its minified name, merged with other sequences
 * told apart by kind: kind 1 = map(transformer) (the first half of mapNotNull).
 */
public final class m_2 implements kotlin.sequences.Sequence {
    public final Sequence sequence;
    public final Function1 transformer;
    public final int kind;

    public m_2(Sequence sequence, Function1 transformer, int kind) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return SequencesKt.map(sequence, transformer).iterator();
            default:
                throw new IllegalStateException("gg.m_2: no case " + kind);
        }
    }
}
