package app.datastore

import android.content.Context
import app.calculation.CalculationSession
import app.pdf.PdfFragment
import app.pdf.PdfItemActionHandler
import app.pdf.moveFileBackToOriginalLocation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.datastore.preferences.preferencesDataStoreFile
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import qf.n_2
import sf.b0_2
import sf.c0_2
import kotlinx.serialization.json.JsonNames as v_2
import w1.u_2

// Runs one of several unrelated actions, chosen by type.
class DispatchedFunction(val type: Int, val arg1: Any?, val arg2: Any?) : () -> Any? {
    /**
     * type picks the action, and arg1 and arg2 are cast per branch, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke():Any? {
        return when (type) {
            0 -> createKey(arg1 as Context, arg2 as CachedDataStoreDelegate)
            // Types 1 to 3 run only for their side effects and always yield Unit.
            1, 2, 3 -> { updateAction(); Unit }
            4 -> createSerializer(arg1 as sf.q_2, arg2 as kotlin.reflect.KClass<*>)
            5, 6 -> generateKey()
            7 -> decodeProperties(arg1 as qf.g_2, arg2 as kotlinx.serialization.json.Json)
            else -> extractAnnotations(arg1 as qf.g_2, arg2)
        }
    }

    /**
     * The file is delegate.name with ".preferences_pb" appended, in the data store folder.
     */
    private fun createKey(context: Context, delegate: CachedDataStoreDelegate) =
        context.preferencesDataStoreFile(delegate.name)

    fun updateAction() {
        when (type) {
            1 -> {
                val code = arg1 as CalculationSession
                val primaryFragment = code.calculator
                primaryFragment.calculate(arg2 as String)
            }
            2 -> {
                val groups = arg1 as CalculationSession
                // The loading flag is cleared and the time stamped before onResult runs, so the
                // callback sees a finished session.
                groups.isLoading.set(false)
                groups.lastResultTime = System.currentTimeMillis()
                groups.onResult.invoke(arg2 as List<String>)
            }
            else -> {
                val model = arg1 as PdfFragment
                val adapter = model.adapter
                // With a null adapter nothing is removed or redrawn.
                adapter?.items?.remove(arg2 as PdfModel)
                adapter?.filteredItems?.remove(arg2 as PdfModel)
                model.adapter?.notifyDataSetChanged()
                model.lifecycleScope.launch(Dispatchers.IO) { moveFileBackToOriginalLocation(model, arg2 as PdfModel) }
                    .invokeOnCompletion(PdfItemActionHandler(model, 8))
            }
        }
    }

    private fun createSerializer(core: sf.q_2, buffer: kotlin.reflect.KClass<*>) = sf.k_2(core.b.invoke(buffer) as kotlinx.serialization.KSerializer<*>)

    fun generateKey(): qf.g_2 {
        return when (type) {
            5 -> {
                val serializer = arg1 as c0_2
                // Type 5 reuses serializer.d when set; otherwise it builds one named arg2 with one
                // element per enum constant, each named by Enum.name.
                var descriptor = serializer.d as qf.g_2?
                if (descriptor == null) {
                    val values = serializer.c as Array<Enum<*>>
                    val enumDescriptor = b0_2(arg2 as String, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.j(value.name, false)
                    }
                }
                descriptor
            }
            else -> db.SerialDescriptors.buildSerialDescriptor(arg1 as String, n_2.d, arrayOf<qf.g_2>(), u_2(arg2 as c0_2, 23))
        }
    }

    private fun extractAnnotations(
        descriptor: qf.g_2,
        bases: Any?
    ): Array<String> {
        val count = descriptor.d()
        val result = arrayOfNulls<String>(count)
        if (count > 0) {
            descriptor.e(0)
            a4.c_2.v(bases)
            throw NullPointerException()
        }
        return result as Array<String>
    }

    /**
     * Maps each name of a v_2 annotation to its element index. For example, element 2 with names
     * [a, b] gives a→2 and b→2.
     */
    private  fun decodeProperties(schema: qf.g_2, documentValueDecoder: kotlinx.serialization.json.Json): Map<String, Int> {
        val builder = mutableMapOf<String, Int>()
        uf.o_2.c(schema, documentValueDecoder)

        repeat(schema.d()) {
            val annotation = schema.f(it).filterIsInstance<v_2>()
            // Only elements with exactly one v_2 contribute; those with none or several are
            // skipped.
            annotation.singleOrNull()?.let { serialName ->
                serialName.names.forEach { name ->
                    if (builder.containsKey(name)) throw pf.l_2(
                        ("The suggested name '$name' for property ${schema.e(it)} " +
                                "is already one of the names for property ${schema.e(builder.getValue(name))} in $schema"),
                        1
                    )
                    builder[name] = it
                }
            }
        }
        // With no names found, the shared emptyMap is returned instead of the builder.
        return if (builder.isEmpty()) emptyMap<String, Int>() else builder

    }
}
