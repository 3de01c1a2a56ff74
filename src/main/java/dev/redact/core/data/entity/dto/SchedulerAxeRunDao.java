/*
 * Binds BaseDao to the ScheduledAxeRun entity; SchedulerAxeRunDao_Impl supplies its queries.
 */
package dev.redact.core.data.entity.dto;

import dev.redact.core.data.entity.model.ScheduledAxeRun;

import redact.BaseDao;

abstract public class SchedulerAxeRunDao extends BaseDao<ScheduledAxeRun> {
}
