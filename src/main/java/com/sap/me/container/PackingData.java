package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

//////////////////////////////////////////////////////////////////////////
/** Wrapper for input parameters
 */
public class PackingData implements Serializable
{
    /**
     * This field defines the version of the class.
     */
    public final static String _classRevision_ = "$Revision: #1 $";
    
    ///////////////////////////////////////////////////////////////////////
    //
    // packing level
    //
    public final static Integer PACKING_LEVEL_SFC = Integer.valueOf(1);
    /**
     * Packing levels are compared as Integer objects, with values 1, 2 and 3.
     */
    public final static Integer PACKING_LEVEL_PROCESS_LOT = Integer.valueOf(2);
    public final static Integer PACKING_LEVEL_CONTAINER = Integer.valueOf(3);
    //
    /** Undefined GUI mode */
    public final static int guiModeUndef = -1;
    /** GUI = standalone application */
    public final static int guiModeStandalone = 0;
    /** GUI = main application plug in frame */
    public final static int guiModePlugin = 1;
    /** GUI = default main application plug in frame */
    public final static int guiModeDefaultPlugin = (guiModePlugin + 1);
    
    /// DATA

    private HashMap m_data = null;
    
    //
    //  SIMPLE METHOD
    //

    /** Creates empty PackingData */
    public PackingData()
    {
        init();
    }

    /** Creates new PackingData with copy of data */
    public PackingData(Data data)
    {
        // Only the element at index 0 of each name is read. A null Data gives an empty map.
        init();
        if (data!=null)
        {
            Enumeration e = data.getElementNames(0);
            while(e.hasMoreElements())
            {
                String name = (String)e.nextElement();
                Object obj = data.get(name,0);
                addObject(name,obj);
            }
        }
    }

    /** Create new Data object from data in PackingData */
    public Data export()
    {
        // Entries come out in HashMap order, which is unspecified.
        Data retVal = new Data();
        Set keySet = m_data.keySet();
        Iterator iter = keySet.iterator();
        while(iter.hasNext())
        {
            String name = (String)iter.next();
            Object obj = getObject(name);
            retVal.put(name,obj);
        }
        return retVal;
    }
    
    private void init()
    {
        // creates empty data
        m_data = new HashMap();
    }
    
    //
    // GENERIC METHODS
    //

    /** Sets value field
     *
     * @param name name of field
     * @param value value
     */
    public void addString(String name, String value)
    {
        m_data.put(name, value);
    }

    /** Gets value field
     *
     * @param name name of field
     * @return null if field isn't set
     */
    public String getString(String name)
    {
        String value = null;
    
        // Throws ClassCastException if the field holds a non-String value.
        value = (String) m_data.get(name);
        
        return value;
    } 
    
    
   /**
    * Gets the database agnostic representation of the data field. Undefined
    * values and empty strings are represented by null. Defined strings are
    * represented by a String having a length greater than zero.
    *
    * @param name database field name
    * 
    * @return null if data field is not set or set to string having zero length
    */
    public String getText(String name)
    {
        String value = null;
        
        value = (String) m_data.get(name);

        // Empty and unset fields both read as null, so callers test a single case.
        if (value != null && value.length() == 0) 
        {
            value = null;
        }

        return value;
    }

    //---------------------------------------------------------------------
    // getUpperCaseText
    //---------------------------------------------------------------------
    /**
     * Returns the data field value after first converting any lowercase
     * characters in the field value to uppercase.  A lowercase character
     * maps to a distinct uppercase character.
     *    
     * @return The converted value for this field.   
     */    
    public String getUpperCaseText( String name)
    throws BasicBOBeanException
    {
        // The service is looked up even when the field turns out to be unset.
        TextGlobalizationServiceInterface textService =
            (TextGlobalizationServiceInterface)
                GlobalizationService.getUserService(
                    "com.zaltero.globalization.TextGlobalizationService");

        String value = null;
        
        value = getText(name);
        
        // Conversion goes through the text service rather than String.toUpperCase. Null passes
        // through unchanged.
        if (value != null) 
        {
            value = textService.toUpperCase( value);
        }
        
        return value;
    }

    /** Gets value field - required
     *
     * @param name name of field
     * @return value of field
     * @throws BasicBOBeanException if field isn't set
     */
    public String getRequiredString(String name)
    throws BasicBOBeanException
    {
        String value = null;
    
        value = (String) m_data.get(name);
        
        // An empty string counts as missing, just like an unset field.
        if(value==null ||
           value.length()==0)
        {
            // This always throws, so the return below only ever sees a non-empty value.
            abortMissingInput(name);
        }
        
        return value;
    } 

    /** Gets value field - required. Automatically make uppercase
     *
     * @param name name of field
     * @return value of field in uppercase
     * @throws BasicBOBeanException if field isn't set
     */
    public String getRequiredUpperCaseString(String name)
    throws BasicBOBeanException
    {
        TextGlobalizationServiceInterface textService =
            (TextGlobalizationServiceInterface)
                GlobalizationService.getUserService(
                "com.zaltero.globalization.TextGlobalizationService");


        String value = null;
        
        // This throws on a missing or empty field, so toUpperCase never gets null or an empty
        // string.
        value = getRequiredString(name);
        
        value = textService.toUpperCase( value);
        
        return value;
    } 
    
    /** Sets value field
     *
     * @param name name of field
     * @param value value
     */
    public void addObject(String name, Object value)
    {
        m_data.put(name, value);
    }

    /** Gets value field
     *
     * @param name name of field
     * @return null if field isn't set
     */
    public Object getObject(String name)
    {
        Object value = null;
    
        value = m_data.get(name);
        
        return value;
    } 


    /** Sets value list field
     *
     * @param name name of field
     * @param value valu list
     */
    public void addList(String name, ArrayList value)
    {
        m_data.put(name, value);
    }

    /** Gets value list field
     *
     * @param name name of field
     * @return null if field isn't set
     */
    public ArrayList getList(String name)
    {
        ArrayList value = null;
    
        // Throws ClassCastException if the field holds something other than an ArrayList.
        value = (ArrayList) m_data.get(name);
        
        return value;
    }
    
        /** Gets value list - required
     *
     * @param name name of field
     * @return value list of field
     * @throws BasicBOBeanException if field isn't set or list is empty
     */
    public ArrayList getRequiredList(String name)
    throws BasicBOBeanException
    {
        ArrayList value = null;
    
        value = (ArrayList) m_data.get(name);
        
        // An empty list is rejected just like a missing one.
        if(value==null ||
           value.size()==0)
        {
            abortMissingInput(name);
        }
        
        return value;
    }
    
    ///////////////////////////////////////////////////////////////////
    //
    // conversion
    //
    public String toString()
    {
        Set keySet = null;
        Iterator itr = null;
        String name = null;
        Object objVal = null;
        String text = null;
        ArrayList list = null;
        StringBuffer buffer = new StringBuffer();
        Object listObj = null;
        String[] row = null;
        int x;
        int y;
        
        // Null values, empty strings, empty lists and values of any other type are left out. Lines
        // end with CRLF.
        keySet = m_data.keySet();
        itr = keySet.iterator();
        while(itr.hasNext())
        {
            name = (String)itr.next();
            objVal = m_data.get(name);
            if(objVal!=null)
            {
                text = isString(objVal);
                if(text!=null)
                {
                    if(text.length()>0)
                    {
                        buffer.append(name + " = " + text + "\r\n");
                    }
                }
                else
                {
                    list = isArrayList(objVal);
                    if(list!=null)
                    {
                        int size = list.size();
                        if(size>0)
                        {
                            buffer.append(name + ":\r\n");
                            for(x=0; x<size; x++)
                            {
                                // A String element prints on its own line. A String[] element
                                // prints as, for example, {"A","B"} giving "--- A / B / ", with a
                                // trailing separator. Any other element gives "--- " and a line
                                // break.
                                buffer.append("--- ");
                                listObj = list.get(x);
                                text = (listObj == null) ? null : isString(listObj);
                                if(text!=null)
                                {
                                    buffer.append(text + "\r\n");
                                }
                                else
                                {
                                    row = (listObj == null) ? null : isStringArray(listObj);
                                    if(row!=null)
                                    {
                                        int length = row.length;
                                        for(y=0; y<length; y++)
                                        {
                                            buffer.append(row[y] + " / ");
                                        }
                                    }
                                    buffer.append("\r\n");
                                }
                            }
                        }
                    }
                }
            }
        }
        
        return buffer.toString();
    }
    
    ///////////////////////////////////////////////////////////////////
    //
    //  private METHODS
    //

    private String isString(Object obj)
    {
        String text = null;
        Class objClass = null;
        String objName = null;
        
        // The caller must pass a non-null object. The test is on the exact runtime class name.
        objClass = obj.getClass();
        objName = objClass.getName();
        if(objName.equals("java.lang.String"))
        {
            text = (String)obj;
        }
        return text;
    }
    
    private ArrayList isArrayList(Object obj)
    {
        ArrayList list = null;
        Class objClass = null;
        String objName = null;
        
        objClass = obj.getClass();
        objName = objClass.getName();
        // The exact class name is required, so subclasses of ArrayList and other List types are
        // not recognised.
        if(objName.equals("java.util.ArrayList"))
        {
            list = (ArrayList)obj;
        }
        return list;
    }
    
    private String[] isStringArray(Object obj)
    {
        String[] stringArray = null;
        Class objClass = null;
        String objName = null;
        
        objClass = obj.getClass();
        objName = objClass.getName();

        // This is the JVM name of String[]. An Object[] holding strings does not match.
        if(objName.equals("[Ljava.lang.String;"))
        {
            stringArray = (String[])obj;
        }
        return stringArray;
    }

    /**
     * Always throws error 12001, with the field name under "NAME".
     */
    private void abortMissingInput(String name)
    throws BasicBOBeanException
    {
        Data d = new Data("NAME",name);
        BasicBOBeanException e = new BasicBOBeanException(12001,d);
        throw e;
    }
    
    /////////////////////////////////////    
    // default names
    //
    
    /** Site */
    public final static String SITE = "SITE";
    
    /** CONTAINER_NAME */
    public final static String CONTAINER_NAME = "CONTAINER_NAME";
    
    /** CONTAINER_NUMBER */
    public final static String CONTAINER_NUMBER = "CONTAINER_NUMBER";
    
    /** RECEIVED */
    public final static String RECEIVED = "RECEIVED";
   
    /** MAX_QTY */
    public final static String  MAX_QTY = "MAX_QTY";
    
    /** Container's data fields */
    public final static String CONTAINER_CUSTOM_FIELDS = "CONTAINER_CUSTOM_FIELDS";
    
    /** SFC's data fields */
    public final static String SFC_CUSTOM_FIELDS = "SFC_CUSTOM_FIELDS";
    
    /** OPERATION */
    public final static String OPERATION = "OPERATION";
    
    /** RESOURCE */
    public final static String RESOURCE = "RESOURCE";
    
    /** USER */
    public final static String USER = "USER";
    
    /** USER_BO */
    public final static String USER_BO = "USER_BO";
    
    /** ACTIVITY_ID */
    public final static String ACTIVITY_ID = "ACTIVITY_ID";
    
    /** SFC */
    public final static String SFC = "SFC";
    
    /** QTY */
    public final static String QTY = "QTY";
    
    /** RECEIVED_SFC */
    public final static String RECEIVED_SFC = "RECEIVED_SFC";
    
    /** MEMBER's handle which is packed/unpacked */
    public final static String CONTAINER_MEMBER_HANDLE = "CONTAINER_MEMBER_HANDLE";

    /** PACKING_LEVEL */
    public final static String PACKING_LEVEL = "PACKING_LEVEL";
    
    /** Remove all container's members */
    public final static String REMOVE_CONTAINER_MEMBERS = "REMOVE_CONTAINER_MEMBERS";
    
    /** GUI_MODE */
    public final static String GUI_MODE = "GUI_MODE";
    
    /** Indicates that module is running in standalone mode */
    public final static String GUI_STANDALONE = "GUI_STANDALONE";
    
    /** Indicates that module is running in plug in mode */
    public final static String GUI_PLUG_IN = "GUI_PLUG_IN";
    
    /** PACK_VALUE */
    public final static String PACK_VALUE = "PACK_VALUE";
    
}
