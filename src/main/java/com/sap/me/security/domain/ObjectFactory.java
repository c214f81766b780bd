package com.sap.me.security.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.security.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

   /**
    * Keep each local name equal to the name in its XmlElementDecl below, or marshalled and
    * declared elements disagree.
    */
   private final static QName _ActivityPermSettingDO_QNAME = new QName(
         "http://www.sap.com/me/security/domain", "activityPermSettingDO");

   private final static QName _XsrfTokenDO_QNAME = new QName(
         "http://www.sap.com/me/security/domain", "xsrfTokenDO");

   private final static QName _UserPermissionDO_QNAME = new QName(
         "http://www.sap.com/me/security/domain", "userPermissionDO");

   /**
    * Create a new ObjectFactory that can be used to create new instances of
    * schema derived classes for package: com.sap.me.security.domain
    * 
    */
   public ObjectFactory()
   {
   }

   /**
    * Create an instance of {@link XsrfTokenDO }
    * 
    * @return XsrfTokenDO
    */
   public XsrfTokenDO createXsrfTokenDO()
   {
      // Token and createdDateTime both start null.
      return new XsrfTokenDO();
   }

   /**
    * Create an instance of {@link ActivityPermSettingDO }
    * 
    * @return ActivityPermSettingDO
    */
   public ActivityPermSettingDO createActivityPermSettingDO()
   {
      // Reference, permission and setting all start null; equals and hashCode treat the null keys
      // as equal values.
      return new ActivityPermSettingDO();
   }

   /**
    * Create an instance of {@link UserPermissionDO }
    * 
    * @return UserPermissionDO
    */
   public UserPermissionDO createUserPermissionDO()
   {
      // The permission setting list stays null here until its getter is first called.
      return new UserPermissionDO();
   }

   /**
    * @param value
    * @return JAXBElement<ActivityPermSettingDO>
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/security/domain",
                   name = "activityPermSettingDO")
   public JAXBElement<ActivityPermSettingDO> createActivityPermSettingDO(ActivityPermSettingDO value)
   {
      // A null scope makes this a global element in the package namespace, not one local to a
      // declaring class.
      return new JAXBElement<ActivityPermSettingDO>(_ActivityPermSettingDO_QNAME,
            ActivityPermSettingDO.class, null, value);
   }

   /**
    * @param value
    * @return JAXBElement<XsrfTokenDO>
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/security/domain", name = "xsrfTokenDO")
   public JAXBElement<XsrfTokenDO> createXsrfTokenDO(XsrfTokenDO value)
   {
      // The wrapper keeps the given value; a null value is passed through unchanged.
      return new JAXBElement<XsrfTokenDO>(_XsrfTokenDO_QNAME, XsrfTokenDO.class,
            null, value);
   }

   /**
    * @param value
    * @return JAXBElement<UserPermissionDO>
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/security/domain",
                   name = "userPermissionDO")
   public JAXBElement<UserPermissionDO> createUserPermissionDO(UserPermissionDO value)
   {
      return new JAXBElement<UserPermissionDO>(_UserPermissionDO_QNAME,
            UserPermissionDO.class, null, value);
   }

}
