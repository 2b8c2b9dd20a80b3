// Stand-in for a library's id generator.
package unnamed;

public final class IdGenerator {
    public IdGenerator(int mode) {
    }
}
