/*
 * Carries one page from capture through cropping: the source bitmap and its rotation, the detected
 * corners in two forms, a selection flag, and the CropImage set once the cut is made. The source
 * bitmap, frame size and float corners are fixed at construction. Rotation, the Point corners, the
 * selection and the result can be replaced.
 */
package model;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * One scanned page on its way through crop and edit: the image as captured, the quad to cut out
 * of it (bitmap pixels, left-top, right-top, right-bottom, left-bottom), the rotation, and after
 * the crop the cut page in cropImage.
 */
public class CropItem {
    private final Bitmap imageToCrop;
    private int rotation;
    /** Size of the frame the corners were taken on: {width, height}. */
    private final float[] aspectRatio;
    /** Corners as [x0,x1,x2,x3,y0,y1,y2,y3]. */
    private final float[] srcPoints;
    private Point[] cropPoints;
    private boolean selected;
    private CropImage cropImage;

    public CropItem(Bitmap imageToCrop, int rotation, float[] aspectRatio, float[] srcPoints, Point[] cropPoints) {
        this.imageToCrop = imageToCrop;
        this.rotation = rotation;
        this.aspectRatio = aspectRatio;
        // The array is kept by reference, not copied. Corners (10,20), (300,25), (310,400) and
        // (5,390) are stored as [10,300,310,5,20,25,400,390].
        this.srcPoints = srcPoints;
        this.cropPoints = cropPoints;
    }

    public Bitmap getImageToCrop() {
        return imageToCrop;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public float[] getAspectRatio() {
        return aspectRatio;
    }

    /** Pixel size of the captured image: {width, height}. */
    public float[] getSourceSize() {
        // Read from the bitmap on every call and independent of the frame size stored in
        // aspectRatio.
        return new float[]{imageToCrop.getWidth(), imageToCrop.getHeight()};
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CropImage getCropImage() {
        return cropImage;
    }

    public void setCropImage(CropImage cropImage) {
        this.cropImage = cropImage;
    }
}
