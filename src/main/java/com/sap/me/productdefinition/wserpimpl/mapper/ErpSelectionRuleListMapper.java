/*
 * Merges a source SelectionRuleList into the destination bean's selection-rule property, which it
 * reads and writes back through the property's reflective getter and setter. Existing details are
 * matched to source details by their selectionRule value: unmatched ones are dropped, matched ones
 * are overwritten from the source, and new source rules are appended as copies. A missing or empty
 * destination simply receives copies of all source details. A null source changes nothing, any
 * other source type raises BeanMappingException, and reflection failures are rethrown wrapped in
 * it.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.xi.me.SelectionRuleDetail;
import com.sap.xi.me.SelectionRuleList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ErpSelectionRuleListMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {

		if (srcValue == null) {
			
			// If null then there is nothing to map
			return;
		} 

		try {
			
			if (srcValue instanceof SelectionRuleList ) {
				SelectionRuleList list = (SelectionRuleList)srcValue;
				List<SelectionRuleDetail> srcList = list.getSelectionRuleDetail();
				List<SelectionRuleDetail> dstList = null;
				
				// The current value is read through the property's getter so it can be merged
				// rather than replaced outright.
				SelectionRuleList existingSelectionRuleList = (SelectionRuleList) dstpd.getReadMethod().invoke(dstBean);
	            
				 // With no existing list, a new one is built with an empty detail list, so the
				 // branch below copies the whole source into it.
				 if(existingSelectionRuleList != null){
					 dstList = existingSelectionRuleList.getSelectionRuleDetail();
				 } else {
					 existingSelectionRuleList = new SelectionRuleList();
					 dstList = new ArrayList<SelectionRuleDetail>();
					 existingSelectionRuleList.setSelectionRuleDetail(dstList);
				 }
				
				 // Example: existing rules [R1, R2] and source [R2, R3]. R1 is dropped, R2 is
				 // overwritten from the source and R3 is added as a copy, giving [R2, R3].
				 if(dstList.isEmpty()== false){
					 
					List<SelectionRuleDetail> newDstList = new ArrayList<SelectionRuleDetail>();
						
					for (SelectionRuleDetail dstSrd : dstList) {
						boolean bSelectionRuleExistsAlready = false;

						for (SelectionRuleDetail srd : srcList) {
							
							// Matching uses equals on the selectionRule values; the first source
							// detail with an equal rule wins.
							if(srd.getSelectionRule().equals(dstSrd.getSelectionRule())) {
								bSelectionRuleExistsAlready = true;
								break;
							}
						}
						
						if(bSelectionRuleExistsAlready){
							newDstList.add(dstSrd);
						}
						
					}
					
					// The second pass searches only the kept details, so entries dropped above
					// cannot be revived by a matching source rule.
					dstList = newDstList;

					
					for (SelectionRuleDetail srd : srcList) {
						boolean bSelectionRuleExistsAlready = false;
						
						for (SelectionRuleDetail dstSrd : dstList) {
							if(srd.getSelectionRule().equals(dstSrd.getSelectionRule())) {
								//copy srd to dstSrd
								BeanMappingUtils.map(srd,dstSrd, new BeanMapperFlag[0]);
								// The existing detail object is kept and filled from the source,
								// so the destination holds no source instance.
								bSelectionRuleExistsAlready = true;
								break;
							}
						}
						
						if(bSelectionRuleExistsAlready == false) {
							
							SelectionRuleDetail newSrd = new SelectionRuleDetail();
							
							BeanMappingUtils.map(srd, newSrd, new BeanMapperFlag[0]);
							
							dstList.add(newSrd);							
						}
					}
					
					// The merged list replaces the detail list of the object that is written back
					// below.
					if(existingSelectionRuleList != null) {
						
						existingSelectionRuleList.setSelectionRuleDetail(dstList);					
					}
				}
				else {
								
					// An empty destination list is filled with one fresh copy per source detail,
					// in source order.
					for (SelectionRuleDetail srd : srcList) {
	
						SelectionRuleDetail newSrd = new SelectionRuleDetail();
						BeanMappingUtils.map(srd, newSrd, new BeanMapperFlag[0]);
						dstList.add(newSrd);
					}			
				}
				
				// Writing back also attaches a newly created SelectionRuleList, which the
				// destination bean did not hold until now.
				dstpd.getWriteMethod().invoke(dstBean, existingSelectionRuleList);
				
			}
			else{
				
				// Only a SelectionRuleList source is accepted here; any other type ends the
				// mapping with this exception.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of SelectionRuleList or List<SelectionRuleDetail>.");
			}

		} catch (IllegalArgumentException e) {
			// Wrap the exception in BeanMappingException
			throw new BeanMappingException(e);

		} catch (IllegalAccessException e) {
			// Wrap the exception in BeanMappingException
			throw new BeanMappingException(e);

		} catch (InvocationTargetException e) {
			// Wrap the exception in BeanMappingException
			throw new BeanMappingException(e);
		}
	}
	
}
