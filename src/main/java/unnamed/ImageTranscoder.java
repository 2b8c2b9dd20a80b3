/*
 * Answers platform method calls on one of two channels chosen by the constructor's mode, running
 * the work on an executor instead of replying inline. With mode 1 it serves "rose/smb" on a cached
 * thread pool and hands getSmb2 requests to an SmbRequest task. With any other mode it serves
 * "rose/image_transcode" on a single-thread executor for toJpeg and fileToJpeg. transcodeToBytes
 * decodes byte or file input, bounded toward maxSide, and recompresses it as PNG or JPEG;
 * onMethodCall picks its branch from the same mode field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;

public final class ImageTranscoder implements MethodCallHandler {

    /**
     * Read again in onMethodCall, where 0 takes the transcode branch and any other value takes the
     * getSmb2 branch.
     */
    public final int mode;

    public final MethodChannel channel;

    public final ExecutorService executor;

    public final Handler handler;

    public ImageTranscoder(BinaryMessenger binaryMessenger, int mode) {
        this.mode = mode;

        switch (mode) {
            default:
                channel = new MethodChannel(binaryMessenger, "rose/image_transcode");
                executor = Executors.newSingleThreadExecutor();
                handler = new Handler(Looper.getMainLooper());
                // Registered only after every field is assigned, so a call dispatched to this
                // handler finds the executor ready.
                channel.setMethodCallHandler(this);
                return;
            case 1:
                channel = new MethodChannel(binaryMessenger, "rose/smb");
                // A cached pool lets several getSmb2 requests run at once, while the transcode
                // channel's single thread runs its tasks one after another.
                executor = Executors.newCachedThreadPool();
                handler = new Handler(Looper.getMainLooper());
                channel.setMethodCallHandler(this);
                return;
        }
    }

    /**
     * Accepts only byte or file inputs; any other ImageInput throws NoWhenBranchMatchedException. With inJustDecodeBounds
     * set, BitmapFactory returns null and fills only the size fields.
     */
    public static final Bitmap decodeBitmap(ImageInput input, BitmapFactory.Options options) {
        Bitmap decoded;
        if (input instanceof ByteImageInput) {
            byte[] bytes = ((ByteImageInput) input).bytes;
            decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } else {
            if (!(input instanceof FileImageInput)) {
                throw new NoWhenBranchMatchedException();
            }
            decoded = BitmapFactory.decodeFile(((FileImageInput) input).file.getPath(), options);
        }
        return decoded;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult callback) {
        String method;
        ImageInput input;
        String path;
        switch (this.mode) {
            case 0:
                // Default bound on the longer side when the caller sends no maxSide.
                int maxSide = 2048;
                Integer maxSideArgument = call.argument("maxSide");
                if (maxSideArgument != null) {
                    maxSide = maxSideArgument.intValue();
                }
                method = call.method;
                if (method.equals("toJpeg")) {
                    byte[] bytes = call.argument("bytes");
                    // Null or empty input replies success(null) without starting a task.
                    if (bytes != null) {
                        if (bytes.length != 0) {
                            input = new ByteImageInput(bytes);
                            // Returns without replying; callback is passed on to the task.
                            this.executor.execute(new TranscodeTask(this, input, maxSide, callback, 0));
                            return;
                        }
                    }

                    callback.success(null);
                    return;
                }

                if (method.equals("fileToJpeg")) {
                    path = call.argument("path");
                    if (path != null) {
                        if (path.length() != 0) {
                            input = new FileImageInput(new File(path));
                            this.executor.execute(new TranscodeTask(this, input, maxSide, callback, 0));
                            return;
                        }
                    }

                    callback.success(null);
                    return;
                }

                // Unknown method names reply through callback.notImplemented().
                callback.notImplemented();
                return;
            default:
                method = call.method;
                // Any method other than getSmb2 gets notImplemented.
                if (method.equals("getSmb2")) {
                    String host = call.argument("host");
                    String username = call.argument("username");
                    String password = call.argument("password");
                    String root = call.argument("root");
                    path = call.argument("path");

                    // Missing credentials become empty strings, and a missing root or path becomes
                    // "/".
                    SmbRequest smb = new SmbRequest(
                            this,
                            host != null ? host : "",
                            username != null ? username : "",
                            password != null ? password : "",
                            root != null ? root : "/",
                            path != null ? path : "/"
                    );

                    this.executor.execute(new TaskRunnable(smb, this, callback, 18));
                } else {
                    callback.notImplemented();
                }
        }
    }

    public byte[] transcodeToBytes(ImageInput imageData, int maxSide) throws IOException {
        Bitmap bitmap;
        Bitmap decoded;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.Source source;
            if (imageData instanceof ByteImageInput) {
                source = ImageDecoder.createSource(ByteBuffer.wrap(((ByteImageInput) imageData).bytes));
            } else {
                if (!(imageData instanceof FileImageInput)) {
                    throw new NoWhenBranchMatchedException();
                }

                source = ImageDecoder.createSource(((FileImageInput) imageData).file);
            }
            // From Android P on, ImageDecoder decodes the input directly, and the listener
            // receives maxSide.
            decoded = ImageDecoder.decodeBitmap(source, new MaxSideHeaderListener(maxSide, this));
        } else {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            // Reads only the dimensions, to pick a sample size.
            decodeBitmap(imageData, boundsOptions);
            int maxDimension = Math.max(boundsOptions.outWidth, boundsOptions.outHeight);
            // A failed bounds decode leaves width and height non-positive, which ends in a null
            // result.
            if (maxDimension <= 0) {
                bitmap = null;
            } else {
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                int sampleSize = 1;
                if (maxDimension > maxSide) {
                    // Doubles the sample size until the longer side divided by it fits. For a
                    // 5000x3000 image with maxSide 2048, it tries 1 and 2, giving 5000 and 2500,
                    // and stops at 4, giving 1250.
                    for (; maxDimension / sampleSize > maxSide; sampleSize *= 2) {
                    }
                }

                // BitmapFactory then decodes with each side divided by sampleSize.
                decodeOptions.inSampleSize = sampleSize;
                bitmap = decodeBitmap(imageData, decodeOptions);
            }

            decoded = bitmap;
        }

        if (decoded == null) {
            // Null here comes only from the BitmapFactory path; the ImageDecoder path throws
            // instead when decoding fails.
            return null;
        } else {
            bitmap = decoded;

            byte[] bytes;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                boolean transcodeResult;

                // Images with alpha are kept lossless as PNG.
                if (decoded.hasAlpha()) {
                    transcodeResult = decoded.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } else {
                    // Opaque images become JPEG at quality 90.
                    transcodeResult = decoded.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }

                if (transcodeResult) {
                    bytes = outputStream.toByteArray();
                } else {
                    // A failed compress gives a null result rather than partial bytes.
                    bytes = null;
                }
            } finally {
                // Frees the bitmap's pixels whether compression succeeded or threw.
                bitmap.recycle();
            }

            return bytes;
        }
    }
}
