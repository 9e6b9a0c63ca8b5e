/*
 * Groups model, max_tokens, MessageModel list, system text and stream flag.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class InputModel(
    var model: String,
    var max_tokens: Int,
    var messages: List<MessageModel>,
    var system: String,
    var stream: Boolean
)
