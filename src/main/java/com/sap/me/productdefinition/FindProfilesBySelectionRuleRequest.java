package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindProfilesBySelectionRuleRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProfilesBySelectionRuleRequest", propOrder = {
        "profileSelectionRule"
})
public class FindProfilesBySelectionRuleRequest implements Serializable {

    // Kept fixed so that serialized instances stay readable across builds of this class.
    private static final long serialVersionUID = 1001L;
    // Required element in the common namespace. The rule name is limited to 30 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(30)
    protected String profileSelectionRule;

    public FindProfilesBySelectionRuleRequest() {
    }

    // Stores the rule as given. This constructor does not check it for null or length.
    public FindProfilesBySelectionRuleRequest(String profileSelectionRule) {
        this.profileSelectionRule = profileSelectionRule;
    }

    /**
     * 
     * 				Profile selection rule
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileSelectionRule() {
        return profileSelectionRule;
    }

    /**
     * Sets the value of the profileSelectionRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileSelectionRule(String value) {
        this.profileSelectionRule = value;
    }

}
