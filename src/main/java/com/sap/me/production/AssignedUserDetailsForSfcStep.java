package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssignedUserDetailsForSfcStep complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssignedUserDetailsForSfcStep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.sap.com/me/production}SfcStepDetailsForUser">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignedUserDetailsForSfcStep")
public class AssignedUserDetailsForSfcStep 
    extends SfcStepDetailsForUser
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    public AssignedUserDetailsForSfcStep(){}

    /**
     * Adds no fields of its own, matching the schema restriction with no extra content. Both
     * arguments go straight to the SfcStepDetailsForUser constructor.
     */
    public AssignedUserDetailsForSfcStep(String sfcStepRef, String userRef){
        super(sfcStepRef, userRef);
    }

}
