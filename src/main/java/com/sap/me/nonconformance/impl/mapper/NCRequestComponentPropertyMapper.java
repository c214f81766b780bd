package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.nonconformance.ComponentIdentifier;
import com.sap.me.nonconformance.NCUtilWorker;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * PropertyMapper to convert an NC Data value to an <CODE>Collection</CODE> and
 * back again.
 * 
 */
public class NCRequestComponentPropertyMapper extends SimpleTypePropertyMapper {

    private static final String _classRevision_ = "$Revision$";

    /**
     * Default Constructor.
     */
    public NCRequestComponentPropertyMapper() {
    }

    /* (non-Javadoc)
     * @see com.sap.me.frame.mapping.data.SimpleTypePropertyMapper#mapToVO(java.beans.PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    throws MappingException {

    	// Builds one ComponentIdentifier per position across the COMPONENT_BO and REF_DES lists.
    	// When both lists are empty, the property is set to an empty list, not left unset.
    	if (originalData == null)
    		return;
    	
    	List<ComponentIdentifier> components = new ArrayList<ComponentIdentifier>();

    	// we have to walk the COMPONENT_BO and REF_des
    	// to build the value list
    	List compHandleList = NCUtilWorker.captureDataListValues(originalData, 0, "COMPONENT_BO",true);
    	List refDesList = NCUtilWorker.captureDataListValues(originalData, 0, "REF_DES",true);

    	// The loop runs to the length of the longer list, and missing positions in the shorter one
    	// give null. With 3 REF_DES and 2 COMPONENT_BO values, the result has 3 identifiers and
    	// the third has a null componentRef. Equal lengths pick refDesList.
    	List loopList; 

    	// which is the longest one?
    	if (refDesList.size() >= compHandleList.size()) {
    		loopList = refDesList;
    	} else {
    		loopList = compHandleList;
    	}
    	
    	// build up the collection of ComponentIdentifier objects
    	for(int loopCnt = 0; loopCnt < loopList.size(); loopCnt++) {

    		String refDes = null;
    		String compRef = null;
    		
    		// either list may be shorter than the loop list
    		if (loopCnt < refDesList.size()) {
    			// REF_DES entries are cast to String. Component entries are stringified, and a
    			// null entry stays null.
    			refDes = (String)refDesList.get(loopCnt);
    		}
    		
    		if (loopCnt < compHandleList.size()) {
    			Object tmpObj = compHandleList.get(loopCnt);
    			if (tmpObj != null) {
    				compRef = tmpObj.toString();
    			}
    		}
    		
    		final ComponentIdentifier compIdentifier = new ComponentIdentifier();
    		compIdentifier.setComponentRef(compRef);
    		compIdentifier.setRefDes(refDes);
    		components.add(compIdentifier);
    	}


    	Object value = components;
    	try {
    		pd.getWriteMethod().invoke(resultVO, value);
    	} catch (IllegalArgumentException e) {
    		throw new MappingException(e);
    	} catch (IllegalAccessException e) {
    		throw new MappingException(e);
    	} catch (InvocationTargetException e) {
    		throw new MappingException(e);
    	}

    }

    /**
     * Maps the component identifiers back to the COMPONENT_BO and REF_DES lists.
     */
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,
    Data resultData) throws MappingException {

    	if (originalVO == null)
    		return;

    	// The value must be a List of ComponentIdentifier.
    	if (value == null)
    		return;

    	// the data for mapping the component is rather complex
    	// each component record is given by a mapping of a set of values
    	List<ComponentIdentifier> components = (List<ComponentIdentifier>) value;

    	// break out the components and ref_des into individual lists
    	List<String> compRefList = new ArrayList<String>(components.size());
    	// Both lists stay index-aligned. Position i in COMPONENT_BO and REF_DES describes the same
    	// component, and nulls are kept to hold the alignment.
    	List<String> refDesList = new ArrayList<String>(components.size());

    	int i;
    	
    	for (i = 0; i < components.size(); i++) {
    		final ComponentIdentifier componentIdentifier = components
    				.get(i);
    		compRefList.add(componentIdentifier.getComponentRef());
    		refDesList.add(componentIdentifier.getRefDes());
    		
    		// set the SFC-ASSY and REMOVED_SFC_ASSY handles accordingly
			if (i == 0) {
			      // if there is a component in removed bucket pick first one and call it removed.
			      if (componentIdentifier.getRemovedAssemblyRefs() != null && componentIdentifier.getRemovedAssemblyRefs().size() > 0) {
			    	  resultData.put("REMOVED_SFC_ASSY_BO",
			    			  new BOHandle(componentIdentifier.getRemovedAssemblyRefs().get(0)));
			      }
			      // Only the first component sets SFC_ASSY_BO and REMOVED_SFC_ASSY_BO; later
			      // components' assembly refs are ignored. REMOVED_SFC_ASSY_BO is written only
			      // when the first component has removed refs, and then only the first of them. An
			      // empty list writes neither key.
			      resultData.put("SFC_ASSY_BO", componentIdentifier.getAssemblyRefs());
			}
    	}

    	// These keys are written even for an empty component list, as empty lists.
    	resultData.put("COMPONENT_BO", compRefList);
    	resultData.put("REF_DES", refDesList);
    }
}
