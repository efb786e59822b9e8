/*
 * Function object that casts the given observer to MeetingObserver, calls
 * primaryExternalMeetingId(true), then logs through the session's DefaultLogger.
 */
package unnamed

class PrimaryDemotionNotifier(private val audioSession: AudioSession) : (Observer) -> Unit {
  override fun invoke(observer: Observer) {
    (observer as MeetingObserver).primaryExternalMeetingId(true)
    (audioSession.logger as DefaultLogger).log(
      audioSession.loggingIdentifier,
      "Primary meeting demotion occurred from audio (on reconnect) but no primary meeting demotion callback is set"
    )
  }
}
