/*
 * Pairs a language code with a score, with equality and copy from the data class.
 */
package unnamed

data class TranscriptLanguageWithScore(
  val languageCode: String,
  val score: Double
)
