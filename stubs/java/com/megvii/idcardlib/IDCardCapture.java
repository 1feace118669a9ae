/*
 * Stand-in for the megvii ID-card SDK's capture, a device's camera part, which no registry serves
 * and this host has none of: written from the real-name screen that calls it. The user gives the
 * card's picture through the system's image picker (as the PictureSelector stand-in does); the
 * capture hands back the card's picture and, for a front, the portrait printed on it, each as a
 * JPEG file in the app's cache.
 */
package com.megvii.idcardlib;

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

public final class IDCardCapture {

    private IDCardCapture() {
    }

    /** Opens the capture; its answer comes to the activity's onActivityResult. */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE), requestCode);
    }

    /** The card's picture of the capture's answer, or null when it gave none. */
    public static String obtainImage(Context context, Intent data) {
        if (data.getData() == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            return save(context, BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }

    /** The portrait of a card's front picture: the card prints it at the right, from 12% to 80% of its height. */
    public static String obtainPortrait(Context context, String frontImage) {
        Bitmap card = BitmapFactory.decodeFile(frontImage);
        int left = card.getWidth() * 62 / 100;
        int top = card.getHeight() * 12 / 100;
        int width = Math.max(1, card.getWidth() * 94 / 100 - left);
        int height = Math.max(1, card.getHeight() * 80 / 100 - top);
        return save(context, Bitmap.createBitmap(card, left, top, width, height));
    }

    private static String save(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "idcard_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
