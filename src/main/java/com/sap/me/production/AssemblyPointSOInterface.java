package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.zaltero.model.UserRef;

/**
 * getComponentList takes one AssemblyPointDTO and returns an AssemblyComponentDTO array; the other
 * two lookups take and return such arrays. checkPermission has no return value, so a caller can
 * learn of a refusal only through a thrown exception.
 */
public interface AssemblyPointSOInterface  {
	public static final String _classRevision_ = "$Id: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/production/AssemblyPointSOInterface.java#1 $";
	public static final String COMPONENT_ASSY_LIST = "COMP_ASSY_DEF";
	public static final String COMP_ASSY_LIST_TYPE = "COMPONENT_ASSY";
	public static final String WORKSTATION_TYPE = "R";

	/**
	* Goal: Retrieve the component lists for the selected SFCs  
	* @param assemblyPoint - an AssemblyPointDTO   
	* @return AssemblyComponentDTO[] - an AssemblyComponentDTO array  
	* @throws BasicBOBeanException 
	*/
	public abstract AssemblyComponentDTO[] getComponentList(AssemblyPointDTO assemblyPoint) throws BasicBOBeanException;
	
	/**
	* Goal: Retrieve the component details data for the selected component
	* 
	* @param assemblyPointDTO - AssemblyComponentDTO[]
	* @return AssemblyComponentDTO[] - an AssemblyComponentDTO array 
	* @throws BasicBOBeanException
	*/	
	public abstract AssemblyComponentDTO[] getComponentDetails(AssemblyComponentDTO[] assemblyPointDTO) throws BasicBOBeanException;
	
	/**
	* Goal: Assemble the selected component to the selected SFC  
	*
	* @param assemblyComponentDTO - an AssemblyComponentDTO array
	* @return AssemblyComponentDTO[] - an AssemblyComponentDTO array
	* @throws BasicBOBeanException 
	*/
	public abstract AssemblyComponentDTO[] assembleComponentsReturnDTO(AssemblyComponentDTO[] assemblyComponentDTO) throws BasicBOBeanException;

	/**
	 * Goal: To check if the user has the permission on assembly screen
	 *
	 * @param userRef
	 * @throws BasicBOBeanException
	 */
	public abstract void checkPermission(UserRef userRef) throws BasicBOBeanException;
}
