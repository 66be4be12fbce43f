/*
 * Declares the app's dependency graph as two Koin modules. NetworkModule and DataModule are
 * functions that each append BeanDefinitions to the Module they are given. Each definition pairs a
 * registration class with a factory object, and that factory later resolves its own dependencies
 * from the scope by class. Both Module objects are built and filled when AppModules is first
 * initialised. Every class a factory asks for must therefore be registered in one of these two
 * modules, or else be bound elsewhere, as Context and Application are.
 */
package app.di2

import app.connectivity.Connectivity
import app.data.DataReader
import app.data.DataSource
import app.photo.IAdsRepository
import app.photo.IPhotoRepository
import id.velsalix.cutebt21hd.data.db.AppDatabase
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import koin.BeanDefinition
import koin.Module
import koin.setIsViewModel
import okhttp3.OkHttpClient
import preferences.AppPreferences
import viewmodel.AdsViewModel
import viewmodel.PhotoViewModel
import kotlin.jvm.internal.Reflection

/**
 * Exposes only the module list; the nested objects are the functions that fill each module.
 */
object AppModules {

    /**
     * Each module object is applied to a new Module as the list is built, with both flags false.
     */
    val modules: List<Module> = listOf(
        Module(false, false).also { NetworkModule(it) },
        Module(false, false).also { DataModule(it) },
    )

    /**
     * Every definition copies the module's isCreatedAtStart and override into its options, so all
     * definitions in a module share those values.
     */
    object NetworkModule : Function1<Module, Unit> {
        // Adds five definitions, for OkHttpClient, ApiService, AppPreferences, AppDatabase and
        // Connectivity, each bound to its factory object.
        override fun invoke( module: Module ) {
            val okHttpClientDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(OkHttpClient::class.java))
            okHttpClientDefinition.definition = OkHttpClientFactory
            // Every definition here uses kind = 1; only the two view model definitions use 2.
            okHttpClientDefinition.kind = 1
            // Both flags are read once and copied into each definition below, so changing the
            // module's flags after invoke does not reach these definitions.
            val createdAtStart = module.isCreatedAtStart
            val okHttpClientOptions = okHttpClientDefinition.options
            okHttpClientOptions.isCreatedAtStart = createdAtStart
            val override = module.override
            okHttpClientOptions.override = override
            val definitions = module.definitions
            // This same definitions list receives every add in this function.
            definitions.add(okHttpClientDefinition)

            // ApiServiceFactory resolves OkHttpClient from the scope, so it depends on the
            // definition added just above.
            val apiServiceDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(ApiService::class.java))
            apiServiceDefinition.definition = ApiServiceFactory
            apiServiceDefinition.kind = 1
            val apiServiceOptions = apiServiceDefinition.options
            apiServiceOptions.isCreatedAtStart = createdAtStart
            apiServiceOptions.override = override
            definitions.add(apiServiceDefinition)

            // The key is AppPreferences, but ContextFactory needs Context already bound in the
            // scope.
            val contextDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(AppPreferences::class.java))
            contextDefinition.definition = ContextFactory
            contextDefinition.kind = 1
            val contextOptions = contextDefinition.options
            contextOptions.isCreatedAtStart = createdAtStart
            contextOptions.override = override
            definitions.add(contextDefinition)

            // AppDatabaseFactory needs an Application in the scope, and DataModule's two DAO
            // factories resolve this AppDatabase in turn.
            val databaseDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(AppDatabase::class.java))
            databaseDefinition.definition = AppDatabaseFactory
            databaseDefinition.kind = 1
            val databaseOptions = databaseDefinition.options
            databaseOptions.isCreatedAtStart = createdAtStart
            databaseOptions.override = override
            definitions.add(databaseDefinition)

            // ConnectivityFactory makes no scope lookups, so this definition has no dependencies.
            val connectivityDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(Connectivity::class.java))
            connectivityDefinition.definition = ConnectivityFactory
            connectivityDefinition.kind = 1
            val connectivityOptions = connectivityDefinition.options
            connectivityOptions.isCreatedAtStart = createdAtStart
            connectivityOptions.override = override
            definitions.add(connectivityDefinition)
        }
    }

    /**
     * Adds six definitions: two DAO-backed data types, two repositories and two view models. The
     * repositories depend on ApiService from NetworkModule and on the DAO definitions added at the
     * start of this function.
     */
    object DataModule : Function1<Module, Unit> {
        override fun invoke( module: Module ) {
            // DataReader is served by photoDao() of the AppDatabase that NetworkModule registers.
            val readerDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(DataReader::class.java))
            readerDefinition.definition = PhotoDaoFactory
            readerDefinition.kind = 1
            val createdAtStart = module.isCreatedAtStart
            val readerOptions = readerDefinition.options
            readerOptions.isCreatedAtStart = createdAtStart
            val override = module.override
            readerOptions.override = override
            val definitions = module.definitions
            definitions.add(readerDefinition)

            // DataSource is served by favoriteDao() of that same AppDatabase.
            val sourceDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(DataSource::class.java))
            sourceDefinition.definition = FavoriteDaoFactory
            sourceDefinition.kind = 1
            val sourceOptions = sourceDefinition.options
            sourceOptions.isCreatedAtStart = createdAtStart
            sourceOptions.override = override
            definitions.add(sourceDefinition)

            // PhotoRepository takes ApiService, DataReader and DataSource, so both definitions
            // above must resolve before this one can.
            val photoRepositoryDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(IPhotoRepository::class.java))
            photoRepositoryDefinition.definition = RepositoryFactory
            photoRepositoryDefinition.kind = 1
            val photoRepositoryOptions = photoRepositoryDefinition.options
            photoRepositoryOptions.isCreatedAtStart = createdAtStart
            photoRepositoryOptions.override = override
            definitions.add(photoRepositoryDefinition)

            // IAdsRepository is served by an AdsRepository that needs only ApiService.
            val adsRepositoryDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(IAdsRepository::class.java))
            adsRepositoryDefinition.definition = ApiRepositoryFactory
            adsRepositoryDefinition.kind = 1
            val adsRepositoryOptions = adsRepositoryDefinition.options
            adsRepositoryOptions.isCreatedAtStart = createdAtStart
            adsRepositoryOptions.override = override
            definitions.add(adsRepositoryDefinition)

            // kind = 2 marks the view model definitions apart from the rest.
            val photoViewModelDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(PhotoViewModel::class.java))
            photoViewModelDefinition.definition = PhotoViewModelFactory
            photoViewModelDefinition.kind = 2
            val photoViewModelOptions = photoViewModelDefinition.options
            photoViewModelOptions.isCreatedAtStart = createdAtStart
            photoViewModelOptions.override = override
            definitions.add(photoViewModelDefinition)
            // Only the view model definitions are also passed to setIsViewModel, after being added to
            // the list.
            setIsViewModel(photoViewModelDefinition)

            val adsViewModelDefinition = BeanDefinition<Any?>(Reflection.getOrCreateKotlinClass(AdsViewModel::class.java))
            adsViewModelDefinition.definition = AdsViewModelFactory
            // Follows the same steps as the photo view model: kind 2, then setIsViewModel once it
            // is in the list.
            adsViewModelDefinition.kind = 2
            val adsViewModelOptions = adsViewModelDefinition.options
            adsViewModelOptions.isCreatedAtStart = createdAtStart
            adsViewModelOptions.override = override
            definitions.add(adsViewModelDefinition)
            setIsViewModel(adsViewModelDefinition)
        }
    }
}
