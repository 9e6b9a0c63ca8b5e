package app.datastore

import android.content.Context
import androidx.fragment.app.e1_2
import cf.n_2
import gf.a0_2

class CachedDataStoreDelegate(val name: String, val corruptionHandler: x1.a_2<*>?, val migrations: (Context) -> List<Any>, val schedulerScope: a0_2 ) {
    @Volatile
    var cachedStore: z1.d_2? = null
    val lock = Any()

    /**
     * The volatile read skips the lock once the store exists. The second check inside the lock
     * ensures only one store is ever built.
     */
    fun getValue(thisRef: Any, property: n_2<*>): z1.d_2 {
        return cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                // thisRef must be a Context, or this throws ClassCastException.
                val context = (thisRef as Context).applicationContext
                val bridge = corruptionHandler
                val migrationList = migrations.invoke(context)

                val produceFile = DispatchedFunction(0, context, this)

                cachedStore = z1.d_2(
                    w1.o0_2(
                        w1.c0_2(produceFile, 1),
                        z1.j_2.a,
                        db.b_2.Q(w1.e_2(migrationList, null)),
                        bridge ?: e1_2(),
                        schedulerScope
                    )
                )
            }
            cachedStore!!
        }
    }
}
