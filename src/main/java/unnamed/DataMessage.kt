/*
 * Holds one data message's payload, topic, timestamp, sender identifiers and throttled flag.
 */
package unnamed

data class DataMessage(
  val timestampMs: Long,
  val topic: String,
  val data: ByteArray,
  val senderAttendeeId: String,
  val senderExternalUserId: String,
  val throttled: Boolean
)
