/*
 * Holds a list, a separator character, a weight, a name and a label. hashCode mixes only name,
 * separator and label, so items and weight do not affect it. equals is not overridden, so equality
 * remains identity.
 */
package app.util;


import java.util.ArrayList;
import java.util.List;

public final class EntryKey {
    public final List items;
    public final char separator;
    public final double weight;
    public final String name;
    public final String label;

    public EntryKey(ArrayList items, char separator, double weight, String name, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.label = label;
    }

    @Override
    public final int hashCode() {
        // Example: separator 'a' (97), label hash L and name hash N give N + (97*31 + L) * 31, and
        // int overflow wraps. A null name or label throws.
        return this.name.hashCode() + (this.separator * 31 + this.label.hashCode()) * 31;
    }
}
