package startdata

import id.velsalix.cutebt21hd.App
import id.velsalix.cutebt21hd.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppRule
import viewmodel.PhotoViewModel

@RunWith(RobolectricTestRunner::class)
class PhotoDataTest {
    @get:Rule
    val app = AppRule()

    private fun koin() = GlobalContext.get()

    private fun rows(table: String, album: String): Int =
        koin().get<AppDatabase>().openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE album = ?", arrayOf(album)).use { it.moveToFirst(); it.getInt(0) }

    private fun album(name: String): PhotoViewModel = koin().get<PhotoViewModel>().also { vm ->
        vm.loadAlbum(name)
        app.waitFor("album $name") { vm.photos.value != null }
    }

    /**
     * Photo grid, data side: an album's photos come from the server, are stored in the photo table and reach the view
     * model; once stored they are read from the database, also after the app restarts and reopens it (Room's
     * identity check on AppDatabase_Impl's tables) with the server gone.
     */
    @Test
    fun albumLoadsIsStoredAndIsReadBackAfterReopen() {
        val first = album("bt").photos.value!!.map { it.photoId }
        assertEquals(25, first.size)
        assertEquals(25, rows("photo", "bt"))

        koin().get<AppDatabase>().close()
        app.server.stop()
        stopKoin()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertEquals(first, album("bt").photos.value!!.map { it.photoId })
    }
}
