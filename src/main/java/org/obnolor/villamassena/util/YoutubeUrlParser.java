/*
 * Extracts the 11-character video id from youtu.be, watch, embed, v and shorts links using a
 * single regular expression.
 */
package org.obnolor.villamassena.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the video id out of a YouTube link.
 */
public final class YoutubeUrlParser {
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/))([A-Za-z0-9_-]{11})");

    /**
     * Returns null for a null url or one with no video id, e.g. a channel link.
     */
    public static String parse(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        // find matches anywhere in the string, so a scheme, a host prefix and trailing parameters
        // are all accepted; for example, youtu.be/abcdefghijk?t=5 gives abcdefghijk.
        return matcher.find() ? matcher.group(1) : null;
    }
}
