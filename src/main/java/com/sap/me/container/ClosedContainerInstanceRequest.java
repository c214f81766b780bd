package com.sap.me.container;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ClosedContainerInstanceRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClosedContainerInstanceRequest", propOrder = {
    "containerName",
    "accessClosedContainer"
})
public class ClosedContainerInstanceRequest
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required element, collapsed before the upper-case key pattern applies.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerName;
    // A wrapper type, so null (element absent) stays distinct from an explicit false.
    protected Boolean accessClosedContainer;

    /**
     * Default no-arg constructor
     *
     */
    public ClosedContainerInstanceRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public ClosedContainerInstanceRequest(final String containerName) {
        super();
        this.containerName = containerName;
    }

    /**
     * Gets the value of the containerName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getContainerName() {
        return containerName;
    }

    /**
     * Sets the value of the containerName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setContainerName(String value) {
        this.containerName = value;
    }

    /**
     * Gets the value of the accessClosedContainer property.
     *
     */
    public Boolean isAccessClosedContainer() {
        return accessClosedContainer;
    }

    /**
     * Sets the value of the accessClosedContainer property.
     *
     */
    public void setAccessClosedContainer(Boolean value) {
        this.accessClosedContainer = value;
    }
    
    // JavaBeans introspection treats an "is" prefix as a getter only for primitive boolean. This
    // get-form accessor lets bean-based tools see the Boolean property.
    public Boolean getAccessClosedContainer(){
      return accessClosedContainer;
    }

}
