// Stand-in for a consumer of a payload owner.
package unnamed;

public interface s41 {
    void f(t41 owner);
}
