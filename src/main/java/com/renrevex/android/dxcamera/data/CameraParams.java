/*
 * Holds a set of camera settings as public fields and moves them through an Android Parcel, with
 * the two enums stored as plain int ordinals. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, since a Parcel carries no field names.
 */
package com.renrevex.android.dxcamera.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraParams implements Parcelable {

    public String flashMode = null;
    public int quality = 100;
    /**
     * Stored as an ordinal, so reordering the Alignment constants changes what parcelled or saved
     * values mean.
     */
    public int alignment = Alignment.Auto.ordinal();
    public int captureMode = CaptureMode.Photo.ordinal();
    public String previewSize = "";
    public String pictureSize = "";
    public String sceneMode = "";
    public int horizontalCheck = 0;
    public int zoomLevel = 0;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flashMode);
        dest.writeInt(quality);
        dest.writeInt(alignment);
        dest.writeInt(captureMode);
        dest.writeString(previewSize);
        dest.writeString(pictureSize);
        dest.writeString(sceneMode);
        dest.writeInt(horizontalCheck);
        dest.writeInt(zoomLevel);
    }

    public static final Creator<CameraParams> CREATOR = new Creator<CameraParams>() {
        @Override
        public CameraParams createFromParcel(Parcel source) {
            CameraParams item = new CameraParams();
            item.flashMode = source.readString();
            item.quality = source.readInt();
            int align = source.readInt();
            Alignment alignment = Alignment.Auto;
            // Unknown values fall back to Auto; for example a parcelled 5 reads back as 0.
            switch (align) {
                case 0:
                    alignment = Alignment.Auto;
                    break;
                case 1:
                    alignment = Alignment.Horizontal;
                    break;
                case 2:
                    alignment = Alignment.Vertical;
                    break;
            }
            item.alignment = alignment.ordinal();
            int cap = source.readInt();
            // Any value other than 0 or 1 falls back to Auto, which differs from the field's own
            // default of Photo.
            CaptureMode captureMode = CaptureMode.Auto;
            switch (cap) {
                case 0:
                    captureMode = CaptureMode.Auto;
                    break;
                case 1:
                    captureMode = CaptureMode.Photo;
                    break;
            }
            item.captureMode = captureMode.ordinal();
            item.previewSize = source.readString();
            item.pictureSize = source.readString();
            item.sceneMode = source.readString();
            // Anything other than 1 is normalised to 0, so horizontalCheck stays a 0/1 flag.
            item.horizontalCheck = source.readInt() == 1 ? 1 : 0;
            item.zoomLevel = source.readInt();
            return item;
        }

        @Override
        public CameraParams[] newArray(int size) {
            return new CameraParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public enum Alignment {
        Auto, Horizontal, Vertical,
    }

    public enum CaptureMode {
        Auto, Photo,
    }
}
