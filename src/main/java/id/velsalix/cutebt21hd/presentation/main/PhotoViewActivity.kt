/*
 * Shows a swipeable pager of one album's photos and runs actions on the current photo: saving to
 * the gallery, sharing, setting a cropped image as wallpaper, a counted parallax trial and
 * toggling favorites. onCreate reads the intent extras, gives each button a listener object, asks
 * the view model for the album's photo list and the favorite state, and starts a review flow
 * request. Slow work, such as a Glide download followed by a copy, save or wallpaper task, runs as
 * a Single on the io scheduler. Each subscriber is added to the shared disposables container,
 * which onDestroy empties once. Wallpaper setting goes through startCrop, whose result returns in
 * onActivityResult, where isParallaxTrial picks between the wallpaper choice dialog and the
 * parallax path.
 */
package id.velsalix.cutebt21hd.presentation.main

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.photo.ApplyWallpaperType1ClickListener
import app.photo.ApplyWallpaperType2ClickListener
import app.photo.ApplyWallpaperType3ClickListener
import app.photo.BackClickListener
import app.photo.CopyWallpaperTask
import app.photo.CustomWallpaperCopyTask
import app.photo.ErrorLogConsumer
import app.photo.FavoriteStateObserver
import app.photo.FavoriteToggleClickListener
import app.photo.GlideLoadClickListener
import app.photo.PhotoSaveToGalleryTask
import app.photo.PhotoViewClickListener
import app.photo.PhotoViewFlaggedPathConsumer
import app.photo.PleaseWaitShareClickListener
import app.photo.ScreenSize
import app.photo.SetWallpaperTask
import app.photo.StoragePermissionClickListener
import app.photo.SwitchActionClickListener
import base.BaseAdActivity
import callback.ReviewFlowCompleteListener
import callback.SetWallpaperErrorConsumer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import common.RxUtils
import app.ads.mediation.AdConfig
import detail.PhotoDetailConsumer
import dialogs.ActionDialog
import disposable.CompositeDisposableCopy
import errors.ErrorConsumer
import app.gallery.PhotoViewFragment
import helper.DialogHelper
import id.velsalix.cutebt21hd.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.util.OpenHashSet
import io.reactivex.schedulers.Schedulers
import logging.SilentErrorConsumer
import model.Photo
import observer.PhotoListObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.AppPreferences
import pub.devrel.easypermissions.EasyPermissions
import result.ParallaxWallpaperConsumer
import result.PhotoSavedConsumer
import viewmodel.PhotoDetailErrorConsumer
import viewmodel.PhotoViewModel
import java.io.File
import java.io.IOException

/**
 * Pager of one album's photos with save, share, wallpaper, parallax, favorite and fullscreen
 * actions. The "album" extra is required, and every action that reads photo!! needs the "photo"
 * extra. Permission results come back through onPermissionsGranted and onPermissionsDenied.
 */
class PhotoViewActivity : BaseAdActivity(), EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Passed as the flag argument to SwitchActionClickListener on the fullscreen button.
         */
        const val defaultFlag = 0
    }

    @JvmField
    var isFavorite = false
    @JvmField
    var photo: Photo? = null
    /**
     * Read from the "album" extra and passed with !! to fetchPhotoList, so the photo list is only
     * requested for a named album.
     */
    var albumName: String? = null
    @JvmField
    var isParallaxTrial = false

    /**
     * Created in onCreate just before requestReviewFlow; the request's completion goes to
     * ReviewFlowCompleteListener.
     */
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null

    val photoViewModel: PhotoViewModel by viewModel()
    val cacheManager: AppPreferences by inject()
    /**
     * Returns the same injected AppPreferences instance as cacheManager, not a separate store.
     */
    val parallaxCache: AppPreferences get() = cacheManager


    override fun getLayoutId(): Int = R.layout.activity_photo_view

    /**
     * Backing list for PhotoPagerAdapter; getItemCount reads its size on every call, so the pager
     * shows whatever this list holds at that moment.
     */
    val photos = ArrayList<Photo>()

    /**
     * Collects the subscribers from sharing, saving, setWallpaper and the parallax copy, so
     * onDestroy can cancel any that are still running.
     */
    val disposables = CompositeDisposableCopy()
    @JvmField
    val permissionRequestCode = 110


    /**
     * Builds one PhotoViewFragment per entry of photos, in list order.
     */
    inner class PhotoPagerAdapter(
        activity: PhotoViewActivity
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return photos.size
        }

        /**
         * Each call creates a new fragment and passes the Photo as a Parcelable under "photo" in
         * its arguments, which the fragment keeps across recreation.
         */
        override fun createFragment(position: Int): Fragment {
            val item = photos[position]
            val fragment = PhotoViewFragment()
            val bundle = Bundle()
            bundle.putParcelable("photo", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun sharePhoto() {
        // Glide first downloads the photo URL to a cached File; only then does
        // CustomWallpaperCopyTask run on io, with its result going to PhotoViewFlaggedPathConsumer
        // and failures to ErrorConsumer(2).
        Glide.with(this).downloadOnly()
            .load(photo!!.url)
            .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // There is no observeOn here, so PhotoViewFlaggedPathConsumer is called on the io
                // thread rather than the main thread.
                val task = Single.fromCallable(CustomWallpaperCopyTask(this@PhotoViewActivity, resource)).subscribeOn(Schedulers.io())
                val observer = ConsumerSingleObserver(PhotoViewFlaggedPathConsumer(this@PhotoViewActivity), ErrorConsumer(2))
                task.subscribe(observer)
                disposables.add(observer)
            }

            // Nothing keeps the downloaded file beyond onResourceReady, so there is nothing to
            // release here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Reads the favorite entry for photoId from the view model's repository using the view model's
     * scheduler. The result goes to PhotoDetailConsumer and errors to PhotoDetailErrorConsumer.
     * The observer is tracked by the view model's disposables, not this activity's.
     */
    fun loadFavoriteState(photoId: String) {
        val viewModel = photoViewModel
        val single = RxUtils.applySchedulers(viewModel.repository.getFavorite(photoId), viewModel.scheduler)
        val observer = ConsumerSingleObserver(PhotoDetailConsumer(viewModel), PhotoDetailErrorConsumer(viewModel))
        single.subscribe(observer)
        viewModel.disposables.add(observer)
    }

    /*
     * Save photo
     */

    fun savePhoto() {
        // The progress message is shown before the download starts, so it covers both the download
        // and the gallery save.
        showProgress(getString(R.string.saving_photo))
        Glide.with(this).downloadOnly()
            .load(photo!!.url)
            .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // PhotoSaveToGalleryTask runs on io, and observeOn moves the result to the main
                // thread before PhotoSavedConsumer sees it.
                val task = Single.fromCallable(PhotoSaveToGalleryTask(this@PhotoViewActivity, resource))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                // A failed save is only passed to ErrorLogConsumer.
                val observer = ConsumerSingleObserver(PhotoSavedConsumer(this@PhotoViewActivity), ErrorLogConsumer())
                task.subscribe(observer)
                disposables.add(observer)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /*
     * Set wallpaper
     */

    fun setWallpaper(type: Int, uri: Uri) {

        showProgress(getString(R.string.setting_wallpaper))

        // Counts every call before the task runs, so attempts are counted whether or not they
        // succeed; a stored 4 becomes 5.
        val count = cacheManager.sharedPreferences.getInt("set_wallpaper_parallax", 0) + 1
        cacheManager.putInt(count, "set_wallpaper_parallax")

        // type is passed through unchanged to SetWallpaperTask; onActivityResult passes 1 below
        // Android N, and the dialog listeners pass their own choice.
        val task = Single.fromCallable(SetWallpaperTask(this@PhotoViewActivity, uri, type))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // SetWallpaperErrorConsumer sits in the success slot and receives the task's result on the
        // main thread; failures go to ErrorLogConsumer.
        val observer = ConsumerSingleObserver(SetWallpaperErrorConsumer(this@PhotoViewActivity), ErrorLogConsumer())
        task.subscribe(observer)
        disposables.add(observer)

    }

    /**
     * Start crop activity
     */

    fun startCrop(uri: Uri) {
        // Every crop writes to the same photo_temp.jpg in filesDir, so each crop replaces the
        // previous output.
        val temp = Uri.fromFile(File(filesDir, "photo_temp.jpg"))
        val crop = UCrop.of(uri, temp)
        val options = UCrop.Options()
        // Real display width and height, used as the ratio of the ORIGINAL crop option below.
        val width = ScreenSize.realWidth(DisplayMetrics(), this)
        val height = ScreenSize.realHeight(DisplayMetrics(), this)
        // Index 2 preselects the ORIGINAL entry, whose ratio is the two values read through ScreenSize.
        // For example, 1080 and 2400 give 1080:2400.
        options.setAspectRatioOptions(
            2,
            AspectRatio("1:1", 1f, 1f),
            AspectRatio("1:2", 2f, 1f),
            AspectRatio("ORIGINAL", width.toFloat(), height.toFloat()),
            AspectRatio("3:4", 4f, 3f),
            AspectRatio("9:16", 16f, 9f)
        )
        val cropWithOptions = crop.withOptions(options)
        // Launches the UCrop screen with UCrop.REQUEST_CROP, so its result arrives in
        // onActivityResult.
        cropWithOptions.start(this)
    }

    /*
     * Cropped to set wallpaper
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only a successful crop is handled here; RESULT_ERROR is checked below without looking at
        // the request code.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            intent?.apply {
                if (!isParallaxTrial) {
                    UCrop.getOutput(this)?.let {

                        // Before Android N, WallpaperManager has no separate lock screen flag, so
                        // type 1 is applied at once instead of offering the three choices.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            setWallpaper(1, it)
                        } else {

                            val dialog = ActionDialog(this@PhotoViewActivity)
                            DialogHelper.setCustomView(dialog, R.layout.dialog_set_wallpaper, 50)
                            val view = DialogHelper.getCustomView(dialog)

                            // Each of the three buttons gets a listener that holds the cropped uri
                            // and the dialog.
                            view.findViewById<LinearLayout>(R.id.btnSetHomeScreen)
                                .setOnClickListener(
                                    ApplyWallpaperType1ClickListener(
                                        this@PhotoViewActivity,
                                        it,
                                        dialog
                                    )
                                )
                            view.findViewById<LinearLayout>(R.id.btnSetLockScreen)
                                .setOnClickListener(
                                    ApplyWallpaperType2ClickListener(
                                        this@PhotoViewActivity,
                                        it,
                                        dialog
                                    )
                                )

                            view.findViewById<LinearLayout>(R.id.btnBoth).setOnClickListener(
                                ApplyWallpaperType3ClickListener(
                                    this@PhotoViewActivity,
                                    it,
                                    dialog
                                )
                            )

                            dialog.show()

                        }
                    }
                } else {
                    // Cleared first so that a later crop takes the normal wallpaper path.
                    isParallaxTrial = false
                    val wm: WallpaperManager = WallpaperManager.getInstance(applicationContext)
                    try {
                        // Resets the current wallpaper to the system default; an IOException is
                        // only printed and the parallax copy still goes ahead.
                        wm.clear()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // Uses up one trial by writing getParallaxTrial minus one under
                    // "parallax_trial": a count of 3 is stored as 2 before the label is refreshed.
                    val consumeCount = cacheManager.getParallaxTrial() - 1
                    cacheManager.putInt(consumeCount, "parallax_trial")

                    findViewById<AppCompatTextView>(R.id.lblParallax).text =
                        "Parallax (x${cacheManager.getParallaxTrial()})"

                    val output = UCrop.getOutput(this)
                    // The cropped output is copied by CopyWallpaperTask on io, and
                    // ParallaxWallpaperConsumer is called on that thread; SilentErrorConsumer
                    // receives any error.
                    val task = Single.fromCallable(CopyWallpaperTask(output, this@PhotoViewActivity)).subscribeOn(Schedulers.io())
                    val observer = ConsumerSingleObserver(ParallaxWallpaperConsumer(this@PhotoViewActivity), SilentErrorConsumer())
                    task.subscribe(observer)
                    disposables.add(observer)
                }
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            intent?.let { data ->
                val error = UCrop.getError(data)
                // Used when UCrop returns no Throwable with the error result.
                val message = if (error != null) error.message else "Something wrong when cropped an image."
                Toast.makeText(this@PhotoViewActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
        // super is called after the crop handling, so the base classes still see every result.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /*
     * Handle activity lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This class never calls setContentView, so the view lookups below rely on the layout
        // being in place once super.onCreate returns.
        photo = intent.getParcelableExtra("photo")
        albumName = intent.getStringExtra("album")

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener(
            BackClickListener(this)
        )

        findViewById<LinearLayoutCompat>(R.id.btnSavePhoto).setOnClickListener(
            StoragePermissionClickListener(this)
        )

        // The label is only rewritten when an interstitial unit id is configured; otherwise it
        // keeps the text from the layout.
        if (AdConfig.interstitialUnitId.isNotEmpty()) {
            findViewById<AppCompatTextView>(R.id.lblParallax).text =
                "Parallax (x${cacheManager.getParallaxTrial()})"
        }

        findViewById<LinearLayoutCompat>(R.id.btnSetWallpaper).setOnClickListener(
            GlideLoadClickListener(this)
        )

        findViewById<LinearLayoutCompat>(R.id.btnParallax).setOnClickListener(PhotoViewClickListener(this))

        findViewById<LinearLayoutCompat>(R.id.btnShare).setOnClickListener(PleaseWaitShareClickListener(this))

        findViewById<LinearLayoutCompat>(R.id.btnFullscreen).setOnClickListener(
            SwitchActionClickListener(
                this,
                defaultFlag
            )
        )

        // The observer is registered before fetchPhotoList, so the list it produces reaches
        // PhotoListObserver.
        photoViewModel.pagerPhotos.observe(this, PhotoListObserver(this))
        photoViewModel.fetchPhotoList(albumName!!)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A null activeNetworkInfo means there is no active network; the snackbar is only a
        // warning, and loading still proceeds.
        if (connectivityManager.activeNetworkInfo == null) {
            Snackbar.make(
                findViewById<ViewPager2>(R.id.viewPager),
                getString(R.string.no_internet),
                Snackbar.LENGTH_LONG
            ).show()
        }
        // Registered before loadFavoriteState so the first favorite result is observed.
        photoViewModel.favoriteState.observe(this, FavoriteStateObserver(this))

        photo?.let {
            loadFavoriteState(it.photoId)
        }

        findViewById<AppCompatImageView>(R.id.btnFav).apply {
            setOnClickListener(FavoriteToggleClickListener(this@PhotoViewActivity))
        }

        reviewManager = ReviewManagerFactory.create(this)
        // A review flow is requested on every onCreate, including recreation after a configuration
        // change.
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener(ReviewFlowCompleteListener(this))
    }

    override fun onDestroy() {
        // Dispose all pending work unless that already happened
        val disposables = disposables
        // This unlocked check is a fast path; the second check under the lock stops two callers
        // from both taking the resources.
        if (!disposables.disposed) {
            var alreadyDisposed = false
            var resources: OpenHashSet<Disposable>? = null
            synchronized(disposables) {
                if (disposables.disposed) {
                    alreadyDisposed = true
                } else {
                    disposables.disposed = true
                    // The set is detached and nulled while the lock is held, then disposed outside
                    // it, so each disposable is disposed at most once.
                    resources = disposables.resources
                    disposables.resources = null
                }
            }
            if (!alreadyDisposed) {
                CompositeDisposableCopy.dispose(resources)
            }
        }
        // Pending work is cancelled before the base class tears down.
        super.onDestroy()
    }

    /*
     * Handle storage permission
     */

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to EasyPermissions with this activity as the PermissionCallbacks receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * savePhoto runs for any granted request code, because requestCode is not checked.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        savePhoto()
    }

    // Nothing happens when the permission is denied
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }


}
