/*
 * Converts a BOM component reference between a flat handle string in Data and a BOMComponentRef
 * value object. mapToVO reads a handle or plain string under the property's data key and parses it
 * with BOMComponentBOHandle. It builds BOM and item refs that share one SiteRef for the current
 * site, and sends the sequence through the user number service and a registered quantity mapper.
 * mapToData goes the other way: it builds BOM and item handles for the current site and joins
 * their values with the sequence into one handle string under the same key.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.xi.me.BOMComponentRef;
import com.sap.xi.me.BOMRef;
import com.sap.xi.me.BOMType;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.SiteRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Property mapper for BOM component references.
 */
public class BOMComponentRefPropertyMapper extends BeanPropertyMapper 
{
    /**
     * Map a property from a Data instance to a VO.
     * @param pd - Property to map.
     * @param originalData - Data to map from.
     * @param resultVO - VO to map.
     * @throws MappingException in the event of an error.
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        // The key comes from the bean property name, and mapToData uses the same derivation, so
        // both directions meet at one Data entry.
        String key = DataNamingHelper.getDataKey( pd.getName() );
        
        // look for handle
        String value = null;
        // A stored handle wins; the plain string under the same key is read only when no handle
        // exists.
        BOHandle handle = originalData.getHandle(key);
        if ( handle != null )
            value = handle.toString(); 
        else // look for data
            value = originalData.getString(key); 
        
        // If the value is absent in both forms, the VO property is left untouched and no setter is
        // called.
        if ( value == null )
            return;
        
        BOMComponentBOHandle bomCompRef = new BOMComponentBOHandle(value);
        SiteRef siteRef = new SiteRef();
        // Both refs get the site from CommonMethods, not from the parsed handle string.
        siteRef.setSite(CommonMethods.getSite());
        
        BOMComponentRef ref = new BOMComponentRef();
        BOMRef bomRef = new BOMRef();
        bomRef.setBom(bomCompRef.getBOM());
        // The BOM type text from the handle must match a BOMType value for fromValue to resolve
        // it.
        bomRef.setBomType(BOMType.fromValue(bomCompRef.getBOMType()));
        bomRef.setRevision(bomCompRef.getBOMRevision());
        bomRef.setSiteRef(siteRef);
        ref.setBomRef(bomRef);

        ItemRef itemRef = new ItemRef();
        itemRef.setItem(bomCompRef.getBOMComponentItem());
        itemRef.setRevision(bomCompRef.getBOMComponentRevision());
        itemRef.setSiteRef(siteRef);
        ref.setComponent(itemRef);

        try {
            // Descriptor for the sequence property of BOMComponentRef, which the quantity mapper
            // below writes into; an IntrospectionException here becomes a MappingException.
            PropertyDescriptor bomComponentRefPd = new PropertyDescriptor("sequence", BOMComponentRef.class);
            // Get the 'user' number service
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
            
            // The sequence text is parsed in the user's number format, then the
            // IntegerQuantityBeanMapper service writes it into ref in FLAT mode. This happens
            // before ref is set on the result VO, so the VO receives a complete reference.
            IntegerQuantityMapper mapper = (IntegerQuantityMapper) ServiceLocator.getService("IntegerQuantityBeanMapper");
            mapper.map(numberService.parseAsBigDecimal(bomCompRef.getBOMComponentSequence()), bomComponentRefPd, ref, BeanMapperFlag.FLAT);
            pd.getWriteMethod().invoke(resultVO, ref);
        } catch (IntrospectionException e1) {
            throw new MappingException(e1);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }

    /**
     * Rebuilds the flat handle string from a BOMComponentRef, always for the current site. It
     * requires a bomRef with a type, a component and a sequence to be set.
     */
    public void mapToData(PropertyDescriptor pd, Object value,
            Object originalVO, Data resultData)
                throws MappingException {
        
        if (value == null) return ; // there is nothing to map, so return
        BOMComponentRef ref = (BOMComponentRef) value;
        BOMBOHandle bomHandle = new BOMBOHandle(CommonMethods.getSite(),
                                              ref.getBomRef().getBom(), 
                                              ref.getBomRef().getBomType().value(), 
                                              ref.getBomRef().getRevision());
        ItemBOHandle itemHandle = new ItemBOHandle (CommonMethods.getSite(),
                                                    ref.getComponent().getItem(),
                                                    ref.getComponent().getRevision());
        // The sequence becomes text through toString, not through the number service that mapToVO
        // uses to read it.
        String seq = ref.getSequence().getValue().toString();
        // The handle combines the BOM handle value, the item handle value and the sequence, which
        // are the parts mapToVO reads back.
        BOMComponentBOHandle bomCompRef = new BOMComponentBOHandle(bomHandle.getValue(),itemHandle.getValue(), seq);
        resultData.put(DataNamingHelper.getDataKey(pd.getName()), bomCompRef.getValue());
    }
}
