package com.sap.me.system.service;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.DataNavigator;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.MappingHelper;
import com.sap.me.frame.mapping.data.PropertyMapperFactory;
import com.zaltero.model.CustomField;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * CustomFieldsPropertyMapper maps com.zaltero.model.CustomField CustomFields for a Domain Object. The following
 * optional custom mapping properties are read:
 * <OL>
 * <LI>customFieldsSiteCol.[VO class name] = [site column name]
 * <LI>tableName.[VO class name] = [custom table name]
 * <LI>parentBOName.[VO class name] = [parent BO name]
 * </OL>
 */
@Deprecated
public class CustomFieldsPropertyMapper extends AbstractPropertyMapper {

	static final String SITE_COL = "SITE";

	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		if (value == null) {
			return;
		}
		// Each field becomes its own top-level RDO entry keyed by its attribute name. If two
		// fields share an attribute, the last value wins.
		CustomField[] customValues = (CustomField[]) value;
		for (int i = 0; i < customValues.length; i++) {
			CustomField cf = customValues[i];
			resultData.put(cf.getAttribute(), cf.getValue());
		}
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		// Need to lookup the custom fields for this class
		// get the site
		// first look in the data to see if we can derive the site
		PropertyMapperFactory factory = PropertyMapperFactory.instance();
		// The site column path defaults to SITE. When the data holds no site, the service context
		// site is used. With neither, the mapping fails.
		String siteColPath = factory.getCustomMappingProperty("customFieldsSiteCol." + resultVO.getClass().getName());
		if (siteColPath == null) {
		    siteColPath = SITE_COL;
		}
		DataNavigator navigator = new DataNavigator(originalData);
		String site = navigator.getString(siteColPath, null);
		if (site == null) {
			site = ServiceContext.instance().getSite();
		}
		if (site == null) {
			throw new MappingException("site=null when looking for custom fields");
		}
		// Fill up the VO with custom fields based on the site

		MappingHelper mhelper = factory.getMappingHelper();
		Data customTableDef;
		
		// Get Override info
		String tableName = factory.getCustomMappingProperty("tableName." + resultVO.getClass().getName());
		String beanName = factory.getCustomMappingProperty("parentBOName." + resultVO.getClass().getName());
		try {
			// Both override properties must be set to use the named table and parent BO. Otherwise
			// the definitions are looked up by VO class.
			if (tableName != null && beanName != null) {
				customTableDef = mhelper.getCustomTableDefs(tableName, beanName, site);
			} else {
				customTableDef = mhelper.getCustomTableDefs(resultVO.getClass(), site);
			}
		} catch (BasicBOBeanException e1) {
			throw new MappingException(e1);
		}
		// Only provide custom fields for cases where there is site specific
		// custom field info.
		if (customTableDef != null) {
			// One CustomField is built per definition row, in row order. A field absent from the
			// data gets a null value.
			CustomField[] customValues = new CustomField[customTableDef.size()];
			for (int i = 0; i < customTableDef.size(); i++) {
				String fieldName = customTableDef.getString("FIELD_NAME", "", i);
				String val = originalData.getString(fieldName, null);
				customValues[i] = new CustomField(fieldName, val, null);
			}
			try {
				Method writeMethod = pd.getWriteMethod();
				writeMethod.invoke(resultVO, new Object[] { customValues });
			} catch (IllegalAccessException e) {
				throw new MappingException(e);
			} catch (InvocationTargetException e) {
				throw new MappingException(e);
			}
		}
	}

}
