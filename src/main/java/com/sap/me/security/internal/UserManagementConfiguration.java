package com.sap.me.security.internal;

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
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * {@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ref" minOccurs="0">
 *           <simpleType>
 *             <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               <maxLength value="412"/>
 *             </restriction>
 *           </simpleType>
 *         </element>
 *         <element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="firstName" minOccurs="0">
 *           <simpleType>
 *             <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               <maxLength value="256"/>
 *             </restriction>
 *           </simpleType>
 *         </element>
 *         <element name="lastName" minOccurs="0">
 *           <simpleType>
 *             <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               <maxLength value="256"/>
 *             </restriction>
 *           </simpleType>
 *         </element>
 *         <element name="email" minOccurs="0">
 *           <simpleType>
 *             <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               <maxLength value="120"/>
 *             </restriction>
 *           </simpleType>
 *         </element>
 *         <element name="userAccountLocked" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="defaultSite" minOccurs="0">
 *           <simpleType>
 *             <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               <maxLength value="6"/>
 *               <pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             </restriction>
 *           </simpleType>
 *         </element>
 *         <element name="readOnlyMode" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserManagementConfiguration", propOrder =
{ "ref", "userId", "firstName", "lastName", "email", "userAccountLocked", "defaultSite", "readOnlyMode" })
public class UserManagementConfiguration
    implements Serializable
{

    private static final long                  serialVersionUID = 1001L;
    // ref is the sole identity used by equals and hashCode, and holds up to 412 characters.
    @MaxLength(412)
    protected String                           ref;
    // Required for the XML binding but ignored by equality. The one-argument constructor sets only
    // this field.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String                           userId;
    @MaxLength(256)
    protected String                           firstName;
    @MaxLength(256)
    protected String                           lastName;
    @MaxLength(120)
    protected String                           email;
    // Boolean rather than boolean, so null means the element was absent. Unboxing null to boolean
    // throws NullPointerException.
    protected Boolean                          userAccountLocked;
    // On unmarshal, CollapsedStringAdapter trims both ends and turns each whitespace run into one
    // space, so "  AB  C " becomes "AB C". The KeyField pattern allows digits, upper-case letters,
    // space and the listed symbols, and MaxLength caps the value at 6 characters. setDefaultSite
    // applies none of this.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String                           defaultSite;
    // Three-state like userAccountLocked, so null is distinct from false.
    protected Boolean                          readOnlyMode;

    /**
     * Creates a {@link UserManagementConfiguration}.
     */
    public UserManagementConfiguration()
    {
        super();
    }    
    
    /**
     * Creates a {@link UserManagementConfiguration}.
     * 
     * @param userId user id
     */
    public UserManagementConfiguration(String userId)
    {
        // Leaves ref null, so every instance built this way equals every other until ref is set.
        this.userId = userId;
    }  
    
    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRef()
    {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRef(String value)
    {
        this.ref = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUserId(String value)
    {
        this.userId = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFirstName(String value)
    {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLastName(String value)
    {
        this.lastName = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEmail(String value)
    {
        this.email = value;
    }

    /**
     * Gets the value of the userAccountLocked property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isUserAccountLocked()
    {
        return userAccountLocked;
    }

    /**
     * Sets the value of the userAccountLocked property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUserAccountLocked(Boolean value)
    {
        this.userAccountLocked = value;
    }

    /**
     * Gets the value of the defaultSite property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultSite()
    {
        return defaultSite;
    }

    /**
     * Sets the value of the defaultSite property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDefaultSite(String value)
    {
        this.defaultSite = value;
    }

    /**
     * Gets the value of the readOnlyMode property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isReadOnlyMode()
    {
        return readOnlyMode;
    }

    /**
     * Sets the value of the readOnlyMode property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setReadOnlyMode(Boolean value)
    {
        this.readOnlyMode = value;
    }

    /**
     * @see Boolean {@link #isUserAccountLocked()}
     */
    public Boolean getUserAccountLocked()
    {
        // JavaBeans introspection recognizes is-prefixed getters only for primitive boolean, so
        // bean tools see these Boolean properties through the get forms. Both forms read the same
        // field.
        return userAccountLocked;
    }

    /**
     * @see Boolean {@link #isReadOnlyMode()}
     */
    public Boolean getReadOnlyMode()
    {
        return readOnlyMode;
    }

    /**
     * Comparison based upon instance identification (ref).
     * 
     * @param value
     *            object to compare to.
     * @return {@code true} if equal
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }

        // instanceof accepts subclasses, so a subclass instance with the same ref equals a plain
        // one.
        if (!(value instanceof UserManagementConfiguration))
        {
            return false;
        }

        UserManagementConfiguration compareValue = (UserManagementConfiguration) value;

        // Equality uses ref alone: two configurations with the same ref are equal even if userId,
        // names or flags differ.
        if (null != ref && !ref.equals(compareValue.getRef()))
        {
            return false;
        }

        // Two instances whose ref is null are equal, so new UserManagementConfiguration("a")
        // equals new UserManagementConfiguration("b"), and a set keeps only one of them.
        if (null == ref && null != compareValue.getRef())
        {
            return false;
        }

        return true;
    }

    /**
     * Hash value based upon instance identification (ref).
     * 
     * @return hash value of this instance.
     */
    @Override
    public int hashCode()
    {
        int result = 0;

        // Consistent with equals: every instance with a null ref hashes to 0, and otherwise the
        // hash is ref's hash. Changing ref while the object sits in a hash set or is a map key
        // makes it unreachable there.
        if (null != ref)
        {
            result += ref.hashCode();
        }

        return result;
    }

}
