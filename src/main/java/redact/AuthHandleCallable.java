/*
 * Applies the update adapter to one auth record inside a single Room transaction on the owning
 * database, and returns Unit once the transaction is marked successful.
 */
package redact;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import dev.redact.core.data.entity.model.AxeAuth;

import java.util.concurrent.Callable;

public final class AuthHandleCallable implements Callable {

	public final AppDatabase owner;
	public final AxeAuth auth;

	public AuthHandleCallable(AppDatabase database, AxeAuth axeAuth) {
		owner = database;
		auth = axeAuth;
	}

	@Override
	public final Object call() {
		AppDatabase database = owner;
		RoomDatabase roomDatabase = database.__db;
		roomDatabase.beginTransaction();
		try {
			database.__updateAdapterOfAxeAuth.handle(auth);
			roomDatabase.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			// Runs on both success and exception; without the successful mark, Room rolls the
			// transaction back, so a failing update leaves no partial change.
			roomDatabase.endTransaction();
		}
	}
}
