// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry serves. The
// camera part is plain: android.hardware.Camera shows its preview on the CodeScannerView.
// Decoding is real: each preview frame (NV21, whose first width x height bytes are the
// luminance) is read with zxing core on a decoder thread, one frame at a time.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CodeScanner {

    /** Camera facing values of setCamera. */
    public static final int CAMERA_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final CodeScannerView view;
    private final ExecutorService decoder = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CodeScanner");
        thread.setDaemon(true);
        return thread;
    });
    private int cameraFacing = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    /**
     * Auto focus always reads as on and flash as off in this stub, which has no setters for them,
     * unlike the library, whose setAutoFocusEnabled and setFlashEnabled change both.
     */
    private final boolean autoFocusEnabled = true;
    private final boolean flashEnabled = false;
    private ErrorCallback errorCallback;
    private DecodeCallback decodeCallback;
    private Camera camera;
    /** True while a frame is being decoded, and in SINGLE mode after a code was found. */
    private volatile boolean busy;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setCamera(int facing) {
        cameraFacing = facing;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    /**
     * The mode is only stored in this stub and never applied to the camera, unlike the library,
     * which sets the camera's focus according to it.
     */
    public void setAutoFocusMode(AutoFocusMode mode) {
        autoFocusMode = mode;
    }

    public void setScanMode(ScanMode mode) {
        scanMode = mode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** Opens the camera on first use and starts decoding its frames. */
    public void startPreview() {
        try {
            if (camera == null) {
                camera = Camera.open(cameraId());
                camera.setPreviewDisplay(view.preview.getHolder());
            }
            busy = false;
            camera.setPreviewCallback(this::onFrame);
            camera.startPreview();
        } catch (Exception e) {
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }

    /** Stops the preview and gives the camera back; the next startPreview opens it again. */
    public void releaseResources() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == cameraFacing) {
                return id;
            }
        }
        throw new IllegalStateException("No camera with facing " + cameraFacing);
    }

    private void onFrame(byte[] frame, Camera source) {
        if (busy || decodeCallback == null) {
            return;
        }
        Camera.Size size = source.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        if (frame == null || frame.length < width * height) {
            return;
        }
        busy = true;
        decoder.execute(() -> {
            try {
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false))), hints);
                if (scanMode == ScanMode.SINGLE) {
                    new Handler(Looper.getMainLooper()).post(source::stopPreview);
                } else {
                    busy = false;
                }
                decodeCallback.onDecoded(result);
            } catch (ReaderException e) {
                busy = false;
            } catch (RuntimeException e) {
                busy = false;
                if (errorCallback != null) {
                    errorCallback.onError(e);
                }
            }
        });
    }
}
