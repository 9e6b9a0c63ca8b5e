// Stand-in for the event-transport library's cursor-reading function (renamed): reads how many rows the cursor holds.
package app.functions

import android.database.Cursor
import app.mapping.ResultMapper
import app.persistence.CursorCallback
import app.persistence.CursorQuery

class CursorMapperFunction(store: CursorQuery, params: Map<String, Any?>, mapper: ResultMapper, kind: Int) : CursorCallback {
    override fun apply(input: Any): Any = (input as Cursor).count
}
