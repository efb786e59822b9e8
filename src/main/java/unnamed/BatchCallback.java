/*
 * Callback contract for batch work: two methods deliver batches of records and entries, and the
 * others report the state of the tasks.
 */
package unnamed;

public interface BatchCallback {
  void onRecordBatch(BatchRecord[] records);

  void onEntryBatch(BatchEntry[] entries);

  void onProgress(BatchTask[] taskArray);

  void onFailed(BatchTask[] taskArray);

  void onCancelled(BatchTask[] taskArray);

  void onFinished(BatchTask[] taskArray);

  void onStarted(BatchTask[] taskArray);
}
