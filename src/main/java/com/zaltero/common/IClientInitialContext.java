package com.zaltero.common;

import javax.naming.Context;

/**
 * Interface to implement for Client side initial context
 * <p>
 * Extends standard Directory Context Interface
 * </p>
 *
 */
public interface IClientInitialContext extends Context
{
    /**
     * Interface fields are implicitly public static final, so these key strings are constants.
     */
    String SITE = "pmf.main.SITE";      // Site Name (root hint in namespace)
    String USER = "pmf.main.USER";      // User ID
    String LOCALE = "pmf.main.LOCALE";  // locale: en_US, etc
}
