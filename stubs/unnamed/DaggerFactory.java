// Stand-in for Dagger's Factory: a provider.
package unnamed;

public interface DaggerFactory extends JavaxInjectProvider {
}
