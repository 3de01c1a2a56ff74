package redact;

/** A unit of work that WorkSpaceDao keeps. */
public class WorkEntry {
}
