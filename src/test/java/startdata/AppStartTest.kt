package startdata

import androidx.fragment.app.FragmentActivity
import app.connectivity.Connectivity
import app.photo.IAdsRepository
import app.photo.IPhotoRepository
import app.ui.AppUtils
import id.velsalix.cutebt21hd.App
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.error.KoinAppAlreadyStartedException
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences
import testsupport.AppRule
import timber.log.Timber
import viewmodel.AdsViewModel
import viewmodel.PhotoViewModel

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val app = AppRule()

    /**
     * App start: the host creates App from the manifest; its onCreate initialises the ads SDK, plants Timber and starts
     * Koin, from which every screen's view model, repository and preferences resolve the way the screens ask for
     * them; a second start is refused.
     */
    @Test
    fun appStartsKoinForTheScreensAndRefusesASecondStart() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is App)
        assertTrue(p4.o2_2.c().e)
        assertTrue(Timber.forest().any { it is Timber.DebugTree })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // PhotoListFragment, PhotoViewActivity / FavoriteActivity, SplashActivity, UpdateDataService, PhotoViewActivity
        assertTrue(AppUtils.getViewModel(activity, PhotoViewModel::class).repository is IPhotoRepository)
        activity.getViewModel<PhotoViewModel>()
        assertTrue(activity.getViewModel<AdsViewModel>().adsApi is IAdsRepository)
        application.get<IPhotoRepository>()
        application.get<AppPreferences>()
        application.get<Connectivity>()

        try {
            (application as App).onCreate()
            fail("a second start must be refused")
        } catch (expected: KoinAppAlreadyStartedException) {
        }
    }
}
