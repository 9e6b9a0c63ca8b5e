/*
 * Describes a stored PDF by uri and path with bookmark and delete flags; being Serializable lets
 * it pass through Java serialization.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

import java.io.Serializable

data class PdfModel(
    var pdfId: Int? = null,
    var uri: String,
    var path: String,
    var bookmark: Boolean,
    var delete: Boolean
) : Serializable
