// Stand-in for Crashlytics' report Event.Application: a() a builder holding its parts.
package unnamed;

public abstract class t30 {
    public abstract nf a();
}
