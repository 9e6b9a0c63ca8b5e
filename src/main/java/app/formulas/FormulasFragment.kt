/*
 * Screen that lists the math formula images from the assets and lets the user pin favorites and
 * search by name. initViews opens the database, builds the adapter and starts loadFormulas on the
 * IO dispatcher. The RecyclerView gets the adapter only after that job completes, so the first
 * draw shows the sorted list. The formulas, database and favorites fields are read by the loader
 * and the favorite coroutines, which is why they are public. A pin tap flips isChoose on the
 * model, then stores or removes it on the IO dispatcher.
 */
package app.formulas

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.BaseFragment
import app.ads.UnitConverterViewModel
import app.binding.SearchListBinding
import kotlinx.coroutines.MainScope
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.AppDatabase
import db.AdsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormulasFragment : BaseFragment<UnitConverterViewModel, SearchListBinding>() {
    override fun getViewModelClass(): Class<UnitConverterViewModel> = UnitConverterViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_math

    override fun initData() = Unit

    val formulas = arrayListOf<FormulasModel>()
    lateinit var formulasAdapter: FormulasAdapter
    /**
     * Stays null until initViews runs. The coroutines reach the DAO through this field.
     */
    var database: AppDatabase? = null
    /**
     * Replaced by loadFormulas with the stored favorites.
     */
    var favorites: List<FormulasModel> = arrayListOf()

    override fun initViews() {
        val context = requireContext()
        AdsHelper.logEvent(context, "tools_math_formulas_view")
        database = com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.DatabaseProvider.getDatabase(context)
        // items and listBackup are both the formulas list, so rows that loadFormulas adds later
        // are also seen by the filter.
        formulasAdapter = FormulasAdapter(
            items = formulas,
            listBackup = formulas,
            actionHandler = { formula ->
                AdsHelper.logEvent(requireContext(), "tools_math_formulas_pin")
                formula.isChoose = !formula.isChoose
                if (formula.isChoose) lifecycleScope.launch(Dispatchers.IO) {
                    // isChoose has already been flipped by the time this runs, so the row's icon
                    // and the stored state are changed in two separate steps.
                    addFavorite(
                        fragment = this@FormulasFragment,
                        formula = formula
                    )
                }.invokeOnCompletion(IgnoreErrorHandler)
                else lifecycleScope.launch(Dispatchers.IO) {
                    removeFavorite(
                        fragment = this@FormulasFragment,
                        formula = formula
                    )
                }
            },
            context = context
        )
        val assetManager = requireActivity().assets
        // main data
        lifecycleScope.launch(Dispatchers.IO) {
            // The completion block runs whether loading finishes, fails or is cancelled, so the
            // progress bar is hidden in every case.
            loadFormulas(
                fragment = this@FormulasFragment,
                assetManager = assetManager
            )
        }.invokeOnCompletion {
            // build list
            MainScope().launch {
                // The completion callback may run off the main thread, so the view changes are
                // posted to the main thread.
                dataBinding.progressBar.visibility = View.INVISIBLE
                dataBinding.formulaList.visibility = View.VISIBLE
                dataBinding.formulaList.setHasFixedSize(true)
                dataBinding.formulaList.adapter = formulasAdapter
            }
        }
        // events
        dataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke refilters from the full backup list.
                formulasAdapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        dataBinding.clearButton.setOnClickAction {
            dataBinding.searchInput.setText("")
            // setText already fires onTextChanged when there was text. This call also runs the
            // filter when the field was already empty.
            formulasAdapter.filter.filter("")
        }
    }
}
