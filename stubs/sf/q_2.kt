// Stand-in for the serialization library's serializer cache (internal in the served library): b computes a class's serializer.
package sf

import kotlin.reflect.KClass

class q_2(val b: (KClass<*>) -> Any?)
