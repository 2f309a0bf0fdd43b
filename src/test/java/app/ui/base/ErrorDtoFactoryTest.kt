/*
 * Passes connection, server, conflict and non-HTTP exceptions through createErrorDto and checks
 * the title or text each gets, with a conflict's detail replacing the text.
 */
package app.ui.base

import app.error.HttpException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorDtoFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `offline, server and refused requests get their own texts, the server detail wins`() {
        val offline = createErrorDto(HttpException.ResponseFailedException("No internet connection available"), context)
        assertEquals("No connection", offline.title)
        val server = createErrorDto(HttpException.ServerErrorException.GatewayTimeoutException("{}"), context)
        assertEquals("Server error", server.title)
        // The detail is set after construction; the factory must show it instead of its own text.
        val refused = HttpException.ClientErrorException.ConflictException("{}").apply { detail = "Bike already paired" }
        assertEquals("Bike already paired", createErrorDto(refused, context).text)
        assertEquals("Something went wrong", createErrorDto(IllegalStateException(), context).title)
    }
}
