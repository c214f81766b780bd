/*
 * Converts a list of custom fields to and from a CUSTOM_DATA table whose rows hold DATA_FIELD
 * (attribute) and DATA_ATTR (value). The two directions are symmetric, so row i always corresponds
 * to list element i.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.CustomField;
import com.sap.xi.sapglobal.gdt.LEN60Name;
import com.sap.xi.sapglobal.gdt.Text;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ProductionCustomFieldPropMapper extends AbstractPropertyMapper
{
	public static final String classRevision = "$Revision$";
	
	@Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data d) throws MappingException
    {
		List<CustomField> custList= (List<CustomField>) value;
		// A null or empty list writes nothing, so CUSTOM_DATA stays absent rather than holding an
		// empty table.
		if(custList ==null || custList.size() ==0 ){
			return;
		}
		Data cust = new Data();
		int i=0;
		// Rows are indexed from 0 in list order; for example, two fields fill rows 0 and 1.
		for(CustomField customField: custList){
			cust.put("DATA_FIELD", customField.getAttribute().getValue(), i);
			cust.put("DATA_ATTR",customField.getValue().getValue(),i);
			i++;
		}
		// The table is stored under the fixed CUSTOM_DATA key, not under the descriptor's data
		// key.
		d.put("CUSTOM_DATA",cust);
    }

	@Override
    public void mapToVO(PropertyDescriptor pd, Data d, Object resultVO) throws MappingException
    {
		Data cust = (Data)d.get("CUSTOM_DATA");
		List<CustomField> custList= new ArrayList<CustomField>();
		// A missing CUSTOM_DATA table gives zero rows, so the setter still receives an empty list
		// rather than null.
		int n= cust == null ? 0 : cust.size();
		for(int i = 0 ; i<n; i ++)
		{			
			CustomField customField = new CustomField();
			LEN60Name attr = new LEN60Name();
			attr.setValue((String)cust.get("DATA_FIELD",i));
			customField.setAttribute(attr);
			Text val = new Text();
			val.setValue((String)cust.get("DATA_ATTR",i));
			customField.setValue(val);	
			custList.add(customField);
		}
		try
        {
	        // The list is written through the property's setter; reflection failures are wrapped
	        // in MappingException.
	        pd.getWriteMethod().invoke(resultVO,custList);
        } catch (IllegalAccessException e)
        {
	        throw new MappingException(e);
        } catch (InvocationTargetException e)
        {
	      throw new MappingException(e);
        }
    }
}
