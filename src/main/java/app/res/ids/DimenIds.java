/*
 * Two int identifiers that callers inline as compile-time constants.
 */
package app.res.ids;

public final class DimenIds {

	public static final int dimenPaddingSmall = 2131296258;

	public static final int dimenPaddingLarge = 2131296273;
}
