package com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database;

import u2.x_2;

import history.HistoryDao;

import cache.CacheDao;

import settings.SettingsDao;

/**
 * Exposes one DAO per data area: history, cache and settings.
 */
public abstract class AppDatabase extends x_2 {
    public abstract HistoryDao getHistoryDao();

    public abstract CacheDao getCacheDao();

    public abstract SettingsDao getSettingsDao();
}
