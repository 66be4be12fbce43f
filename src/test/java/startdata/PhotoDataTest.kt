package startdata

import common.ObservableFactory
import common.RxUtils
import errorhandler.AdErrorHandler
import handler.AdsResultHandler
import handlers.NoRetryPolicy
import handlers.RetryPolicy
import id.velsalix.cutebt21hd.App
import id.velsalix.cutebt21hd.data.db.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import observers.CallbackObserver
import testsupport.AppRule
import viewmodel.AdsViewModel
import viewmodel.PhotoViewModel
import viewmodel.RemoveFavoriteConsumer
import viewmodel.SaveFavoriteConsumer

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
     * Job 5, data side: an album's photos come from the server, are stored in the photo table and reach the view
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

    /** Job 11, data side: a photo is added to the favourites as FavoriteToggleClickListener does, found, and removed. */
    @Test
    fun favouriteIsAddedFoundAndRemoved() {
        val vm = album("cute")
        val photo = vm.photos.value!![1]
        fun run(work: Completable, removing: Boolean) {
            var done = false
            ObservableFactory.create(work, vm.scheduler).subscribe(
                if (removing) CallbackObserver(RemoveFavoriteConsumer { done = true }, RetryPolicy(3))
                else CallbackObserver(SaveFavoriteConsumer { done = true }, NoRetryPolicy())
            )
            app.waitFor("favourite stored/removed") { done }
        }
        fun found() = (vm.repository.getPhotoDetail(photo.id) as Single<*>).subscribeOn(Schedulers.io()).blockingGet() as List<*>
        fun favourites(): List<String> {
            vm.favorites.value = null
            vm.loadFavorites()
            app.waitFor("favourites") { vm.favorites.value != null }
            return vm.favorites.value!!.map { it.photoId }
        }

        assertTrue(found().isEmpty())
        run(vm.repository.addFavorite(photo), removing = false)
        assertTrue(found().isNotEmpty())
        assertEquals(listOf(photo.photoId), favourites())
        run(vm.repository.removeFavorite(photo), removing = true)
        assertTrue(found().isEmpty())
        assertEquals(emptyList<String>(), favourites())
    }

    /** Job 2, data side: the remote ads JSON reaches AdsViewModel.adsData as the splash fetches it; a failed fetch publishes null. */
    @Test
    fun adsJsonReachesAdsDataAndAFailurePublishesNull() {
        val vm = koin().get<AdsViewModel>()
        fun fetch(url: String) {
            vm.compositeDisposable.add(
                RxUtils.applySchedulers(vm.adsApi.getAdsJson(url), vm.schedulerProvider)
                    .subscribe(AdsResultHandler(vm), AdErrorHandler(vm))
            )
        }
        fetch(app.server.url() + "ads.json")
        app.waitFor("ads config") { vm.adsData.value != null }
        assertEquals("ADMOB,STARTAPP,UNITY", vm.adsData.value!!.networkOrder)
        assertEquals(3, vm.adsData.value!!.interval)

        fetch(app.server.url() + "no-such.json")
        app.waitFor("ads failure") { vm.adsData.value == null }
        assertNull(vm.adsData.value)
    }
}
