package com.sap.me.labor;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * UserShiftConfiguration extends the basic shift configuration with custom data and translations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftConfiguration", propOrder = {
    "customData",
    "userShiftTranslationList"
})
public class UserShiftConfiguration
	extends UserShiftBasicConfiguration
	implements Serializable {

    // This class keeps its own serial number, separate from its superclass. Change it only if
    // older serialized forms should no longer be readable.
    private static final long serialVersionUID = 1001L;
    // Both lists start out null and are only created on first access through their getters.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(UserShiftTranslation.class)
    protected List<UserShiftTranslation> userShiftTranslationList;

	/**
	 * Default constructor.
	 */
	public UserShiftConfiguration() {
		super();
	}

	/**
	 * Constructor with parameters.
	 */
    public UserShiftConfiguration(
    		final String name,
    		final ProductionDay sundayProductionDay,
    		final ProductionDayClassType sundayDayClass,
    		final ProductionDay mondayProductionDay,
    		final ProductionDayClassType mondayDayClass,
    		final ProductionDay tuesdayProductionDay,
    		final ProductionDayClassType tuesdayDayClass,
    		final ProductionDay wednesdayProductionDay,
    		final ProductionDayClassType wednesdayDayClass,
    		final ProductionDay thursdayProductionDay,
    		final ProductionDayClassType thursdayDayClass,
    		final ProductionDay fridayProductionDay,
    		final ProductionDayClassType fridayDayClass,
    		final ProductionDay saturdayProductionDay,
    		final ProductionDayClassType saturdayDayClass ) {
    	// All weekday values are passed up unchanged. The custom data, translations, description
    	// and isERP are all left unset.
    	super(
    			name,
    			sundayProductionDay,
    			sundayDayClass,
    			mondayProductionDay,
    			mondayDayClass,
    			tuesdayProductionDay,
    			tuesdayDayClass,
    			wednesdayProductionDay,
    			wednesdayDayClass,
    			thursdayProductionDay,
    			thursdayDayClass,
    			fridayProductionDay,
    			fridayDayClass,
    			saturdayProductionDay,
    			saturdayDayClass );
    }

	/**
	 * Gets the value of the customData property.
	 *
	 * @return
	 *     live list of
	 *     {@link CustomValue }
	 *
	 */
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData() {
		// Created on first access, so callers always get a list they can modify rather than null.
		if(this.customData == null) {
			this.customData = new ArrayList<CustomValue>();
		}
        return this.customData;
    }

	/**
	 * Gets the value of the userShiftTranslationList property.
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getUserShiftTranslationList().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UserShiftTranslation }
	 */
	@CollectionElementType(UserShiftTranslation.class)
	public List<UserShiftTranslation> getUserShiftTranslationList() {
		if (userShiftTranslationList == null) {
			userShiftTranslationList = new ArrayList<UserShiftTranslation>();
		}
		return this.userShiftTranslationList;
	}

	// The list is kept by reference, not copied. A null value becomes an empty list again on the
	// next getCustomData() call.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

	public void setUserShiftTranslationList(List<UserShiftTranslation> userShiftTranslationList) {
		this.userShiftTranslationList = userShiftTranslationList;
	}
}
