package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Two generateXchangeError overloads exist: one takes plain message text, the other takes an error
 * code with Data substitutions. Both return the Xchange document as a String.
 */
public interface DataExchangeHandlerBOInterface extends XMLMessageHandlerBOIface
{
    /** Constant for the value of this class's Revision number */
    public static final String _classRevision_ = "$Revision: #1 $";
    /**
     * This method contains the logic for generating the <Xchange>
     * document.
     *
     * @param msg -> error Message
     * @param forRequest -> true/false
     * @return The data in msg generated as a <Xchange> document.
     */
    public String generateXchangeError (String msg, boolean forRequest) throws BasicBOBeanException;



    /**This method contains the logic for generating the
     * <Xchange> document for the Coded Exception case
     * @param errorCode - the error level code of the exception
     * @param coded replacements if any, that need to be substituted
     * for the different fields/elements that need to be localized or
     * include *additional* information
     * @return The error generated
     */
    public String generateXchangeError (int errorCode, Data coded, boolean forRequest) throws BasicBOBeanException;

}
