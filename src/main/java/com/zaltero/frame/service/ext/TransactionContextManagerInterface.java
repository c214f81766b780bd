package com.zaltero.frame.service.ext;

/**
 * Interface that allows for plugging in the Transaction Context management.
 * This interface is being used in the Service Transactions Support.
 * 
 */
public interface TransactionContextManagerInterface {
	/**
	 * Pushes the context on the calling thread's stack, making it the current one.
	 */
	public abstract void register(TransactionContextInterface context);

	/**
	 * Removes a transaction only if the context is the top-most on the stack
	 * and sets the ThreadLocal to null if the stack gets empty.
	 */
	public abstract void remove(TransactionContextInterface context);

	/**
	 * @return  TransactionContextInterface a topmost transaction context on the stack held in the ThreadLocal.
	 */
	public abstract TransactionContextInterface getCurrent();
}
