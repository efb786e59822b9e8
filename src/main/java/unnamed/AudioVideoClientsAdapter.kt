/*
 * Exposes the audio client's state and listener registration as a StateController, passing each
 * call to the audio controller or the audio observer.
 */
package unnamed

class AudioVideoClientsAdapter(
  private val audioClientController: AudioClientController,
  private val audioClientObserver: AudioClientObserver,
  private val videoClientController: VideoClientController,
  private val videoClientObserver: VideoClientObserver
) : StateController {
  override fun addListener(observer: BatchCallback) =
    audioClientObserver.addListener(observer)

  /**
   * The disabled and enabled checks call checkState with false and with true.
   */
  override fun checkStateDisabled(): Boolean =
    audioClientController.checkState(false)

  override fun isPaused(): Boolean =
    audioClientController.isPaused()

  override fun checkStateEnabled(): Boolean =
    audioClientController.checkState(true)

  override fun removeListener(observer: BatchCallback) =
    audioClientObserver.removeListener(observer)
}
