package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This structure is used by WS requestor to put data in the request
 *
 * <p>Java class for DCAuthorizationRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCAuthorizationRequest", propOrder = {
    "loginId",
    "password",
    "checkDCGroup",
    "checkDCParameters",
    "dcGroupRef",
    "dcParameterList"
})
public class DCAuthorizationRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The login id is trimmed and collapsed and must match the uppercase key pattern, so a
    // lowercase id does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String loginId;
    // There is no whitespace adapter and no key pattern, so the password keeps its case and spaces
    // exactly. It is optional in the XML and not taken by the value constructor.
    @MaxLength(30)
    protected String password;
    // Primitive flags are always written when marshalling. They read false when absent from the
    // XML or not passed.
    protected boolean checkDCGroup;
    protected boolean checkDCParameters;
    // Optional here, unlike the required dcGroupRef in each DCAuthorizationParameter.
    @MaxLength(412)
    protected String dcGroupRef;
    @CollectionElementType(DCAuthorizationParameter.class)
    protected List<DCAuthorizationParameter> dcParameterList;

    /**
     * Default no-arg constructor
     */
    public DCAuthorizationRequest() {
        super();
    }

    /**
     * Value constructor for the required fields
     */
    public DCAuthorizationRequest(final String loginId, final boolean checkDCGroup, final boolean checkDCParameters) {
        // Takes only the login id and the two flags. Password, dcGroupRef and the parameter list
        // stay null until set.
        this.loginId = loginId;
        this.checkDCGroup = checkDCGroup;
        this.checkDCParameters = checkDCParameters;
    }

    /**
     * Gets the value of the loginId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLoginId() {
        return loginId;
    }

    /**
     * Sets the value of the loginId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLoginId(String value) {
        this.loginId = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the checkDCGroup property.
     *
     */
    public boolean isCheckDCGroup() {
        return checkDCGroup;
    }

    /**
     * Sets the value of the checkDCGroup property.
     *
     */
    public void setCheckDCGroup(boolean value) {
        this.checkDCGroup = value;
    }

    /**
     * Gets the value of the checkDCParameters property.
     *
     */
    public boolean isCheckDCParameters() {
        return checkDCParameters;
    }

    /**
     * Sets the value of the checkDCParameters property.
     *
     */
    public void setCheckDCParameters(boolean value) {
        this.checkDCParameters = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the dcParameterList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. <p> For example, to add a new item, do as follows:
     * <pre> getDcParameterList().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
     * {@link DCAuthorizationParameter } <p>
     *
     */
    @CollectionElementType(DCAuthorizationParameter.class)
    public List<DCAuthorizationParameter> getDcParameterList() {
        // Never returns null. The created list is kept, so adding to it changes this request.
        if (dcParameterList == null) {
            dcParameterList = new ArrayList<DCAuthorizationParameter>();
        }
        return this.dcParameterList;
    }

    // Stores the given list by reference without copying. Null resets it to lazy creation.
    public void setDcParameterList(List<DCAuthorizationParameter> dcParameterList) {
        this.dcParameterList = dcParameterList;
    }

}
