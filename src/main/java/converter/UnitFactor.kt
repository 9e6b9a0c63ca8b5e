package converter

import java.math.BigDecimal

/**
 * One unit of a converter category: its label, "Name (symbol)", and its size counted in the
 * category's base unit.
 */
class UnitFactor(val label: String, val factor: BigDecimal)
