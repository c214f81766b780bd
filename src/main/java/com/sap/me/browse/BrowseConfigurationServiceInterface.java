package com.sap.me.browse;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * 			The SII for the service, BrowseConfigurationService.
 * 		
 * 
 */
public interface BrowseConfigurationServiceInterface {

    /**
     * Fields in an interface are implicitly public, static and final, so every implementation sees
     * this same constant.
     */
    public static final String IS_ALLOW_TO_SORT_ROWS = "ALLOW_TO_SORT_ROWS";
    /**
     * A single map shared by every implementation and caller in the JVM. It is a ConcurrentHashMap
     * so threads can read and write it without extra locking. Null keys or values throw
     * NullPointerException. Nothing in this interface ever removes entries, so they stay until
     * removed elsewhere.
     */
    public static final Map<String, Boolean> browseMaintenceFlagMap = new ConcurrentHashMap<>();
	/**
	 * Finds a Browse from a BrowsePkey, containing any associated BrowseSearchCriteriaConfiguration, 
	 * 			BrowseFieldConfiguration, BrowseStatusConfiguration and BrowseEngineRuleConfiguration
	 * 			objects.
	 */
    public BrowseFullConfiguration findBrowse(
        BrowseSearchRequest request)
        throws BusinessException
    ;

    /**
     * Finds a Browse by name, containing any associated BrowseSearchCriteriaConfiguration, 
     * 			BrowseFieldConfiguration, BrowseStatusConfiguration and BrowseEngineRule
     * 			objects.
     * 
     */
    public BrowseFullConfiguration findBrowseByName(
        FindBrowseByBrowseNameRequest request)
        throws BusinessException
    ;

    /**
     * Updates a BrowseFull object, possibly inserting, replacing and 
     * 			marking as deleted any associated BrowseSearchCriteriaConfiguration, 
     * 			BrowseFieldConfiguration, BrowseStatusConfiguration and BrowseEngineRuleConfiguration
     * 			objects.
     *
     */
    public BrowseFullConfiguration updateBrowse(
        BrowseFullConfiguration request)
        throws BusinessException
    ;

    /**
     * Creates entries for the browse and all associated status, field and search criteria data.
     *
     */
    public BrowseFullConfiguration createBrowse(
        BrowseFullConfiguration request)
        throws BusinessException
    ;

    /**
     * Find a List of Browse Status
     *
     */
    public Collection<BrowseStatusConfiguration> findBrowseStatusRawDataByBrowseRef(
        ObjectReference request)
        throws BusinessException
    ;

    /**
     * Find a List of Browse Status group by Group Name
     * 
     */
    public List<BrowseStatusGrouped> findGroupedStatusListByBrowseRef(
        ObjectReference request)
        throws BusinessException
    ;

    /**
     * Creates Browse Status
     */
    public BrowseStatusConfiguration createBrowseStatus(
        BrowseStatusConfiguration request)
        throws BusinessException
    ;

    /**
     * Finds grouped browse statuses matching the given filter.
     *
     * @param request  filter setting: GroupName (optional)
     *                                 Activity (optional)
     *                                 SearchText (synonym statusCodeLike)(optional)
     */
    public Collection<BrowseStatusGrouped> findBrowseStatusByGroupName(
        BrowseStatusGrouped request)
        throws BusinessException
    ;

    /**
     * Read Browse Column Configuration by Browse Reference
     * 
     * @param request Browse ObjectReference
     * @return Column Configuration Collection
     */
    public List<BrowseFieldConfiguration> readBrowseColumnConfigurationByBrowseRef(
        ObjectReference request)
        throws BusinessException
    ;

    /**
     * Reading the list of search criteria for a given object reference.
     * 
     * @param request  the given object reference.
     * @return all search criteria settings for the given object reference.
     */
    public List<BrowseSearchCriteriaConfiguration> readBrowseSearchCriteriaConfigurationByBrowseRef(
        ObjectReference request)
        throws BusinessException
    ;

    /**
     * 
     * Find a list of BrowseEngineRuleValueConfiguration by the given browse reference.
     *
     */
    public List<BrowseEngineRuleValueConfiguration> readBrowseEngineRuleValueConfigurationByBrowseRef(
    	        ObjectReference request, String activityId);
    /**
     * 
     * Find a list of BrowseEngineRuleJoinConfiguration by the given browse reference.
     *
     */
    public List<BrowseEngineRuleJoinConfiguration> readBrowseEngineRuleJoinConfigurationByBrowseRef(
    	        ObjectReference request, String activityId);

    /**
     * Unlike the lookup methods above, this one takes the browse reference as a plain string
     * rather than an ObjectReference. It may throw BusinessException.
     */
    public String findStatusGroupByBrowseObjectRef(String browseObjectRef) throws BusinessException;
}
