package com.sap.me.user;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This entity defines a user.
 * 
 * <p>Java class for UserConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/user}UserBasicConfiguration"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserConfiguration")
public class UserConfiguration
    extends UserBasicConfiguration
    implements Serializable
{

    /**
     * Changing this id stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Default no-arg constructor
     * 
     */
    public UserConfiguration() {
        super();
    }

    /**
     * This entity defines a user.
     * 
     */
    public UserConfiguration(String userId, String ref, String site, UserStatus status) {
        // Adds no state of its own, so this only forwards to the base class.
        super(userId, ref, site, status);
    }

}
