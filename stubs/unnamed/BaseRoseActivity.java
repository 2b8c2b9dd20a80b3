// Stand-in for the app's FlutterActivity: onCreate makes the engine and hands it to configureFlutterEngine.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class BaseRoseActivity extends Activity {
    public FlutterEngine engine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }
}
