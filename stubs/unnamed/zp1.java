// Stand-in for androidx lifecycle's Observer: b is onChanged.
package unnamed;

public interface zp1 {
    void b(Object value);
}
