package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * PropertyMapper to convert an data value to an <CODE>Collection</CODE> and
 * back again.
 * 
 */
public class NCStatusFilterPropertyMapper 
	extends  							NCStatusPropertyMapper {

    private static final String _classRevision_ = "$Revision$";

    /**
     * Used both to split in mapToVO and to join in mapToData. StringTokenizer treats each
     * character of it as a delimiter. Status data values must not contain it.
     */
    protected static String STATUS_SEPARATOR_CHAR = ",";
    
    /**
     * Default Constructor.
     */
    public NCStatusFilterPropertyMapper() {
         super();
    }

    /* (non-Javadoc)
     * @see com.sap.me.frame.mapping.data.SimpleTypePropertyMapper#mapToVO(java.beans.PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
     */
    @Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    		throws MappingException {
    	
    	// Null Data or a missing value leaves the VO property unset.
    	if (originalData == null)
    		return;
    	
    	Object dataValue = originalData.get(getDataKey(pd));
    	
    	if (dataValue == null)
    		return;
    	

    	// data should hold a string with a series of status values separated by ','
    	// these will be translated by the super class method
    	StringTokenizer tokenizer = new StringTokenizer(dataValue.toString(),STATUS_SEPARATOR_CHAR);
    	
    	// keep list size composition close to number of tokens
    	List enumList = new ArrayList(tokenizer.countTokens());
    	// StringTokenizer skips empty tokens, so "O,,C" yields only O and C. Tokens are not
    	// trimmed, so " C" reaches translateToEnum with its space.
    	while(tokenizer.hasMoreTokens()) {
    		final String token = tokenizer.nextToken();
    		Object enumValue = translateToEnum(token);
    		enumList.add(enumValue);
    	}
   
        try {
            // An empty or separator-only string sets an empty list, not null.
            pd.getWriteMethod().invoke(resultVO, enumList);
        } catch (IllegalArgumentException e) {
            throw new MappingException(e);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }

    /**
     * Maps the list of status values back to a separated data string.
     */
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,
            Data resultData) throws MappingException {
    
        if (originalVO == null)
            return;

        if (value == null)
            return;

        // the value will be a List and we need to translate each element to the
        // data string value and then concatenate them together with ',' separators
        final StringBuffer dataValueBuf = new StringBuffer();
        // The value must be a List. A null element is still passed to translateToDataValue.
        Iterator elementItr = ((List)value).iterator();
        while( elementItr.hasNext() ) {
        	final Object enumValue = elementItr.next();
        	final Object dataValue = translateToDataValue(enumValue);
        	// The separator goes only between entries, so two elements give "a,b" with no trailing
        	// separator. An empty list writes "" instead of omitting the key.
        	if (dataValueBuf.length() > 0)
        		dataValueBuf.append(STATUS_SEPARATOR_CHAR);
        	dataValueBuf.append(dataValue);
        }
        resultData.put(getDataKey(pd),dataValueBuf.toString());
    }
}
