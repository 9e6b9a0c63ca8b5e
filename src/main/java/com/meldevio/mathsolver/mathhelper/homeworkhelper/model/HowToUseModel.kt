/*
 * Plain class pairing a title with an img integer, so equality is by identity.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

class HowToUseModel (var title: String, var img: Int)
