// Stand-in for Guava's ImmutableCollection.ArrayBasedBuilder: elements in a growable array.
package unnamed;

import java.util.Arrays;

public abstract class ElementBuilder {
    public Object[] contents;
    public int size;
    // Set once a built collection shares contents: the next append copies the array first.
    public boolean forceCopy;

    public ElementBuilder(int capacity) {
        this.contents = new Object[capacity];
    }

    public abstract ElementBuilder add(Object element);

    public void append(Object element) {
        if (forceCopy || size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(size + 1, contents.length + (contents.length >> 1) + 1));
            forceCopy = false;
        }
        contents[size++] = element;
    }
}
