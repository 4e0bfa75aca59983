// Stand-in for the client runtime this library is built on, written from this project's calls.
package aws.smithy.kotlin.runtime.client

/** Per-call context; carries the operation's name for the protocol middleware. */
class ExecutionContext(val operationName: String)
