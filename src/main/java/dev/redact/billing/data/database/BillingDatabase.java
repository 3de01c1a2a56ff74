/*
 * Declares a Room database whose only accessor returns the entitlement DAO.
 */
package dev.redact.billing.data.database;

import androidx.room.RoomDatabase;
import redact.EntitlementDao;

public abstract class BillingDatabase extends RoomDatabase {
    public abstract EntitlementDao entitlementDao();
}
