/*
 * Counts the input and output tokens of one reply as non-null Ints.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class UsageModel(var input_tokens: Int, var output_tokens: Int)
