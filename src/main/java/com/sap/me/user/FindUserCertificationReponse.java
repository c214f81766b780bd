package com.sap.me.user;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUserCertificationReponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserCertificationReponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userCertificationList" type="{http://www.sap.com/me/user}UserCertificationBasicConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserCertificationReponse", propOrder = {"userCertificationList"})
public class FindUserCertificationReponse implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // No constructor sets the list, so it stays null until the getter or setter touches it.
    @CollectionElementType(UserCertificationBasicConfiguration.class)
    protected List<UserCertificationBasicConfiguration> userCertificationList;

    /**
     * Gets the value of the userCertificationList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUserCertificationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link UserCertificationBasicConfiguration }
     * 
     * 
     */
    @CollectionElementType(UserCertificationBasicConfiguration.class)
    public List<UserCertificationBasicConfiguration> getUserCertificationList() {
         // Replaces a null list with an empty one, so callers never get null and can add items
         // directly.
         if (userCertificationList == null) {
             userCertificationList = new ArrayList<UserCertificationBasicConfiguration>();
         }
         return this.userCertificationList;
     }
 
    /**
     * Sets the value of the userCertificationList property.
     * 
     * @param userCertificationList
     *     allowed object is
     *     {@link List<UserCertificationBasicConfiguration }
     *     
     */
    public void setUserCertificationList(List<UserCertificationBasicConfiguration> userCertificationList)
    {
        // Keeps the caller's list itself, not a copy; null is allowed, and the next get then
        // creates an empty list.
        this.userCertificationList = userCertificationList;
    }

}
