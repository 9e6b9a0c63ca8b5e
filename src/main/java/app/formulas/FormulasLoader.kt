/*
 * Fills the fragment's formulas list with one model per image in the mathformulas assets folder.
 * It then reads every stored favorite row, marks the formulas whose names match as chosen and
 * moves them to the front. Progress and list visibility are switched on the main thread before
 * loading starts.
 */
package app.formulas

import android.content.res.AssetManager
import android.os.CancellationSignal
import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.formula.db.FormulaDao
import app.formula.db.FormulaListQuery
import db.AdsHelper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFormulas(
    fragment: FormulasFragment,
    assetManager: AssetManager
) {
    try {
        // list; views are touched on the main thread only
        withContext(Dispatchers.Main) {
            fragment.dataBinding.progressBar.visibility = View.VISIBLE
            fragment.dataBinding.formulaList.visibility = View.INVISIBLE
        }
        val models = arrayListOf<FormulasModel>()
        // A null listing skips the loop and leaves no models.
        val images = assetManager.list("mathformulas")
        // The name is the text before the first dot, so "circle.area.png" becomes "circle".
        images?.forEach { image ->
            models.add(
                FormulasModel(
                    formulasName = image.split(".")[0],
                    formulasImg = "file:///android_asset/mathformulas/${image}",
                    isChoose = false,
                    id = null
                )
            )
        }
        // Appends to the shared list that the adapter's items and listBackup point to.
        fragment.formulas.addAll(models)

        // favorites
        val formulaDao: FormulaDao? = fragment.database?.getFormulaDao()
        val localFavorites = if (formulaDao != null) {
            // all stored favorites
            val query = RoomSQLiteQuery.acquire("SELECT * FROM Formulas", 0)
            val signal = CancellationSignal()
            // The false flag means no transaction, which is enough for this read-only query.
            CoroutinesRoom.execute(formulaDao.database as RoomDatabase, false, signal, FormulaListQuery(formulaDao, query, 0))
        } else null
        fragment.favorites = (localFavorites as MutableList<FormulasModel>).toList()
        val pinned = arrayListOf<FormulasModel>()
        // Favorites are matched by name, not by image path or id, and each formula is compared
        // with every favorite.
        fragment.formulas.forEach { formula ->
            run {
                for (fav in fragment.favorites) {
                    if (fav.formulasName == formula.formulasName) {
                        formula.isChoose = true
                        pinned.add(formula)
                        // The break adds each formula to pinned at most once, even if the name is
                        // stored twice.
                        break
                    }
                }
            }
        }

        // sort
        fragment.formulas.removeAll(pinned)
        // For example, [A, B, C] with C pinned becomes [C, A, B]. The pinned formulas keep their
        // asset order.
        fragment.formulas.addAll(0, pinned)
        pinned.clear()
    } catch (ex: IOException) {
        // Only IOException is caught here.
        ex.printStackTrace()
    }
}
