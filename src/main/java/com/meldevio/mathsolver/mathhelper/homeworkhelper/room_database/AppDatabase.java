package com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database;

import androidx.room.RoomDatabase;

import history.HistoryDao;

import app.formula.db.FormulaDao;

import pdf.data.PdfDatabaseHolder;

/**
 * Exposes one DAO per data area: history, formulas and PDFs.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryDao getHistoryDao();

    public abstract FormulaDao getFormulaDao();

    public abstract PdfDatabaseHolder getPdfDao();
}
