/*
 * A nullable text with an x, y position that can be passed between Android components as a
 * Parcelable.
 */
package app.image.edit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class TextPosition implements Parcelable {
    public static final Parcelable.Creator<TextPosition> CREATOR = new Parcelable.Creator<TextPosition>() {
        @Override
        public TextPosition createFromParcel(Parcel parcel) {
            return new TextPosition(parcel);
        }

        @Override
        public TextPosition[] newArray(int i) {
            return new TextPosition[i];
        }
    };

    @Nullable
    public final String text;
    public final float x;
    public final float y;

    public TextPosition(@Nullable String str, float f, float f2) {
        this.text = str;
        this.x = f;
        this.y = f2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field order here must match the reading constructor below, or x and y would be read from
        // the wrong slots.
        parcel.writeString(this.text);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
    }

    public TextPosition(Parcel parcel) {
        // readString returns null when null was written, so a missing text survives the round
        // trip.
        this.text = parcel.readString();
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
    }
}
