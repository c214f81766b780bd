package com.sap.me.frame.jdbc;

import com.zaltero.frame.utils.AppRuntimeException;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * UserTransaction decorator to translate the UserTransaction interface to 
 * using runtime exceptions, and removing requirement to declare the very 
 * common exceptions of NotSupportedException, SystemException, 
 * RollbackException, HeuristicRollbackException, HeuristicMixedException of UserTransaction.
 * 
 * To use use {@link UserTransactionExceptionDecorator#getInstance(UserTransaction)}
 */
public class UserTransactionExceptionDecorator implements UserTransaction {
	UserTransaction utx = null;
	
	/**
	 * Instances come only from getInstance, which wraps a new decorator around the given
	 * transaction on every call.
	 */
	private UserTransactionExceptionDecorator(UserTransaction utx) {
		this.utx = utx;
	}

	public static UserTransactionExceptionDecorator getInstance(UserTransaction utx) {
		return new UserTransactionExceptionDecorator(utx);
	}
	   
	/* (non-Javadoc)
	 * @see javax.transaction.UserTransaction#begin()
	 */
	public void begin() {
		try {
			utx.begin();
		} catch (NotSupportedException e) {
			// Checked exceptions become AppRuntimeException. Unchecked ones such as
			// IllegalStateException pass through unchanged.
			throw new AppRuntimeException(e);
		} catch (SystemException e) {
			throw new AppRuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.UserTransaction#commit()
	 */
	public void commit() {
		try {
			// All four commit failures share one wrapper type, so callers must inspect the wrapped
			// exception to tell a rolled-back transaction from a heuristic outcome.
			utx.commit();
		} catch (RollbackException e) {
			throw new AppRuntimeException(e);
		} catch (HeuristicMixedException e) {
			throw new AppRuntimeException(e);
		} catch (HeuristicRollbackException e) {
			throw new AppRuntimeException(e);
		} catch (SystemException e) {
			throw new AppRuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.UserTransaction#rollback()
	 */
	public void rollback() {
		try {
			utx.rollback();
		} catch (SystemException e) {
			throw new AppRuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.UserTransaction#setRollbackOnly()
	 */
	public void setRollbackOnly() {
		try {
			utx.setRollbackOnly();
		} catch (SystemException e) {
			throw new AppRuntimeException(e);
		}
	} 

	/* (non-Javadoc)
	 * @see javax.transaction.UserTransaction#getStatus()
	 */
	public int getStatus() {
		try {
			// The returned values are the javax.transaction.Status constants.
			return utx.getStatus();
		} catch (SystemException e) {
			throw new AppRuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.UserTransaction#setTransactionTimeout(int)
	 */
	public void setTransactionTimeout(int timeout) {
		try {
			utx.setTransactionTimeout(timeout);
		} catch (SystemException e) {
			throw new AppRuntimeException(e);
		}
	}

}
