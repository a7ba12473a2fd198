/*
 * One int identifier that callers inline as a compile-time constant.
 */
package app.res.ids;

public final class LayoutIds {

	public static final int layoutMain = 2131689472;
}
