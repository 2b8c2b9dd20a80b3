// Stand-in for a feature a Connection offers (an empty type).
package unnamed;

public interface ConnectionCandidate {
}
