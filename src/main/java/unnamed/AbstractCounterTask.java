package unnamed;

public abstract class AbstractCounterTask extends CounterTaskBase {

    /**
     * Every instance starts with the inherited counter at 0.
     */
    public AbstractCounterTask() {
        counter = 0;
    }
}
