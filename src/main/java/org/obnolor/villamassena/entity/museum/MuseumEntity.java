/*
 * Holds one museum's descriptive record: an id, a required name, text fields for opening hours,
 * price, contact, legal notices and access, optional coordinates, and strings for facebook,
 * instagram, twitter, youtube and webSite. All fields are final and set once by the constructor,
 * which only checks that name is not null; every other argument may be null and is stored as
 * given. equals compares all fourteen fields null-safely, hashCode folds the same fields in the
 * same order with the 31 multiplier, and toString prints them for logging.
 */
package org.obnolor.villamassena.entity.museum;

import kotlin.jvm.internal.Intrinsics;

public final class MuseumEntity {
    private final long museumId;
    private final String name;
    private final String openingHours;
    private final String price;
    private final String contact;
    /**
     * Boxed Double so a museum without coordinates can hold null; callers must null-check before
     * unboxing, since auto-unboxing a null throws NullPointerException.
     */
    private final Double latitude;
    private final Double longitude;
    private final String legalNotices;
    private final String access;
    private final String facebook;
    private final String instagram;
    private final String twitter;
    private final String youtube;
    private final String webSite;

    public MuseumEntity(long museumId, String name, String openingHours, String price, String contact, Double latitude, Double longitude, String legalNotices, String access, String facebook, String instagram, String twitter, String youtube, String webSite) {
        // A null name fails here before any field is assigned; price, contact and the other
        // strings are not checked.
        Intrinsics.checkNotNullParameter(name, "name");
        this.museumId = museumId;
        this.name = name;
        this.openingHours = openingHours;
        this.price = price;
        this.contact = contact;
        this.latitude = latitude;
        this.longitude = longitude;
        this.legalNotices = legalNotices;
        this.access = access;
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.youtube = youtube;
        this.webSite = webSite;
    }

    public final String getAccess() {
        return access;
    }

    public final String getContact() {
        return contact;
    }

    public final String getFacebook() {
        return facebook;
    }

    public final String getInstagram() {
        return instagram;
    }

    public final Double getLatitude() {
        return latitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MuseumEntity)) return false;

        MuseumEntity that = (MuseumEntity) o;

        if (museumId != that.museumId) return false;
        if (!Intrinsics.areEqual(name, that.name))
            return false;
        if (!Intrinsics.areEqual(openingHours, that.openingHours))
            return false;
        if (!Intrinsics.areEqual(price, that.price))
            return false;
        if (!Intrinsics.areEqual(contact, that.contact))
            return false;
        // Intrinsics.areEqual falls back to Double.equals, which compares bit patterns: two NaN
        // coordinates are equal, while 0.0 and -0.0 are not, unlike the == operator on doubles.
        if (!Intrinsics.areEqual(latitude, that.latitude))
            return false;
        if (!Intrinsics.areEqual(longitude, that.longitude))
            return false;
        if (!Intrinsics.areEqual(legalNotices, that.legalNotices))
            return false;
        if (!Intrinsics.areEqual(access, that.access))
            return false;
        if (!Intrinsics.areEqual(facebook, that.facebook))
            return false;
        if (!Intrinsics.areEqual(instagram, that.instagram))
            return false;
        if (!Intrinsics.areEqual(twitter, that.twitter))
            return false;
        if (!Intrinsics.areEqual(youtube, that.youtube))
            return false;
        return Intrinsics.areEqual(webSite, that.webSite);
    }

    public final String getLegalNotices() {
        return legalNotices;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final long getMuseumId() {
        return museumId;
    }

    public final String getName() {
        return name;
    }

    public final String getOpeningHours() {
        return openingHours;
    }

    public final String getPrice() {
        return price;
    }

    public final String getTwitter() {
        return twitter;
    }

    public final String getWebSite() {
        return webSite;
    }

    public final String getYoutube() {
        return youtube;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the id as (int)(id ^ (id >>> 32)), so an id of 3 gives 3. Each later
        // field multiplies the running total by 31 before adding its own hash, with null adding 0.
        int result = Long.hashCode(museumId);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (openingHours != null ? openingHours.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (contact != null ? contact.hashCode() : 0);
        // Double.hashCode also works from the bit pattern, matching the equals rule above: 0.0
        // hashes to 0 and -0.0 to a nonzero value, while all NaN values share one hash.
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (legalNotices != null ? legalNotices.hashCode() : 0);
        result = 31 * result + (access != null ? access.hashCode() : 0);
        result = 31 * result + (facebook != null ? facebook.hashCode() : 0);
        result = 31 * result + (instagram != null ? instagram.hashCode() : 0);
        result = 31 * result + (twitter != null ? twitter.hashCode() : 0);
        result = 31 * result + (youtube != null ? youtube.hashCode() : 0);
        result = 31 * result + (webSite != null ? webSite.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels opening_hours and legal_notices use underscores while the fields are
        // camelCase, so text searches over logged output must use these spellings.
        return "MuseumEntity(museumId=" + museumId + ", name=" + name + ", opening_hours=" + openingHours + ", price=" + price + ", contact=" + contact + ", latitude=" + latitude + ", longitude=" + longitude + ", legal_notices=" + legalNotices + ", access=" + access + ", facebook=" + facebook + ", instagram=" + instagram + ", twitter=" + twitter + ", youtube=" + youtube + ", webSite=" + webSite + ")";
    }
}
