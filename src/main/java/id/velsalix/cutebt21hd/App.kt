/*
 * Runs once at process start. It registers an initialization listener with the mobile ads manager
 * and starts ads setup if nothing has begun. It then turns off the StartApp splash, plants debug
 * logging trees and starts Koin. Koin startup creates the application, registers its root scope
 * and claims the global slot, and only then runs the declaration that saves the Context and
 * Application definitions and loads the app modules. Eager instances are created last, and both
 * loading and creation are timed only when the logger level allows.
 */
package id.velsalix.cutebt21hd

import android.app.Application
import android.content.Context
import android.os.RemoteException
import app.ads.MediationInitListener
import app.di.ApplicationProvider
import app.di.ContextProvider
import app.di2.AppModules
import com.google.android.gms.internal.ads.ap
import com.google.android.gms.internal.ads.i70
import com.google.android.gms.internal.ads.mq
import com.google.android.gms.internal.ads.ny
import com.google.android.gms.internal.ads.z60
import com.startapp.sdk.adsbase.StartAppAd
import koin.BeanDefinition
import koin.CreateEagerInstancesLambda
import koin.GlobalContext
import koin.KoinApplication
import koin.LoadModulesLambda
import koin.ScopeDefinition
import log.LogLevel
import org.koin.core.error.KoinAppAlreadyStartedException
import p4.j2_2
import p4.k2_2
import p4.n2_2
import p4.o2_2
import p4.o_2
import stdlib.collectionSizeOrDefault
import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        // Mobile Ads initialization
        val initListener = MediationInitListener()
        val adsManager = o2_2.c()
        // All three branches run under the lock on adsManager.b, so only one caller can find
        // neither d nor e set and take the setup path. Later callers either join list a or, if e
        // is already set, get onInitializationComplete at once with b().
        synchronized(adsManager.b) {
            if (adsManager.d) {
                o2_2.c().a.add(initListener)
            } else if (adsManager.e) {
                initListener.onInitializationComplete(adsManager.b())
            } else {
                // d is set before any setup call, so a later caller that reaches this lock while
                // setup is under way adds its listener to a instead of starting setup again.
                adsManager.d = true
                o2_2.c().a.add(initListener)
                try {
                    adsManager.f(this)
                    adsManager.c.n1(n2_2(adsManager))
                    adsManager.c.Q0(ny())
                } catch (e: RemoteException) {
                    i70.h("MobileAdsSettingManager initialization failed", e)
                }
                ap.b(this)
                // Work moves to z60.a only when both mq.a.d() and the ap.F7 lookup return true.
                // The z60.b branch is tried only if that check fails, and otherwise e(...) runs on
                // this thread.
                if (mq.a.d() as Boolean && o_2.d.c.a(ap.F7) as Boolean) {
                    i70.b("Initializing on bg thread")
                    z60.a.execute(j2_2(adsManager, this, initListener))
                } else if (mq.b.d() as Boolean && o_2.d.c.a(ap.F7) as Boolean) {
                    z60.b.execute(k2_2(adsManager, this, initListener))
                } else {
                    i70.b("Initializing on calling thread")
                    adsManager.e(this, initListener)
                }
            }
        }

        StartAppAd.disableSplash()
        Timber.plant(Timber.DebugTree())
        Timber.plant(Timber.DebugTree())

        // Koin startup: declares the Android context and loads the app modules
        val appDeclaration: (KoinApplication) -> Unit = { application ->
            val logger = KoinApplication.logger
            if (logger.isEnabled(LogLevel.INFO)) {
                logger.info("[init] declare Android Context")
            }
            val koin = application.koin
            val contextDefinition = BeanDefinition<Context>(Context::class)
            contextDefinition.definition = ContextProvider(this@App)
            contextDefinition.kind = 1
            koin.rootScope.beanRegistry.saveDefinition(contextDefinition)
            val rootScope = koin.rootScope
            val applicationDefinition = BeanDefinition<Application>(Application::class)
            applicationDefinition.definition = ApplicationProvider(this@App)
            applicationDefinition.kind = 1
            rootScope.beanRegistry.saveDefinition(applicationDefinition)
            val modules = AppModules.modules
            if (logger.isEnabled(LogLevel.INFO)) {
                // With INFO enabled, loading goes through LoadModulesLambda so it can be timed;
                // with INFO off, the same modules load directly through loadModulesAndScopes.
                val loadModules = LoadModulesLambda(application, modules)
                val start = System.nanoTime()
                loadModules.invoke()
                // Dividing nanoseconds by 1e6 gives milliseconds as a Double, so 2,500,000 ns is
                // logged as 2.5 ms.
                val duration = (System.nanoTime() - start) / 1e6
                val rootCount = rootScope.beanRegistry.definitions.size
                val scopeDefinitions: Iterable<ScopeDefinition> = koin.scopeRegistry.definitions.values
                // Each scope definition adds its own definition count to the root count; for
                // example, 3 root definitions plus scopes holding 2 and 4 are logged as total 9.
                val counts = ArrayList<Number>(collectionSizeOrDefault(scopeDefinitions))
                val iterator = scopeDefinitions.iterator()
                while (iterator.hasNext()) {
                    counts.add(iterator.next().definitions.size)
                }
                var scopedCount = 0
                for (number in counts) {
                    scopedCount += number.toInt()
                }
                logger.info("total ${rootCount + scopedCount} registered definitions")
                logger.info("load modules in $duration ms")
            } else {
                application.loadModulesAndScopes(modules)
            }
        }

        val koinApplication = KoinApplication()
        val koin = koinApplication.koin
        val scopeRegistry = koin.scopeRegistry
        val rootScope = koin.rootScope
        // The root scope is put into the instance map under its own id before the declaration
        // runs.
        scopeRegistry.instances.put(rootScope.id, rootScope)
        // Startup fails fast if GlobalContext already holds an app, and the slot is filled before
        // appDeclaration is invoked.
        if (GlobalContext.app != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        GlobalContext.app = koinApplication
        appDeclaration(koinApplication)
        val logger = KoinApplication.logger
        // Eager instances are created in both branches, but creation is timed and logged only at
        // DEBUG level.
        if (logger.isEnabled(LogLevel.DEBUG)) {
            val createInstances = CreateEagerInstancesLambda(koinApplication)
            val start = System.nanoTime()
            createInstances.invoke()
            logger.debug("instances started in ${(System.nanoTime() - start) / 1e6} ms")
        } else {
            koinApplication.koin.createEagerInstances()
        }
    }
}
