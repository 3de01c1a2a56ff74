// Stand-in for the monitoring SDK (not served): the default predicate, which names no interaction target.
package redact

class DefaultInteractionPredicate
