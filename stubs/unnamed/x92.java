// Stand-in for a library value tested by dh2.
package unnamed;

public final class x92 {
}
