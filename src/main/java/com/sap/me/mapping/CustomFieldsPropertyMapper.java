/*
 * Maps site-specific custom fields between a flat Data record, where each field is a column named
 * after its attribute, and a CustomFieldList property on a VO. mapToData writes each
 * attribute/value pair as its own top-level Data entry. mapToVO finds the site, looks up the
 * custom table definition for the VO's class through PropertyMapperFactory settings, and builds
 * one CustomField per defined field name, reading its value from the Data. A missing attribute or
 * value, or a site that cannot be resolved, raises a localized MappingException.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.DataNavigator;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.MappingHelper;
import com.sap.me.frame.mapping.data.PropertyMapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.CustomField;
import com.sap.xi.me.CustomFieldList;
import com.sap.xi.sapglobal.gdt.LEN60Name;
import com.sap.xi.sapglobal.gdt.Text;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Map custom field properties for the data customization work.
 * 
 */
public class CustomFieldsPropertyMapper extends AbstractPropertyMapper
{
    
    /**
     * Used to identify the version of the class.
     */
    public static final String _classRevision_ = "$Revision$";
	
    /**
     * Default Data path for the site when no customFieldsSiteCol property is configured for the VO
     * class.
     */
    static final String SITE_COL = "SITE";

    
    /**
     * Map custom field values from a VO to a Data instance.
     * @param pd - Property to map.
     * @param value - Value to map.
     * @param originalVO - Original VO to be mapped.
     * @param resultData - Result to be mapped to.
     * @exception com.sap.me.frame.mapping.data.MappingException
     *  Exception from processing
     */
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
        if (value == null) return; //Nothing to map.
        List<CustomField> customValues = ((CustomFieldList)value).getCustomField();
        Iterator it = customValues.iterator();
        while(it.hasNext()){
        	CustomField cf = (CustomField)it.next();
        	// Both attribute and value must be present; the first field missing either stops the
        	// mapping, and entries already put stay in resultData.
        	if(cf.getAttribute() == null || cf.getValue() == null){
        	    // Get the 'user' string service
        	    ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
        	      GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
        	    
        	    String errorMessage = service.getString("17830.simple");
        		MappingException e = new MappingException(errorMessage);
        		throw e;
        	}
        	// The property name from pd is not used here; each field lands at the top level of
        	// resultData, keyed by its attribute text.
        	resultData.put(cf.getAttribute().getValue(), cf.getValue().getValue());            
        }
    }
    
    /**
     * Map a property from a Data instance to a VO.
     * @param pd - Property to map.
     * @param originalData - Data to map from.
     * @param resultVO - VO to map.
     * @throws MappingException in the event of an error.
     */
    public void mapToVO (PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        PropertyMapperFactory factory = PropertyMapperFactory.instance();
        // The site path can be configured per VO class under customFieldsSiteCol followed by the
        // class's fully qualified name; without such a setting SITE is read.
        String siteColPath = factory.getCustomMappingProperty(
                "customFieldsSiteCol."+resultVO.getClass().getName());
        if (siteColPath == null) {
            siteColPath = SITE_COL;
        }
        DataNavigator dn = new DataNavigator(originalData);
        String site = dn.getString(siteColPath, null);
        // The site is taken from the configured path in the Data first, and from CommonMethods
        // only if that yields nothing.
        if (site == null) {
            site = CommonMethods.getSite();
        }
        if (site == null) {
            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
            GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
            
            String errorMessage = service.getString("30387.simple");
            MappingException e = new MappingException(errorMessage);
            throw e;
        }
        MappingHelper mhelper = factory.getMappingHelper();
        Data customTableDef = null; 
        // The explicit table and parent bean names are used only when both are configured; if
        // either is missing, the definitions are looked up from the VO class itself.
        String tableName = factory.getCustomMappingProperty("tableName."+resultVO.getClass().getName());
        String beanName = factory.getCustomMappingProperty("parentBOName."+resultVO.getClass().getName());
        try {
            if (tableName == null || beanName == null) {
                customTableDef = mhelper.getCustomTableDefs(resultVO.getClass(), site);
            } else {
                customTableDef = mhelper.getCustomTableDefs(tableName, beanName, site);
            }
        } catch (BasicBOBeanException e1) {
            throw new MappingException(e1);
        }
        
        // Without a table definition the VO property is left unset and no setter is called.
        if (customTableDef != null) {
        	List<CustomField> customValues = new ArrayList<CustomField>(customTableDef.size());
        	for (int i = 0; i < customTableDef.size(); i++) {
        		String val = null;
        		// Each definition row supplies a field name, and its value is read from the Data
        		// entry of the same name, null if absent. Every defined field therefore appears in
        		// the list, even when it has no value.
        		String fieldName = customTableDef.getString("FIELD_NAME", "", i); 
        		val = originalData.getString(fieldName, null);
                CustomField customField = new CustomField();
                LEN60Name attrLen60Name = new LEN60Name();
                attrLen60Name.setValue(fieldName);
                customField.setAttribute(attrLen60Name);
                // The description is always null; only the attribute and the value are filled.
                customField.setDescription(null);
                Text valText = new Text();
                valText.setValue(val);
                customField.setValue(valText);
                customValues.add(customField);
            }
            try {
            	CustomFieldList customFieldList = new CustomFieldList();
            	customFieldList.setCustomField(customValues);
                // The whole list is set on the VO in one setter call; reflection errors are
                // wrapped in a MappingException.
                pd.getWriteMethod().invoke(resultVO, customFieldList); 
            } catch (IllegalAccessException e) {
                throw new MappingException(e);
            } catch (InvocationTargetException e) {
                throw new MappingException(e);
            }
        }
    }


    
}
