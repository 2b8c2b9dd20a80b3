package unnamed;

import android.graphics.BitmapFactory;

import com.renmeren.roseone.R;
import com.renmeren.roseone.RoseMediaService;

import java.util.function.Supplier;

/** Decodes the placeholder artwork shown until a track's own artwork has loaded. */
public final class ArtworkFactory implements Supplier {
    public final RoseMediaService service;

    public ArtworkFactory(RoseMediaService service, int mode) {
        this.service = service;
    }

    @Override
    public Object get() {
        return BitmapFactory.decodeResource(service.getResources(), R.drawable.default_artwork);
    }
}
