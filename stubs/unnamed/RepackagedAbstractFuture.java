// Stand-in for Guava's AbstractFuture as the library subclasses it: setException open to the package.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class RepackagedAbstractFuture extends AbstractFuture {
    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
