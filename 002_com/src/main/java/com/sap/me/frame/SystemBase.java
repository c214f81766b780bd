package com.sap.me.frame;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;

/**
 * SystemBase is a class that encapsulates the environment/configuration needed
 * by resource factories to create EJB references, obtain UserTransactions, etc.
 * <p>
 * SystemBase instances can be created and used as below:
 * <p>
 * SystemBase sb = new SystemBase();<br>
 * sb.init("jdbc/jts/wipPool", false);
 */
public class SystemBase extends BaseDataSource {
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Construct a SystemBase instance initialized to use the default
	 * configuration. <br>
	 * The default configuration is as follows: <br>
	 * -will use the default application JNDI resource name <br>
	 * -will connect to EJB remotes
	 *  <p>
	 */
	public static final SystemBase createDefaultSystemBase() {
		SystemBase base = new SystemBase();
		// Same name as JNDIUtils.DEFAULT_DATASOURCE. Passing false selects remote EJB references.
		base.init("jdbc/jts/wipPool", false);
		return base;
	}

	/**
	 * Construct a SystemBase instance initialized to use the default
	 * configuration, except for the application JNDI resource.
	 * 
	 * @param dataSource JNDI name of application datasource.
	 * @return A <code>SystemBase</code> instance created with the specified
	 * properties.
	 */
	public static final SystemBase createSystemBase(String dataSource) {
		SystemBase base = new SystemBase();
		base.init(dataSource, false);
		return base;
	}

	/**
	 * Initializes/prepares the SystemBase instance with the given Context
	 * and the default application datasource.
	 * 
	 * @param ctx Context to use for lookups.
	 */
	public void init(Context ctx, boolean local)
	{
		init(ctx, "jdbc/jts/wipPool", local);
	}
	
	/**
	 * Convenience method for getting an reference to a remote
	 * EJBLocaObject using either an instance specific Context or
	 * an external Context (if external Context passed in constructor != null).
	 * @param name
	 * @return The remote reference to the EJBLocaOBject or null.
	 */
	public Object getEJB(String name) {
		// Whether the lookup runs in-container follows isInContainer().
		return getEJB(name, isInContainer());
	}
	public Object getEJBRemoteRef(String name) {
		// Always passes true for inContainer, whatever isInContainer() returns.
		return getEJB(name, true);
	}
	private final Object getEJB(String name, boolean inContainer) {
		// Requires init first. Both a context and a data source must be set, or
		// IllegalStateException is thrown.
		if (initialContext == null) {
				throw new IllegalStateException("SystemBase has not been initialized with an InitialContext.");
		}
		if (dataSource == null) {
			throw new IllegalStateException("SystemBase has not been initialized with a DataSource.");
		}
		Object ejb = null; 
		try {
			ejb = ServiceLocator.getEJB(name, initialContext, inContainer);
		} catch (NamingException ne) {
			// Naming failures become the unchecked EJBException.
			throw new EJBException(ne);
		}
		
		
		return ejb;
	}




	/**
	 * Convenience method for getting an instance of a UserTransaction.
	 * @return A UserTransaction instance.
	 */
	public UserTransaction getUserTransaction() {
		try {
			// Uses this instance's context. The name matches JNDIUtils.USER_TRANSACTION.
			Context ctx = getInitialContext();
			return (UserTransaction) ctx.lookup("java:comp/UserTransaction");
		} catch(NamingException ne) {
			throw new EJBException(ne);
		}
	}
}
