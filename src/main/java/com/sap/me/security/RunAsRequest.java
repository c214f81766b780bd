package com.sap.me.security;

import com.sap.me.common.ServiceInvocationRequest;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for RunAsRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunAsRequest", propOrder = {
    "site",
    "userRef",
    "activityId"
})
public class RunAsRequest
    extends ServiceInvocationRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activityId;

    public RunAsRequest() {
        super();
    }

    public RunAsRequest(String userRef) {
        super();
        this.userRef = userRef;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the activityId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * Sets the value of the activityId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setActivityId(String value) {
        this.activityId = value;
    }

}
