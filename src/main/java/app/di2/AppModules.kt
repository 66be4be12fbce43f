package app.di2

import app.common.ContextHolder
import app.connectivity.Connectivity
import app.data.DataReader
import app.data.DataSource
import app.photo.IAdsRepository
import app.photo.IPhotoRepository
import app.viewmodel.AdsViewModel
import app.viewmodel.MainViewModel
import id.velsalix.cutebt21hd.data.db.AppDatabase
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import okhttp3.OkHttpClient
import kotlin.jvm.internal.Reflection

object AppModules {

    /**
     * Each module object is applied to a new je.a_2 as the list is built, with both flags false.
     */
    val modules: List<je.a_2> = listOf(
        je.a_2(false, false).also { NetworkModule(it) },
        je.a_2(false, false).also { DataModule(it) },
    )

    /**
     * Every definition copies the module's c and d into its options a and b, so all definitions in
     * a module share those values.
     */
    object NetworkModule : Function1<je.a_2, Unit> {
        override fun invoke( module: je.a_2 ) {
            val okHttpClientDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(OkHttpClient::class.java))
            okHttpClientDefinition.c = OkHttpClientFactory
            // Every definition here uses f = 1; only the two view model definitions use 2.
            okHttpClientDefinition.f = 1
            val createdAtStart = module.c
            val okHttpClientOptions = okHttpClientDefinition.d
            okHttpClientOptions.a = createdAtStart
            val override = module.d
            okHttpClientOptions.b = override
            val definitions = module.a
            definitions.add(okHttpClientDefinition)

            val apiServiceDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(ApiService::class.java))
            apiServiceDefinition.c = ApiServiceFactory
            apiServiceDefinition.f = 1
            val apiServiceOptions = apiServiceDefinition.d
            apiServiceOptions.a = createdAtStart
            apiServiceOptions.b = override
            definitions.add(apiServiceDefinition)

            // The key is ContextHolder, but ContextFactory needs Context already bound in the
            // scope.
            val contextDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(ContextHolder::class.java))
            contextDefinition.c = ContextFactory
            contextDefinition.f = 1
            val contextOptions = contextDefinition.d
            contextOptions.a = createdAtStart
            contextOptions.b = override
            definitions.add(contextDefinition)

            // AppDatabase is registered here, yet DataModule's reader and source factories resolve
            // it, so both modules must be loaded together.
            val databaseDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(AppDatabase::class.java))
            databaseDefinition.c = AppDatabaseFactory
            databaseDefinition.f = 1
            val databaseOptions = databaseDefinition.d
            databaseOptions.a = createdAtStart
            databaseOptions.b = override
            definitions.add(databaseDefinition)

            val connectivityDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(Connectivity::class.java))
            connectivityDefinition.c = ConnectivityFactory
            connectivityDefinition.f = 1
            val connectivityOptions = connectivityDefinition.d
            connectivityOptions.a = createdAtStart
            connectivityOptions.b = override
            definitions.add(connectivityDefinition)
        }
    }

    /**
     * This module also relies on ApiService from NetworkModule for both repositories.
     */
    object DataModule : Function1<je.a_2, Unit> {
        override fun invoke( module: je.a_2 ) {
            val readerDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(DataReader::class.java))
            readerDefinition.c = AppDatabaseKFactory
            readerDefinition.f = 1
            val createdAtStart = module.c
            val readerOptions = readerDefinition.d
            readerOptions.a = createdAtStart
            val override = module.d
            readerOptions.b = override
            val definitions = module.a
            definitions.add(readerDefinition)

            val sourceDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(DataSource::class.java))
            sourceDefinition.c = AppDatabaseJFactory
            sourceDefinition.f = 1
            val sourceOptions = sourceDefinition.d
            sourceOptions.a = createdAtStart
            sourceOptions.b = override
            definitions.add(sourceDefinition)

            val photoRepositoryDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(IPhotoRepository::class.java))
            photoRepositoryDefinition.c = RepositoryFactory
            photoRepositoryDefinition.f = 1
            val photoRepositoryOptions = photoRepositoryDefinition.d
            photoRepositoryOptions.a = createdAtStart
            photoRepositoryOptions.b = override
            definitions.add(photoRepositoryDefinition)

            val adsRepositoryDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(IAdsRepository::class.java))
            adsRepositoryDefinition.c = ApiRepositoryFactory
            adsRepositoryDefinition.f = 1
            val adsRepositoryOptions = adsRepositoryDefinition.d
            adsRepositoryOptions.a = createdAtStart
            adsRepositoryOptions.b = override
            definitions.add(adsRepositoryDefinition)

            // f = 2 marks the view model definitions apart from the rest.
            val mainViewModelDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(MainViewModel::class.java))
            mainViewModelDefinition.c = MainViewModelFactory
            mainViewModelDefinition.f = 2
            val mainViewModelOptions = mainViewModelDefinition.d
            mainViewModelOptions.a = createdAtStart
            mainViewModelOptions.b = override
            definitions.add(mainViewModelDefinition)
            // Only the view model definitions are also passed to a0.b_2.j, after being added to
            // the list.
            a0.b_2.j(mainViewModelDefinition)

            val adsViewModelDefinition = ge.a_2<Any?>(Reflection.getOrCreateKotlinClass(AdsViewModel::class.java))
            adsViewModelDefinition.c = AdConfig
            adsViewModelDefinition.f = 2
            val adsViewModelOptions = adsViewModelDefinition.d
            adsViewModelOptions.a = createdAtStart
            adsViewModelOptions.b = override
            definitions.add(adsViewModelDefinition)
            a0.b_2.j(adsViewModelDefinition)
        }
    }
}
