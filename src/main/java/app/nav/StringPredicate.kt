/*
 * Chosen by id, it compares the argument (0) or its field b (1) with value; any other id returns
 * value joined with the argument string.
 */
package app.nav

class StringPredicate(@JvmField val value: String, @JvmField val id: Int) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        return when (id) {
            0 -> (it as String?) == value
            1 -> (it as me.j_2).b == value
            else -> value + (it as String)
        }
    }
}
