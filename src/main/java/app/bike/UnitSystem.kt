/*
 * Names the metric and imperial systems, each with a lowercase string value.
 */
package app.bike

enum class UnitSystem(val value: String) {
  METRIC("metric"),
  IMPERIAL("imperial"),
}
