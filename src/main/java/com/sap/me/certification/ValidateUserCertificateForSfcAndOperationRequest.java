package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateUserCertificateForSfcAndOperationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateUserCertificateForSfcAndOperationRequest", propOrder = {
                                                                                 "sfcRef",
                                                                                 "operationRef",
                                                                                 "userRef"
})
/**
 * Input parameter for validateUserCertificateForSfcAndOperation
 */

public class ValidateUserCertificateForSfcAndOperationRequest
implements Serializable{

    private static final long serialVersionUID = 1001L;
    /**
     * sfcRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    /**
     * operationRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    /**
     * userRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;

    // JAXB needs this constructor to unmarshal. All three references start null although the
    // schema marks them required, and this class checks none of them.
    public ValidateUserCertificateForSfcAndOperationRequest() {

    }

    // Arguments follow propOrder: sfcRef, operationRef, userRef. All three are Strings, so swapped
    // arguments still compile and bind each reference to the wrong field.
    public ValidateUserCertificateForSfcAndOperationRequest(String sfcRef, String operationRef, String userRef) {
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
        this.userRef = userRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        // Like the other two references, userRef is limited to 412 characters, but no setter here
        // checks length.
        this.userRef = value;
    }

}
