// Stand-in for the monitoring SDK (not served): a sampler that keeps a share of events.
package redact

/** sampleRate is the share kept, from 0 to 1. */
class RateSampler(val sampleRate: Float)
