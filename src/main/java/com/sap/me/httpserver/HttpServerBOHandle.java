/*
 * Handle for HTTP server objects, whose text takes the form "HttpServerBO:<host>,<port>".
 * Component 0 is the type, 1 the host and 2 the port. Constructors build the text from a host and
 * port, from a URL, or take existing handle text. The accessors read the parts back, and getURL
 * turns them into an http URL. convert checks a generic BOHandle and rewraps it, and
 * buildVMSubscriptionHandle nests a server handle inside a subscription handle.
 */
package com.sap.me.httpserver;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.transitionutils.RadixNumber;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpServerBOHandle extends BOHandle 
{
    /**
     * <code>_classRevision_</code> revision for the class based on standard
     * CVS revision tag.
     *
     */
    public static String _classRevision_ = "$" /* start of CVS keyword */
            + "Revision: #1" + " $";

    
    /**
     * Example: host "srv1" and port "8080" give "HttpServerBO:srv1,8080". The port string is
     * stored as given and is parsed only when getPortAsInt is called.
     */
    public HttpServerBOHandle(String host, String port)
    {
        StringBuffer sb = new StringBuffer( "HttpServerBO" );
        sb.append( ":" ).append( host ).append( "," ).append( port );
        
        setValue( sb.toString() );
    }


    /**
     * The int port is formatted with radix 10, so port 8080 yields the same text as the string
     * "8080".
     */
    public HttpServerBOHandle(String host, int port)
    {
        StringBuffer sb = new StringBuffer( "HttpServerBO" );
        sb.append( ":" ).append( host ).append( "," ).
           append( RadixNumber.format(port,10) );
        
        setValue( sb.toString() );
    }


    public HttpServerBOHandle(URL url) {
        this( url.getHost(), RadixNumber.format(url.getPort(),10) );
    }

    
    /**
     * Stores the text without checking its type prefix; convert performs that check.
     */
    public HttpServerBOHandle(String handleValue) {
        super( handleValue );
    }

 
    public String getHost() {
        return getComponent( 1 );
    }
    

    public String getPort() {
        return getComponent( 2 );
    }


    /**
     * Parses the port through the invariant-locale number service, so the result does not depend
     * on the user's locale.
     */
    public int getPortAsInt() {
        NumberGlobalizationServiceInterface numService = (NumberGlobalizationServiceInterface) GlobalizationService.getService( LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService" );
        return numService.parseAsInteger( getPort() );
    }


    /**
     * The scheme is always http and the file part is empty; an unusable host or port surfaces as
     * MalformedURLException.
     */
    public URL getURL() throws MalformedURLException {
        return new URL( "http", getHost(), getPortAsInt(), "" );
    }


    /**
     * A null handle returns null, and a handle already of this type is returned as-is. Any other
     * handle is rewrapped from its text, and a ClassCastException carrying that text is thrown
     * unless component 0 is "HttpServerBO".
     */
    public static HttpServerBOHandle convert( BOHandle handle ) 
    {
        HttpServerBOHandle newHandle;
        if( null == handle ) {
            return null;
        } else {
            if( handle instanceof HttpServerBOHandle ) {
                return (HttpServerBOHandle)handle;
            } else {
                newHandle = new HttpServerBOHandle( handle.getValue() );
                if( !"HttpServerBO".equals( newHandle.getComponent( 0 ) ) ) {
                    throw new ClassCastException( handle.getValue() );
                }
            }
        }

        return newHandle;
    }
    

    public static BOHandle buildVMSubscriptionHandle( HttpServerBOHandle serverHandle, int subID ) {
        // The concatenation calls serverHandle.toString(), so a server handle with text X and
        // subID 3 gives "VMSubscriptionBO:X,3".
        BOHandle handle = new BOHandle( "VMSubscriptionBO:" + serverHandle + "," + subID );
        return handle;
    }

}
