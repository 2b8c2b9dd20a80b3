package unnamed;

/** Transcodes on the worker thread and answers on the main thread; a failed decode answers null. */
public final class TranscodeTask implements Runnable {
    public final ImageTranscoder owner;
    public final ImageInput input;
    public final int maxSide;
    public final MethodResult result;

    public TranscodeTask(ImageTranscoder owner, ImageInput input, int maxSide, MethodResult result, int mode) {
        this.owner = owner;
        this.input = input;
        this.maxSide = maxSide;
        this.result = result;
    }

    @Override
    public void run() {
        byte[] bytes;
        try {
            bytes = owner.transcodeToBytes(input, maxSide);
        } catch (Exception e) {
            bytes = null;
        }
        byte[] reply = bytes;
        owner.handler.post(() -> result.success(reply));
    }
}
