/*
 * Keeps, for each thread, a stack of weak references to transaction contexts, with the newest on
 * top. One manager is chosen when the class loads, either this default or a class named by a
 * system property, and the static helpers forward to it. register pushes after pruning dead or
 * invalid entries. getCurrent peeks at the top, skipping collected entries. remove pops only a
 * matching top and drops the thread's list once it is empty.
 */
package com.zaltero.frame.service.ext;

import com.zaltero.frame.utils.ReflectionUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.Transaction;

/**
 * Simple Transaction Context Manager that retains a stack of transactions if necessary.
 * This class will use System property <b>com.zaltero.frame.service.ext.transaction-manager</b>
 * to load the customized transaction manager 
 */
public class TransactionContextManager implements TransactionContextManagerInterface {

	private static final String TRANSACTION_MANAGER = "com.zaltero.frame.service.ext.transaction-manager"; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(TRANSACTION_MANAGER);
	private static ThreadLocal<LinkedList<WeakReference>> transactionCache = new ThreadLocal<LinkedList<WeakReference>>();
	/**
	 * Declared after logger and transactionCache because static fields initialise in textual order
	 * and createInstance logs through logger; moved above them, createInstance would see a null
	 * logger.
	 */
	private static TransactionContextManagerInterface instance = createInstance();
	
	private static TransactionContextManagerInterface createInstance() {
		String managerClassName = System.getProperty(TRANSACTION_MANAGER);
		if(managerClassName == null){
			logger.fine("Using standard service transaction manager"); //$NON-NLS-1$
			
			return new TransactionContextManager();
		} else{
			logger.fine("Loading transaction manager from " + managerClassName);
			// The named class must implement TransactionContextManagerInterface, or the cast below
			// throws ClassCastException while this class is loading.
			Class classForName = ReflectionUtils.getClassForName(managerClassName);			
			return (TransactionContextManagerInterface) ReflectionUtils.instantiate(classForName);
		}
	}
	
	/**
	 * Returns the transaction manager instance created when this class was loaded
	 * @return the transaction context manager
	 */
	public static TransactionContextManagerInterface instance(){
		return instance;
	}
	
	public static void registerTransaction(TransactionContextInterface context){
		instance().register(context);
	}
	
	public static void removeTransaction(TransactionContextInterface context){
		instance().remove(context);
	}
	
	public static TransactionContextInterface getCurrentContext(){
		return instance.getCurrent();
	}
	
	public static boolean isTransactionOwned(){
		TransactionContextInterface current = getCurrentContext();
		if(current == null){
			return false;
		}
		// The flag is a Boolean stored under the Transaction class key, as
		// TransactionDecoratorSupport writes it; a missing value counts as not owned.
		Boolean result = (Boolean) current.getProperty(Transaction.class);
		return result == null ? false : result;
	}
	
	protected TransactionContextManager() {
	}
	
	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.ext.TransactionContextManagerInterface#getCurrent()
	 */
	public TransactionContextInterface getCurrent(){
		LinkedList<WeakReference> transactionStack = getTransactionStack();
		if(transactionStack == null || transactionStack.isEmpty())
			return null;

		WeakReference ref = transactionStack.getLast();
		// A collected referent is dropped and the method recurses on the shorter stack, so [A,
		// collected, collected] loses two entries and returns A; a stack of only collected entries
		// ends empty and yields null.
		if (ref.get() == null) {
			transactionStack.removeLast();
			return getCurrent();
		} else {
			return (TransactionContextInterface) ref.get();
		}
	}

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.ext.TransactionContextManagerInterface#register(com.zaltero.frame.service.ext.TransactionContextInterface)
	 */
	public void register(TransactionContextInterface context){
		if (logger.isLoggable(Level.FINE))
			logger.fine("Registering txc: " + context); //$NON-NLS-1$

		LinkedList<WeakReference> transactionStack = getTransactionStack();
		if(transactionStack == null){
			transactionStack = new LinkedList<WeakReference>();
			transactionCache.set(transactionStack);
		} else if(!transactionStack.isEmpty()){
			removeStale(transactionStack);
			logger.fine("Tx stack size: " + transactionStack.size() + " for thread " + Thread.currentThread()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Only a weak reference is held, so the caller must keep the context strongly reachable
		// until remove, or it may vanish from the stack.
		transactionStack.add(new WeakReference(context));
	}

	/**
	 * Walks the whole stack, not just the top: entries whose context was collected are removed,
	 * and invalid ones are closed first; a failing close is logged and the entry is still removed.
	 */
	protected void removeStale(LinkedList<WeakReference> transactionStack) {
		Iterator<WeakReference> iter = transactionStack.iterator();
	    while (iter.hasNext()) {
			WeakReference reference = iter.next();
			TransactionContextInterface context = (TransactionContextInterface) reference.get();
			if(context == null){
				iter.remove();
			} else if(!context.isValid()){
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Removing stale service tx: " + context + " for thread " + Thread.currentThread()); //$NON-NLS-1$ //$NON-NLS-2$
				}
				try {
				    context.close();
				} catch(Exception e){
					logger.log(Level.SEVERE, "Exception on clearing transaction context " + context, e); //$NON-NLS-1$
				}
				iter.remove();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.ext.TransactionContextManagerInterface#remove(com.zaltero.frame.service.ext.TransactionContextInterface)
	 */
	public void remove(TransactionContextInterface context){
		LinkedList<WeakReference> transactionStack = getTransactionStack();
		
		if(transactionStack == null)
			return;
		
		// Compares by identity; if the given context is not on top, nothing is popped and deeper
		// entries stay.
		if(!transactionStack.isEmpty() && transactionStack.getLast().get() == context){
			if (logger.isLoggable(Level.FINE)) {
			    logger.fine("Removing tx: " + context + " for thread " + Thread.currentThread()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			transactionStack.removeLast();
		}
		// Runs even when nothing was popped, so calling remove on an already emptied stack also
		// drops the thread's list.
		if (transactionStack.isEmpty()) {
			if (logger.isLoggable(Level.FINE)) {
			    logger.fine("Removing transaction stack for thread " + Thread.currentThread()); //$NON-NLS-1$
			}
			transactionCache.remove();
		}
	}

	/**
	 * @return the transaction stack of the current thread, or null if there is none
	 */
	protected LinkedList<WeakReference> getTransactionStack() {
		// Null until register first runs on this thread, and again after remove empties the stack.
		return transactionCache.get();
	}
}
