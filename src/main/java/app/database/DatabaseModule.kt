/*
 * Acts as a context-holding factory with three roles: buildComponent wires a
 * TransportRuntimeComponent's providers, createHandler makes ContextOperationHandlers, and create
 * opens SQLite helpers in the no-backup directory. context must be set before buildComponent or
 * create; buildComponent fails with an error naming Context, and create throws on null. In
 * buildComponent, one scoped event store is built from the clocks, store config, schema manager
 * and a scoped mapper. That same store is then shared by the work scheduler, uploader and runtime
 * providers.
 */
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

class DatabaseModule(var context: Context? = null) : OperationHandlerFactory, SupportSQLiteOpenHelper.Factory {

    fun buildComponent(): TransportRuntimeComponent {
        // context is read once here, so assigning a different context later has no effect on this
        // component.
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
            // Unlike executorProvider, backendRegistryProvider and the event store, schemaManagerProvider is
            // stored without ScopedProvider.wrap.
            schemaManagerProvider = ClientFactory(
                appContextModule,
                EventStoreModule.dbName,
                EventStoreModule.schemaVersion,
                1
            )
            // These locals capture the clocks, the store config and the unwrapped
            // schemaManagerProvider, so the event store factory gets the same ClientFactory object
            // assigned above.
            val eventClock = TimeModule.eventClock
            val uptimeClock = TimeModule.uptimeClock
            val storeConfig = EventStoreModule.storeConfig
            val schemaManager = schemaManagerProvider
            // Only this one mapper instance is handed to the event store, so every user of
            // eventStoreScoped shares it.
            val mapperScoped = ScopedProvider.wrap(MultiAdapter(appContextModule, 26))
            val eventStoreScoped = ScopedProvider.wrap(
                FactoryProvider(
                    eventClock,
                    uptimeClock,
                    storeConfig,
                    schemaManager,
                    mapperScoped,
                    2
                )
            )
            eventStoreProvider = eventStoreScoped
            val providerAdapter = ProviderAdapter(TimeModule.eventClock, 25)
            // applicationContextProvider was assigned above, so it is non-null here. These fields are filled before
            // the object is passed to uploaderProvider and uploaderProviders.
            val workSchedulerProviders = WorkSchedulerProviders()
            workSchedulerProviders.context = applicationContextProvider
            workSchedulerProviders.eventStore = eventStoreScoped
            workSchedulerProviders.config = providerAdapter
            workSchedulerProviders.uptimeClock = TimeModule.uptimeClock
            val uploaderProvider = FactoryProvider(
                executorProvider,
                backendRegistryProvider,
                workSchedulerProviders,
                eventStoreScoped,
                eventStoreScoped,
                1
            )
            // eventStoreScoped also fills guard and clientHealthMetricsStore,
            // so all three registry slots hold the same scoped instance.
            val uploaderProviders = UploaderProviders()
            uploaderProviders.context = applicationContextProvider
            uploaderProviders.backendRegistry = backendRegistryProvider
            uploaderProviders.eventStore = eventStoreScoped
            uploaderProviders.workScheduler = workSchedulerProviders
            uploaderProviders.executor = executorProvider
            uploaderProviders.guard = eventStoreScoped
            uploaderProviders.clock = TimeModule.eventClock
            uploaderProviders.uptimeClock = TimeModule.uptimeClock
            uploaderProviders.clientHealthMetricsStore = eventStoreScoped
            // The runtime provider is assigned last because it uses uploaderProvider,
            // uploaderProviders and a FormulaDao built from the executor, event store and work
            // scheduler, which must already exist.
            transportRuntimeProvider = ScopedProvider.wrap(
                FactoryProvider(
                    TimeModule.eventClock,
                    TimeModule.uptimeClock,
                    uploaderProvider,
                    uploaderProviders,
                    FormulaDao(
                        executorProvider,
                        eventStoreScoped,
                        workSchedulerProviders,
                        eventStoreScoped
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
        // The database context is fixed when create runs, and !! throws if context is still null.
        val currentContext = context!!

        val openCallback = configuration.callback
        val name = configuration.name

        // A null or empty name fails with IllegalArgumentException, so unnamed in-memory databases
        // can't be opened through this factory.
        require(name != null && name.isNotEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        // The incoming name and callback are kept, but the context is replaced with this module's.
        // allowDataLossOnRecovery is forced on, so a database that can't be recovered may be
        // deleted and recreated instead of failing.
        val noBackupConfiguration = SupportSQLiteOpenHelper.Configuration(
            context = currentContext,
            name = name,
            callback = openCallback,
            useNoBackupDirectory = true,
            allowDataLossOnRecovery = true
        )
        // Each call makes a fresh FrameworkSQLiteOpenHelperFactory to do the actual opening.
        return FrameworkSQLiteOpenHelperFactory().create(noBackupConfiguration)
    }
}
