// Stand-in for Flutter's LocalizationChannel.LocalizationMessageHandler.
package unnamed;

public interface LocalizationProvider {
    String getStringResource(String key, String locale);
}
