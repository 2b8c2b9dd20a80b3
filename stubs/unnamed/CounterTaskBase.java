// Stand-in for the library's counter task base class: its counter.
package unnamed;

public abstract class CounterTaskBase {
    public int counter;
}
