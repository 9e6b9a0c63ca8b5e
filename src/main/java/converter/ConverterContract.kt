package converter

/**
 * Marks the converter screen that the unit picker and the buttons of this package act on.
 */
interface ConverterContract
