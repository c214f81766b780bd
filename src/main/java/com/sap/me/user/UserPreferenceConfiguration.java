package com.sap.me.user;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a user preference.
 * 
 * <p>Java class for UserPreferenceConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserPreferenceConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/user}UserPreferenceBasicConfiguration"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferenceConfiguration")
public class UserPreferenceConfiguration
    extends UserPreferenceBasicConfiguration
    implements Serializable
{

    /**
     * Adds no fields; equality is inherited and compares ref only.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Default no-arg constructor
     * 
     */
    public UserPreferenceConfiguration() {
        super();
    }

    /**
     * Defines a user preference.
     * 
     */
    public UserPreferenceConfiguration(String userRef, String activity, String preferenceName) {
        // Only forwards to the base class; ref and preferenceSetting stay null.
        super(userRef, activity, preferenceName);
    }

}
