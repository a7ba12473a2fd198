/*
 * Describes one media source, either a URL string or an Integer resource value, tagged with a
 * SourceType, and makes it Parcelable so it can be passed in Android bundles and intents.
 * writeToParcel and MediaCreator must write and read the same fields in the same order, with a
 * presence flag before each nullable field. equals and hashCode both cover all three fields.
 */
package org.obnolor.mediaslide.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class Media implements Parcelable {

    @Nullable
    private String url;

    @Nullable
    private Integer res;

    @Nullable
    private SourceType sourceType;

    public enum SourceType {
        URL,
        RES
    }

    public Media() {
        this(null, 0, SourceType.URL);
    }

    /**
     * Delegates to the full constructor, then sets the given url, so res ends up as 0 rather than
     * null.
     */
    public Media(@Nullable String url) {
        this(null, 0, SourceType.URL);
        this.url = url;
        this.sourceType = SourceType.URL;
    }

    public Media(@Nullable String url, @Nullable Integer res, @Nullable SourceType sourceType) {
        this.url = url;
        this.res = res;
        this.sourceType = sourceType;
    }

    @NotNull
    @Override
    public String toString() {
        return "Media(" +
                "url=" + url +
                ", res=" + res +
                ", sourceType=" + sourceType +
                ")";
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public Integer getRes() {
        return res;
    }

    @Nullable
    public SourceType getSourceType() {
        return sourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);

        // Nullable values are preceded by a presence flag (1 = present, 0 = null).
        if (res != null) {
            parcel.writeInt(1);
            parcel.writeInt(res);
        } else {
            parcel.writeInt(0);
        }

        if (sourceType != null) {
            parcel.writeInt(1);
            // The enum is stored by name, so reading it back relies on valueOf finding a constant
            // with that exact name.
            parcel.writeString(sourceType.name());
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class MediaCreator implements Creator<Media> {


        @Override
        public Media createFromParcel(Parcel parcel) {

            // Java evaluates arguments left to right, so the reads follow the write order: url,
            // res flag and value, then sourceType flag and name.
            return new Media(parcel.readString(),
                    parcel.readInt() != 0 ? parcel.readInt() : null,
                    parcel.readInt() != 0 ? Media.SourceType.valueOf(parcel.readString()) : null);
        }

        @Override
        public Media[] newArray(int i) {
            return new Media[i];
        }
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if(!(obj instanceof Media)) {
            return false;
        }

        Media m = (Media) obj;

        return Objects.equals(this.url, m.url)
                && Objects.equals(this.res, m.res)
                && Objects.equals(this.sourceType, m.sourceType);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, treating null as 0, so objects equal
        // under equals get the same hash.
        return ((url != null ? url.hashCode() : 0) * 31 + (res != null ? res.hashCode() : 0)) * 31 + (sourceType != null ? sourceType.hashCode() : 0);
    }

    public static final Creator<Media> CREATOR = new MediaCreator();
}
