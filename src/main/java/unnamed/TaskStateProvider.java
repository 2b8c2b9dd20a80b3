package unnamed;

public interface TaskStateProvider extends sb1 {
   /**
    * Implementations return their f52 delegate.
    */
   f52 getDelegate();
}
