// Stand-in for the library's element filter: Guava's Predicate.
package unnamed;

import com.google.common.base.Predicate;

public interface RepackagedPredicate extends Predicate {
}
