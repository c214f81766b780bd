/*
 * Carries free-form custom values between a VO and its flat Data record. mapToData copies each
 * named CustomValue into the Data under its own name. mapToVO collects every top-level key of the
 * Data and drops those declared as template fields of the domain object, plus two fixed columns.
 * The remaining non-null, non-Data entries become CustomValues. The meta repository must be set
 * before mapToVO runs.
 */
package com.sap.me.system.service;

import com.sap.me.common.CustomValue;
import com.sap.me.frame.Data;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomDataPropertyMapper extends AbstractPropertyMapper {

    private String domainObjectClassName;
    private MetaRepositoryInterface metaRepository;
    
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) {
        // Anything other than a Collection, including null, writes nothing.
        if (!(value instanceof Collection)) {
            return;
        }
        
        Collection<CustomValue> values = (Collection<CustomValue>) value;
        
        for (CustomValue customValue : values) {
            if (customValue.getName() == null || customValue.getValue() == null) {
                continue;
            }
            Object objValue = customValue.getValue();
            // An Element such as <x>5</x> contributes its first child's node value, here the text
            // 5; an Element without children is stored as the Element itself.
            if (objValue instanceof Element) {
                NodeList nodeList = ((Element) objValue).getChildNodes();
                if (nodeList != null && nodeList.getLength() > 0 && nodeList.item(0) != null) {
                    objValue = nodeList.item(0).getNodeValue();
                }
            }
            resultData.put(customValue.getName(), objValue);
        }
    }
    
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) {
        List<CustomValue> result = new ArrayList<CustomValue>();
        
        
        Set<String> keys = new HashSet<String>();
        Enumeration<String> dataKeys = originalData.getElementNames(0);
        while (dataKeys.hasMoreElements()) {
            keys.add(dataKeys.nextElement());
        }
        
        // keep only the keys that are not template fields of the domain object
        TemplateDefinition templateDef = this.metaRepository.getTemplateDefinition(getDomainObjectClassName(resultVO.getClass()));
        for (TemplateField field : templateDef.getTemplateElements().values()) {
            keys.remove(field.getColumnName());
        }
        // These two columns are removed as well, so they never turn into custom values even when
        // the template does not list them.
        keys.remove("EFFECTIVITY_CONTROL");
        keys.remove("DESCRIPTION");
        for (String key : keys) {
            Object value = originalData.get(key);
            //value should not be Data nor null
            if (!(value instanceof Data) && value != null) {
                result.add(new CustomValue(key, value));
            }
        }
        
        // The list is always set, and is empty when no undeclared keys remain.
        setPropertyValue(pd, result, resultVO); 
    }



    public void setDomainObjectClassName(String domainObjectClassName) {
        this.domainObjectClassName = domainObjectClassName;
    }

    public void setMetaRepository(MetaRepositoryInterface metaRepository) {
        this.metaRepository = metaRepository;
    }
    
    /**
     * The first call fixes the name: for example a class named ResourceVO gives ResourceVODO.
     * Later calls return that cached name even when they pass a different class.
     */
    public String getDomainObjectClassName(Class resultVO) {
        if(domainObjectClassName == null){
            domainObjectClassName = resultVO.getSimpleName() + "DO";
        }
        return domainObjectClassName;
    }
}
