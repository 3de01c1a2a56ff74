package redact

/** A tracking strategy of the monitoring SDK that an activity's lifecycle drives. */
interface ActivityLifecycleStrategy
