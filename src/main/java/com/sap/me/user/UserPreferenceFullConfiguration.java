package com.sap.me.user;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a user preference.
 * 
 * <p>Java class for UserPreferenceFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserPreferenceFullConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/user}UserPreferenceConfiguration"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferenceFullConfiguration")
public class UserPreferenceFullConfiguration
    extends UserPreferenceConfiguration
    implements Serializable
{

    /**
     * Adds no fields; an instance equals a base or middle-level instance with the same ref.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Default no-arg constructor
     * 
     */
    public UserPreferenceFullConfiguration() {
        super();
    }

    /**
     * Defines a user preference.
     * 
     */
    public UserPreferenceFullConfiguration(String userRef, String activity, String preferenceName) {
        // Only forwards to the parent class; ref and preferenceSetting stay null.
        super(userRef, activity, preferenceName);
    }

}
