/*
 * Registers the user domain types with JAXB: the no-argument create methods build empty domain
 * objects, and the one-argument create methods wrap an existing value in a JAXBElement named after
 * a global XML element. Each wrapper pairs one static QName constant with an @XmlElementDecl
 * carrying the same namespace and local name, and JAXB reads those annotations when a context is
 * built for this package. The class keeps no instance state, so the methods can be called in any
 * order and on any instance.
 */
package com.sap.me.user.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _AllowClockInNonProdUser_QNAME = new QName("http://www.sap.com/me/user/domain", "allowClockInNonProdUser");
    private final static QName _UserPreferencesActDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userPreferencesActDO");
    private final static QName _UserPreferencesSupDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userPreferencesSupDO");
    private final static QName _UserCertDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userCertDO");
    private final static QName _AutoClockOutUser_QNAME = new QName("http://www.sap.com/me/user/domain", "autoClockOutUser");
    private final static QName _UserSupDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userSupDO");
    private final static QName _UserTypeDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userTypeDO");
    private final static QName _UserSupCcDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userSupCcDO");
    private final static QName _ActionClockOutSfcUser_QNAME = new QName("http://www.sap.com/me/user/domain", "actionClockOutSfcUser");
    private final static QName _UserWorkCenterDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userWorkCenterDO");
    private final static QName _UserPreferencesDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userPreferencesDO");
    private final static QName _UserGroupMemberDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userGroupMemberDO");
    private final static QName _UserGroupDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userGroupDO");
    private final static QName _UserDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userDO");
    private final static QName _ClockInControlUser_QNAME = new QName("http://www.sap.com/me/user/domain", "clockInControlUser");
    private final static QName _UserPreferenceDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userPreferenceDO");
    private final static QName _UserLaborDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userLaborDO");
    /**
     * Like the five clock-related enum elements, displayMode gets a wrapper method but no
     * no-argument factory, so only the fifteen DO types can be created empty here.
     */
    private final static QName _DisplayMode_QNAME = new QName("http://www.sap.com/me/user/domain", "displayMode");
    private final static QName _UserPreferencesActGroupDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userPreferencesActGroupDO");
    private final static QName _ClockInOutRangeUser_QNAME = new QName("http://www.sap.com/me/user/domain", "clockInOutRangeUser");
    private final static QName _UserLaborSecondaryShiftsDO_QNAME = new QName("http://www.sap.com/me/user/domain", "userLaborSecondaryShiftsDO");

    /**
     * The factory uses only the static QName constants, so separate instances behave identically.
     */
    public ObjectFactory() {
    }

    /**
     * Each of the fifteen no-argument factories returns a new object through that type's default
     * constructor, with nothing cached or shared between calls; callers fill in the fields
     * afterwards.
     */
    public UserTypeDO createUserTypeDO() {
        return new UserTypeDO();
    }

    public UserPreferenceDO createUserPreferenceDO() {
        return new UserPreferenceDO();
    }

    public UserPreferencesDO createUserPreferencesDO() {
        return new UserPreferencesDO();
    }

    public UserPreferencesActGroupDO createUserPreferencesActGroupDO() {
        return new UserPreferencesActGroupDO();
    }

    public UserPreferencesSupDO createUserPreferencesSupDO() {
        return new UserPreferencesSupDO();
    }

    public UserPreferencesActDO createUserPreferencesActDO() {
        return new UserPreferencesActDO();
    }

    public UserWorkCenterDO createUserWorkCenterDO() {
        return new UserWorkCenterDO();
    }

    public UserGroupMemberDO createUserGroupMemberDO() {
        return new UserGroupMemberDO();
    }

    public UserSupCcDO createUserSupCcDO() {
        return new UserSupCcDO();
    }

    /**
     * Uses UserCertDO's no-argument constructor, so userRef and certificationRef, the two fields
     * its equals and hashCode compare, both start null; two fresh instances therefore compare
     * equal and share hash code 0.
     */
    public UserCertDO createUserCertDO() {
        return new UserCertDO();
    }

    public UserSupDO createUserSupDO() {
        return new UserSupDO();
    }

    /**
     * This and createUserDO(UserDO) further down are overloads: the one without arguments creates
     * an object, the one with an argument only gives an existing object an element name for
     * marshalling.
     */
    public UserDO createUserDO() {
        return new UserDO();
    }

    public UserGroupDO createUserGroupDO() {
        return new UserGroupDO();
    }

    public UserLaborDO createUserLaborDO() {
        return new UserLaborDO();
    }

    public UserLaborSecondaryShiftsDO createUserLaborSecondaryShiftsDO() {
        return new UserLaborSecondaryShiftsDO();
    }

    /**
     * Every wrapper follows this shape: the QName gives the element name, the Class gives the
     * declared type, and the null scope makes JAXBElement record a global declaration. The value
     * is held by reference, not copied, so later changes to it show in what is marshalled. JAXB
     * writes this enum by its XmlEnumValue name, e.g. TRUE, not by the 'true' code that value()
     * returns.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "allowClockInNonProdUser")
    public JAXBElement<AllowClockInNonProdUser> createAllowClockInNonProdUser(AllowClockInNonProdUser value) {
        return new JAXBElement<AllowClockInNonProdUser>(_AllowClockInNonProdUser_QNAME, AllowClockInNonProdUser.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userPreferencesActDO")
    public JAXBElement<UserPreferencesActDO> createUserPreferencesActDO(UserPreferencesActDO value) {
        return new JAXBElement<UserPreferencesActDO>(_UserPreferencesActDO_QNAME, UserPreferencesActDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userPreferencesSupDO")
    public JAXBElement<UserPreferencesSupDO> createUserPreferencesSupDO(UserPreferencesSupDO value) {
        return new JAXBElement<UserPreferencesSupDO>(_UserPreferencesSupDO_QNAME, UserPreferencesSupDO.class, null, value);
    }

    /**
     * The element name comes from _UserCertDO_QNAME, while the order of the child elements inside
     * it comes from UserCertDO's own propOrder.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userCertDO")
    public JAXBElement<UserCertDO> createUserCertDO(UserCertDO value) {
        return new JAXBElement<UserCertDO>(_UserCertDO_QNAME, UserCertDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "autoClockOutUser")
    public JAXBElement<AutoClockOutUser> createAutoClockOutUser(AutoClockOutUser value) {
        return new JAXBElement<AutoClockOutUser>(_AutoClockOutUser_QNAME, AutoClockOutUser.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userSupDO")
    public JAXBElement<UserSupDO> createUserSupDO(UserSupDO value) {
        return new JAXBElement<UserSupDO>(_UserSupDO_QNAME, UserSupDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userTypeDO")
    public JAXBElement<UserTypeDO> createUserTypeDO(UserTypeDO value) {
        return new JAXBElement<UserTypeDO>(_UserTypeDO_QNAME, UserTypeDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userSupCcDO")
    public JAXBElement<UserSupCcDO> createUserSupCcDO(UserSupCcDO value) {
        return new JAXBElement<UserSupCcDO>(_UserSupCcDO_QNAME, UserSupCcDO.class, null, value);
    }

    /**
     * Marshals as actionClockOutSfcUser with text such as SIGNOFF; the one-letter code S from
     * value() does not appear in the XML.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "actionClockOutSfcUser")
    public JAXBElement<ActionClockOutSfcUser> createActionClockOutSfcUser(ActionClockOutSfcUser value) {
        return new JAXBElement<ActionClockOutSfcUser>(_ActionClockOutSfcUser_QNAME, ActionClockOutSfcUser.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userWorkCenterDO")
    public JAXBElement<UserWorkCenterDO> createUserWorkCenterDO(UserWorkCenterDO value) {
        return new JAXBElement<UserWorkCenterDO>(_UserWorkCenterDO_QNAME, UserWorkCenterDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userPreferencesDO")
    public JAXBElement<UserPreferencesDO> createUserPreferencesDO(UserPreferencesDO value) {
        return new JAXBElement<UserPreferencesDO>(_UserPreferencesDO_QNAME, UserPreferencesDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userGroupMemberDO")
    public JAXBElement<UserGroupMemberDO> createUserGroupMemberDO(UserGroupMemberDO value) {
        return new JAXBElement<UserGroupMemberDO>(_UserGroupMemberDO_QNAME, UserGroupMemberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userGroupDO")
    public JAXBElement<UserGroupDO> createUserGroupDO(UserGroupDO value) {
        return new JAXBElement<UserGroupDO>(_UserGroupDO_QNAME, UserGroupDO.class, null, value);
    }

    /**
     * The top-level element name userDO is supplied here by _UserDO_QNAME, not taken from the
     * UserDO object being wrapped.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userDO")
    public JAXBElement<UserDO> createUserDO(UserDO value) {
        return new JAXBElement<UserDO>(_UserDO_QNAME, UserDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "clockInControlUser")
    public JAXBElement<ClockInControlUser> createClockInControlUser(ClockInControlUser value) {
        return new JAXBElement<ClockInControlUser>(_ClockInControlUser_QNAME, ClockInControlUser.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userPreferenceDO")
    public JAXBElement<UserPreferenceDO> createUserPreferenceDO(UserPreferenceDO value) {
        return new JAXBElement<UserPreferenceDO>(_UserPreferenceDO_QNAME, UserPreferenceDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userLaborDO")
    public JAXBElement<UserLaborDO> createUserLaborDO(UserLaborDO value) {
        return new JAXBElement<UserLaborDO>(_UserLaborDO_QNAME, UserLaborDO.class, null, value);
    }

    /**
     * The element name displayMode is fixed by _DisplayMode_QNAME; nothing in this registry limits
     * which DisplayMode value is passed.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "displayMode")
    public JAXBElement<DisplayMode> createDisplayMode(DisplayMode value) {
        return new JAXBElement<DisplayMode>(_DisplayMode_QNAME, DisplayMode.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userPreferencesActGroupDO")
    public JAXBElement<UserPreferencesActGroupDO> createUserPreferencesActGroupDO(UserPreferencesActGroupDO value) {
        return new JAXBElement<UserPreferencesActGroupDO>(_UserPreferencesActGroupDO_QNAME, UserPreferencesActGroupDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "clockInOutRangeUser")
    public JAXBElement<ClockInOutRangeUser> createClockInOutRangeUser(ClockInOutRangeUser value) {
        return new JAXBElement<ClockInOutRangeUser>(_ClockInOutRangeUser_QNAME, ClockInOutRangeUser.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/user/domain", name = "userLaborSecondaryShiftsDO")
    public JAXBElement<UserLaborSecondaryShiftsDO> createUserLaborSecondaryShiftsDO(UserLaborSecondaryShiftsDO value) {
        // Last of the twenty-one wrappers; each global element follows the same pattern of a QName
        // constant, a method with a matching @XmlElementDecl, and, for the DO types, a no-argument
        // factory above.
        return new JAXBElement<UserLaborSecondaryShiftsDO>(_UserLaborSecondaryShiftsDO_QNAME, UserLaborSecondaryShiftsDO.class, null, value);
    }

}
