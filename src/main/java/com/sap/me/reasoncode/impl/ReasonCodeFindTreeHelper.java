package com.sap.me.reasoncode.impl;

import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.reasoncode.ResourceReasonCodeNode;
import com.sap.me.reasoncode.domain.ResourceRCAssignmentDO;
import com.sap.me.reasoncode.domain.ResourceReasonCodeDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** This helper class provides helping methods for creating the result for findResourceReasonCodes method */
public final class ReasonCodeFindTreeHelper {
	private ReasonCodeFindTreeHelper() {
	}
	
	/** Generates the nested result list starting from the given exampleBean's non-null reasonCode column index and
	 * going deeper to all columns   
	 * @param reasonCodesList a collection of read ResourceReasonCode elements
	 * @param startColumnIndex the deepest index of the reason code, which will be part of the result
	 * @param mapper a BeanMappingServiceInterface api for mapping bean properties
	 * @param resourceRCAssignmentDOList a list of resourceRCAssignmentDO if you don't search by resource. Otherwise null
	 * @return list of ResourceReasonCodeNode as an entry point for the nested result to the findResourceReasonCodes 
	 */
	static List<ResourceReasonCodeNode> generateTheResultListFromColumnIndex(Collection<ResourceReasonCodeDO> reasonCodesList, 
			int startColumnIndex, BeanMappingServiceInterface mapper, List<ResourceRCAssignmentDO> resourceRCAssignmentDOList)	{
		// A synthetic root. Only its data element's collection is returned, holding one node per
		// distinct value at startColumnIndex.
		final HashTreeSearchNode rootNode = new HashTreeSearchNode();
		// Children keep the order in which their values first appear in reasonCodesList:
		// addChildNode appends to a list, and the HashMap only indexes.
		for(final ResourceReasonCodeDO rcNode: reasonCodesList)	{
			addNodeToSearchTree(rcNode,startColumnIndex,rootNode, mapper, resourceRCAssignmentDOList);	
		}				
		return rootNode.getDataElement().getResourceReasonCodeNodeCollection();
	}
	
	
	
	
	/** Generates the nested result list starting from the given exampleBean's non-null reasonCode column index and
	 * going deeper to all columns   
	 * @param reasonCodesList a collection of read ResourceReasonCode elements
	 * @param example The given example for values which are not considered to the generated hierarchy
	 * @param mapper a BeanMappingServiceInterface api for mapping bean properties
	 * @return list of ResourceReasonCodeNode as an entry point for the nested result to the findResourceReasonCodes 
	 */
	static List<ResourceReasonCodeNode> generateTheResultListFromExampleLastColumn(Collection<ResourceReasonCodeDO> reasonCodesList, 
			ResourceReasonCodeDO example, BeanMappingServiceInterface mapper)	{

		/* Get the exampleBean's index for the deepest reasonCode column, which filed has been set with not null value*/
		int startColumnIndex =0;
		// Starts at 1 and never picks the time element. The scan stops at the first null column.
		// Example: reasonCode1 and reasonCode2 set, reasonCode3 null gives 2. Only reasonCode1
		// set, or none, gives 1.
		do{
			startColumnIndex++;
		} while(getReasonCodeStringByIndex(example,startColumnIndex+1)!=null);
		/* generate the hierarchy result */
		return generateTheResultListFromColumnIndex(reasonCodesList, startColumnIndex, mapper, null);
	}
	
	/** Traverse from parent node recursively(depth first) to the last non null reasonCode column and creates a new HashTreeSearchNode
	 * for all non-existing elements in the tree 
	 * @param reasonCodeDO the ResourceReasonCodeDO element, which should be added to the tree
	 * @param columnIndex the searched column index in the search tree 
	 * @param parentNode the parent node in the search tree for adding child nodes
	 * @param mapper a BeanMappingServiceInterface api for mapping bean properties
	 * @param resourceRCAssignmentDOList a list of resourceRCAssignmentDO if you don't search by resource. Otherwise null 
	 */
	private static void addNodeToSearchTree(ResourceReasonCodeDO reasonCodeDO, int columnIndex, HashTreeSearchNode parentNode
			, BeanMappingServiceInterface mapper, List<ResourceRCAssignmentDO> resourceRCAssignmentDOList)	{
		
		/* Get the key for the given level of the searched element */
		final String myCode = getReasonCodeStringByIndex(reasonCodeDO,columnIndex);
		
		// A null code is a valid HashMap key, so records with no value at this column share one
		// child.
		HashTreeSearchNode myNode = parentNode.getChildByReasonCode(myCode);
		if(myNode == null)	{
			myNode = new HashTreeSearchNode();
			parentNode.addChildNode(myCode, myNode);
		}
			
		// The record ends where the next column is null. Index 11 always returns null, so depth is
		// capped at reasonCode10. A node can be a leaf for one record and an inner node for a
		// deeper one.
		if(getReasonCodeStringByIndex(reasonCodeDO,columnIndex+1) == null)	{
			/* if we reached the reasonCode leaf level for the element then copy the whole properties to the dataElement
			 * Otherwise go deeper to the next level.*/
			mapper.map(reasonCodeDO,myNode.getDataElement());
			// This must come after mapping, because the match uses the ref that mapping copies
			// into the data element.
			addMachineCodeIfNotNull(resourceRCAssignmentDOList, myNode);
		}	else	{
			/* go recursively deeper to the last level */
			addNodeToSearchTree(reasonCodeDO,columnIndex+1,myNode, mapper, resourceRCAssignmentDOList);
		}
	}

	/** Adds a machine code to the searched node if the element is already assigned to the currently searched resource
	 * @param resourceRCAssignmentDOList
	 * @param myNode
	 */
	private static void addMachineCodeIfNotNull(List<ResourceRCAssignmentDO> resourceRCAssignmentDOList, HashTreeSearchNode myNode) {
		if(resourceRCAssignmentDOList == null) {
			return;
		}
		
		// If several assignments match the ref, the last one in the list sets the machine code.
		for (ResourceRCAssignmentDO resourceRCAssignmentDO : resourceRCAssignmentDOList) {
			//add a machine code for each RC element, which is assigned to the searched resource 
			if(resourceRCAssignmentDO.getResourceReasonCodeRef().equals(myNode.getDataElement().getRef())) {
				myNode.getDataElement().setMachineCode(resourceRCAssignmentDO.getMachineCode());
			}			
		}
	}
	
	/**Returns the value of the requested column as String
	 * @param reasonCodeDO
	 * @param columnIndex
	 * @return the requested reason code String's value or null if the requested columnIndex's value is null
	 */
	private static String getReasonCodeStringByIndex(ResourceReasonCodeDO reasonCodeDO, int columnIndex)	{
		
		// Index 0 is the time element and 1 to 10 are the reason codes. Any other index returns
		// null, which ends the recursion.
		switch(columnIndex)	{
		case 0:
			return reasonCodeDO.getTimeElementRef();
		case 1:
			return reasonCodeDO.getReasonCode1();
		case 2:
			return reasonCodeDO.getReasonCode2();
		case 3:
			return reasonCodeDO.getReasonCode3();
		case 4:
			return reasonCodeDO.getReasonCode4();
		case 5:
			return reasonCodeDO.getReasonCode5();
		case 6:
			return reasonCodeDO.getReasonCode6();
		case 7:
			return reasonCodeDO.getReasonCode7();
		case 8:
			return reasonCodeDO.getReasonCode8();
		case 9:
			return reasonCodeDO.getReasonCode9();
		case 10:
			return reasonCodeDO.getReasonCode10();
		default:
			return null;	
		}
	}
	
	
	/** This class represents a helper HashTree for summarizing  the resourceReasonCodes
	 * results as a search tree until the deepest reasonCode reference is set (e.g. Time Element -> RC1 ->RC3 ...) 
	 *
	 */
	private static final class HashTreeSearchNode {
		//The dataElement contains the loaded RC element from the Database
		private final ResourceReasonCodeNode dataElement = new ResourceReasonCodeNode();
		//HashMap for saving the children nodes of the given searched node and representing the nested structure 
		private final HashMap<String, HashTreeSearchNode> childNodes = new HashMap<String, HashTreeSearchNode>();
		
		
		ResourceReasonCodeNode getDataElement() {
			return dataElement;
		}

		/**
		 * @param childKey is the key value, which can be a timeElementRef or reasonCode1, reasonCode2 and so on...
		 * @param child the deepest reason code level
		 */
		void addChildNode(String childKey, HashTreeSearchNode child)	{
			// Both structures must be updated together. Callers add only after
			// getChildByReasonCode returns null, since a repeated key would replace the map entry
			// but leave a duplicate in the collection.
			childNodes.put(childKey, child);
			dataElement.getResourceReasonCodeNodeCollection().add(child.dataElement);
		}

		/**
		 * @param reasonCode is the key value, which can be a timeElementRef or reasonCode1, reasonCode2 and so on...
		 * @return child node of this reasonCode
		 */
		HashTreeSearchNode getChildByReasonCode(String reasonCode)	{
			return childNodes.get(reasonCode);
		}
		
	} 


}
