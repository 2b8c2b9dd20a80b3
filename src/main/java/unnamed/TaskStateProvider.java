package unnamed;

public interface TaskStateProvider extends LifecycleOwner {
   /**
    * Implementations return their TaskStateDelegate.
    */
   TaskStateDelegate getDelegate();
}
