/*
 * Pairs a role string with a mutable list of content parts of any type.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class MessageModel(var role: String, var content: MutableList<Any>)
