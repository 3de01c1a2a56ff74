/*
 * Declares no members of its own and only extends Api.
 */
package redact;

public interface SchedulerApi extends Api
{
}
