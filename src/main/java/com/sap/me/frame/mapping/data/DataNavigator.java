/*
 * Reads a string from nested Data by a dot-separated path, descending one nested Data per
 * component except the last, which is read from the Data reached.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.util.StringTokenizer;

public class DataNavigator {
    public static final String _classRevision_ = "$Revision$";

    Data data;

    public DataNavigator(Data data) {
        this.data = data;
    }
    
    public String getString(String dotSeparatedPath, String defaultValue) {
        StringTokenizer st = new StringTokenizer(dotSeparatedPath, ".");
        Data d = data;
        
        String lastComponent = null;
        
        while (st.hasMoreTokens()) {
            String component = st.nextToken();
            if (st.hasMoreTokens()) {
                // Each inner component must hold a nested Data; "A.B.SITE" reads SITE from the
                // Data under B inside A.
                d = (Data)d.get(component);
            } else {
                lastComponent = component;
            }
        }
        
        // A path without dots, such as "SITE", reads straight from the top Data.
        return d.getString(lastComponent, defaultValue);
    }
    
}
