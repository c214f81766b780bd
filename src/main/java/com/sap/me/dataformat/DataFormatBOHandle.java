package com.sap.me.dataformat;

import com.sap.me.frame.BOHandle;

/**
 * BOHandle class for DataFormatBO<br>
 * 
 */
public class DataFormatBOHandle extends BOHandle {

    /**
     * Constructor using the site and name.
     * 
     * @param site The site of this data format
     * @param name The name of this data format
     */
    public DataFormatBOHandle( String site, String name )
    {
            // Builds "DataFormatBO:<site>,<name>". For example, site "1000" and name "LBL" give
            // "DataFormatBO:1000,LBL". A null site or name is appended as the text "null".
            StringBuffer sb = new StringBuffer();
            sb.append( "DataFormatBO:" );      
            sb.append( site ).append( "," ).append( name );
            setValue( sb.toString() );
    }

    /**
     * Constructor using the handle string.
     * 
     * @param handleString The data handle string
     */
    public DataFormatBOHandle( String handleString )
    {
            super( handleString );
    }
    
    /**
     * @return The site of this Data format object
     */
    @Override
    public String getSite()
    {
            // Component indices follow the order the two-argument constructor writes: site first,
            // then name.
            return(this.getComponent(1));
    }

    /**
     * @return The Data format
     */
    public String getFormat()
    {
            return(this.getComponent(2));
    }  

    /**
     * Converts a general BOHandle into a DataFormatBOHandle. This method
     * assumes that the bo started with "DataFormatBO".
     * 
     * @param handle BOHandle to check
     * @return a DataFormatBOHandle from the handle
     * @throws ClassCastException
     */
    public static DataFormatBOHandle convert( BOHandle handle )
    {
        // A null handle yields null. A handle of this class is returned unchanged, and any other
        // handle is rebuilt from its string value.
        DataFormatBOHandle retHandle = null;
        if(handle != null) {
            if (handle instanceof DataFormatBOHandle) {
                retHandle = (DataFormatBOHandle)handle;
            } else {
                String handleValue = handle.getValue();
                // Only the prefix is checked, so any value starting with "DataFormatBO" is
                // accepted. Its site and format components are not validated here.
                if (!handleValue.startsWith("DataFormatBO"))
                {
                    throw new ClassCastException(handleValue);
                }
                retHandle = new com.sap.me.dataformat.DataFormatBOHandle(handleValue);
            }
        }
        return retHandle;
    }
}
