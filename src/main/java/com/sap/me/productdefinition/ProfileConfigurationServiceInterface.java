package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 *
 * Profile configuration management functionality
 *
 *
 */
public interface ProfileConfigurationServiceInterface
{
	/**
	 * Creates a new Profile Configuration Object
	 * 
	 * @param profile The new profile. ({http://www.sap.com/me/productdefinition}profile)
	 * @return Returns the new Profile Configuration Object containing the new profile details.
	 */
	ProfileFullConfiguration createProfile(ProfileConfiguration profile) throws BusinessException;

	/**
	 * Gets the Profile Configuration Object using the profile
	 * 
	 * @param profileReference The object reference for the profile. ({http://www.sap.com/me/common}objectReference)
	 * @return Returns the Profile Configuration Object containing the profile details.
	 */
	ProfileFullConfiguration readProfile(ObjectReference profileReference) throws BusinessException;

	/**
	 * Deletes the Profile Configuration Object using the profile.
	 * 
	 * @param profileReference The object reference for the profile. ({http://www.sap.com/me/common}objectReference)
	 */
	void deleteProfile(ObjectReference profileReference) throws BusinessException;

	/**
	 * Updates the Profile Configuration
	 * 
	 * @param profileFullConfiguration The profile configuration to update. ({http://www.sap.com/me/productdefinition}profileFullConfiguration)
	 * @return Returns the updated Profile Configuration Object containing the profile details.
	 */
	ProfileFullConfiguration updateProfile(ProfileFullConfiguration profileFullConfiguration) throws BusinessException;

	/**
	 * Finds all profiles that match the search mask.
	 * The mask uses the following formats: % to select and match any number of characters and _ to select and match one character.
	 * 
	 * @param parameters Request object for finding Profiles that match the search mask.
	 * ({http://www.sap.com/me/productdefinition}parameters)
	 * @return Returns a list containing all profiles that matched the criteria specified.
	 * Each entry is a profile configuration entry containing the profile details.
	 */
	List<ProfileBasicConfiguration> findProfilesByMask(FindProfilesByMaskRequest parameters) throws BusinessException;
    
	/**
	 * Gets the profile for the item of the request.
	 * 
	 * @param parameters Request object for finding the profile of an item.
	 * ({http://www.sap.com/me/productdefinition}parameters)
	 * @return Returns the profile basic configuration.
	 */
	ProfileBasicConfiguration getProfileByItem(FindProfileByItemRequest parameters) throws BusinessException;
    
	/**
	 * Finds all profiles that match the selection rule of the request.
	 * 
	 * @param parameters Request object for finding profiles that match the selection rule specified.
	 * ({http://www.sap.com/me/productdefinition}parameters)
	 * @return Returns a list containing all profiles that match the selection rule.
	 * Each entry is a profile basic configuration entry containing the profile details.
	 */
	List<ProfileBasicConfiguration> findProfilesBySelectionRule(FindProfilesBySelectionRuleRequest parameters) throws BusinessException;

}
