package com.sap.me.system.common;

import com.sap.me.frame.security.validation.StringValidator;

/** Subclass of MessageComponent to override toHTML() method. */
class ParamMessageComponent extends MessageComponent
{
    /** This field contains the value of the Revision number in the version control system. */
    public static String _classRevision_ = "$Revision: #1 $";

    /** Returns the localized version of the message as escaped HTML. */
    public String toHTML()
    {
        // Escapes the same text that toString returns, so only HTML output differs from the plain
        // component.
        return StringValidator.escapeToHTML( this.toString() ) ;
    }
}
