/*
 * Exercises the repositories that DataGraph builds against the stub server. Each test starts the
 * stub, builds a fresh signed-in graph, drives repository calls through graph.run and then checks
 * what the app emitted or stored and what the stub recorded.
 */
package app.data

import app.bike.repository.setLock
import app.error.AppException
import app.error.HttpException
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.StubServer

/** The app's Retrofit, OkHttp, Room and DataStore code against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val stub = StubServer(8765)
    private lateinit var graph: DataGraph

    @Before
    fun setUp() {
        // The stub must be running before the graph is built, because the graph's constructor
        // takes the tokens that the stub issues.
        stub.start()
        graph = DataGraph(RuntimeEnvironment.getApplication(), stub.issueTokens())
    }

    @After
    fun tearDown() {
        graph.database.close()
        stub.stop()
    }

    @Test
    fun initialFetchStoresBikesWithStateAndPositionAndEmitsTheSelectedBike() {
        val repo = graph.bikeRepository
        // Fetch and read share one run, so the flow's first value is read only after the fetch has
        // stored the bikes.
        val emitted = graph.run { repo.fetchInitialBikesData(); repo.bikesAndSelectedBike.first() }

        assertEquals(listOf(1L, 2L), emitted.bikes.map { it.bikeId })
        assertEquals(listOf(71, 72), emitted.bikes.map { it.batterySoc })
        assertEquals(47.3789, emitted.bikes[1].latitude!!, 1e-6)
        // No bike picked yet: the last bike stands for the selection.
        assertEquals(2L, emitted.findSelectedBike()!!.bikeId)
    }

    @Test
    fun lockReachesTheServerAndTheLocalBike() {
        val repo = graph.bikeRepository
        // Reading the stored bike back checks that the lock change reached the local database as
        // well as the server.
        val bike = graph.run { repo.fetchInitialBikesData(); repo.setLock(true, 1L); repo.localRepository.getById(1L)!! }

        assertEquals(true, stub.bikeSettings(1L)["lock"])
        assertEquals(true, bike.lockFlag)
    }

    @Test
    fun userIsFetchedAndSaved() {
        val repo = graph.userRepository
        val user = graph.run { repo.getUser(); repo.userFlow.first()!! }

        assertEquals("rider@example.com", user.email)
        assertEquals("Robin", user.firstName)
    }

    @Test
    fun revokedTokenSurfacesAsUnauthorized() {
        // After the revocation the fetch is refused, and graph.run rethrows the error as the typed
        // unauthorized exception.
        stub.revokeAllTokens()
        assertThrows(HttpException.ClientErrorException.UnauthorizedException::class.java) {
            graph.run { graph.bikeRepository.fetchInitialBikesData() }
        }
    }

    @Test
    fun takenEmailIsRefusedAsConflict() {
        val repo = graph.userRepository
        val e = assertThrows(AppException.AppExceptionMessage::class.java) {
            // getUser fills userFlow first, so that there is a stored user to copy; the server's
            // refusal text has to arrive as the exception message.
            graph.run { repo.getUser(); repo.saveEmail(repo.userFlow.first()!!.copy(email = "taken@example.com")) }
        }
        assertEquals("New E-Mail address is already in use", e.message)
    }
}
