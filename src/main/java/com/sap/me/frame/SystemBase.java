package com.sap.me.frame;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;

/**
 * Base class providing access to services.
 */
public class SystemBase extends BaseDataSource {

    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Constructs a system base using the default data source.
     */
    public static final SystemBase createDefaultSystemBase() {
        SystemBase base = new SystemBase();
        // Each call builds a new instance; nothing is shared between callers.
        base.init("jdbc/jts/wipPool", false);
        return base;
    }

    /**
     * Constructs a system base for use with a specific data source.
     */
    public static final SystemBase createSystemBase(String dataSource) {
        SystemBase base = new SystemBase();
        base.init(dataSource, false);
        return base;
    }

    /**
     * Initialize the SystemBase for use with the given context and the
     * default data source.
     * 
     * @param ctx the context to use for EJB lookups
     * @param local passed on to {@link #init(Context, String, boolean)}
     */
    public void init(Context ctx, boolean local) {
        // Keep this default data source name in step with createDefaultSystemBase.
        init(ctx, "jdbc/jts/wipPool", local);
    }

    /**
     * returns a reference to an EJB using the default remote or local interface
     * based on whether or not the code is running in the container.
     */
    public Object getEJB(String name) {
        // The in-container result is passed as defaultRemote, so inside the container the remote
        // interface is the default.
        return getEJB(name, isInContainer());
    }

    /**
     * returns a reference to an EJB using the remote interface.
     */
    public Object getEJBRemoteRef(String name) {
        return getEJB(name, true);
    }

    /**
     * returns a reference to an EJB using either the default remote or local
     * interface.
     */
    private final Object getEJB(String ref, boolean defaultRemote) {

        //
        // Make sure the SystemBase has been initialized
        //
        if (initialContext == null) throw new IllegalStateException("SystemBase has not been initialized with an InitialContext.");
        // Both checks run before the lookup, so an uninitialized base fails here with
        // IllegalStateException.
        if (dataSource == null) throw new IllegalStateException("SystemBase has not been initialized with a DataSource.");

        Object ejb = null;

        try {
            ejb = ServiceLocator.getEJB(ref, initialContext, defaultRemote);
        } catch (NamingException ne) {
            // The checked NamingException is wrapped in the unchecked EJBException with the cause
            // kept, so callers need no throws clause.
            throw new EJBException(ne);
        }

        return ejb;

    }

    /**
     * Gets the current UserTransaction instance or throws an exception if not
     * using UserTransaction.
     */
    public UserTransaction getUserTransaction() {
        try {
            Context ctx = getInitialContext();
            // This is the standard JNDI name of the container's UserTransaction; a failed lookup
            // surfaces as EJBException.
            return (UserTransaction) ctx.lookup("java:comp/UserTransaction");
        } catch (NamingException ne) {
            throw new EJBException(ne);
        }
    }

}
