package com.sap.me.nonconformance;

import com.sap.me.production.SFCSelectionDTO;
import com.sap.me.system.common.DataFieldDTO;

import java.io.Serializable;

/**
 *	Contains all information necessary to perform log NC for a list of SFCs.  
 */
public class LogNCDTO implements Serializable
{
	/**
	 * Fixed so previously serialized instances still deserialize after compatible field changes.
	 * Changing it makes those instances unreadable.
	 */
	private static final long serialVersionUID = -1102286274643276829L;
    
    private String site;
    private String activityId;
    /**
     * Serializing this object also requires SFCSelectionDTO and DataFieldDTO to be serializable,
     * otherwise writing fails with NotSerializableException. Both arrays are stored and returned
     * by reference, not copied.
     */
    private SFCSelectionDTO[] sfcs;
	private String ncCode;
    /**
     * The Boolean flags are boxed. Null means unset and is distinct from false, and unboxing a
     * null into boolean throws NullPointerException.
     */
    private Boolean ncCodeRequired;
	private Boolean promptForNCCode;
    private Boolean bypassStepValidation;
    private DataFieldDTO[] dataFields;

	public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getNcCode() {
        return ncCode;
    }

    public void setNcCode(String ncCode) {
        this.ncCode = ncCode;
    }

    public Boolean getNcCodeRequired() {
        return ncCodeRequired;
    }

    public void setNcCodeRequired(Boolean ncCodeRequired) {
        this.ncCodeRequired = ncCodeRequired;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * @return data fields entered by user in NC dialogue.
     */
    public DataFieldDTO[] getDataFields()  {
        return dataFields;
    }

    /**
     * @param dataFields fields entered by user in NC dialogue.
     */
    public void setDataFields(DataFieldDTO[] dataFields) {
        this.dataFields = dataFields;
    }

	public SFCSelectionDTO[] getSfcs() {
		return sfcs;
	}

	public void setSfcs(SFCSelectionDTO[] sfcs) {
		this.sfcs = sfcs;
	}

	/**
	 * Get whether or not user should be prompted to select the NC code in the dialogue
	 * or if it should be defaulted by application code.
	 * @return Boolean indicating if user should be prompted for NC code in the dialogue.
	 */
	public Boolean getPromptForNCCode() {
		return promptForNCCode;
	}

	public void setPromptForNCCode(Boolean promptForNCCode) {
		this.promptForNCCode = promptForNCCode;
	}
    
	public Boolean getBypassStepValidation() {
		return bypassStepValidation;
	}

	public void setBypassStepValidation(Boolean bypassStepValidation) {
		this.bypassStepValidation = bypassStepValidation;
	}


}
