/*
 * Holds an endpoint string plus the headers to send with it.
 */
package app.crashreport

internal class EndpointConfig(val endpoint: String, val headers: Map<String, String>)
