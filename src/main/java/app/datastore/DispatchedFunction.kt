/*
 * Bundles several unrelated actions behind one no-argument function, chosen by type when invoke
 * runs. Type 0 resolves a DataStore file, and types 1 to 3 drive a calculation session or a PDF
 * list and return Unit. Type 4 wraps a computed serializer in a cache entry, types 5 and 6 produce
 * enum descriptors, type 7 maps JsonNames to element indices, and any other type builds a name
 * array. arg1 and arg2 are cast per type, so a mismatched pair fails with ClassCastException when
 * invoked, not when constructed.
 */
package app.datastore

import android.content.Context
import app.calculation.CalculationSession
import app.pdf.PdfFragment
import app.pdf.PdfItemActionHandler
import app.pdf.deletePdfAndFile
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.datastore.preferences.preferencesDataStoreFile
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import kotlinx.serialization.descriptors.SerialKind
import serialinternal.EnumDescriptor
import serialinternal.EnumSerializer
import kotlinx.serialization.json.JsonNames
import serialinternal.DescriptorBuildStep

// Runs one of several unrelated actions, chosen by type.
class DispatchedFunction(val type: Int, val arg1: Any?, val arg2: Any?) : () -> Any? {
    override fun invoke():Any? {
        return when (type) {
            0 -> preferencesFile(arg1 as Context, arg2 as CachedDataStoreDelegate)
            1, 2, 3 -> { updateAction(); Unit }
            4 -> createSerializer(arg1 as serialinternal.SerializerCache, arg2 as kotlin.reflect.KClass<*>)
            5, 6 -> generateKey()
            // Every type not matched above, including negative ones, lands in extractAnnotations.
            7 -> decodeProperties(arg1 as serialinternal.SerialDescriptor, arg2 as kotlinx.serialization.json.Json)
            else -> extractAnnotations(arg1 as serialinternal.SerialDescriptor, arg2)
        }
    }

    /**
     * The file is delegate.name with ".preferences_pb" appended, in the data store folder.
     */
    private fun preferencesFile(context: Context, delegate: CachedDataStoreDelegate) =
        context.preferencesDataStoreFile(delegate.name)

    fun updateAction() {
        when (type) {
            1 -> {
                val session = arg1 as CalculationSession
                val calculator = session.calculator
                // Type 1 hands the raw string in arg2 to the session's calculator.
                calculator.calculate(arg2 as String)
            }
            2 -> {
                val session = arg1 as CalculationSession
                // Type 2 clears the loading flag and stamps the time before delivering the result
                // list, so onResult already sees the finished state.
                session.isLoading.set(false)
                session.lastResultTime = System.currentTimeMillis()
                session.onResult.invoke(arg2 as List<String>)
            }
            else -> {
                val fragment = arg1 as PdfFragment
                val adapter = fragment.adapter
                // Type 3 removes the model from both the full and the filtered list before
                // refreshing, so the row disappears at once while the deletion runs later on the
                // IO dispatcher.
                adapter?.items?.remove(arg2 as PdfModel)
                adapter?.filteredItems?.remove(arg2 as PdfModel)
                fragment.adapter?.notifyDataSetChanged()
                fragment.lifecycleScope.launch(Dispatchers.IO) { deletePdfAndFile(fragment, arg2 as PdfModel) }
                    .invokeOnCompletion(PdfItemActionHandler(fragment, 8))
            }
        }
    }

    /**
     * Runs the cache's compute function for kClass and wraps the resulting serializer in a
     * CacheEntry.
     */
    private fun createSerializer(core: serialinternal.SerializerCache, kClass: kotlin.reflect.KClass<*>) = serialinternal.CacheEntry(core.compute.invoke(kClass) as kotlinx.serialization.KSerializer<*>)

    /**
     * Type 6 builds a fresh ENUM descriptor named arg1 with no type parameters and hands element
     * setup to a DescriptorBuildStep over the serializer in arg2.
     */
    fun generateKey(): serialinternal.SerialDescriptor {
        return when (type) {
            5 -> {
                val serializer = arg1 as EnumSerializer
                // Type 5 reuses serializer.descriptor when set; otherwise it builds one named arg2 with one
                // element per enum constant, each named by Enum.name.
                var descriptor = serializer.descriptor as serialinternal.SerialDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    // For example, an enum with constants A and B gives a descriptor named arg2
                    // with elements A and B at indices 0 and 1.
                    val enumDescriptor = EnumDescriptor(arg2 as String, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> db.SerialDescriptors.buildSerialDescriptor(arg1 as String, SerialKind.ENUM, arrayOf<serialinternal.SerialDescriptor>(), DescriptorBuildStep(arg2 as EnumSerializer, 23))
        }
    }

    private fun extractAnnotations(
        descriptor: serialinternal.SerialDescriptor,
        bases: Any?
    ): Array<String> {
        val count = descriptor.getElementsCount()
        // With no elements the array stays empty and is returned as is.
        val result = arrayOfNulls<String>(count)
        if (count > 0) {
            descriptor.getElementName(0)
            java.util.Objects.requireNonNull(bases)
            throw NullPointerException()
        }
        return result as Array<String>
    }

    /**
     * Maps each name of a JsonNames annotation to its element index. For example, element 2 with names
     * [a, b] gives a→2 and b→2.
     */
    private  fun decodeProperties(schema: serialinternal.SerialDescriptor, documentValueDecoder: kotlinx.serialization.json.Json): Map<String, Int> {
        val builder = mutableMapOf<String, Int>()
        // Validation by JsonNamesCheck runs first, before any name is recorded.
        serialinternal.JsonNamesCheck.check(schema, documentValueDecoder)

        repeat(schema.getElementsCount()) {
            val annotation = schema.getElementAnnotations(it).filterIsInstance<JsonNames>()
            // Only elements with exactly one JsonNames contribute; those with none or several are
            // skipped.
            annotation.singleOrNull()?.let { serialName ->
                serialName.names.forEach { name ->
                    if (builder.containsKey(name)) throw serialinternal.JsonException(
                        ("The suggested name '$name' for property ${schema.getElementName(it)} " +
                                "is already one of the names for property ${schema.getElementName(builder.getValue(name))} in $schema"),
                        1
                    )
                    // A name repeated within one annotation also throws, on its second occurrence,
                    // so each name maps to exactly one index.
                    builder[name] = it
                }
            }
        }
        // When no names were collected, the shared empty map is returned instead of the builder.
        return if (builder.isEmpty()) emptyMap<String, Int>() else builder

    }
}
