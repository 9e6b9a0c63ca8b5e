/*
 * Holds a mutable type and text pair, compared by value.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class Content(
    var type: String,
    var text: String
)
