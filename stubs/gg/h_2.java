package gg;

/** kotlin.sequences.Sequence under its minified name (the type the code declares sequences as). */
public interface h_2 extends kotlin.sequences.Sequence {
}
