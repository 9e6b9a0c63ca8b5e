/*
 * When the DAO has at least one row with the formula's image path, runs DaoCallable with the
 * formula's name inside a Room transaction.
 */
package app.formulas

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.formula.db.FormulaDao
import tasks.DaoCallable

suspend fun removeFavorite(
    fragment: FormulasFragment,
    formula: FormulasModel
) {
    val formulaDao: FormulaDao? = fragment.database?.getFormulaDao()
    val localData = formulaDao?.queryByImage(formula.formulasImg)
    // The lookup goes by image path, but the callable is given the name, and the !! throws when
    // the database or DAO is null.
    if (localData!!.isNotEmpty()) {
        fragment.database?.getFormulaDao()?.let { dao ->
            CoroutinesRoom.execute(dao.database as RoomDatabase, true, DaoCallable(5, dao, formula.formulasName))
        }
    }
}
