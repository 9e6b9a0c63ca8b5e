/*
 * Pairs a type string with an optional SourceModel, null by default.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class ContentModel(
    var type : String,
    var source: SourceModel?  = null
)
