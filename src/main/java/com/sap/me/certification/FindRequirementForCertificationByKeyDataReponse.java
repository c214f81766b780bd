/*
 * Carries the list of requirement-for-certification records found for the given key data. JAXB
 * binds the field directly under the element name RequirementForCertificationList. The getter
 * creates an empty ArrayList on its first call if none is set, so callers always get a list they
 * can add to; the setter replaces it outright.
 */
package com.sap.me.certification;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindRequirementForCertificationByKeyDataReponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRequirementForCertificationByKeyDataReponse", propOrder = {
                                                                                "requirementForCertificationList"
})
/**
 * Output parameter for findRequirementForCertificationByKeyData
 */

public class FindRequirementForCertificationByKeyDataReponse
implements Serializable{

    private static final long serialVersionUID = 1001L;
    /**
     * requirementForCertificationList
     */
    @XmlElement(name = "RequirementForCertificationList")
    @CollectionElementType(RequirementForCertificationBasicConfiguration.class)
    protected List<RequirementForCertificationBasicConfiguration> requirementForCertificationList;

    @CollectionElementType(RequirementForCertificationBasicConfiguration.class)
    public List<RequirementForCertificationBasicConfiguration> getRequirementForCertificationList() {
        // An unmarshalled response with no list elements leaves the field null, and this turns
        // that into an empty list instead of null.
        if (requirementForCertificationList == null) {
            requirementForCertificationList = new ArrayList<RequirementForCertificationBasicConfiguration>();
        }
        return requirementForCertificationList;
    }

    // The given list is stored as it is, so later changes the caller makes show through the
    // getter; passing null makes the next get start a new empty list.
    public void setRequirementForCertificationList(List<RequirementForCertificationBasicConfiguration> requirementForCertificationList) {
        this.requirementForCertificationList = requirementForCertificationList;
    }

}
