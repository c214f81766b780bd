/*
 * Validates each row of a certification-assignment infoset before it is stored, stopping at the
 * first invalid row with a BasicBOBeanException carrying the error number. For every row, the
 * expiration date is checked against the certification date and the certification's duration type.
 * Any extension date is checked against the certification's allowed extension span, and the row's
 * status is checked against its comments. Certification definitions are read from CertificationBO,
 * and the stored user assignment from UserCertificationBO, both looked up through ServiceLocator,
 * which is how the extension count is compared with the certification's limit.
 */
package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Helper class containing common validations for Certification assignments.
 */
public class UserCertAssignmentValidationHelper
{

    /**
     * Validates the certification assignment rows: expiration against
     * certification date, extension dates, comments for the status and the
     * maximum number of extensions.
     * 
     * @param inData
     *            Data provided by the infoset
     * @throws BasicBOBeanException
     *             when a validation fails
     */
    public static void validateDXRequest(Data inData) throws BasicBOBeanException 
	{
        // inData.size() is used as the row count, and every getter below is indexed by i; the
        // bundle is needed only for the label in the missing-comments error.
        for (int i = 0; i < inData.size(); i++) 
        {
            ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

			DateTimeInterface certDateExp = inData.getDateTime("EXPIRATION_DATE", i);
			DateTimeInterface certDate = inData.getDateTime("CERTIFICATION_DATE", i);
			// A set expiration date must not be earlier than the certification date (16212); an
			// equal date passes because only isBefore is tested.
			if (!Utils.isEmptyDateTime(certDateExp))
			{
			    if (certDateExp.isBefore(certDate))
			    {
			        throw (new BasicBOBeanException(16212, ""));
			    }
			}
			// a temporary certification must have an expiration date
			else
			{
			    // With no expiration date, only a certification whose duration type is "T" is
			    // rejected (16219).
			    if (ifCertificationIsTemporary(inData, i))
			    {
			        throw (new BasicBOBeanException(16219, ""));
			    }
			}
            
            // ckeck MAX_EXTENSION_DURATION, ERR-16203, ERR-16204
            if (!isEmptyExtenstion(inData.getDateTime("EXTENSION_EXPIRATION_DATE", i)))
            {
                // Runs only when the row has an extension date; isExtensionValid can itself throw
                // 16203 before returning, and a false result becomes 16204.
                boolean isValid = isExtensionValid(inData, i);
                if (!isValid)
                {
                    throw (new BasicBOBeanException(16204, ""));
                }
            }
            
            // check comments for status
            BOHandle boHandle = inData.getHandle("STATUS_BO", i);
            // The status compared below is the status component of the STATUS_BO handle. Comments
            // are read with a null default, so the check fires only when COMMENTS holds an empty
            // string.
            StatusBOHandle statusBOHandle = StatusBOHandle.convert(boHandle);
            String status = statusBOHandle.getStatus();
            String comments = inData.getString("COMMENTS", null, i);
            if (("803".equalsIgnoreCase(status) && "".equals(comments)))
            {
                // Error 10015 gets the localized comments label as its NAME parameter.
                Data eData = new Data("NAME", bundle.getString("comments.default.LABEL"));
                throw (new BasicBOBeanException(10015, eData));
            }
                
            // check maximum extensions, ERR-16205
            checkExtensionDate(inData, i);
        }
    }

    /**
     * Determines if the certification is temporary.
     * 
     * @param inData
     *            data with certification information
     * @param index
     *            index into row of infoset
     * @return <code>true</code> if the certification is temporary; <code>false</code> otherwise
     * @throws BasicBOBeanException
     *             when <code>inData</code> cannot be retrieved
     */
    private static boolean ifCertificationIsTemporary(Data inData, int index) throws BasicBOBeanException
    {
        // fetch certification
        CertificationBOInterface certificationBO = (CertificationBOInterface) ServiceLocator.getService("CertificationBO");
        BOHandle certificationBOHandle = inData.getHandle("CERTIFICATION_BO", index);
        // Only the DURATION_TYPE property is requested; a null or empty result means the
        // certification is treated as not temporary.
        Data certDurationTypeData = certificationBO.getProperties(certificationBOHandle, "DURATION_TYPE");
        
        // check the duration type
        if (certDurationTypeData != null && certDurationTypeData.size() > 0)
        {
            String durationType = certDurationTypeData.getString("DURATION_TYPE", null);
            return "T".equals(durationType);
        }
        
        // there is no duration type -- not temporary
        return false;
    }
            
    /**
     * Checks whether the given extension date is empty.
     * @param date the extension date, as a date or a string
     * @return true if the date is empty or of an unknown type, false otherwise
     */
    public static boolean isEmptyExtenstion(Object date)
    {
        // Null or any type other than a date or string counts as empty, so such a value never
        // triggers the extension checks.
        if (date instanceof DateTimeInterface)
            return Utils.isEmptyDateTime((DateTimeInterface) date);
        if (date instanceof String)
        {
            String str = (String) date;
            return "".equals(str);
        }
        return true;
    }
    
    /**
     * Returns true when the gap from the expiration date to the extension date is within
     * MAX_EXTENSION_DURATION, counted in EXTENSION_UNITS. It returns false when the certification
     * cannot be read, when the row has no expiration date, or when the unit is not D, W, M or Y.
     */
    private static boolean isExtensionValid(Data inData, int index) throws BasicBOBeanException
    {
        boolean result = false;

        BOHandle certificationBOHandle = inData.getHandle("CERTIFICATION_BO", index);
        Data data = new Data("HANDLE", certificationBOHandle);
        
        CertificationBOInterface certificationBO = (CertificationBOInterface) ServiceLocator.getService("CertificationBO");
        Data readData = certificationBO.dbRead(data);

        if (readData != null)
        {            
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
            .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            // A missing maximum parses as 0, so in day units only a gap of under one full day can
            // pass.
            int extensionMax = numberService.parseAsInteger(readData.getString("MAX_EXTENSION_DURATION", "0"));
            String extensionDurationUnits = readData.getString("EXTENSION_UNITS", "");

            DateTimeInterface certDateExp = inData.getDateTime("EXPIRATION_DATE", index);
            DateTimeInterface certExtension = inData.getDateTime("EXTENSION_EXPIRATION_DATE", index);
            // An empty expiration date yields false, which the caller reports as 16204.
            if (Utils.isEmptyDateTime(certDateExp))
            {
                return result;
            }

            DateTimeInterface dateExpiration = certDateExp.createCopy();
            DateTimeInterface dateExtension = certExtension.createCopy();

            DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.zaltero.globalization.DateGlobalizationService");
            
            // the same dates with the time set to 0
            DateTimeInterface dateExpiration1 = service.createDateTime(dateExpiration.getYear(), dateExpiration.getMonth(), dateExpiration.getDay(), 0, 0, 0, 0);
            // Both dates are rebuilt at midnight so the ordering test below compares calendar days
            // only.
            DateTimeInterface dateExtension1 = service.createDateTime(dateExtension.getYear(), dateExtension.getMonth(), dateExtension.getDay(), 0, 0, 0, 0);
                        
            // The extension must fall on a later calendar day than the expiration. Example:
            // expiration 10 March gives 11 March after adding a day, so an extension on 10 March
            // throws 16203 and one on 11 March passes.
            dateExpiration1.addDay(1);
            if (dateExpiration1.isAfter(dateExtension1))
            {
                throw (new BasicBOBeanException(16203, ""));
            }
            
            // The difference uses the full timestamps and integer division, so partial days are
            // dropped. Example: 1 Jan 00:00 to 15 Jan 12:00 gives 14 days.
            long diffDays = (dateExtension.getTimeInMillis() - dateExpiration.getTimeInMillis()) / (1000 * 60 * 60 * 24);
            
            if (extensionDurationUnits.equalsIgnoreCase("D"))
            {
                return (diffDays<=extensionMax);
            }
            else if (extensionDurationUnits.equalsIgnoreCase("W"))
            {
                // Example: 14 days in W units is 2.0 weeks, so a maximum of 2 passes and a maximum
                // of 1 fails.
                double diffWek = (diffDays / 7d);
                return (diffWek<=extensionMax);
            }
            else if (extensionDurationUnits.equalsIgnoreCase("M"))
            {
                // Months are approximated as 30 days and years (below) as 365. For example, 45
                // days is 1.5 months, which exceeds a maximum of 1.
                double diffMonth = diffDays / 30d;
                return (diffMonth<=extensionMax);
            }
            else if (extensionDurationUnits.equalsIgnoreCase("Y"))
            {
                double diffYear = diffDays / 365d;
                return (diffYear<=extensionMax);
            }
        }
        // Reached when the certification is not found or the unit is unrecognized.
        return result;
    }
    
    /**
     * Works out how many extensions the assignment would have after this row is saved, starting
     * from the stored EXTENSIONS count. Throws 16205 if that number exceeds the certification's
     * NUM_OF_EXTENSIONS.
     */
    private static void checkExtensionDate(Data inData, int index) throws BasicBOBeanException
    {
        BOHandle hndCert = inData.getHandle("CERTIFICATION_BO", index);
        BOHandle hndUser = inData.getHandle("USER_BO", index);
        int currentExtension = 0;
        
        // The stored assignment is looked up by the string values of the user and certification
        // handles.
        Data data = new Data();
        data.put("USER_BO", hndUser.getValue());
        data.put("CERTIFICATION_BO", hndCert.getValue());
        
        DateTimeInterface dateExtension = null;
        UserCertificationBOInterface userCertificationBO = (UserCertificationBOInterface) ServiceLocator.getService("UserCertificationBO");
        Data readData = userCertificationBO.dbRead(data);
        DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.zaltero.globalization.DateGlobalizationService");
        if (readData != null)
        {
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            currentExtension = numberService.parseAsInteger(readData.getString(
                    "EXTENSIONS", "0"));
            DateTimeInterface ts = readData.getDateTime("EXTENSION_EXPIRATION_DATE");
            // An empty stored extension date becomes null; otherwise it is rebuilt from
            // milliseconds through the user date service.
            dateExtension = Utils.isEmptyDateTime(ts) ? null : service.createDateTime(ts.getTimeInMillis());
        }

        // Nothing is counted or checked when the row carries no extension date.
        if (!isEmptyExtenstion(inData.getDateTime("EXTENSION_EXPIRATION_DATE", index)))
        {
            DateTimeInterface sertExtension = inData.getDateTime("EXTENSION_EXPIRATION_DATE", index);
            // The count goes up when no extension date is stored, or when the new one is a
            // later calendar day than the stored one.
            if (Utils.isEmptyDateTime(dateExtension))
            {
                // No stored extension date means this row adds the first extension.
                currentExtension++;
            }
            else if (sertExtension != null && !sertExtension.isEmptyDate())
            {
                // overwrite the time in the millis with 0
                sertExtension = service.createDateTime(sertExtension.getYear(), sertExtension.getMonth(), sertExtension.getDay(), 0, 0, 0, 0);
                // Both dates are reduced to midnight so that re-saving the same calendar day does
                // not count as a new extension. Example: stored count 1, stored date 5 May and a
                // new date of 6 May give a count of 2, which fails with a limit of 1.
                dateExtension = service.createDateTime(dateExtension.getYear(), dateExtension.getMonth(), dateExtension.getDay(), 0, 0, 0, 0);
                
                if (sertExtension.isAfter(dateExtension))
                currentExtension++;
            }            
            if (currentExtension > getMaxExtension(inData, index))
            {
                throw (new BasicBOBeanException(16205, ""));
            }
        }
    }
    
    /**
     * Returns 0 when the certification cannot be read or has no NUM_OF_EXTENSIONS, so any
     * extension that increments the count then fails.
     */
    private static int getMaxExtension(Data inData, int index) throws BasicBOBeanException
    {
        int maxExtension = 0;
        BOHandle hndCert = inData.getHandle("CERTIFICATION_BO", index);
        Data data = new Data("HANDLE", hndCert);
        CertificationBOInterface certificationBO = (CertificationBOInterface) ServiceLocator.getService("CertificationBO");
        Data readData = certificationBO.dbRead(data);
        if (readData != null)
        {
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            maxExtension = numberService.parseAsInteger(readData.getString(
                    "NUM_OF_EXTENSIONS", "0"));
        }
        return maxExtension;
    }
}
