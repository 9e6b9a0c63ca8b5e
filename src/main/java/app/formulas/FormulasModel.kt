/*
 * Serializable item for one formula image, with its display name, asset path, pinned flag and
 * nullable id.
 */
package app.formulas

import java.io.Serializable

class FormulasModel(
    val formulasName: String,
    val formulasImg: String,
    var isChoose: Boolean,
    val id: Int?
) : Serializable {
    /**
     * isChoose is part of equality, so toggling a pin changes both equals and hashCode for the
     * same formula.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormulasModel) return false

        if (id != other.id) return false
        if (formulasName != other.formulasName) return false
        if (formulasImg != other.formulasImg) return false
        if (isChoose != other.isChoose) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0 through Kotlin's nullable hashCode.
        var result = id.hashCode()
        result = 31 * result + formulasName.hashCode()
        result = 31 * result + formulasImg.hashCode()
        result = 31 * result + (if (isChoose) 1 else 0)
        return result
    }

    override fun toString(): String =
        "FormulasModel(id=$id, formulasName=$formulasName, formulasImg=$formulasImg, isChoose=$isChoose)"
}
