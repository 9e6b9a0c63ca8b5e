/*
 * Serializable history entry holding an optional pdfId, path, type, deleteMode and isCheck.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

import java.io.Serializable

data class HistoryModel(
    var pdfId: Int? = null,
    var path : String,
    var type: String,
    var deleteMode : Boolean,
    var isCheck : Boolean
) : Serializable
