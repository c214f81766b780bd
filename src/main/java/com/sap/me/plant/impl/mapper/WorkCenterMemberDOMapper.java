/*
 * Converts between WorkCenterMemberDO and WorkCenterMember in either direction, choosing the
 * direction from the runtime types of the two arguments given to map. Sequence and the work center
 * and resource references are copied, and on the DO side both references also travel inside a
 * WorkCenterOrResourceGbo. Any failure reaches the caller as a BeanMappingException.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.plant.WorkCenterMember;
import com.sap.me.plant.domain.WorkCenterMemberDO;
import com.sap.me.plant.domain.WorkCenterOrResourceGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

public class WorkCenterMemberDOMapper<A,B> implements BeanMapperInterface<A,B> {

      private Class classA;
      private Class classB;

      public Class getClassA() {
            return classA;
      }

      public void setClassA(Class classA) {
            this.classA = classA;
      }
	  
      public Class getClassB() {
            return classB;
      }

      public void setClassB(Class classB) {
            this.classB = classB;
      }
	  
      @Override
      public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags)
		throws BeanMappingException {

		try {
                	// The first argument is the source and the second the target; a null argument
                	// fails both instanceof tests and lands in the unsupported branch.
                	if( (objectA instanceof WorkCenterMemberDO)&& (objectB instanceof WorkCenterMember)) {
                    		// Despite its name, this copies from the DO into the WorkCenterMember.
                    		mapDTOToDO((WorkCenterMemberDO)objectA,(WorkCenterMember)objectB);
                	} 
                	else if( (objectA instanceof WorkCenterMember)&& (objectB instanceof WorkCenterMemberDO)) {
                    		mapDOToDTO((WorkCenterMember)objectA,(WorkCenterMemberDO)objectB);
                	}
                	else {
                    		throw new BeanMappingException("The types are not supported by this mapper.");
                	}
            	  	return;
            	} catch ( Exception ex ){
                  	throw new BeanMappingException( ex );
            	} 

      }
	
	
	
      private void mapDTOToDO(
                WorkCenterMemberDO srcValue, WorkCenterMember wcMember) {
                 wcMember.setSequence(srcValue.getSequence());
 
                 // The DO must carry a WorkCenterOrResourceGbo; if it is null, the
                 // NullPointerException is wrapped by map.
                 wcMember.setWorkCenterRef(srcValue.getWorkCenterOrResourceGbo().getWorkCenterRef());
                 wcMember.setResourceRef(srcValue.getWorkCenterOrResourceGbo().getResourceRef());
     
      }
                
                      
      private void mapDOToDTO(
               WorkCenterMember srcValue, WorkCenterMemberDO wcDOMember) {
                  
                  wcDOMember.setSequence(srcValue.getSequence());

                  wcDOMember.setWorkCenterRef(srcValue.getWorkCenterRef());
                  // The work center reference is set directly and again inside the new Gbo, which
                  // also carries the resource reference.
                  wcDOMember.setWorkCenterOrResourceGbo(new WorkCenterOrResourceGbo(
                            srcValue.getWorkCenterRef(),srcValue.getResourceRef()));
      }
  }
