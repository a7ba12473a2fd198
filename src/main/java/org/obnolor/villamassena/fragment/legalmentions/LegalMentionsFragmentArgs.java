/*
 * Navigation arguments for the legal mentions screen: a non-null title and a non-null HTML content
 * string. fromBundle delegates to the shared BundleReader, which reads "title" and then "content".
 * It throws IllegalArgumentException for the first one that is missing or null, so a bundle
 * lacking both reports only title. Equality, hashing and toString are built from the two strings.
 */
package org.obnolor.villamassena.fragment.legalmentions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalMentionsFragmentArgs implements NavArgs {
    public static final BundleReader reader = new BundleReader(null);
    private final String content;
    private final String title;

    public static final class BundleReader {
        private BundleReader() {
        }

        public BundleReader(DefaultConstructorMarker marker) {
            this();
        }

        public final LegalMentionsFragmentArgs read(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading, so values the bundle unmarshals resolve
            // against this class's loader.
            bundle.setClassLoader(LegalMentionsFragmentArgs.class.getClassLoader());
            String str = "title";
            // The checks run in a fixed order: title present, title non-null, content present,
            // content non-null. The first one to fail decides the message.
            if (bundle.containsKey(str)) {
                // A key that is present with a null value gets its own message, separate from the
                // one for a missing key.
                String string = bundle.getString(str);
                if (string != null) {
                    String str2 = "content";
                    if (bundle.containsKey(str2)) {
                        String string2 = bundle.getString(str2);
                        if (string2 != null) {
                            return new LegalMentionsFragmentArgs(string, string2);
                        }
                        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
    }

    public LegalMentionsFragmentArgs(String str, String str2) {
        // A null title or content throws on direct construction too, so neither field is ever
        // null.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "content");
        this.title = str;
        this.content = str2;
    }

    public static final LegalMentionsFragmentArgs fromBundle(Bundle bundle) {
        return reader.read(bundle);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LegalMentionsFragmentArgs) {
                LegalMentionsFragmentArgs legalMentionsFragmentArgs = (LegalMentionsFragmentArgs) obj;
                // The strings are compared by value through areEqual.
                if (Intrinsics.areEqual(this.title, legalMentionsFragmentArgs.title) && Intrinsics.areEqual(this.content, legalMentionsFragmentArgs.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Computed as 31 * hash(title) + hash(content), with 0 standing in for a null string. For
        // title "a" (hash 97) and content "" (hash 0), the result is 97 * 31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.content;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LegalMentionsFragmentArgs(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
