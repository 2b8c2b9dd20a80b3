// Stand-in for the library's counter task base class: its counter.
package unnamed;

public abstract class i33 {
    public int b;
}
