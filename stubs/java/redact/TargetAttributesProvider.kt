// Stand-in for the monitoring SDK (not served): a provider of extra attributes for a touched view.
package redact

interface TargetAttributesProvider
