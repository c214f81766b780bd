/*
 * Encodes text in form-urlencoded style as UTF-8 through URLEncoder, turning the checked encoding
 * exception into an unchecked InternalError.
 */
package com.sap.me.system.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * System level URL encode methods.
 */
public class AppURLEncoder
{

    public static final String _classRevision = "$Revision: #1 $";


    public AppURLEncoder()
    {
    }



    public static String encode( String str ) throws InternalError
    {
        try
        {
            // Spaces become plus signs and reserved characters become %XX escapes, so "a b&c"
            // yields "a+b%26c".
            return URLEncoder.encode( str, "UTF-8" );
        }
        catch ( UnsupportedEncodingException oops )
        {
            throw new InternalError( "file encoding UTF-8 is not supported" );
        }

    }

}
