/*
 * Copies POD button settings between PodButtonDO and WorkstationButton in either direction,
 * choosing the direction from the runtime types passed to map. Scalar fields are copied one to
 * one. The DO has no button type field; the type is expressed only by which label field is filled,
 * and a non-null group label means GROUP. The nested activity lists are converted element by
 * element through BeanMappingUtils into PodActivityDO or WorkstationButtonActivity.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.plant.ButtonLocationEnum;
import com.sap.me.plant.ButtonTypeEnum;
import com.sap.me.plant.WorkstationButton;
import com.sap.me.plant.WorkstationButtonActivity;
import com.sap.me.plant.domain.PodActivityDO;
import com.sap.me.plant.domain.PodButtonDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;

public class WorkstationButtonToPodButtonDOMapper<A,B> implements BeanMapperInterface<A,B>{

      public final static String _classRevision_ = "$Revision$"; 
	  
      private Class classA;
      private Class classB;

          
      @Override
      public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags)
                  throws BeanMappingException {
		
            // Exceptions from the helper methods propagate unchanged; only an unsupported or null
            // pair produces a BeanMappingException here.
            if( (objectA instanceof PodButtonDO) && (objectB instanceof WorkstationButton)) {
               	mapDoToDto((PodButtonDO)objectA, (WorkstationButton)objectB);
            } 
            else if((objectA instanceof WorkstationButton) && (objectB instanceof PodButtonDO)) {
               	mapDtoToDo((WorkstationButton)objectA, (PodButtonDO)objectB);
            }
            else {
               	throw new BeanMappingException("The types are not supported by this mapper.");
            }
           	return;
      } 
      
      private void mapDoToDto(PodButtonDO doObject, WorkstationButton dtoObject) {
    	  
    	  dtoObject.setSequence(doObject.getSequence());
    	  dtoObject.setButtonId(doObject.getButtonId());
    	  dtoObject.setButtonSize(doObject.getButtonSize());
    	  dtoObject.setImageIcon(doObject.getImageIcon());
    	  dtoObject.setHotKey(doObject.getHotkey());
    	    	  
    	  dtoObject.setButtonLocation(ButtonLocationEnum.fromValue(doObject.getLocation()));
    	  // A missing new-row flag on the DO becomes false, so the DTO never receives null here.
    	  dtoObject.setStartNewRow(doObject.isNewButtonRow() != null ? doObject.isNewButtonRow() : Boolean.FALSE);
    	  // The group label decides the type: a group label of "Tools" gives a GROUP button
    	  // labelled "Tools" and the plain label is ignored, while no group label gives a NORMAL
    	  // button with the plain label.
    	  if(doObject.getButtonGroupLabel() != null) {
    		  dtoObject.setButtonType(ButtonTypeEnum.GROUP);
    		  dtoObject.setButtonLabel(doObject.getButtonGroupLabel());
    	  } else {
    		  dtoObject.setButtonType(ButtonTypeEnum.NORMAL);
    		  dtoObject.setButtonLabel(doObject.getLabel());
    	  }
    	  
    	  // The target list is replaced by a new one presized to the source count before
    	  // mapCollection fills it; a null activity list on the DO throws NullPointerException.
    	  dtoObject.setActivityList(new ArrayList<WorkstationButtonActivity>(doObject.getPodActivityList().size()));
    	  BeanMappingUtils.mapCollection(doObject.getPodActivityList(), dtoObject.getActivityList(), WorkstationButtonActivity.class);
    	  
      }
      private void mapDtoToDo(WorkstationButton dtoObject, PodButtonDO doObject) {
    	  
    	  doObject.setSequence(dtoObject.getSequence());
    	  doObject.setButtonId(dtoObject.getButtonId());
    	  doObject.setButtonSize(dtoObject.getButtonSize());
    	  doObject.setImageIcon(dtoObject.getImageIcon());
    	  doObject.setHotkey(dtoObject.getHotKey());
    	  
    	  // Button location and button type must be non-null, because value() here and the switch
    	  // below both throw NullPointerException on null.
    	  doObject.setLocation(dtoObject.getButtonLocation().value());
    	  doObject.setNewButtonRow(dtoObject.isStartNewRow());
    	  // Only the label matching the button type is written. A NORMAL button clears the group
    	  // label; a GROUP button leaves the plain label on the DO as it was.
    	  switch (dtoObject.getButtonType()) {
    	  case NORMAL:
    		  doObject.setLabel(dtoObject.getButtonLabel());
    		  doObject.setButtonGroupLabel(null);
    		  break;
    	  case GROUP:
    		  doObject.setButtonGroupLabel(dtoObject.getButtonLabel());
    		  break;
    	  default:
    		  break;
    	  }
    	  
    	  
    	  // As in the reverse direction, a fresh list sized to the DTO's activities is filled
    	  // element by element as PodActivityDO.
    	  doObject.setPodActivityList(new ArrayList<PodActivityDO>(dtoObject.getActivityList().size()));
    	  BeanMappingUtils.mapCollection(dtoObject.getActivityList(), doObject.getPodActivityList(), PodActivityDO.class);
    	  
      }
	/**
	 * @return the classA
	 */
	public Class getClassA() {
		return classA;
	}
	/**
	 * @param classA the classA to set
	 */
	public void setClassA(Class classA) {
		this.classA = classA;
	}
	/**
	 * @return the classB
	 */
	public Class getClassB() {
		return classB;
	}
	/**
	 * @param classB the classB to set
	 */
	public void setClassB(Class classB) {
		this.classB = classB;
	}
}
