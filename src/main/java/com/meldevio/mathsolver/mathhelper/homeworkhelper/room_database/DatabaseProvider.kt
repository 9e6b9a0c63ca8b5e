/*
 * Caches one AppDatabase keyed on the application context. getDatabase builds it again only when a
 * different application context arrives, and @Synchronized stops two threads from building it at
 * once on first use.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database

import android.content.Context
import androidx.room.Room

/**
 * The app's one Room database (file "app_database"), built on first use for the application.
 */
object DatabaseProvider {
    private var database: AppDatabase? = null
    private var application: Context? = null

    @JvmStatic
    @Synchronized
    fun getDatabase(context: Context): AppDatabase {
        val app = context.applicationContext
        if (application !== app) {
            database = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
            application = app
        }
        return database!!
    }
}
