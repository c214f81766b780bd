/*
 * Describes a data type of a site and category, together with its ordered list of field
 * definitions. It is built from a Data record whose nested DATA_FIELD rows each become a
 * DataFieldJB. Setting the description also resolves a localized description through the
 * user-locale text service, keyed by the current data type. Callers look up fields by name to read
 * or set their values, and can turn the type into a DataTypeBOHandle.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataTypeJB implements Serializable
{
	public static final String _classRevision_ = "$Revision: #1 $";

	static final long serialVersionUID = -7398266330558986045L;
	private String site, category, dataType, description, localizedDescription;
	private List<DataFieldJB> fields;
	
	public DataTypeJB()
	{
		
	}

	public DataTypeJB(Data data)
	{

		setSite(data.getString("SITE", null));
		setCategory(data.getString("CATEGORY", null));

		String name = data.getString("DATA_TYPE", null);
		
		// assembly data types use different key names
		if("ASSEMBLY".equals(category))
		{
			// For the ASSEMBLY category the DATA_TYPE value is discarded. ASSY_DATA_TYPE is tried
			// first, then DATA_TYPE_NAME.
			name = data.getString("ASSY_DATA_TYPE", null);
			if(name==null)
			{
				name = data.getString("DATA_TYPE_NAME", null);
			}	
		}
		
		// The data type must be set before the description, because setDescription builds its
		// localized lookup key from it.
		setDataType(name);
		setDescription(data.getString("DESCRIPTION", null));

		Data fldData = (Data) data.get("DATA_FIELD");
		if(fldData==null)
		{
			// Collections.emptyList cannot be added to; findField treats it the same as having no
			// fields.
			fields = Collections.emptyList();
		}
		else
		{
			fields = new ArrayList<DataFieldJB>(fldData.size());
			for(int i=0;i<fldData.size();i++)
			{
				fields.add(new DataFieldJB(fldData.extractRow(i)));
			}
			// Sorted by each DataFieldJB's sequence, with fields that have no sequence last.
			Collections.sort(fields);
		}

	}

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
		// For data type "X" the key is ASSY_DATA_TYPE.DESCRIPTION.X. If the bundle has no entry,
		// the plain description is used as the localized one.
		String localizedDescription = this.getUserLocaleService().getString("ASSY_DATA_TYPE.DESCRIPTION." + dataType, null);
	    this.setLocalizedDescription(localizedDescription != null ? localizedDescription : this.description );
	}

	public List<DataFieldJB> getFields()
	{
		return fields;
	}

	public void setFields(List<DataFieldJB> fields)
	{
		this.fields = fields;
		// The given list is sorted in place rather than copied, so it must be non-null and allow
		// reordering.
		Collections.sort(this.fields);
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}
	
	public DataFieldJB findField(String name)
	{
		if(name==null || fields==null || fields.size()==0)
		{
			return null;
		}
		
        for(DataFieldJB field : fields)
        {
        	// The first field whose name matches exactly wins; returns null when none match.
        	if(name.equals(field.getDatafield()))
        	{
        		return field;
        	}	
        }
        
		return null;
	}
	
	/**
	 * An unknown or null field name changes nothing and reports nothing.
	 */
	public void setFieldValue(String fieldName,String fieldValue)
	{
		DataFieldJB field = findField(fieldName);
		if(field!=null)
		{
			field.setValue(fieldValue);
		}
		return;
	}

	public String getLocalizedDescription() {
		return localizedDescription;
	}

	public void setLocalizedDescription(String localizedDescription) {
		this.localizedDescription = localizedDescription;
	}
	private ResourceBundleGlobalizationServiceInterface getUserLocaleService()
	{
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		return service;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}
	public DataTypeBOHandle createHandle()
	{
		return new DataTypeBOHandle(this.site, this.category, this.dataType);
	}
}
