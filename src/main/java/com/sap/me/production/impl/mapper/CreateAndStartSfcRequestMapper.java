/*
 * Maps a create-and-start SFC request into a frame Data map, adding business-object handles next
 * to the plain values. The constructor registers one private property mapper for each reference
 * property, plus a date-time mapper chosen by type. During mapping, the base generic mapper hands
 * each property to its registered mapper. Each nested mapper first lets SimpleTypePropertyMapper
 * write the raw value, then puts a handle under its own *_BO key, so the Data ends up holding both
 * forms. The SFC and user handles depend on the site or user that CommonMethods returns at mapping
 * time.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.DateTimePropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;

public class CreateAndStartSfcRequestMapper extends AddCommonValuesGenericMapper {

    public CreateAndStartSfcRequestMapper() {
        // This is set to false on the base mapper before any mapper is registered; the USER_BO
        // entry comes from UserPropertyMapper below instead.
        setTransferUserRef(false);
        registerClassPrivatePM("sfc", new SfcPropertyMapper());
        registerClassPrivatePM("itemRef", new ItemPropertyMapper());
        registerClassPrivatePM("workCenterRef", new WorkCenterPropertyMapper());
        registerClassPrivatePM("operationRef", new OperationPropertyMapper());
        registerClassPrivatePM("resourceRef", new ResourcePropertyMapper());
        registerClassPrivatePM("userRef", new UserPropertyMapper());
        // This one is registered by class rather than by property name, so it covers properties of
        // type DateTimeInterface whatever their name.
        registerClassPrivatePM(DateTimeInterface.class, new DateTimePropertyMapper());
    }
    
	private static class OperationPropertyMapper extends SimpleTypePropertyMapper {
        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
            super.mapToData(pd, value, originalVO, resultData);
            // The name check ties the OPERATION_BO entry to the operationRef property; a null
            // value leaves only what the superclass wrote and adds no handle.
            if ("operationRef".equals(pd.getName()) && value != null) {
                OperationBOHandle opHandle = new OperationBOHandle(value.toString());
                resultData.put("OPERATION_BO", opHandle);
            }
        }
    }

    private static class SfcPropertyMapper extends SimpleTypePropertyMapper {

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, com.sap.me.frame.Data resultData) throws MappingException {
            super.mapToData(pd, value, originalVO, resultData);
            if ("sfc".equals(pd.getName()) && value != null) {
                // Unlike the other handles, this one is built from two parts, the current site and
                // the SFC text, so its result depends on the site in effect at mapping time.
                SFCBOHandle sfcHandle = new SFCBOHandle(CommonMethods.getSite(), value.toString());
                resultData.put("SFC_BO", sfcHandle);
            }
        }
    }
    private  static class ItemPropertyMapper extends SimpleTypePropertyMapper {

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, com.sap.me.frame.Data resultData) throws MappingException {
            super.mapToData(pd, value, originalVO, resultData);
            // The same pattern as the operation mapper: the handle is built only when the property
            // is itemRef and its value is not null.
            if ("itemRef".equals(pd.getName()) && value != null) {
                ItemBOHandle itemHandle = new ItemBOHandle(value.toString());
                resultData.put("ITEM_BO", itemHandle);
            }
        }
    }
    private static class ResourcePropertyMapper extends SimpleTypePropertyMapper {

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, com.sap.me.frame.Data resultData) throws MappingException {
            super.mapToData(pd, value, originalVO, resultData);
            if ("resourceRef".equals(pd.getName()) && value != null) {
                ResourceBOHandle rHandle = new ResourceBOHandle(value.toString());
                resultData.put("RESOURCE_BO", rHandle);
            }
        }
    }
    private static class WorkCenterPropertyMapper extends SimpleTypePropertyMapper {

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, com.sap.me.frame.Data resultData) throws MappingException {
            super.mapToData(pd, value, originalVO, resultData);
            if ("workCenterRef".equals(pd.getName()) && value != null) {
                WorkCenterBOHandle wHandle = new WorkCenterBOHandle(value.toString());
                resultData.put("WORK_CENTER_BO", wHandle);
            }
        }
    }
    private static class UserPropertyMapper extends SimpleTypePropertyMapper {

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, com.sap.me.frame.Data resultData) throws MappingException {
            super.mapToData(pd, value, originalVO, resultData);
            // Only the property name is checked here, not the value.
            if (!"userRef".equals(pd.getName())) {
                return;
            }
            // The request's userRef value is ignored: the handle comes from the current user
            // reference, and it is added even when the property value is null.
            UserBOHandle uHandle = new UserBOHandle(CommonMethods.getUserRef());
            resultData.put("USER_BO", uHandle);
        }
    }

}
