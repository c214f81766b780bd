package com.sap.me.frame;

/**

Interface for hookable utility user exits to export. 
Hookable utility user exit classes implement this interface.

 */
public interface HookableInterface {


    /**
     * Interface fields are implicitly public, static and final, so every implementing class
     * inherits this revision string.
     */
    public static final String _classRevision_ = "$Revision: #1 $";

    /**

    The hook for overloading via the extension model.
    Parameter is a data object of hook parameter information.
    Method should return a Data object response.

     */
    public Data execute(Data hookDataRequest) throws BasicBOBeanException;

}
