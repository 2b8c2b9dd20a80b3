// Stand-in for media3's FlagSet (flags is the set; it also serves as its Builder): build() copies it, so a holder's builder can go on filling.
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    /** The flag at the given index. */
    public int get(int index) {
        return flags.keyAt(index);
    }

    public FlagSet build() {
        FlagSet copy = new FlagSet();
        for (int i = 0; i < flags.size(); i++) {
            copy.flags.append(flags.keyAt(i), true);
        }
        return copy;
    }
}
