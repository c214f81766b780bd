package com.sap.me.mapping;

import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.mapping.production.GBOPropertyMapper;
import com.sap.xi.me.AlarmTypeConfigRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.LEN40Name;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Maps an AlarmTypeConfigRef property to and from the BO handle string that Data stores under the
 * property's data key.
 */
public class AlarmTypeConfigPropertyMapper  extends AbstractPropertyMapper
{
    
    /**
     * Used to identify the version of the class.
     */
    public static final String _classRevision_ = "$Revision$";
    
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,
            Data resultData)
            throws MappingException {
    	if (value == null) return; //Nothing to map.
        AlarmTypeConfigRef ref = (AlarmTypeConfigRef) value;
        
        // Get the AlarmTypeConfigBOHandle
        BOHandle h = new AlarmTypeConfigBOHandle(GBOPropertyMapper.getSite(ref.getSiteRef()), ref.isTypeSpecific(), ref.getAlarmType() == null ? null: ref.getAlarmType().getValue());
        
        // Data holds only the handle's string form, and mapToVO parses that same string back into
        // its parts.
        String str = h.getValue();
        resultData.put(DataNamingHelper.getDataKey(pd.getName()), str);
    }
    
    /**
     * Map a property from a Data instance to a VO.
     * @param pd - Property to map.
     * @param originalData - Data to map from.
     * @param resultVO - VO to map.
     * @throws MappingException in the event of an error.
     */
    public void mapToVO (PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

        String value = (String) originalData.get(DataNamingHelper.getDataKey(pd.getName()));
        // nothing to map if null
        if (value == null) return;
        
        // Every part of the parsed handle is wrapped in a new SiteRef or LEN40Name, even when that
        // part is null.
        AlarmTypeConfigBOHandle h = new AlarmTypeConfigBOHandle(value);
        AlarmTypeConfigRef ref = new AlarmTypeConfigRef();
        
        SiteRef siteRef = new SiteRef();
        siteRef.setSite(h.getSite());
        ref.setSiteRef(siteRef);
        
        ref.setTypeSpecific(h.getTypeSpecific());
        
        LEN40Name alarmType = new LEN40Name();
        alarmType.setValue(h.getAlarmType());
        ref.setAlarmType(alarmType);
        
        // Reflection failures from the setter are rethrown as MappingException so callers only
        // handle one exception type.
        try {    
	        pd.getWriteMethod().invoke(resultVO, ref); 
        } catch (IllegalAccessException e) {
        	throw new MappingException(e);
        } catch (InvocationTargetException e) {
        	throw new MappingException(e);
        }
    }    
}
