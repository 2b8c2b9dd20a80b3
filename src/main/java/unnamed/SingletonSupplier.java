/*
 * Supplies the value of a ValueHolder that each instance creates around a new DefaultConfig;
 * INSTANCE is a shared supplier.
 */
package unnamed;

public final class SingletonSupplier implements InstanceSupplier {
   public static final SingletonSupplier INSTANCE = new SingletonSupplier();
   public final ValueHolder holder;

   public SingletonSupplier() {
      this.holder = new ValueHolder(new DefaultConfig());
   }

   @Override
   public final Object get() {
      return this.holder.value;
   }
}
