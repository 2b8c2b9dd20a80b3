// Stand-in for Firebase transport's Priority.
package unnamed;

public enum ow1 {
    DEFAULT, VERY_LOW, HIGHEST
}
