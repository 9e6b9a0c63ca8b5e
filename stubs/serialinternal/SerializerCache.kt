// Stand-in for the serialization library's serializer cache (internal in the served library): compute computes a class's serializer.
package serialinternal

import kotlin.reflect.KClass

class SerializerCache(val compute: (KClass<*>) -> Any?)
