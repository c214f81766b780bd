/*
 * Stand-in for a transaction of the application server's transaction service (part of the
 * server; not rebuilt): a transaction over the one database, which holds one JDBC connection,
 * taken from the pool on first use with autocommit off, and commits or rolls back on it.
 */
package host;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAResource;

public class HostTransaction implements Transaction {

	private static final Logger logger = Logger.getLogger(HostTransaction.class.getName());

	private final DataSource pool;
	/** when the transaction times out, in ms since the epoch; 0 = never */
	private final long deadline;
	private final List<Synchronization> synchronizations = new ArrayList<>();
	private volatile int status = Status.STATUS_ACTIVE;
	private boolean timedOut;
	private Connection connection;

	HostTransaction(DataSource pool, int timeoutSeconds) {
		this.pool = pool;
		this.deadline = timeoutSeconds > 0 ? System.currentTimeMillis() + timeoutSeconds * 1000L : 0;
	}

	/** The transaction's connection, opened on first use; the caller must not close it. */
	synchronized Connection getConnection() throws SQLException {
		if (status != Status.STATUS_ACTIVE && status != Status.STATUS_MARKED_ROLLBACK) {
			throw new SQLException("The transaction is no longer active (status " + status + ")");
		}
		if (connection == null) {
			Connection c = pool.getConnection();
			c.setAutoCommit(false);
			connection = c;
		}
		return connection;
	}

	/** Still open for work: active or marked for rollback. */
	synchronized boolean isOpen() {
		return status == Status.STATUS_ACTIVE || status == Status.STATUS_MARKED_ROLLBACK;
	}

	@Override
	public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
			SecurityException, IllegalStateException, SystemException {
		synchronized (this) {
			if (!isOpen()) {
				throw new IllegalStateException("The transaction is not active (status " + status + ")");
			}
			if (deadline != 0 && System.currentTimeMillis() > deadline) {
				timedOut = true;
				status = Status.STATUS_MARKED_ROLLBACK;
			}
		}
		if (status == Status.STATUS_ACTIVE) {
			for (Synchronization s : new ArrayList<>(synchronizations)) {
				try {
					s.beforeCompletion();
				} catch (RuntimeException e) {
					logger.log(Level.WARNING, "beforeCompletion failed; the transaction rolls back", e);
					status = Status.STATUS_MARKED_ROLLBACK;
					break;
				}
			}
		}
		if (status == Status.STATUS_MARKED_ROLLBACK) {
			completeRollback();
			throw new RollbackException(timedOut
					? "The transaction timed out and was rolled back"
					: "The transaction was marked for rollback and was rolled back");
		}
		status = Status.STATUS_COMMITTING;
		try {
			if (connection != null) {
				connection.commit();
			}
		} catch (SQLException e) {
			completeRollback();
			RollbackException re = new RollbackException("The commit failed; the transaction was rolled back: " + e.getMessage());
			re.initCause(e);
			throw re;
		}
		status = Status.STATUS_COMMITTED;
		end();
	}

	@Override
	public synchronized void rollback() throws IllegalStateException, SystemException {
		if (!isOpen()) {
			throw new IllegalStateException("The transaction is not active (status " + status + ")");
		}
		completeRollback();
	}

	private void completeRollback() throws SystemException {
		status = Status.STATUS_ROLLING_BACK;
		SQLException failure = null;
		try {
			if (connection != null) {
				connection.rollback();
			}
		} catch (SQLException e) {
			failure = e;
		}
		status = Status.STATUS_ROLLEDBACK;
		end();
		if (failure != null) {
			SystemException se = new SystemException("The rollback failed: " + failure.getMessage());
			se.initCause(failure);
			throw se;
		}
	}

	/** Calls afterCompletion and gives the connection back to the pool. */
	private void end() {
		for (Synchronization s : new ArrayList<>(synchronizations)) {
			try {
				s.afterCompletion(status);
			} catch (RuntimeException e) {
				logger.log(Level.WARNING, "afterCompletion failed", e);
			}
		}
		if (connection != null) {
			try {
				connection.setAutoCommit(true);
				connection.close();
			} catch (SQLException e) {
				logger.log(Level.WARNING, "Could not give the transaction's connection back", e);
			}
			connection = null;
		}
	}

	@Override
	public synchronized void setRollbackOnly() throws IllegalStateException, SystemException {
		if (!isOpen()) {
			throw new IllegalStateException("The transaction is not active (status " + status + ")");
		}
		status = Status.STATUS_MARKED_ROLLBACK;
	}

	@Override
	public synchronized int getStatus() {
		return status;
	}

	@Override
	public synchronized void registerSynchronization(Synchronization sync)
			throws RollbackException, IllegalStateException, SystemException {
		if (status == Status.STATUS_MARKED_ROLLBACK) {
			throw new RollbackException("The transaction is marked for rollback");
		}
		if (status != Status.STATUS_ACTIVE) {
			throw new IllegalStateException("The transaction is not active (status " + status + ")");
		}
		synchronizations.add(sync);
	}

	/** Only the one database takes part; there is no XA resource to enlist. */
	@Override
	public boolean enlistResource(XAResource xaRes) {
		return false;
	}

	@Override
	public boolean delistResource(XAResource xaRes, int flag) {
		return false;
	}

	@Override
	public String toString() {
		return "HostTransaction@" + Integer.toHexString(System.identityHashCode(this)) + "[status " + status + "]";
	}
}
