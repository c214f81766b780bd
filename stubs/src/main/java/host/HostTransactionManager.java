/*
 * Stand-in for the application server's transaction service (its JTA TransactionManager and
 * UserTransaction; part of the server, not rebuilt), for the one non-XA database: a transaction
 * is bound to the calling thread and holds one JDBC connection, which HostDataSource hands out
 * while the transaction is open.
 */
package host;

import javax.sql.DataSource;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

public class HostTransactionManager implements TransactionManager, UserTransaction {

	private final DataSource pool;
	private final ThreadLocal<HostTransaction> current = new ThreadLocal<>();
	private final ThreadLocal<Integer> timeout = new ThreadLocal<>();

	/** @param pool where a transaction takes its connection from */
	public HostTransactionManager(DataSource pool) {
		this.pool = pool;
	}

	/** The calling thread's transaction while it is open for work, otherwise null. */
	HostTransaction getOpenTransaction() {
		HostTransaction tx = current.get();
		return tx != null && tx.isOpen() ? tx : null;
	}

	@Override
	public void begin() throws NotSupportedException, SystemException {
		if (getOpenTransaction() != null) {
			throw new NotSupportedException("The thread already has a transaction; nested transactions are not supported");
		}
		Integer seconds = timeout.get();
		current.set(new HostTransaction(pool, seconds == null ? 0 : seconds));
	}

	@Override
	public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
			SecurityException, IllegalStateException, SystemException {
		HostTransaction tx = requireTransaction();
		try {
			tx.commit();
		} finally {
			current.remove();
		}
	}

	@Override
	public void rollback() throws IllegalStateException, SecurityException, SystemException {
		HostTransaction tx = requireTransaction();
		try {
			tx.rollback();
		} finally {
			current.remove();
		}
	}

	@Override
	public void setRollbackOnly() throws IllegalStateException, SystemException {
		requireTransaction().setRollbackOnly();
	}

	@Override
	public int getStatus() {
		HostTransaction tx = current.get();
		return tx == null ? Status.STATUS_NO_TRANSACTION : tx.getStatus();
	}

	@Override
	public Transaction getTransaction() {
		return current.get();
	}

	/** Takes effect for the transactions the calling thread begins afterwards; 0 = no limit. */
	@Override
	public void setTransactionTimeout(int seconds) throws SystemException {
		if (seconds < 0) {
			throw new SystemException("A negative timeout: " + seconds);
		}
		timeout.set(seconds);
	}

	@Override
	public Transaction suspend() {
		HostTransaction tx = current.get();
		current.remove();
		return tx;
	}

	@Override
	public void resume(Transaction tobj) throws InvalidTransactionException, IllegalStateException, SystemException {
		if (current.get() != null) {
			throw new IllegalStateException("The thread already has a transaction");
		}
		if (!(tobj instanceof HostTransaction) || !((HostTransaction) tobj).isOpen()) {
			throw new InvalidTransactionException("Not an open transaction of this server: " + tobj);
		}
		current.set((HostTransaction) tobj);
	}

	private HostTransaction requireTransaction() {
		HostTransaction tx = current.get();
		if (tx == null) {
			throw new IllegalStateException("The thread has no transaction");
		}
		return tx;
	}
}
