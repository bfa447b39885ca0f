package Vg;

/* Alias of kotlin.enums.EnumEntries (its values come from the Kotlin runtime): a list that hands on to them. */
public final class b_2<E extends Enum<E>> extends java.util.AbstractList<E> {
    public final kotlin.enums.EnumEntries<E> entries;

    public b_2(kotlin.enums.EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
