/*
 * Holds a type, a media type and a data string; as a plain class, not a data class, its equality
 * is by identity.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

class SourceModel(var type: String, var media_type: String, var data: String)
