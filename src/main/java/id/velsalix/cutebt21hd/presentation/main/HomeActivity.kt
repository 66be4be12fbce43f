/*
 * Runs the main screen: a sliding side menu wrapped around the activity layout, a tabbed pager
 * with one photo list page per album in WallpaperConfig.albums, and a back-press flow that opens
 * an exit dialog carrying a native ad. onCreate moves the layout's single root view into a
 * SlidingRootNav, wires the menu items and tabs, then asks for a messaging token and queues a
 * consent info update. The consent callbacks and the exit dialog both use the shared ad state in
 * AdLoader.mAdManager, so ads loaded elsewhere decide what the dialog shows. slidingRootNav is
 * assigned during onCreate, and onBackPressed reads it.
 */
package id.velsalix.cutebt21hd.presentation.main

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import id.velsalix.cutebt21hd.R

import ads.ConsentCallback
import ads.ConsentFailure
import base.BaseAdActivity
import app.config.WallpaperConfig
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import consentcore.ConsentComponent
import consentcore.ConsentUpdateTask
import drawer.DrawerMenuView
import drawer.DrawerToggleListener
import drawer.MenuClickInterceptor
import fcm.TokenResultListener
import app.gallery.PhotoListFragment
import launcher.ActivityLauncher
import app.photo.ExitDialogConfirmListener
import listener.ExitDialogMoreAppsListener
import app.photo.HomeFavoriteNavListener
import app.photo.HomeNavActionListener
import app.photo.HomeNavCloseListener
import app.photo.HomeNavDisclaimerListener
import app.photo.HomeNavMoreAppsListener
import app.photo.HomeNavPrivacyListener
import app.photo.HomeNavShareListener
import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import slidingnav.SlidingRootNav
import slidingnav.SlidingRootNavBuilder
import tabs.TabTitleStrategy
import transform.RootTransformation
import transform.RootTransformationChain
import transform.RootTransformationElevation
import transform.RootTransformationScale
import util.NativeAdUtils

import java.util.Arrays

/**
 * Activity for the home screen; its layout comes from getLayoutId, and BaseAdActivity is expected
 * to inflate it before the views are looked up in onCreate.
 */
class HomeActivity : BaseAdActivity() {
    /**
     * Holds the "please wait" dialog while the exit dialog is being built; onBackPressed dismisses
     * it and sets it back to null before showing the exit dialog.
     */
    var exitProgressDialog: ProgressDialog? = null
    /**
     * Maps view ids to views already found, so repeated lookups of the same id skip findViewById.
     */
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Returns the cached view for an id, or looks it up and caches it; a null result is not
     * stored, so a missing id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Set near the end of the sliding-menu setup in onCreate; reading it before then throws
     * because it is lateinit.
     */
    lateinit var slidingRootNav: SlidingRootNav

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it, it opens the same
     * listing as a web page instead.
     */
    fun openStoreListing() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName"),
                ),
            )
        }
    }

    /**
     * With the side menu open, back only closes it; with it hidden, back builds and shows the exit
     * dialog rather than finishing the activity.
     */
    override fun onBackPressed() {
        if (!slidingRootNav.isMenuHidden) {
            // close the side menu with animation
            slidingRootNav.setMenuProgress(0.0f, true)
        } else {
            // A non-null exitProgressDialog means an exit dialog is being built, so a repeated back
            // press only shows a toast instead of building a second one.
            if (exitProgressDialog == null) {
                // Shown and made non-cancelable first, so the user sees progress while the exit
                // dialog and its ad are put together.
                exitProgressDialog = ProgressDialog(this).apply {
                    setMessage("Process exit. Please wait...")
                    setCancelable(false)
                    show()
                }

                val appName = resources.getString(R.string.app_name)
                val dialog = Dialog(this).apply {
                    setContentView(R.layout.dialog_rate)
                    setTitle(appName)
                }

                // Two ad containers live in the dialog layout: one is filled for an AdMob ad and
                // one for a StartApp ad, depending on which network wins below.
                val view: View = dialog.findViewById(R.id.layout_native)
                val startAppView: RelativeLayout = dialog.findViewById(R.id.layout_native_startapp)

                // show a native ad from the first network in the order that has one
                for (network in AdConfig.networkOrder) {
                    // Walks AdConfig.networkOrder and fills at most one ad. An AdMob entry with no
                    // loaded ads, a StartApp entry with null ads and any other name all continue
                    // to the next entry; the first entry that gets past its check is shown, then
                    // the loop breaks. For example, with the order ADMOB, STARTAPP and no AdMob
                    // ads, the StartApp ad is used.
                    if (network == "ADMOB") {
                        if (AdLoader.mAdManager.adState!!.nativeAds.isEmpty()) {
                            continue
                        }
                        NativeAdUtils.show(view)
                        // Picks one loaded AdMob ad at random from the list, so repeated exits can
                        // show different ads.
                        val nativeAd = AdLoader.mAdManager.adState!!.nativeAds.random()
                        // Each asset view is registered on the NativeAdView so that the ad SDK can
                        // attach clicks and impressions to it.
                        val nativeAdView = (view as NativeAdView).apply {
                            mediaView = findViewById(R.id.ad_media)
                            headlineView = findViewById(R.id.ad_headline)
                            bodyView = findViewById(R.id.ad_body)
                            callToActionView = findViewById(R.id.ad_call_to_action)
                            iconView = findViewById(R.id.ad_app_icon)
                            starRatingView = findViewById(R.id.ad_stars)
                            advertiserView = findViewById(R.id.ad_advertiser)
                            adChoicesView = findViewById(R.id.ad_choice)
                        }
                        (nativeAdView.headlineView as TextView).text = nativeAd.headline
                        // Missing text assets are hidden with INVISIBLE, which keeps their space
                        // in the layout, while a missing icon or star rating uses GONE, which
                        // removes that space.
                        if (nativeAd.mediaContent != null) {
                            nativeAdView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
                        }

                        if (nativeAd.body == null) {
                            nativeAdView.bodyView?.visibility = View.INVISIBLE
                        } else {
                            nativeAdView.bodyView?.visibility = View.VISIBLE
                            (nativeAdView.bodyView as TextView).text = nativeAd.body
                        }

                        if (nativeAd.callToAction == null) {
                            nativeAdView.callToActionView?.visibility = View.INVISIBLE
                        } else {
                            nativeAdView.callToActionView?.visibility = View.VISIBLE
                            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
                        }

                        if (nativeAd.icon == null) {
                            nativeAdView.iconView?.visibility = View.GONE
                        } else {
                            (nativeAdView.iconView as ImageView).setImageDrawable(
                                nativeAd.icon?.drawable,
                            )
                            nativeAdView.iconView?.visibility = View.VISIBLE
                        }

                        if (nativeAd.starRating == null) {
                            nativeAdView.starRatingView?.visibility = View.GONE
                        } else {
                            (nativeAdView.starRatingView as RatingBar).rating =
                                (nativeAd.starRating ?: 0).toFloat()
                            nativeAdView.starRatingView?.visibility = View.VISIBLE
                        }

                        if (nativeAd.advertiser == null) {
                            nativeAdView.advertiserView?.visibility = View.INVISIBLE
                        } else {
                            (nativeAdView.advertiserView as TextView).text = nativeAd.advertiser
                            nativeAdView.advertiserView?.visibility = View.VISIBLE
                        }
                        // Called after every asset view is set and filled, so the ad is bound to
                        // views that already hold its content.
                        nativeAdView.setNativeAd(nativeAd)
                    } else {
                        // A network name other than ADMOB or STARTAPP is skipped.
                        if (network != "STARTAPP") {
                            continue
                        }
                        if (AdLoader.mAdManager.startAppState!!.nativeAds == null) {
                            continue
                        }
                        // Only the first StartApp ad in the list is shown.
                        val ads = AdLoader.mAdManager.startAppState!!.nativeAds

                        if (ads != null) {
                            NativeAdUtils.show(startAppView)
                            val imgIcon: ImageView = startAppView.findViewById(R.id.native_icon_image)
                            NativeAdUtils.loadImage(
                                imgIcon,
                                ads[0].secondaryImageUrl.orEmpty(),
                            )
                            val imgMain: ImageView = startAppView.findViewById(R.id.native_main_image)
                            NativeAdUtils.loadImage(imgMain, ads[0].imageUrl.orEmpty())
                            (startAppView.findViewById<TextView>(R.id.native_title)).text = ads[0].title
                            (startAppView.findViewById<TextView>(R.id.native_text)).text =
                                ads[0].description
                            (startAppView.findViewById<RatingBar>(R.id.ad_stars)).rating = ads[0].rating
                            val cta = startAppView.findViewById<Button>(R.id.native_cta)
                            // The button label depends on whether the ad promotes an app:
                            // "Install" for an app, "Open" otherwise.
                            cta.text = if (ads[0].isApp) "Install" else "Open"
                            // Registers the whole StartApp container for interaction, with the
                            // call-to-action button passed as the clickable view.
                            ads[0].registerViewForInteraction(
                                startAppView,
                                listOf(
                                    startAppView.findViewById<View>(R.id.native_cta),
                                ),
                            )
                        }
                    }
                    // Reached only after one network's ad has been filled, so later networks in
                    // the order are never tried.
                    break
                }
                // Copies the window's current attributes and then widens the dialog to full width
                // with height fitted to its content, centered on screen.
                val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                lp.copyFrom(dialog.window!!.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER
                dialog.window!!.attributes = lp

                val feedback: Button = dialog.findViewById(R.id.feedback)
                val moreapp: Button = dialog.findViewById(R.id.moreapp)
                moreapp.setOnClickListener(
                    ExitDialogMoreAppsListener(
                        this@HomeActivity,
                    ),
                )

                // The confirm listener gets both the dialog and this activity.
                feedback.setOnClickListener(ExitDialogConfirmListener(dialog, this))
                // The progress dialog is dismissed and cleared before the exit dialog appears, so
                // the two are never on screen together.
                exitProgressDialog?.apply {
                    dismiss()
                    exitProgressDialog = null
                }
                dialog.show()
            } else {
                Toast.makeText(
                    this,
                    "Please Wait. Process to exit",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the layout's toolbar as the action bar; the same toolbar is passed to the
        // sliding-menu builder below.
        setSupportActionBar(findCachedView(R.id.toolbar) as Toolbar)

        // set up sliding menu
        val builder = SlidingRootNavBuilder(this)
        builder.toolbar = findCachedView(R.id.toolbar) as Toolbar
        builder.isMenuOpened = false
        builder.isContentClickableWhenMenuOpened = false
        builder.menuLayoutRes = R.layout.menu_left_drawer
        // Falls back to the activity's content frame, which has to hold exactly the one root view
        // inflated from the activity layout.
        if (builder.contentView == null) {
            builder.contentView = findViewById<ViewGroup>(android.R.id.content)
        }
        if (builder.contentView.childCount != 1) {
            throw IllegalStateException(getString(R.string.srn_ex_bad_content_view))
        }
        val contentView = builder.contentView
        // The original root view is detached here and added back later as the content layer of the
        // sliding menu.
        val oldRoot = contentView.getChildAt(0)
        contentView.removeAllViews()
        val layout = SlidingRootNav(this)
        layout.id = R.id.srn_root_layout
        val transformations = builder.transformations
        layout.setRootTransformation(
            if (transformations.isEmpty()) {
                // With no custom transformations, a scale plus an elevation of 8 dp in pixels is
                // used; for example, a density of 2.75 gives Math.round(22.0) = 22 px.
                RootTransformationChain(
                    Arrays.asList<RootTransformation>(
                        RootTransformationScale(),
                        RootTransformationElevation(Math.round(resources.displayMetrics.density * 8)),
                    ),
                )
            } else {
                RootTransformationChain(transformations)
            },
        )
        layout.setMaxDragDistance(builder.maxDragDistance)
        layout.setGravity(builder.gravity)
        layout.setRootView(oldRoot)
        layout.setContentClickableWhenMenuOpened(builder.isContentClickableWhenMenuOpened)
        // Listeners collected on the builder are copied onto the new layout before the toolbar
        // toggle listener is added.
        for (listener in builder.dragListeners) {
            layout.dragListeners.add(listener)
        }
        for (listener in builder.dragStateListeners) {
            layout.dragStateListeners.add(listener)
        }
        // Inflates the menu from menuLayoutRes when no menu view was given; a resource id of 0
        // means there is nothing to inflate, so setup stops with an exception.
        if (builder.menuView == null) {
            if (builder.menuLayoutRes == 0) {
                throw IllegalStateException(getString(R.string.srn_ex_no_menu_view))
            }
            builder.menuView = LayoutInflater.from(this).inflate(builder.menuLayoutRes, layout, false)
        }
        val menuView = builder.menuView
        // This is always true here, because the toolbar was set on the builder above.
        if (builder.toolbar != null) {
            // hook the toolbar's drawer toggle to the sliding menu
            val drawerView = DrawerMenuView(this)
            // DrawerMenuView wraps the sliding layout, which lets ActionBarDrawerToggle drive it
            // in the same way it would drive a drawer.
            drawerView.setAdaptee(layout)
            val toggle = ActionBarDrawerToggle(builder.activity, drawerView, builder.toolbar, R.string.srn_drawer_open, R.string.srn_drawer_close)
            toggle.syncState()
            val toggleListener = DrawerToggleListener(toggle, menuView)
            layout.dragListeners.add(toggleListener)
            layout.dragStateListeners.add(toggleListener)
        }
        // The click interceptor is told which menu host it works with before it is added to the
        // layout.
        val clickInterceptor = MenuClickInterceptor(this)
        clickInterceptor.setMenuHost(layout)
        // Children are added in the order menu, click interceptor, then the original content, so
        // the content is the last child.
        layout.addView(menuView)
        layout.addView(clickInterceptor)
        layout.addView(oldRoot)
        contentView.addView(layout)
        // isMenuOpened was set to false above, so the menu starts closed.
        if (builder.isMenuOpened) {
            layout.setMenuProgress(1.0f, false)
        }
        layout.setMenuLocked(false)
        slidingRootNav = layout

        // menu item clicks
        (findCachedView(R.id.menuHome) as TextView).setOnClickListener(HomeNavCloseListener(this))
        (findCachedView(R.id.menuFavourite) as TextView).setOnClickListener(
            HomeFavoriteNavListener(
                this,
            ),
        )
        (findCachedView(R.id.menuRate) as TextView).setOnClickListener(HomeNavActionListener(this))
        (findCachedView(R.id.menuShare) as TextView).setOnClickListener(HomeNavShareListener(this))
        (findCachedView(R.id.menuMore) as TextView).setOnClickListener(HomeNavMoreAppsListener(this))
        (findCachedView(R.id.menuPrivacy) as TextView).setOnClickListener(HomeNavPrivacyListener(this))
        (findCachedView(R.id.menuAbout) as TextView).setOnClickListener(
            HomeNavDisclaimerListener(
                this,
            ),
        )

        // set up albums
        (findCachedView(R.id.pager) as ViewPager2).offscreenPageLimit = 1
        (findCachedView(R.id.pager) as ViewPager2).adapter = AlbumPagerAdapter(this)
        // tab layout
        if (WallpaperConfig.albums.size == 1) {
            (findCachedView(R.id.tab_layout) as TabLayout).visibility = View.GONE
        }

        // attach the tabs to the pager
        val tabLayout = findCachedView(R.id.tab_layout) as TabLayout
        val pager = findCachedView(R.id.pager) as ViewPager2
        // Creates one tab per adapter page, with TabTitleStrategy setting each tab's title; attach
        // links the tab selection to the pager position.
        val mediator = TabLayoutMediator(tabLayout, pager, TabTitleStrategy())
        mediator.attach()

        // Gets the messaging instance for the default Firebase app while holding a lock on the
        // FirebaseMessaging class.
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
        }
        // Only success is handled; a failed token request has no listener here.
        messaging.token.addOnSuccessListener(TokenResultListener())

        // Requires the ad state to exist already; a null value throws here.
        val adState = AdLoader.mAdManager.adState!!
        adState.onComplete = { }
        val debugSettingsBuilder = ConsentDebugSettings.Builder(this)
        debugSettingsBuilder.debugGeography = 2
        debugSettingsBuilder.testDeviceIds.add("379DDBD50DE88C171ED60C42BBDE4A22")
        val debugSettings = debugSettingsBuilder.build()
        val parametersBuilder = ConsentRequestParameters.Builder()
        parametersBuilder.debugSettings = debugSettings
        val parameters = ConsentRequestParameters(parametersBuilder)
        val consentInformation = ConsentComponent.get(this).consentInformation()
        // Stored on the shared ad state even when it is null, so other users of the ad state see
        // the same consent object as this screen.
        adState.consentManager = consentInformation
        if (consentInformation != null) {
            // request a consent info update on the consent executor
            val onSuccess = ConsentCallback(adState, this)
            // Both callbacks hold the shared ad state, so the result of the update goes back to
            // the ad state.
            val onFailure = ConsentFailure(adState)
            val requester = consentInformation.requester
            // The update task runs on the requester's own executor, not inline on the main thread
            // here.
            requester.executor.execute(
                ConsentUpdateTask(requester, this, parameters, onSuccess, onFailure),
            )
        }
    }

    // TOOLBAR MENU

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the toolbar items from menu_home, including the privacy policy action handled
        // below.
        menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The privacy policy item opens PrivacyPolicyActivity. Every item, that one included, is then
     * passed to super, and super's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionPrivacyPolicy -> ActivityLauncher.startActivity(
                this,
                PrivacyPolicyActivity::class.java,
            )
        }
        return super.onOptionsItemSelected(item)
    }

    // ALBUM ADAPTER

    inner class AlbumPagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        /**
         * One page per configured album. When there is only one album, the tab bar is hidden in
         * onCreate.
         */
        override fun getItemCount(): Int = WallpaperConfig.albums.size

        /**
         * Builds a new PhotoListFragment for the album at this position and passes the album name
         * under the "album" key in its arguments.
         */
        override fun createFragment(position: Int): Fragment {
            val album = WallpaperConfig.albums[position]
            val fragment = PhotoListFragment()
            val bundle = Bundle()
            // Passed as arguments, not through a constructor, so the value is kept in the
            // fragment's arguments bundle when the adapter recreates the fragment.
            bundle.putString("album", album)
            fragment.arguments = bundle
            return fragment
        }
    }
}
