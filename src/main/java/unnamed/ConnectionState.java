/*
 * Phases of a connection's life, each tied to an integer code: Unknown is -1 and the rest count up
 * from 0.
 */
package unnamed;

public enum ConnectionState {
  Unknown(-1),
  Init(0),
  Connecting(1),
  FinishConnecting(2),
  Updating(3),
  FinishUpdating(4),
  Reconnecting(5),
  Disconnecting(6),
  FinishDisconnecting(7),
  Fail(8);

  private final int value;

  ConnectionState(int value) {
    this.value = value;
  }
}
