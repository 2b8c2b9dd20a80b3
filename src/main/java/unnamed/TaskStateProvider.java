package unnamed;

public interface TaskStateProvider extends sb1 {
   /**
    * Implementations return their TaskStateDelegate.
    */
   TaskStateDelegate getDelegate();
}
