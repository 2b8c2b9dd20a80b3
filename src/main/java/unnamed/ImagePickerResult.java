/*
 * Handles a picker's activity result as a Runnable, choosing by mode how the returned paths are
 * reported. Every mode first treats a non-OK result code or a null intent as a success with no
 * value. Otherwise it asks the picker for paths, then either hands the whole list to
 * handleMediaResult or finishes with a mode-specific error when no list comes back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Delivers an activity result to the picker. The mode picks the error code and message, and only
 * mode 3 calls getPathsFromIntent with true.
 */
public final class ImagePickerResult implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 3 differ only in the error code, the message and the
     * flag passed to getPathsFromIntent; any other value takes the single-path branch.
     */
    public final int mode;

    public final ImagePickerDelegate picker;

    public final int resultCode;

    public final Intent data;

    /**
     * Only stores its arguments; nothing is read until run.
     */
    public ImagePickerResult(ImagePickerDelegate picker, int resultCode, Intent data, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        Intent intent = this.data;
        int resultCode = this.resultCode;
        ImagePickerDelegate picker = this.picker;

        switch (this.mode) {
            case 0: {
                // A cancelled pick or missing data reports finishWithSuccess(null) rather than an error.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    picker.finishWithSuccess(null);
                    return;
                }
                // A null list means no usable path. Any non-null list, even an empty one, goes to
                // handleMediaResult.
                ArrayList mediaPaths = picker.getPathsFromIntent(intent, false);
                if (mediaPaths == null) {
                    picker.finishWithError("no_valid_image_uri", "Cannot find the selected image.");
                    return;
                } else {
                    picker.handleMediaResult(mediaPaths);
                    return;
                }
            }
            case 1: {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    picker.finishWithSuccess(null);
                    return;
                }
                ArrayList mediaPaths = picker.getPathsFromIntent(intent, false);
                if (mediaPaths == null) {
                    // Same flow as mode 0, but with the multi-selection error code and message.
                    picker.finishWithError("missing_valid_image_uri", "Cannot find at least one of the selected images.");
                    return;
                } else {
                    picker.handleMediaResult(mediaPaths);
                    return;
                }
            }
            case 2: {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    picker.finishWithSuccess(null);
                    return;
                }
                ArrayList mediaPaths = picker.getPathsFromIntent(intent, false);
                if (mediaPaths == null) {
                    picker.finishWithError("missing_valid_video_uri", "Cannot find at least one of the selected videos.");
                    return;
                } else {
                    picker.handleMediaResult(mediaPaths);
                    return;
                }
            }
            case 3: {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    picker.finishWithSuccess(null);
                    return;
                }
                ArrayList mediaPaths = picker.getPathsFromIntent(intent, true);
                if (mediaPaths == null) {
                    picker.finishWithError("no_valid_media_uri", "Cannot find the selected media.");
                    return;
                } else {
                    picker.handleMediaResult(mediaPaths);
                    return;
                }
            }
            // Any mode other than 0 to 3 lands here and passes on only the path of the first
            // entry.
            default: {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    picker.finishWithSuccess(null);
                    return;
                }
                ArrayList mediaPaths = picker.getPathsFromIntent(intent, false);
                // A null or empty list falls through to the error. For example, two paths yield
                // just the first path's string through finishWithSuccess.
                if (mediaPaths != null) {
                    if (mediaPaths.size() >= 1) {
                        picker.finishWithSuccess(((MediaPath) mediaPaths.get(0)).path);
                        return;
                    }
                }

                // Reports the same error whether the list was null or empty.
                picker.finishWithError("no_valid_video_uri", "Cannot find the selected video.");
                return;
            }
        }
    }
}
