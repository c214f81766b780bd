/*
 * Converts a property holding work instruction attachment points between the service list type
 * WorkInstructionAttachmentPointList and a java.util.List of product-definition
 * WorkInstructionAttachmentPoint beans, choosing the direction by the runtime type of the source
 * value. Service items are copied into product beans with BeanMappingUtils.map, while product
 * beans become service items through mapAToB, which converts each non-blank reference string
 * through its adapter. In both directions a fresh destination collection is built and written with
 * the property's write method, and reflection failures are rethrown as BeanMappingException.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Utils;
import com.sap.me.ws.adapter.CustomerOrderRefAdapter;
import com.sap.me.ws.adapter.ItemGroupRefAdapter;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.me.ws.adapter.OperationRefAdapter;
import com.sap.me.ws.adapter.ResourceRefAdapter;
import com.sap.me.ws.adapter.ResourceTypeRefAdapter;
import com.sap.me.ws.adapter.RouterRefAdapter;
import com.sap.me.ws.adapter.RouterStepRefAdapter;
import com.sap.me.ws.adapter.SfcRefAdapter;
import com.sap.me.ws.adapter.ShopOrderRefAdapter;
import com.sap.me.ws.adapter.WorkCenterRefAdapter;
import com.sap.xi.me.CustomerOrderRef;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.ResourceTypeRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStepRef;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.WorkCenterRef;
import com.sap.xi.me.WorkInstructionAttachmentPoint;
import com.sap.xi.me.WorkInstructionAttachmentPointList;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class WorkInstructionAttachmentPointListMapper implements BeanPropertyMapperInterface {

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,	BeanMapperFlag... flags) throws BeanMappingException {
		
		// A null source leaves the destination property untouched rather than setting it to null
		// or an empty list.
		if (srcValue == null) {
			return;
		}
		
	    try  {
	    	// The service container is tested first; a plain List is taken to hold product beans.
	    	if(srcValue instanceof WorkInstructionAttachmentPointList)  {    		
	    		WorkInstructionAttachmentPointList list = (WorkInstructionAttachmentPointList)srcValue;
	    		List<WorkInstructionAttachmentPoint> srcList = list.getWorkInstructionAttachmentPoint();
	    		// A new list is built and handed to the setter rather than added to the bean's
	    		// current one.
	    		List<com.sap.me.productdefinition.WorkInstructionAttachmentPoint> dstList = new ArrayList<com.sap.me.productdefinition.WorkInstructionAttachmentPoint>();
	    		for(WorkInstructionAttachmentPoint i: srcList) {
	    			com.sap.me.productdefinition.WorkInstructionAttachmentPoint i2 = new com.sap.me.productdefinition.WorkInstructionAttachmentPoint();
	    			BeanMappingUtils.map(i, i2);
	    			dstList.add(i2);
	    		}
	    	    // The destination property must have a setter that accepts this List.
	    	    dstpd.getWriteMethod().invoke(dstBean, dstList);	    		
	    	}
	    	else if(srcValue instanceof List)  {    		
	    		// Elements must be product-definition attachment points; any other element type
	    		// fails with ClassCastException in the loop, outside the caught exceptions.
	    		List<com.sap.me.productdefinition.WorkInstructionAttachmentPoint> srcList = ((List<com.sap.me.productdefinition.WorkInstructionAttachmentPoint>) srcValue);
	    		WorkInstructionAttachmentPointList dstList = new WorkInstructionAttachmentPointList();
	    		// Items are added to the list the container's getter returns instead of being set,
	    		// so the container gets them only if that getter hands back its own list.
	    		List<WorkInstructionAttachmentPoint> l2 = dstList.getWorkInstructionAttachmentPoint();
	    		for(com.sap.me.productdefinition.WorkInstructionAttachmentPoint i: srcList) {
	    			WorkInstructionAttachmentPoint i2 = new WorkInstructionAttachmentPoint();
	    			mapAToB(i, i2);
	    			l2.add(i2);
	    		}
	    	    dstpd.getWriteMethod().invoke(dstBean, dstList);	    		
	    	}
	    	else {
	    		// Any other source type, for example a single bean or a String, is rejected.
	    		throw new BeanMappingException("Invalid srcValue. Passed value should be instance of WorkInstructionAttachmentPoint or List<WorkInstructionAttachmentPoint>.");
	    	}
	    }
		catch(IllegalArgumentException e) 
		{
			// Failures from invoke, such as a setter whose parameter type does not match, are
			// wrapped in BeanMappingException.
			throw new BeanMappingException(e);
		} 
		catch (IllegalAccessException e) 
		{
			throw new BeanMappingException(e);
		} 
		catch (InvocationTargetException e) 
		{
			throw new BeanMappingException(e);
		}
	}
	
	
	
	
	/**
	 * Copies fields from a product bean onto a service item, setting each target field only when
	 * the source field is present; absent fields stay as the new item left them.
	 */
	private void  mapAToB(com.sap.me.productdefinition.WorkInstructionAttachmentPoint workInstructionAttachmentPointProduct,
	                         WorkInstructionAttachmentPoint workInstructionAttachmentPointExt) {
		// Each reference string follows the same rule: blank means skip, otherwise the adapter
		// parses it, and any exception from the adapter yields an empty reference object instead
		// of failing the whole list.
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getItemRef())) {
			ItemRef ref = null;
			try {
				ref = ItemRefAdapter.toRef(workInstructionAttachmentPointProduct.getItemRef());
			} catch (Exception e) { ref = new ItemRef(); }
			workInstructionAttachmentPointExt.setItemRef(ref);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getRouterRef())) {
			RouterRef ref = null;
			try {
				ref = RouterRefAdapter.toRef(workInstructionAttachmentPointProduct.getRouterRef());
			} catch (Exception e) { ref = new RouterRef(); }
			workInstructionAttachmentPointExt.setRouterRef(ref);
		}
		// Sequence is checked for null rather than blankness and wrapped as the value of an
		// INTEGERQuantity.
		if (workInstructionAttachmentPointProduct.getSequence() != null) {
			INTEGERQuantity iq = new INTEGERQuantity();
			iq.setValue(workInstructionAttachmentPointProduct.getSequence());
			workInstructionAttachmentPointExt.setSequence(iq);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getCustomerOrderRef())) {
			CustomerOrderRef ref = null;
			try {
				ref = CustomerOrderRefAdapter.toRef(workInstructionAttachmentPointProduct.getCustomerOrderRef());
			} catch (Exception e) { ref = new CustomerOrderRef(); }
			workInstructionAttachmentPointExt.setCustomerOrderRef(ref);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getItemGroupRef())) {
			ItemGroupRef ref = null;
			try {
				ref = ItemGroupRefAdapter.toRef(workInstructionAttachmentPointProduct.getItemGroupRef());
			} catch (Exception e) { ref = new ItemGroupRef(); }
			workInstructionAttachmentPointExt.setItemGroupRef(ref);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getOperationRef())) {
			OperationRef ref = null;
			try {
				ref = OperationRefAdapter.toRef(workInstructionAttachmentPointProduct.getOperationRef());
			} catch (Exception e) { ref = new OperationRef(); }
			workInstructionAttachmentPointExt.setOperationRef(ref);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getResourceRef())) {
			ResourceRef ref = null;
			try {
				ref = ResourceRefAdapter.toRef(workInstructionAttachmentPointProduct.getResourceRef());
			} catch (Exception e) { ref = new ResourceRef(); }
			workInstructionAttachmentPointExt.setResourceRef(ref);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getResourceTypeRef())) {
			ResourceTypeRef ref = null;
			try {
				ref = ResourceTypeRefAdapter.toRef(workInstructionAttachmentPointProduct.getResourceTypeRef());
			} catch (Exception e) { ref = new ResourceTypeRef(); }
			workInstructionAttachmentPointExt.setResourceTypeRef(ref);
		}
		// A failure in one reference, for example an unparsable router step handle, only empties
		// that field; the remaining references are still converted.
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getRouterStepRef())) {
			RouterStepRef ref = null;
			try {
				ref = RouterStepRefAdapter.toRef(workInstructionAttachmentPointProduct.getRouterStepRef());
			} catch (Exception e) { ref = new RouterStepRef(); }
			workInstructionAttachmentPointExt.setRouterStepRef(ref);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getSfcRef())) {
			SFCRef ref = null;
			try {
				ref = SfcRefAdapter.toRef(workInstructionAttachmentPointProduct.getSfcRef());
			} catch (Exception e) { ref = new SFCRef(); }
			workInstructionAttachmentPointExt.setSfcRef(ref);
		}
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getShopOrderRef())) {
			ShopOrderRef ref = null;
			try {
				ref = ShopOrderRefAdapter.toRef(workInstructionAttachmentPointProduct.getShopOrderRef());
			} catch (Exception e) { ref = new ShopOrderRef(); }
			workInstructionAttachmentPointExt.setShopOrderRef(ref);
		}
		// Like every reference above, a blank work center string leaves workCenterRef unset on the
		// service item.
		if (!Utils.isBlank(workInstructionAttachmentPointProduct.getWorkCenterRef())) {
			WorkCenterRef ref = null;
			try {
				ref = WorkCenterRefAdapter.toRef(workInstructionAttachmentPointProduct.getWorkCenterRef());
			} catch (Exception e) { ref = new WorkCenterRef(); }
			workInstructionAttachmentPointExt.setWorkCenterRef(ref);
		}
	}
}
