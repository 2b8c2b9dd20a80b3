// Stand-in for the app's FlutterActivity: onCreate makes the engine and hands it to configureFlutterEngine.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class BaseRoseActivity extends Activity {
    public xr0 engine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new xr0();
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(xr0 engine) {
    }
}
