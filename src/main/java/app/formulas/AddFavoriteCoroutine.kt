/*
 * Checks the DAO for stored rows with the formula's image path and, only if there are none, runs
 * DaoCallable with the formula inside a Room transaction.
 */
package app.formulas

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.formula.db.FormulaDao
import tasks.DaoCallable

suspend fun addFavorite(
    fragment: FormulasFragment,
    formula: FormulasModel
) {
    val formulaDao: FormulaDao? = fragment.database?.getFormulaDao()
    val localData = formulaDao?.queryByImage(formula.formulasImg)
    // A null database or DAO leaves localData null, and the !! then throws.
    if (localData!!.isEmpty()) {
        fragment.database?.getFormulaDao()?.let { dao ->
            CoroutinesRoom.execute(dao.database as RoomDatabase, true, DaoCallable(4, dao, formula))
        }
    }
}
