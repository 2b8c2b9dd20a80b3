package unnamed;

/**
 * get always returns the one DefaultConfig created when INSTANCE is built.
 */
public final class SingletonSupplier implements InstanceSupplier {
   public static final SingletonSupplier INSTANCE = new SingletonSupplier();
   public final ValueHolder provider;

   public SingletonSupplier() {
      DefaultConfig config = new DefaultConfig();
      this.provider = new ValueHolder(config);
   }

   @Override
   public final Object get() {
      return (DefaultConfig)this.provider.value;
   }
}
