package redact

/**
 * The DAO of BillingDatabase's CachedPurchase table. The database registers it but hands it out
 * through no getter, so it declares no queries.
 */
abstract class PurchaseDao
