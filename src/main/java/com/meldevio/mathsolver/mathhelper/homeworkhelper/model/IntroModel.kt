/*
 * Plain class holding img, title and content; equality is by identity.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

class IntroModel (var img: Int, var title: String, var content: String)
