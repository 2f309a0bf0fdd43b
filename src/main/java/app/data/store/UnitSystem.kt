/*
 * Unit systems whose jsonValue is the stored text; METRIC is the flows' default.
 */
package app.data.store

enum class UnitSystem(val jsonValue: String) {
	METRIC("METRIC"), IMPERIAL("IMPERIAL");
}
