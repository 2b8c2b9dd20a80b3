// Stand-in for Firebase transport's Priority.
package unnamed;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
