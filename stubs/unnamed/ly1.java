// Stand-in for Firebase components' Provider.
package unnamed;

public interface ly1 {
}
