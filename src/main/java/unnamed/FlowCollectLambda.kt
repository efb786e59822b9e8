/*
 * Collects the owner's flow into the given collector and suspends until collection ends.
 */
package unnamed

suspend inline fun flowCollectLambda(
    flowId: FlowOwner,
    flow: Resettable
): Unit = flowId.getFlow().collect(flow)
