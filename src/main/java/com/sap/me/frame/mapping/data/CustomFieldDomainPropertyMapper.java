package com.sap.me.frame.mapping.data;

import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.utils.AppRuntimeException;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

/**
 * A mapper that used to map collections of properties which are other Custom DOs/VOs to a Data
 * which is an composition of similar RowData objects.
 * Each VO item in the collection property is mapped to a Data row.
 */ 
@SuppressWarnings("unchecked")
public class CustomFieldDomainPropertyMapper extends CollectionPropertyMapper {
    public static final String _classRevision_="$Revision$";

    /**
     * Resolved once, when each mapper instance is constructed.
     */
    private MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getCommonService("MetaRepository");
    static final String SITE_COL = "SITE";
    public static final String PARENT_SITE="parentSite"; 
    /**
     * Empty constructor
     */
    public CustomFieldDomainPropertyMapper() {
    }

    /**
     * Constructor
     * @param defaultMapper default nested mapper to use
     */
    public CustomFieldDomainPropertyMapper(String defaultMapper) {
        super(defaultMapper);
    }
    
    /**
     * @see AbstractPropertyMapper#mapToVO(PropertyDescriptor, Data, Object)
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        if (originalData == null) {
            return;
        }
        
        // The whole parent Data comes back here, because custom fields sit as flat columns beside
        // the parent's own columns.
        Data value = getChildData(getDataKey(pd), originalData);
        
        try {
            // The resultVO class, not an element type, selects the template definition and the
            // site column setting.
            Object resultValue = mapDataToCustomFields(value, resultVO.getClass());
            pd.getWriteMethod().invoke(resultVO, resultValue);
        } catch (Exception e) {
            throw new MappingException(e);
        }
    }
/**
 * Utility method to fetch the Custom Table Fields definition
 * @param tableName
 * @param boName
 * @param site
 * @return Data
 * @throws BasicBOBeanException
 */
    private Data getCustomTableDefs(String tableName, String boName, String site) throws BasicBOBeanException {
        PropertyMapperFactory factory = PropertyMapperFactory.instance();
        MappingHelper mhelper = factory.getMappingHelper();
        Data customTableDef = mhelper.getCustomTableDefs(tableName, boName, site);
        // Definitions are ordered by SEQUENCE, and the resulting CustomFieldDO list follows that
        // order.
        if (customTableDef != null)
            customTableDef.sort("SEQUENCE");
        return customTableDef;
    }
    
    /* (non-Javadoc)
     * @see com.sap.me.frame.mapping.data.CollectionPropertyMapper#convertChildToData(com.sap.me.frame.Data, java.lang.Object)
     */
    protected void convertChildToData(Data resultValue, Object bean) {
        // Every element must be a CustomFieldDO. Its attribute becomes a column name and its value
        // the column value, all in one row of resultValue.
        CustomFieldDO customValue = (CustomFieldDO) bean;
        String customFieldName = customValue.getAttribute();
        String customFieldVal = customValue.getValue();
        resultValue.put(customFieldName, customFieldVal);
    }

    /* (non-Javadoc)
     * @see com.sap.me.frame.mapping.data.CollectionPropertyMapper#updateParentData(com.sap.me.frame.Data, java.lang.String, com.sap.me.frame.Data)
     */    
    protected void updateParentData(Data parent, String fieldName, Data children) {
        // An empty collection arrives as null and writes nothing, whereas the base class puts null
        // under the key.
        if (children == null)
            return;
        // Traverse thru the children elements and put it in parent directly
        Enumeration e = children.getElementNames(0);
        // Copies the columns of row 0 directly into the parent. The property's own key is never
        // written.
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            parent.put(name, children.get(name));
        }
    }
    
    /**
     * Returns a nested Data object identified using a key provided.
     * Inorder to map custom fields, need to get the custom definition rows by table name/site
     * We need to pass the whole data for Site look up
     * @param childKey a name of a field/column which contains nested data
     * @param originalData parent Data
     * @return a Data containing rows from a Data object matching the key
     * @throws MappingException
     */    
    protected Data getChildData(String childKey, Data originalData) throws MappingException {
        return originalData;
    }

    /**
     * Get the site value from the data, falling back to the ServiceContext
     * @param originalData - Original data object
     * @return the site, or "*" if none is found
     */
    private String getSiteValue(Data originalData, Class componentClass) {
        // Site lookup order: the column path configured as "customFieldsSiteCol." plus the class
        // name (default SITE), then the context site, then the stored parent site, then "*".
        PropertyMapperFactory factory = PropertyMapperFactory.instance();
        String siteColPath = factory.getCustomMappingProperty("customFieldsSiteCol."+componentClass.getName());
        if(siteColPath==null)
            siteColPath = SITE_COL;
        String site = new DataNavigator(originalData).getString(siteColPath, null);
        if (site == null)
            site = ServiceContext.instance().getSite();
        if (site == null) {
            site = (String) ServiceContext.instance().getProperty(PARENT_SITE);
        }        
        if (site == null)
            site = "*";
        // The chosen site is stored so later lookups in the same context fall back to it.
        ServiceContext.instance().setProperty(PARENT_SITE, site);
        return site;
    }
    
    protected <T> Collection<T> mapDataToCustomFields(Data data, Class<T> parentClass) {        
        if (data == null) {
            return null;
        }
        
        String site = getSiteValue(data, parentClass);
        
        TemplateDefinition templateDef = metaRepository.getTemplateDefinition(parentClass.getName());
        // A DO class without a template definition cannot have custom fields mapped.
        if (templateDef == null)
            throw new AppRuntimeException("Invalid DO class name %s", new Object[] { parentClass });
        Data customTableDef;
        try {
            customTableDef = getCustomTableDefs(templateDef.getTableName(), templateDef.getHandlePrefix(), site);
        } catch (BasicBOBeanException e) {
            throw new MappingException(e);
        }
        if (customTableDef == null) {
            return null;
        }
        Collection resultList = new ArrayList();
        // Only fields defined for the site and holding non-null text in data become entries. Other
        // columns are ignored.
        for (int i = 0; i < customTableDef.size(); i++) {
            String fieldName = customTableDef.getString("FIELD_NAME", "", i);
            String valuse = data.getString(fieldName, null);
            if (valuse != null) {
                CustomFieldDO customField = new CustomFieldDO();
                customField.setAttribute(fieldName);
                customField.setValue(valuse);
                resultList.add(customField);
            }
        }
        
        // An empty result becomes null, matching the write side, where an empty collection writes
        // nothing.
        return resultList.isEmpty() ? null : resultList;
    }

}
