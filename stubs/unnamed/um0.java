// Stand-in for Dagger's Factory: a provider.
package unnamed;

public interface um0 extends JavaxInjectProvider {
}
