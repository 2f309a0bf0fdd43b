package app.crashreport

import com.bugsnag.android.DeliveryStatus as DeliveryResult
import com.bugsnag.android.EventPayload
import com.bugsnag.android.Session as SessionPayload

/**
 * Represents a report delivery mechanism
 */
internal interface ReportDelivery {

    /**
     * Delivers an event payload
     *
     * @param event the event payload to deliver
     * @param config the endpoint configuration
     */
    fun deliverEvent(
        event: EventPayload,
        config: EndpointConfig
    ): DeliveryResult

    /**
     * Delivers a session payload
     *
     * @param session the session payload to deliver
     * @param config the endpoint configuration
     */
    fun deliverSession(
        session: SessionPayload,
        config: EndpointConfig
    ): DeliveryResult
}
