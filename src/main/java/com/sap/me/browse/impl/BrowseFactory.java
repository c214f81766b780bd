package com.sap.me.browse.impl;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;

import java.util.Hashtable;

/****************************************************************************
 * Creates and manages browse instances of all known types.
 * 
 */

public class BrowseFactory extends BaseObject
{

    /** Version Id - CVS revision */
    public static String _classRevision = "$Revision$";

    private static final BrowseFactory THIS = new BrowseFactory();

    // A static variable, standardBrowsePackage, is set
    // to the package 'com.sap.me.browse.impl' to indicate
    // where the standard browse classes resides.

    private static final String standardBrowsePackage = "com.sap.me.browse.impl."; //$NON-NLS-1$

    // A static variable, customBrowsePackage, is set
    // to the package 'com.sap.me.browse.impl.select.'.

    private static final String customBrowsePackage = "com.sap.me.browse.impl.select."; //$NON-NLS-1$

    private Hashtable _objectCache = null;

    /***********************************************************************
     * Internal constructor
     */

    protected BrowseFactory()
    {
        // Just create a cache for the browse objects.
        _objectCache = new Hashtable( 200 );

    }

    /***********************************************************************
     * Singleton retrieval
     * 
     * @return the factory
     */

    public static BrowseFactory getInstance()
    {
        return THIS;
    }

    /***********************************************************************
     * Construct a standard browse from an ID.
     * 
     * A browse bean ending with the string 'Browse' is constructed. The
     * resulting bean class will be the one stored in the package
     * 'com.sap.me.browse.impl.<StandardBrowseId>Browse' for multiple calls the
     * class is allocated in a cache for rapid retrieval.
     * 
     * @param p_browseID
     *            ID of the browse in uppercase
     * @return the browse bean instance
     * @throws BasicBOBeanException
     */

    public Browse createStandardBrowse( String p_browseID )
            throws BasicBOBeanException
    {
        return createBrowse( p_browseID, standardBrowsePackage );
    }

    /***********************************************************************
     * Construct a custom browse from an ID.
     * 
     * A browse bean ending with the string 'Browse' is constructed. The
     * resulting bean class will be the one stored in the package
     * 'com.sap.me.browse.impl.select.<StandardBrowseId>Browse' for multiple
     * calls the class is allocated in a cache for rapid retrieval.
     * 
     * @param p_browseID
     *            ID of the browse in uppercase
     * @return the browse bean instance
     * @throws BasicBOBeanException
     */

    public Browse createCustomBrowse( String p_browseID )
            throws BasicBOBeanException
    {
        return createBrowse( p_browseID, customBrowsePackage );
    }

    /***********************************************************************
     * Construct an extension browse from a class name.
     * 
     * The resulting bean class will be the one passed in. For multiple calls
     * the class is allocated in a cache for rapid retrieval.
     * 
     * @param p_browseClass
     *            full class name of the browse
     * @return the browse bean instance
     * @throws BasicBOBeanException
     */
    public Browse createExtendedBrowse( String p_browseClass )
            throws BasicBOBeanException
    {
        // Trace the method invocation

        Utils.traceMsg(
                "Creating extension browse class=" + p_browseClass, Utils.DEBUGGING ); //$NON-NLS-1$

        // This will retrieve the cached browse object

        Object obj = null;
        Browse retBrowse = getBrowseObject( p_browseClass );
        if ( retBrowse == null )
        {
            obj = createBrowseObject( p_browseClass );
            cacheBrowseObject( p_browseClass, obj );
            retBrowse = (Browse) obj;
        }

        return retBrowse;
    }

    /***********************************************************************
     * Create a particular browse from an ID.
     * 
     * A browse bean, ending with the string 'Browse' is created. The resulting
     * class will be the one stored in the package '<Package>.xxxBrowse'.
     * The object is allocated in a cache for rapid retrieval.
     * 
     * @param p_browseID
     *            ID of the browse in uppercase
     * @param p_package
     *            package prefix of the browse class
     * @return the object
     */

    public Browse createBrowse( String p_browseID, String p_package )
            throws BasicBOBeanException
    {
        // Basically convert the ID to a browse bean name and create the object

        StringBuffer bufBrowseClass = new StringBuffer( p_browseID );
        bufBrowseClass.append( "Browse" ); //$NON-NLS-1$
        String browseClass = bufBrowseClass.toString();

        // This will retrieve the cached browse object

        Object obj = null;
        String fullBrowseClass = p_package + browseClass;
        Browse retBrowse = getBrowseObject( fullBrowseClass );
        if ( retBrowse == null )
        {
            obj = createBrowseObject( fullBrowseClass );
            cacheBrowseObject( fullBrowseClass, obj );
            retBrowse = (Browse) obj;
        }

        return retBrowse;
    }

    /***********************************************************************
     * Helper to create a browse object from its name
     * 
     * @param p_browseName
     *            the browse name
     * @return the new object
     * @throws BasicBOBeanException
     */

    private Object createBrowseObject( String p_browseName )
            throws BasicBOBeanException
    {
        try
        {
            // Create the object from the class name

            Class clazz = Class.forName( p_browseName );
            Object obj = clazz.newInstance();

            return obj;

        }
        catch ( ClassNotFoundException cnfe )
        {

            // Turn an invalid class name into a failure

            throw new BusinessRuntimeException( cnfe );

        }
        catch ( InstantiationException ie )
        {
            throw new BusinessRuntimeException( ie );

        }
        catch ( IllegalAccessException iae )
        {

            throw new BusinessRuntimeException( iae );
        }

    }

    /***********************************************************************
     * Helper to grab a browse object from the cache
     * 
     * @param p_fullBrowseName
     *            the cache key of the browse
     * @return the cached browse object or null
     */

    private Browse getBrowseObject( String p_fullBrowseName )
    {
        // grab the browse from the hastable cache.

        Browse retBrowse = null;
        if ( _objectCache.containsKey( p_fullBrowseName ) )
        {
            Utils.traceMsg( "Found browse object=" + p_fullBrowseName //$NON-NLS-1$
                    + " in cache.", Utils.DEBUGGING ); //$NON-NLS-1$
            retBrowse = (Browse) _objectCache.get( p_fullBrowseName );
        }

        return retBrowse;

    }

    /***********************************************************************
     * Helper to cache a browse object. The object is not stored if it is not
     * standard
     * 
     * @param p_fullBrowseClass
     *            the cache key of the browse
     * @param p_browseObject
     *            the object of the browse may be null
     */

    private void cacheBrowseObject( String p_fullBrowseClass,
            Object p_browseObject )
    {
        // If the browse is not a standard, don't cache it

        boolean avoidCache = false;
        if ( p_fullBrowseClass.startsWith( "com." ) //$NON-NLS-1$
                && !p_fullBrowseClass.startsWith( "com.sap.me." ) )//$NON-NLS-1$
        {
            avoidCache = true;
        }

        // Save the browse object according to the cache conditions

        if ( p_browseObject != null && !avoidCache )
        {
            _objectCache.put( p_fullBrowseClass, p_browseObject );
            Utils.traceMsg(
                    "Cached browse object with key=" + p_fullBrowseClass, Utils.DEBUGGING ); //$NON-NLS-1$
        }
    }

}
