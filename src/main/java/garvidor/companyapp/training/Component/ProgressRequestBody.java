/*
 * Streams a file as an OkHttp request body and reports progress through callbacks. writeTo copies
 * the file into the sink in 2048-byte chunks and posts the percentage each time its whole-number
 * value changes. It then posts onFinish, or posts onError and rethrows when reading or writing
 * fails. Each callback is posted to a main-looper Handler, so it runs on the main thread whatever
 * thread writes the request.
 */
package garvidor.companyapp.training.Component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file request body that reports, on the main thread, the percentage written and the end of
 * the upload (or its failure).
 */
public class ProgressRequestBody extends RequestBody {
    private final File file;
    private final UploadCallbacks listener;
    /**
     * Bound to the main looper, so callbacks reach UI code from the writing thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        // Must equal the bytes writeTo sends, since both come from the same file.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        // Starting at -1 makes the first chunk always post a percentage.
        int lastPercent = -1;
        byte[] buffer = new byte[2048];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Example: for a 10000-byte file, the first 2048 bytes give 100*2048/10000 = 20.
                // An empty file never enters the loop, so it posts only onFinish and never divides
                // by zero.
                int percent = (int) (100 * uploaded / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // percent is a fresh local in each pass, so each posted lambda keeps its own
                    // value. Posting only on change means at most 101 progress posts.
                    handler.post(() -> listener.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            handler.post(listener::onError);
            // Rethrown after onError so that OkHttp also sees the failure and fails the call.
            throw e;
        }
        // Reached only when the whole file was written without an exception.
        handler.post(listener::onFinish);
    }
}
