/*
 * Splits an id of the form base#modality so callers can read the base or test the suffix against
 * the value of each Modality.
 */
package unnamed

class ModalityId(private val id: String) {
  fun getBaseId(): String {
    if (id.isEmpty()) {
      return ""
    }
    val tokens = id.split(MODALITY_SEPARATOR)
    return tokens[0]
  }

  fun hasModality(modality: Modality): Boolean {
    var storedModality: Modality? = null
    if (!id.isEmpty()) {
      val tokens = id.split(MODALITY_SEPARATOR)
      // An id with no separator, or with more than one, as in a#b#c, gives no modality, so the
      // method returns false.
      if (tokens.size == 2) {
        storedModality = Modality.values()
          .firstOrNull { it.value == tokens[1] }
      }
    }
    return storedModality == modality
  }

  companion object {
    const val MODALITY_SEPARATOR = "#"
  }
}
