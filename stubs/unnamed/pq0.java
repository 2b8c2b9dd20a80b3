// Stand-in for media3's FlagSet (a is the set); c() copies it, so a holder's builder can go on filling.
package unnamed;

import android.util.SparseBooleanArray;

public final class pq0 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    /** The flag at the given index. */
    public int a(int index) {
        return a.keyAt(index);
    }

    public pq0 c() {
        pq0 copy = new pq0();
        for (int i = 0; i < a.size(); i++) {
            copy.a.append(a.keyAt(i), true);
        }
        return copy;
    }
}
