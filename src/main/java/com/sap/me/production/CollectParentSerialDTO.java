package com.sap.me.production;

import com.zaltero.model.ActivityRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.io.Serializable;

/**
 * This class is used for collect Parent Serial Number
 * Note: This class implements Serializable to enable it to be passed to/from the server.
 */
public class CollectParentSerialDTO implements Serializable
{

	
	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Keep fixed while the field set stays compatible. A different value makes copies serialized
     * on the other side fail to deserialize.
     */
    private static final long serialVersionUID = 8350625176238284960L;

    /**
     * The four ref fields are non-transient, so each assigned object must itself be Serializable,
     * or serializing this DTO throws NotSerializableException.
     */
    private SiteRef siteRef;

    private SFCRef sfcRef;

    private UserRef userRef;

    private ActivityRef activityRef;
    
    private String parentSerialNumber;
    
    /**
     * Defaults to false. Neither constructor sets it; only setGenerateId does.
     */
    private boolean generateId;
    
    /**
     * Leaves every ref and the serial number null and generateId false.
     */
    public CollectParentSerialDTO( )
    {
    }

    public CollectParentSerialDTO( final SiteRef siteRef, final SFCRef sfcRef, final UserRef userRef,
            final ActivityRef activityRef, final String parentSerialNumber )
    {
        this.siteRef = siteRef;
        this.sfcRef = sfcRef;
        this.userRef = userRef;
        this.activityRef = activityRef;
        this.parentSerialNumber = parentSerialNumber;
    }

    /**
     * Returns SiteRef.
     * @return SiteRef
     */
    public SiteRef getSiteRef( )
    {
        return siteRef;
    }

    /**
     * Set the site ref.
     * @param siteRef - SiteRef
     */
    public void setSiteRef( final SiteRef siteRef )
    {
        this.siteRef = siteRef;
    }

    /**
     * Returns SFCRef.
     * @return SFCRef
     */
    public SFCRef getSfcRef( )
    {
        return sfcRef;
    }

    /**
     * Set SFCRef.
     * @param sfcRef - SFCRef
     */
    public void setSfcRef( final SFCRef sfcRef )
    {
        this.sfcRef = sfcRef;
    }

    /**
     * Returns UserRef.
     * @return UserRef
     */
    public UserRef getUserRef( )
    {
        return userRef;
    }

    /**
     * Set UserRef.
     * @param userRef - UserRef
     */
    public void setUserRef( final UserRef userRef )
    {
        this.userRef = userRef;
    }

    /**
     * Returns ActivityRef.
     * @return ActivityRef
     */
    public ActivityRef getActivityRef( )
    {
        return activityRef;
    }

    /**
     * Set ActivityRef.
     * @param activityRef - ActivityRef
     */
    public void setActivityRef( final ActivityRef activityRef )
    {
        this.activityRef = activityRef;
    }

    /**
     * Returns String.
     * @return String
     */
    public String getParentSerialNumber( )
    {
        return parentSerialNumber;
    }

    /**
     * Set ParentSerialNumber.
     * @param parentSerialNumber - String
     */
    public void setParentSerialNumber( final String parentSerialNumber )
    {
        this.parentSerialNumber = parentSerialNumber;
    }

    /**
     * Returns boolean.
     * @return boolean
     */
	public boolean isGenerateId() {
		return generateId;
	}

	/**
	 * Set GenerateId.
	 * @param boolean generateId
	 */
	public void setGenerateId(boolean generateId) {
		this.generateId = generateId;
	}
}
