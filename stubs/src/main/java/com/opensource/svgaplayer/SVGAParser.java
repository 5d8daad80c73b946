package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Stand-in for SVGAPlayer (not served): reads an SVGA file from a stream or URL off the main thread and answers on
 * the main thread: complete with an {@link SVGAVideoEntity} when the bytes are an SVGA container (a zip archive,
 * SVGA 1.x, or a zlib stream, 2.x), error when they can't be read or are neither. The file is not rendered, so no
 * audio is extracted and the play callback is never told of any.
 */
public class SVGAParser {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    /**
     * cacheKey, alias and playCallback are ignored here; SVGAParser caches the decoded entity
     * under cacheKey.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        WORKER.execute(() -> {
            try {
                answer(callback, read(inputStream));
            } catch (IOException e) {
                answer(callback, null);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        // already read or failed
                    }
                }
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        WORKER.execute(() -> {
            try (InputStream in = url.openStream()) {
                answer(callback, read(in));
            } catch (IOException e) {
                answer(callback, null);
            }
        });
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void answer(ParseCompletion callback, byte[] bytes) {
        // Only the container is checked here; SVGAParser also decodes the movie inside and calls
        // onError if that fails.
        boolean ok = bytes != null && isSvga(bytes);
        MAIN.post(() -> {
            if (callback == null) return;
            if (ok) callback.onComplete(new SVGAVideoEntity(bytes));
            else callback.onError();
        });
    }

    /** A zip archive (SVGA 1.x) or a complete zlib stream (SVGA 2.x). */
    private static boolean isSvga(byte[] bytes) {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) return true;
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(bytes);
            byte[] buffer = new byte[16 * 1024];
            while (!inflater.finished()) {
                if (inflater.inflate(buffer) == 0 && (inflater.needsInput() || inflater.needsDictionary())) return false;
            }
            return true;
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.end();
        }
    }
}
