/*
 * Holds a language's display name, ISO code, selection flag and optional image.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.model

data class LanguageModel(
    var languageName: String,
    var isoLanguage: String,
    var isCheck: Boolean,
    var image: Int? = null
) {
    /**
     * The no-argument form sets image to 0, not to the primary default of null.
     */
    constructor() : this("", "", false, 0)
}
