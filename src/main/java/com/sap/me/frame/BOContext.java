package com.sap.me.frame;

import javax.transaction.UserTransaction;

/**
 * This interface is implemented by classes that need to know the context in which the business logic
 * is executed. It provides the error utilities <code>abort</code>,
 * <code>abortInvalidInput</code>, <code>abortMissingInput</code>, access to EJBs and to the
 * user transaction.
 */
public interface BOContext {

    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Display a "missing input" to the user
     * @param string The missing input
     */
    public void abortMissingInput(String string) throws BasicBOBeanException;

    /**
     * Display a "invalid input" to the user
     * @param string The bad key name for the invalid input
     */
    public void abortInvalidInput(String string) throws BasicBOBeanException;

    /**
     * Display an "invalid input" to the user
     * @param string The invalid input "key"
     * @param replacement The value of the input or a replacement string
     */
    public void abortInvalidInput(String string, Object replacement) throws BasicBOBeanException;


    /**
     * Aborts for a column that has no template; all three strings go into the message.
     */
    public void abortNoColumnTemplate(String requestedColumn, String templateName, String firstColumn) throws BasicBOBeanException;

    /**
     * This method aborts the current execution of the business logic using a message
     * from the message resource bundle.<br>
     *
     * @param messageNumber is the NlMessageId
     * @param nlData the Data object that has any placeholder in the immutable message in it.
     */
    public void abort(int messageNumber, Data nlData) throws BasicBOBeanException;

    /**
     * This method aborts the current execution of the business logic. The exception contains the
     * descriptive information needed to make this error meaningful to a user.<br>
     *
     * @param baseException is a BasicBOBeanException that defines the problem.
     */
    public void abort(BasicBOBeanException baseException) throws BasicBOBeanException;

    /**
     * Returns EJB for a given service.
     *
     * @param serviceName Service name
     * @return Object the EJB for the service
     */
    public Object getEJB(String serviceName);

    /**
     * Gives business logic access to the transaction it runs in.
     */
    public UserTransaction getUserTransaction();

}
