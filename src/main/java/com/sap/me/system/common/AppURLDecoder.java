/*
 * Decodes URL-encoded text as UTF-8 through URLDecoder, turning the checked encoding exception
 * into an unchecked InternalError so callers need no catch block.
 */
package com.sap.me.system.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * System level URL decode methods.
 */
public class AppURLDecoder
{

    public static final String _classRevision = "$Revision: #1 $";


    public AppURLDecoder()
    {
    }



    public static String decode( String str ) throws InternalError
    {
        try
        {
            // Plus signs become spaces and %XX escapes become UTF-8 bytes; a malformed escape
            // throws IllegalArgumentException.
            return URLDecoder.decode( str, "UTF-8" );
        }
        catch ( UnsupportedEncodingException oops )
        {
            throw new InternalError( "file encoding UTF-8 is not supported" );
        }

    }

}
