/*
 * Declares an empty final class with only a default no-argument constructor and no members.
 */
package kotlinx.coroutines.internal

class `LockFreeLinkedListNode$CondAddOp$$ExternalSyntheticBackportWithForwarding0`
