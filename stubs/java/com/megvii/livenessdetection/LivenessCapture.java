/*
 * Stand-in for the megvii liveness SDK's capture, a device's camera part, which no registry serves
 * and this host has none of: written from the real-name screen that calls it. The user gives a
 * picture of the face through the system's image picker (as the PictureSelector stand-in does);
 * the capture hands back what a live capture gives: the panorama (the whole frame), the best face
 * (the frame's middle, where the capture holds the face), both JPEG files in the app's cache, and
 * the delta, a SHA-256 digest of the two pictures by which the server tells they are this
 * capture's.
 */
package com.megvii.livenessdetection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LivenessCapture {
    private final String bestFace;
    private final String panorama;
    private final String delta;

    private LivenessCapture(String bestFace, String panorama, String delta) {
        this.bestFace = bestFace;
        this.panorama = panorama;
        this.delta = delta;
    }

    /** Opens the capture; its answer comes to the activity's onActivityResult. */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE), requestCode);
    }

    /** What the capture's answer holds, or null when it gave no picture. */
    public static LivenessCapture obtain(Context context, Intent data) {
        if (data.getData() == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            Bitmap frame = BitmapFactory.decodeStream(in);
            if (frame == null) {
                return null;
            }
            int width = Math.max(1, frame.getWidth() / 2);
            int height = Math.max(1, frame.getHeight() / 2);
            File best = save(context, Bitmap.createBitmap(frame, frame.getWidth() / 4, frame.getHeight() / 4, width, height));
            File panorama = save(context, frame);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(Files.readAllBytes(best.toPath()));
            digest.update(Files.readAllBytes(panorama.toPath()));
            return new LivenessCapture(best.getAbsolutePath(), panorama.getAbsolutePath(),
                    String.format("%064x", new BigInteger(1, digest.digest())));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static File save(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "liveness_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public String getBestFace() {
        return bestFace;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getDelta() {
        return delta;
    }
}
