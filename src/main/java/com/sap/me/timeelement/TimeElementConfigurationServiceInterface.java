package com.sap.me.timeelement;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.timeelementtype.TimeElementTypeConfiguration;
import com.sap.me.timeelementtype.TimeElementTypeKeyData;

import java.util.List;

/**
 * Contract for reading and changing Time Element and Time Element Type configuration. Access is
 * decided per Time Element Type: the user group linked to the type must grant the create, edit or
 * view right that matches the operation, and a user without it gets a BusinessException. Creation
 * takes a TimeElementConfiguration, which carries no modifiedDateTime. Update takes and returns a
 * TimeElementFullConfiguration. The single-result lookups, by key fields or by ObjectReference,
 * fail with a BusinessException when nothing is found. The list lookups return lists, and for them
 * an exception is documented only for invalid key data or an unknown type reference. Type
 * descriptions and translations are changed through updateTimeElementTypeDescriptions. Lookups may
 * be served from a cache, and flushTimeElementConfigurationCache clears it. The flush is the only
 * operation that declares no checked exception.
 */
public interface TimeElementConfigurationServiceInterface {
  /**
   * Creates a new Time Element.<p>
   * User must have create priviledges on the user group that is linked to the Time Element type (i.e. creating a Time Element with timeElementType "A" required create priviledges on user group "UG1", 
   * if the time element type "A" is attached to user group "UG1")
   * 
   * @param timeElementConfiguration a TimeElementConfiguration with the desired Time Element's data
   * @return a TimeElementFullConfiguration object with created Time Element data   
   * @throws BusinessException if the input is invalid or a duplicate Time Element already exists
   */        
  public TimeElementFullConfiguration createTimeElement(TimeElementConfiguration timeElementConfiguration) throws BusinessException;
  
  /**
   * Updates an exisiting Time Element definition with the given data. <p>
   * User must have edit priviledges on the user group that is linked to the Time Element type (i.e. editing a Time Element with timeElementType "A" required edit priviledges on user group "UG1", 
   * if the time element type "A" is attached to user group "UG1")
   * 
   * @param timeElementFullConfiguration a TimeElementFullConfiguration object with the Time Element's desired data 
   * @return a TimeElementFullConfiguration object with updated Time Element data 
   * @throws BusinessException if the input is invalid
   */
  public TimeElementFullConfiguration updateTimeElement(TimeElementFullConfiguration timeElementFullConfiguration) throws BusinessException;
  
  /**
   * Searches Time Element based on sent in fields<p>
   * User must have view priviledges on the user group that is linked to the Time Element type to view the data (i.e. viewing a Time Element with timeElementType "A" required view priviledges on user group "UG1", 
   * if the time element type "A" is attached to user group "UG1")
   * 
   * @param timeElementKeyData Time Element key identifiers
   * @return a TimeElementFullConfiguration object with a given Time Element's data
   * @throws BusinessException if the time element can't be found or asking for a field that does not exist (ie. test)
   */  
  public TimeElementFullConfiguration findTimeElementByKeyFields(TimeElementKeyData timeElementKeyData) throws BusinessException;
  
  /**  
   * Searches Time Element based on the reference.<p>
   * User must have view priviledges on the user group that is linked to the Time Element type to view the data (i.e. viewing a Time Element with timeElementType "A" required view priviledges on user group "UG1", 
   * if the time element type "A" is attached to user group "UG1")
   * 
   * @param reference An object referencing a TimeElementFullConfiguration object       
   * @return a TimeElementFullConfiguration object with requested Time Element's data 
   * @throws BusinessException if the time element can't be found
   */  
  public TimeElementFullConfiguration findTimeElementByRef(ObjectReference reference) throws BusinessException;

  /**
   * Searches Time Element types based on a TimeElementTypeKeyData object<p>
   * User must have view priviledges on the user group that is linked to the Time Element type to view the data (i.e. viewing a Time Element with timeElementType "A" required view priviledges on user group "UG1", 
   * if the time element type "A" is attached to user group "UG1")
   * 
   * @param timeElementTypeKeyData TimeElementTypeKeyData object contains the attribute values to find.
   * @return List of TimeElementTypeConfiguration objects with returned TimeElementTypes
   * @throws BusinessException if the TimeElementTypeKeyData object is invalid
   */
  public List<TimeElementTypeConfiguration> findTimeElementTypesByKeyFields(TimeElementTypeKeyData timeElementTypeKeyData) throws BusinessException;
  
  /**
   * Searches Time Elements based on a TimeElementKeyData object<p>
   * User must have view priviledges on the user group that is linked to the Time Element type to view the data (i.e. viewing a Time Element with timeElementType "A" required view priviledges on user group "UG1", 
   * if the time element type "A" is attached to user group "UG1")  
   * 
   * @param timeElementKeyData TimeElementKeyData object contains the attribute values to find.
   * @return List of TimeElementFullConfiguration objects with returned Time Elements
   * @throws BusinessException if the TimeElementKeyData object is invalid 
   */  
  public List<TimeElementFullConfiguration> findTimeElementsByKeyFields(TimeElementKeyData timeElementKeyData) throws BusinessException;
  
  /**
   * Updates the description and/or translations of a Time Element Type.<p>
   * User must have edit priviledges on the user group that is tied to the Time Element type.
   * 
   * @param timeElementTypeConfiguration Contains the Time Element Type, the new description, and the new translations
   * @return timeElementTypeConfiguration Valid if update occurred. Updated timeElementTypeConfiguration containing new data
   * @throws BusinessException if the timeElementType or new associated objects aren't found, or the user doesn't have proper user group access
   */  
  public TimeElementTypeConfiguration updateTimeElementTypeDescriptions(TimeElementTypeConfiguration timeElementTypeConfiguration) throws BusinessException;
  
  /**
   * Returns the Time Element Type specified via the reference parameter
   * 
   * @param reference An object referencing a Time Element Type
   * @return a TimeElementTypeConfiguration object based on the given reference 
   * @throws BusinessException if the object given by the reference is not found
   */
  public TimeElementTypeConfiguration findTimeElementTypeByRef(ObjectReference reference) throws BusinessException;
   
  /**
   * Returns all of the Time Elements under a Time Element Type specified via the reference parameter. 
   * 
   * @param reference An object referencing the Time Element Type
   * @return a list of TimeElementFullConfiguration
   * @throws BusinessException if the Time Element Type object given by the reference is not found
   */
  public List<TimeElementFullConfiguration> findTimeElementsByTimeElementType(ObjectReference reference) throws BusinessException;
  
  /**
   * Flushes the Time Element service cache.
   */
  public void flushTimeElementConfigurationCache();
}
