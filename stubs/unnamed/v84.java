// Stand-in for Play services measurement's service callbacks: zza says a start id was the last, a completes the wakeful intent.
package unnamed;

import android.content.Intent;

public interface v84 {
    boolean zza(int startId);

    void a(Intent intent);
}
