// Stand-in for Firebase installations' TokenResult (an abstract value type).
package unnamed;

public abstract class TokenResult {
}
