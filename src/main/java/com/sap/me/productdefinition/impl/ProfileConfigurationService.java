/*
 * Configuration service for profiles that maps between configuration beans and ProfileDO with the
 * injected bean mapper and persists through the profile domain service. createProfile merges into
 * an existing profile of the same name instead of creating a second one. Before that update, it
 * moves each listed item out of any other profile that holds it. Some steps call back through the
 * injected profileConfigService rather than this instance's own methods, so all three setters must
 * run before use.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.ReferencedObjectRemovalException;
import com.sap.me.productdefinition.FindProfileByItemRequest;
import com.sap.me.productdefinition.FindProfilesByMaskRequest;
import com.sap.me.productdefinition.FindProfilesBySelectionRuleRequest;
import com.sap.me.productdefinition.ProfileBasicConfiguration;
import com.sap.me.productdefinition.ProfileConfiguration;
import com.sap.me.productdefinition.ProfileConfigurationServiceInterface;
import com.sap.me.productdefinition.ProfileFullConfiguration;
import com.sap.me.productdefinition.ProfileItem;
import com.sap.me.productdefinition.ProfileSelectionRule;
import com.sap.me.productdefinition.domain.ProfileDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProfileConfigurationService
        implements
            ProfileConfigurationServiceInterface
{
    /**
     * Used only to log not-found cases at FINE level.
     */
    private static Logger logger = Logger
            .getLogger(ProfileConfigurationService.class.getName());

    /** The Profile Domain Service**/
    private ProfileDomainServiceInterface domainService;
    
    /** The Bean Mapping Service **/
    private BeanMappingServiceInterface mapper;

    /**The Profile Configuration Service**/
    private ProfileConfigurationServiceInterface profileConfigService;
    
    /**
     * Looks up profiles by the requested name. With exactly one match, it maps the stored profile
     * into the result and replaces its selection rules and items with the request's. It then
     * removes those items from other profiles and updates through profileConfigService. The
     * returned object is this merged configuration, not the update's return value.
     * initializeProfileDOFromCfg always runs first and fills empty rule descriptions in the
     * request, but on the merge path the ProfileDO it builds is replaced.
     */
    public ProfileFullConfiguration createProfile(ProfileConfiguration profileConfiguration)
            throws BusinessException
    {
        ProfileDO profileDO = initializeProfileDOFromCfg(profileConfiguration);
        ProfileFullConfiguration fullConfiguration = new ProfileFullConfiguration();
        Collection<ProfileDO> profiles = domainService.readByExample(
                new ProfileDO(profileConfiguration.getProfile()));

        // The size check alone decides the branch, so zero matches and more than one match both
        // lead to creating a new profile.
        if (!profiles.isEmpty() && profiles.size() == 1) 
        {
            profileDO = profiles.iterator().next();
            mapper.map(profileDO, fullConfiguration);
            fullConfiguration.setProfileSelectionRuleList(profileConfiguration
                    .getProfileSelectionRuleList());
            // Items are detached from other profiles before this profile is updated to claim them.
            removeProfileItemFromOtherProfiles(profileConfiguration.getProfileItemList(), profileDO
                    .getProfile());
            fullConfiguration.setProfileItemList(profileConfiguration.getProfileItemList());
            profileConfigService.updateProfile(fullConfiguration);
        }
        else 
        {
            domainService.create(profileDO);
            mapper.map(profileDO, fullConfiguration);
        }
        return fullConfiguration;
    }
    
    /**
     * Returns null instead of throwing when no profile has the reference's id.
     */
    @Override
    public ProfileFullConfiguration readProfile(ObjectReference ref)
            throws BusinessException
    {
        ProfileFullConfiguration profileFullConfiguration = new ProfileFullConfiguration();
        ProfileDO profileDO = null;
        try 
        {
            profileDO = domainService.readById(ref.getRef());
        }
        catch (ObjectNotFoundException e) 
        {
            logger.log(Level.FINE, e.getMessage(), e);
            return null;
        }
        mapper.map(profileDO, profileFullConfiguration);
        return profileFullConfiguration;
    }

    /**
     * The id is cleared during conversion, and the returned configuration is mapped from the
     * ProfileDO that was passed to update.
     */
    @Override
    public ProfileFullConfiguration updateProfile(
            ProfileFullConfiguration profileFullConfiguration)
            throws BusinessException
    {
        ProfileDO profileDO = initializeProfileDOFromCfg(profileFullConfiguration);
        domainService.update(profileDO);
        ProfileFullConfiguration fullConfiguration = new ProfileFullConfiguration();
        mapper.map(profileDO, fullConfiguration);
        return fullConfiguration;
    }
    
    /**
     * Matches by name prefix: profile "AB" becomes the example value "AB%". An empty profile
     * leaves the name unset in the example.
     */
    public List<ProfileBasicConfiguration> findProfilesByMask(FindProfilesByMaskRequest request)
            throws BusinessException
    {
        List<ProfileBasicConfiguration> result = new ArrayList<ProfileBasicConfiguration>();
        ProfileDO example = initializeProfileFromFindByMask(request);
        Collection<ProfileDO> foundProfiles = domainService.readByExample(example);
        mapper.mapCollection(foundProfiles, result, ProfileBasicConfiguration.class);
        return result;
    }

    
    /**
     * Deleting a profile that doesn't exist is a silent no-op. A profile still referenced
     * elsewhere causes BusinessException 15529.
     */
    public void deleteProfile(ObjectReference ref) throws BusinessException
    {
        ProfileDO profileDO = null;
        try 
        {
            profileDO = domainService.readById(ref.getRef());
            domainService.delete(profileDO);
        }
        catch (ObjectNotFoundException e) 
        {
            logger.log(Level.FINE, e.getMessage(), e);
            return;
        }
        catch (ReferencedObjectRemovalException e)
        {
            throw new BusinessException(15529);
        }
    }

    /**
     * Always returns a non-null configuration; callers such as removeProfileItemFromOtherProfiles
     * test getRef() for null to tell whether any profile owns the item.
     */
    @Override
    public ProfileBasicConfiguration getProfileByItem(
            FindProfileByItemRequest findProfileByItemRequest)
            throws BusinessException
    {
        ProfileBasicConfiguration profileBasicCfg = new ProfileBasicConfiguration();
        mapper.map(domainService.findProfileByItem(findProfileByItemRequest.getItem()), profileBasicCfg);
        return profileBasicCfg;
    }

    /**
     * Fills empty selection-rule descriptions in place on the caller's configuration before
     * mapping. The id is then nulled, so an id copied from the configuration never reaches create
     * or update.
     */
    ProfileDO initializeProfileDOFromCfg(ProfileConfiguration profileConfiguration) 
            throws BusinessException
    {
        ProfileDO profileDO = new ProfileDO();
        // use the selection rule as description for any rule that has none.
        for (int index=0; index< profileConfiguration.getProfileSelectionRuleList().size(); index++)
        {
            setDefaultDescriptionIfEmpty(
                    profileConfiguration.getProfileSelectionRuleList().get(index));
        }
        mapper.map(profileConfiguration, profileDO);
        profileDO.setId(null);
        return profileDO;
    }
    
    ProfileDO initializeProfileFromFindByMask(FindProfilesByMaskRequest request)
    {
        ProfileDO profileDO = new ProfileDO();
        // Without a profile name the example stays blank apart from its defaults.
        if(!Utils.isEmpty(request.getProfile()))
        {
            profileDO.setProfile(request.getProfile() + "%");
        }
        return profileDO;
    }
    
    public List<ProfileBasicConfiguration> findProfilesBySelectionRule(FindProfilesBySelectionRuleRequest request)
    {
        List<ProfileBasicConfiguration> profileBasicCfgs = new ArrayList<ProfileBasicConfiguration>();
        Collection<ProfileDO> profileDOs = domainService.findProfilesBySelectionRule(request.getProfileSelectionRule());
        for(ProfileDO profileDO : profileDOs)
        {
            ProfileBasicConfiguration profileBasiCfg = new ProfileBasicConfiguration();
            mapper.map(profileDO, profileBasiCfg);
            profileBasicCfgs.add(profileBasiCfg);
        }
        return profileBasicCfgs;
    }
    
    /**
     * For each item, finds the profile that owns it. If that profile has a ref and a different
     * name, it removes the first matching item from that profile and updates it. A null or empty
     * list does nothing. Each item costs its own read and update, so two items owned by the same
     * other profile produce two separate updates.
     */
    void removeProfileItemFromOtherProfiles(List<ProfileItem> itemList, String profile)
            throws BusinessException 
    {
        if (Utils.isEmpty(itemList))
        {
            return;
        }
        for (ProfileItem item:itemList) 
        {
            FindProfileByItemRequest request = new FindProfileByItemRequest(item.getItem());
            ProfileBasicConfiguration basicProfileConfig = profileConfigService.getProfileByItem(request);
            if ((null != basicProfileConfig.getRef()) && !profile.equals(basicProfileConfig.getProfile())) 
            {
                ProfileFullConfiguration profileFullConfig = profileConfigService
                        .readProfile(new ObjectReference(basicProfileConfig.getRef()));
                List<ProfileItem> items = profileFullConfig.getProfileItemList();
                // Removing by index is safe here because the loop breaks right after the removal.
                for (int i = 0; i< items.size();i++) 
                {
                    if(items.get(i).getItem().equals(item.getItem()))
                    {
                        profileFullConfig.getProfileItemList().remove(i);
                        break;
                    }
                }
                profileConfigService.updateProfile(profileFullConfig);
            }
        }
    }
    
    /**
     * For example, a rule "R1" with a blank description gets the description "R1".
     */
    void setDefaultDescriptionIfEmpty(ProfileSelectionRule profileSelectionRule)
    {
        if(Utils.isEmpty(profileSelectionRule.getDescription()))
        {
            profileSelectionRule.setDescription(profileSelectionRule.getProfileSelectionRule());
        }
    }

    /**
     * These setters supply the mapper, domain service and callback service that all methods
     * dereference without null checks.
     */
    public void setMappingService(BeanMappingServiceInterface mapper) {
        this.mapper = mapper;
    }
    
    public void setDomainService(ProfileDomainServiceInterface domainService) {
        this.domainService = domainService;
    }
    
    public void setProfileConfigService(ProfileConfigurationServiceInterface profileConfigService) {
        this.profileConfigService = profileConfigService;
    }
}
