/*
 * Carries an error's type and message as mutable strings.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class ErrorModel(
    var type: String,
    var message: String
)
