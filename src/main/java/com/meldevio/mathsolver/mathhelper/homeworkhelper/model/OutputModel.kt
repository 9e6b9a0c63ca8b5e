/*
 * Models one reply as a list of Content parts with identifying strings, stop details, a UsageModel
 * of token counts and an ErrorModel, all declared non-null.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class OutputModel(
    var content: MutableList<Content>,
    var id: String,
    var model: String,
    var role: String,
    var stop_reason: String,
    var stop_sequence: String,
    var type: String,
    var usage: UsageModel,
    var error: ErrorModel
)
