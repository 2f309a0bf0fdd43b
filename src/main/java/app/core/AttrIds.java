package app.core;

/**
 * Holds the styleable attribute ids as a single-entry array.
 */
public final class AttrIds {
	// Styleable attribute ids.
	public static final int[] attrs = {
		2130903854
	};
}
