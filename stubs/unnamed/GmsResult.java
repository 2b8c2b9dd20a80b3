// Stand-in for Play services' Result (an empty type).
package unnamed;

public interface GmsResult {
}
