/*
 * Maps a start-SFC request to Data on the common-values generic mapper, adding business-object
 * handles next to the raw ref values. Each ref property has its own SimpleTypePropertyMapper
 * subclass. It first writes the plain value, then, when the value is not null, builds the matching
 * handle from value.toString() and stores it under a fixed *_BO key. The user mapper ignores its
 * value and always writes a handle for the current user. Properties of DateTimeInterface type go
 * through DateTimePropertyMapper.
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

public class StartSfcRequestMapper extends AddCommonValuesGenericMapper {
	
	public StartSfcRequestMapper()
	{
		super();
		// The base class's user-ref transfer is turned off; USER_BO is written by the
		// UserPropertyMapper registered below.
		setTransferUserRef(false);
		registerClassPrivatePM("sfcRef", new SfcPropertyMapper());
		registerClassPrivatePM("itemRef", new ItemPropertyMapper());
		registerClassPrivatePM("workCenterRef", new WorkCenterPropertyMapper());
		registerClassPrivatePM("operationRef", new OperationPropertyMapper());
		registerClassPrivatePM("resourceRef", new ResourcePropertyMapper());
		registerClassPrivatePM("userRef", new UserPropertyMapper());
		// Keyed by the DateTimeInterface type rather than by a property name.
		registerClassPrivatePM(DateTimeInterface.class, new DateTimePropertyMapper());
	}
	
	private static class OperationPropertyMapper extends SimpleTypePropertyMapper
	{

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
		{
			// The plain value is written first, and the handle is added only when the descriptor
			// is named operationRef, so under any other property name this mapper adds nothing.
			super.mapToData(pd, value, originalVO, resultData);
			if("operationRef".equals(pd.getName()))
			{
				if(value == null)
				{
					return;
				} else
				{
					// A null operationRef writes no OPERATION_BO; any other value is turned into a
					// string and wrapped in an OperationBOHandle.
					OperationBOHandle opHandle = new OperationBOHandle(value.toString());
					resultData.put("OPERATION_BO", opHandle);
					return;
				}
			} else
			{
				return;
			}
		}

		public OperationPropertyMapper()
		{
		}
	}
	
	private static class SfcPropertyMapper extends SimpleTypePropertyMapper
	{

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
		{
			// Same pattern as the operation mapper: a non-null sfcRef adds SFC_BO as an
			// SFCBOHandle.
			super.mapToData(pd, value, originalVO, resultData);
			if("sfcRef".equals(pd.getName()))
			{
				if(value == null)
				{
					return;
				} else
				{
					SFCBOHandle sfcHandle = new SFCBOHandle(value.toString());
					resultData.put("SFC_BO", sfcHandle);
					return;
				}
			} else
			{
				return;
			}
		}

		public SfcPropertyMapper()
		{
		}
	}
	
	private static class ItemPropertyMapper extends SimpleTypePropertyMapper
	{
		
		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException 
		{
			// Same pattern: a non-null itemRef adds ITEM_BO as an ItemBOHandle.
			super.mapToData(pd, value, originalVO, resultData);
			if("itemRef".equals(pd.getName()))
			{
				if(value == null)
				{
					return;
				} else
				{
					ItemBOHandle itemHandle = new ItemBOHandle(value.toString());
					resultData.put("ITEM_BO", itemHandle);
					return;
				}
			} else
			{
				return;
			}
		}

		public ItemPropertyMapper()
		{
		}
			
	}
	
	private static class ResourcePropertyMapper extends SimpleTypePropertyMapper
	{

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException 
		{
			// Same pattern: a non-null resourceRef adds RESOURCE_BO as a ResourceBOHandle.
			super.mapToData(pd, value, originalVO, resultData);
			if("resourceRef".equals(pd.getName()))
			{
				if(value == null)
				{
					return;
				} else
				{
					ResourceBOHandle rHandle = new ResourceBOHandle(value.toString());
					resultData.put("RESOURCE_BO", rHandle);
					return;
				}
			} else
			{
				return;
			}
		}

		public ResourcePropertyMapper()
		{
		}
	}
	
	private static class WorkCenterPropertyMapper extends SimpleTypePropertyMapper
	{

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException 
		{
			// Same pattern: a non-null workCenterRef adds WORK_CENTER_BO as a WorkCenterBOHandle.
			super.mapToData(pd, value, originalVO, resultData);
			if("workCenterRef".equals(pd.getName()))
			{
				if(value == null)
				{
					return;
				} else
				{
					WorkCenterBOHandle wHandle = new WorkCenterBOHandle(value.toString());
					resultData.put("WORK_CENTER_BO", wHandle);
					return;
				}
			} else
			{
				return;
			}
		}

		public WorkCenterPropertyMapper()
		{
		}
	}
	
	private static class UserPropertyMapper extends SimpleTypePropertyMapper
	{

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException 
		{
			super.mapToData(pd, value, originalVO, resultData);
			// Unlike the other mappers there is no null check and the value is not used, so
			// USER_BO always holds the current user from CommonMethods, not the request's userRef.
			if("userRef".equals(pd.getName()))
			{
				UserBOHandle uHandle = new UserBOHandle(CommonMethods.getUserRef());
				resultData.put("USER_BO", uHandle);
				return;
			} else
			{
				return;
			}
		}

		public UserPropertyMapper()
		{
		}
	}
}
