package app.database

import android.content.Context
import app.adapter.MultiAdapter
import app.client.ClientFactory
import app.client.ClientProvider
import app.clock.TimeModule
import app.context.AppContextModule
import app.formula.db.FormulaDao
import app.inject.ScopedProvider
import app.provider.ProviderAdapter
import app.registry.UploaderProviders
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.store.EventStoreModule
import app.transport.TransportRuntimeComponent
import app.transport.FactoryProvider
import app.transport.ThreadModule
import com.google.firebase.messaging.WorkSchedulerProviders

/**
 * Serves both the component graph and search databases. context must be assigned before
 * buildComponent or create is called.
 */
class DatabaseModule(var context: Context? = null) : OperationHandlerFactory, SupportSQLiteOpenHelper.Factory {

    fun buildComponent(): TransportRuntimeComponent {
        // Throws IllegalStateException naming Context when no context was assigned.
        val applicationContext = context ?: error("${Context::class.java.canonicalName} must be set")
        return TransportRuntimeComponent().apply {
            executorProvider = ScopedProvider.wrap(ThreadModule.defaultInstance)
            val appContextModule = AppContextModule(applicationContext)
            applicationContextProvider = appContextModule
            backendRegistryProvider = ScopedProvider.wrap(
                ClientProvider(
                    0,
                    appContextModule,
                    ClientFactory(
                        appContextModule,
                        TimeModule.eventClock,
                        TimeModule.uptimeClock,
                        0
                    )
                )
            )
            // Unlike executorProvider, backendRegistryProvider and the repository provider, schemaManagerProvider is
            // stored without ScopedProvider.wrap.
            schemaManagerProvider = ClientFactory(
                appContextModule,
                EventStoreModule.dbName,
                EventStoreModule.schemaVersion,
                1
            )
            val remoteScheduler = TimeModule.eventClock
            val localScheduler = TimeModule.uptimeClock
            val remoteFetcher = EventStoreModule.storeConfig
            val cacheFetcher = schemaManagerProvider
            // Only this one mapper instance is handed to the repository provider, so every user of
            // repositoryProviderScoped shares it.
            val mapperProviderScoped = ScopedProvider.wrap(MultiAdapter(appContextModule, 26))
            val repositoryProviderScoped = ScopedProvider.wrap(
                FactoryProvider(
                    remoteScheduler,
                    localScheduler,
                    remoteFetcher,
                    cacheFetcher,
                    mapperProviderScoped,
                    2
                )
            )
            eventStoreProvider = repositoryProviderScoped
            val providerAdapter = ProviderAdapter(TimeModule.eventClock, 25)
            // applicationContextProvider was assigned above, so it is non-null here. These fields are filled before
            // the object is passed to formulaObservableProvider and entityRegistry.
            val formulaAdapterProvider = WorkSchedulerProviders()
            formulaAdapterProvider.context = applicationContextProvider
            formulaAdapterProvider.eventStore = repositoryProviderScoped
            formulaAdapterProvider.config = providerAdapter
            formulaAdapterProvider.uptimeClock = TimeModule.uptimeClock
            val formulaObservableProvider = FactoryProvider(
                executorProvider,
                backendRegistryProvider,
                formulaAdapterProvider,
                repositoryProviderScoped,
                repositoryProviderScoped,
                1
            )
            // repositoryProviderScoped also fills currentRepositoryProvider and factoryProvider,
            // so all three registry slots hold the same scoped instance.
            val entityRegistry = UploaderProviders()
            entityRegistry.context = applicationContextProvider
            entityRegistry.backendRegistry = backendRegistryProvider
            entityRegistry.eventStore = repositoryProviderScoped
            entityRegistry.workScheduler = formulaAdapterProvider
            entityRegistry.executor = executorProvider
            entityRegistry.guard = repositoryProviderScoped
            entityRegistry.clock = TimeModule.eventClock
            entityRegistry.uptimeClock = TimeModule.uptimeClock
            entityRegistry.clientHealthMetricsStore = repositoryProviderScoped
            transportRuntimeProvider = ScopedProvider.wrap(
                FactoryProvider(
                    TimeModule.eventClock,
                    TimeModule.uptimeClock,
                    formulaObservableProvider,
                    entityRegistry,
                    FormulaDao(
                        executorProvider,
                        repositoryProviderScoped,
                        formulaAdapterProvider,
                        repositoryProviderScoped
                    ),
                    0
                )
            )
        }
    }

    /**
     * operation is not read. Each call returns a new ContextOperationHandler built from the current
     * context, which may still be null.
     */
    override fun createHandler(operation: HandledOperation?): OperationHandler {
        return ContextOperationHandler(context, 0)
    }

    /**
     * Opens the configured database in the no-backup directory.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Throws NullPointerException if context was never assigned.
        val currentContext = context!!

        val openCallback = configuration.callback
        val name = configuration.name

        // A null or empty name throws IllegalArgumentException before anything is opened.
        require(name != null && name.isNotEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        // The caller's context is replaced by this module's context, and allowDataLossOnRecovery
        // is forced to true whatever the incoming configuration held.
        val noBackupConfiguration = SupportSQLiteOpenHelper.Configuration(
            context = currentContext,
            name = name,
            callback = openCallback,
            useNoBackupDirectory = true,
            allowDataLossOnRecovery = true
        )
        return FrameworkSQLiteOpenHelperFactory().create(noBackupConfiguration)
    }
}
