package com.facebook.appevents

import android.content.Context
import androidx.room.Room
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.AppDatabase

/**
 * The app's one Room database (file "app_database"), built on first use for the application.
 */
object g_2 {
    private var database: AppDatabase? = null
    private var application: Context? = null

    @JvmStatic
    @Synchronized
    fun g(context: Context): AppDatabase {
        val app = context.applicationContext
        if (application !== app) {
            database = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
            application = app
        }
        return database!!
    }
}
