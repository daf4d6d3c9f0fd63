// Replacement for HMS Scan Kit's ScanUtil (com.huawei.hms.hmsscankit), written from the app's
// calls, on zxing core: decodeWithBitmap finds a code in a picture (empty array when there is
// none); buildBitmap draws a code (a QR code for QRCODE_SCAN_TYPE) of the given size and colors.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes a bitmap with a hybrid binarizer first and a global-histogram one second, returning at
 * most one code. Encodes with zxing's MultiFormatWriter and turns zxing failures into this
 * package's WriterException.
 */
public class ScanUtil {
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODABAR};

    private ScanUtil() {
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) return new HmsScan[0];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (options == null || options.photoMode) hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        BinaryBitmap[] tries = {new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))};
        for (BinaryBitmap image : tries) {
            try {
                Result r = reader.decode(image, hints);
                // The type is the bit of the format's index in FORMATS: EAN_13 at index 7 gives 1
                // << 7 = 128, and a format outside the list gives 0.
                int index = java.util.Arrays.asList(FORMATS).indexOf(r.getBarcodeFormat());
                return new HmsScan[]{new HmsScan(r.getText(), index < 0 ? 0 : 1 << index)};
            } catch (Exception ignored) {
                reader.reset();
            }
        }
        return new HmsScan[0];
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("content or size is invalid");
        }
        HmsBuildBitmapOption o = options != null ? options : new HmsBuildBitmapOption.Creator().create();
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        for (int i = 0; i < FORMATS.length; i++) {
            if (type == 1 << i) format = FORMATS[i];
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, o.margin);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e.getMessage());
        }
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? o.color : o.backgroundColor;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
