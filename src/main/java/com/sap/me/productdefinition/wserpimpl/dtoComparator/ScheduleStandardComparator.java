/*
 * Checks whether two scheduling standard configurations hold matching detail lists. areEqual on
 * the configurations handles nulls and then compares their detail lists. Each detail of the first
 * list is paired with details of the second by operation, step ID, substep and substep ID, and
 * each pair goes to ScheduleStandardDetailComparator for the remaining values.
 */
package com.sap.me.productdefinition.wserpimpl.dtoComparator;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.schedulingstandards.ScheduleStandardConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;

import java.util.List;

public class ScheduleStandardComparator extends AbstractBaseDTOComparator<ScheduleStandardConfiguration>{

	
	@Override
	public boolean areEqual(ScheduleStandardConfiguration request1, ScheduleStandardConfiguration request2) throws BusinessException {
		
	   if(request1 == null && request2 == null){
		   return true;
	   }
	   
	   if(request1 == null || request2 == null){
		   return false;
	   }
	   
	   return areEqual(request1.getDetailsList(), request2.getDetailsList());
	   
	}
	
	protected boolean areEqual(List<ScheduleStandardDetailsConfiguration> list1, List<ScheduleStandardDetailsConfiguration> list2){
	
		// A null list on either side, including both, makes the configurations unequal.
		if (list1 == null || list2 == null){
			return false;
		}
		
		if (list1.size() != list2.size()){
			return false;
		}
		
		for(ScheduleStandardDetailsConfiguration value1 : list1){
			boolean found = false;
			for(ScheduleStandardDetailsConfiguration value2 : list2){
				// Every detail in list2 with the same key is checked. Any such pair whose details
				// compare non-zero ends the whole check with false, and so does a detail with no
				// keyed partner.
				if(value1.getOperation().equals(value2.getOperation()) && 
				   value1.getStepId().equals(value2.getStepId()) && 
				   isEqualStrings(value1.getSubstep(), value2.getSubstep()) && 
				   isEqualStrings(value1.getSubstepId(), value2.getSubstepId())){
					found = true;
					if(ScheduleStandardDetailComparator.compare(value1, value2) == 0){
						continue;
					}
					else{
						return false;
					}
					
				}				
			}
			if(found == false){
				return false;
			}
		}
		
		return true;
		
		
	}


	/**
	 * Null-tolerant string equality: two nulls are equal, and a null against a value is not.
	 */
	private boolean isEqualStrings(String str1, String str2) {
		
		boolean answer = false;
		
		if (str1 == str2){
			answer = true;
		}
		else if (str1 == null && str2 == null){
			answer = true;
		}
		else if (str1 != null){
			answer = str1.equals(str2);
		}
		else if (str2 != null){
			answer = str2.equals(str1);
		}
		else{
			answer = false;
		}
		
		return answer;
	}
	
}
