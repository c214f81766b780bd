package com.sap.me.frame;

import com.sap.me.appconfig.SystemRuleDTO;
import com.sap.me.customdata.CustomDataDTO;
import com.sap.me.production.HookDTO;
import com.sap.me.production.HookPointDTO;
import com.sap.me.status.StatusCodeDTO;
import com.zaltero.frame.metadata.CollectionElementType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * The BaseDTO is a convenience implementation of the DTOInterface interface. 
 */
public class BaseDTO implements DTOInterface {

	/** supported actvities */
	private String activityID;
	/** site */
	private String site;
	/** custom data for the site master object */
	@CollectionElementType(value = CustomDataDTO.class)
	private List customData;
	/** system rule values for the site master object */
	@CollectionElementType(value = SystemRuleDTO.class)
	private List systemRules;
	/** hooks for the site master object */
	@CollectionElementType(value = HookDTO.class)
	private List hooks;
	/** valid hook points for the site master object */
	@CollectionElementType(value = HookPointDTO.class)
	private List validHookPoints;
	/** valid status codes for the item master object */
	@CollectionElementType(value = StatusCodeDTO.class)
	private List validStatusCodes;
    /** Max result rows. */
    private Integer maxResultRows;
    
	/** custom data flag (true/false) */
	private boolean customDataFlagOn;
	/** system rules flag (true/false) */
	private boolean systemRulesFlagOn;
	/** hooks flag (true/false) */
	private boolean hooksFlagOn;
    /** Map for collaboration behavior */
    private Map collInfoMap = new HashMap();

	/** 
	 * The <b>getActivityID</b> method returns 
	 * @return the activityID
	 */
	public String getActivityID() {
		return activityID;
	}

	/** 
	 * The <b>setActivityID</b> method sets 
	 * @param activityID the activityID to set
	 */
	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#getSite()
	 */
	public String getSite() {
		return site;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setSite(java.lang.String)
	 */
	public void setSite(String site) {
		this.site = site;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#getCustomData()
	 */
	public List getCustomData() {
		// Returns the stored list itself, or null if it was never set.
		return customData;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setCustomData(java.util.List)
	 */
	public void setCustomData(List customData) {
		// The caller's list is stored as is, not copied, so later changes to it show through this
		// DTO. The same holds for the other list setters.
		this.customData = customData;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#getSystemRules()
	 */
	public List getSystemRules() {
		return systemRules;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setSystemRules(java.util.List)
	 */
	public void setSystemRules(List systemRules) {
		this.systemRules = systemRules;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#getHooks()
	 */
	public List getHooks() {
		return hooks;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setHooks(java.util.List)
	 */
	public void setHooks(List hooks) {
		this.hooks = hooks;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#getValidHookPoints()
	 */
	public List getValidHookPoints() {
		return validHookPoints;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setValidHookPoints(java.util.List)
	 */
	public void setValidHookPoints(List validHookPoints) {
		this.validHookPoints = validHookPoints;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#getValidStatusCodes()
	 */
	public List getValidStatusCodes() {
		return validStatusCodes;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setValidStatusCodes(java.util.List)
	 */
	public void setValidStatusCodes(List validStatusCodes) {
		this.validStatusCodes = validStatusCodes;
	}

    /* (non-Javadoc)
     * @see com.sap.me.frame.DTOInterface#getMaxResultRows()
     */
    public Integer getMaxResultRows(){
        // Null until set, so callers must check for null before unboxing it to an int.
        return maxResultRows;
    }
    
    /* (non-Javadoc)
     * @see com.sap.me.frame.DTOInterface#setMaxResultRows(java.lang.Integer)
     */
    public void setMaxResultRows(Integer maxResultRows) {
        this.maxResultRows = maxResultRows;
    }
    
	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#isCustomDataFlagOn()
	 */
	public boolean isCustomDataFlagOn() {
		// The flags default to false and are independent of the lists. Setting customData,
		// systemRules or hooks does not turn the matching flag on.
		return customDataFlagOn;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setCustomDataFlagOn(boolean)
	 */
	public void setCustomDataFlagOn(boolean customDataFlagOn) {
		this.customDataFlagOn = customDataFlagOn;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#isHooksFlagOn()
	 */
	public boolean isHooksFlagOn() {
		return hooksFlagOn;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setHooksFlagOn(boolean)
	 */
	public void setHooksFlagOn(boolean hooksFlagOn) {
		this.hooksFlagOn = hooksFlagOn;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#isSystemRulesFlagOn()
	 */
	public boolean isSystemRulesFlagOn() {
		return systemRulesFlagOn;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.frame.DTOInterface#setSystemRulesFlagOn(boolean)
	 */
	public void setSystemRulesFlagOn(boolean systemRulesFlagOn) {
		this.systemRulesFlagOn = systemRulesFlagOn;
	}
    
    /** Get the collaboration info stored under the name. */
    public Object getCollaborationInfo(String name) {
        // Returns null both for an unknown name and for a name stored with a null value, since
        // HashMap allows null values.
        return collInfoMap.get(name);
    }

    /** Store the collaboration info under the name. */
    public void setCollaborationInfo(String name, Object info) {
        // A second call with the same name replaces the earlier info. The map is an unsynchronized
        // HashMap.
        collInfoMap.put(name, info);
    }

}
