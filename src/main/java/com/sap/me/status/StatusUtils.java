package com.sap.me.status;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Static helpers for reading status meanings and localizing status descriptions.
 */
public class StatusUtils {
	/**
	 * A null meaning throws NullPointerException at the first row. With empty statusData, no row
	 * matches, so BusinessRuntimeException is thrown.
	 */
	public static boolean meaningValue(String meaning, Data statusData) throws BasicBOBeanException {
		if (statusData == null) {
			throw new IllegalArgumentException("statusData");
		}
		String value = null;
		
		for (int row = 0; row < statusData.size(); row++) {
			String name = (String) statusData.get("STATUS_MEANING_TYPE", row); 
			// The first matching row wins. Later duplicates of the same meaning type are ignored.
			if (meaning.equals(name)) {
				value = (String) statusData.get("STATUS_MEANING", row);
				break;
			}
		}
		// A missing meaning is an error, not false. This keeps "not configured" apart from a
		// stored false.
		if (value == null) {
			throw new BusinessRuntimeException("No STATUS_MEANING records found for meaning '" + meaning + "'.");
		}
		
		// Only the exact string "true" counts. "TRUE" or "yes" give false.
		return "true".equals(value);
	}
	
	/**
	 * Reads the meaning rows (STATUS_MEANING_TYPE, STATUS_MEANING) of a status, as meaningValue
	 * and the status BO's isMeaningValue expect them.
	 */
	public static Data getStatusMeaningData(BOHandle statusHandle) throws BasicBOBeanException {
		return getStatusBO().getProperties(statusHandle, "STATUS_MEANING");
	}

	/**
	 * Reads the STATUS_DESCRIPTION of a status.
	 */
	public static Data getStatusDescriptionData(BOHandle statusHandle) throws BasicBOBeanException {
		return getStatusBO().getProperties(statusHandle, "STATUS_DESCRIPTION");
	}

	/**
	 * The status BO is looked up on every call, not cached.
	 */
	private static StatusBOInterface getStatusBO() {
		return (StatusBOInterface) ServiceLocator.getService("StatusBO");
	}

	/**
     * <p>
     * The method looks up the Locale specific status description in the text
     * bundle and returns it.
     * </p>
     * 
     * @param statusCode
     *            The status code you want the description of.
     * @return The localized status description.
     * @throws NullPointerException
     *             if the statusCode is null or empty.
     */
    public static String getLocalizedStatusDescription(String statusCode) {
        if (Utils.isEmpty(statusCode)) {
            throw new NullPointerException("Null or empty status code is not allowed: '" + statusCode + "'");
        } else {
            // Look up the status description in the text bundle
            String key = "STATUS.STATUS_DESCRIPTION." + statusCode;
            // Code READY looks up key "STATUS.STATUS_DESCRIPTION.READY". What happens when the key
            // is missing depends on the bundle service.
            return getTextBundle().getString(key);
        }
    }

    /**
     * The globalization service is fetched on every call, not cached.
     */
    private static ResourceBundleGlobalizationServiceInterface getTextBundle() {
        return (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    }

    /**
     * Uses component 2 of the handle, the status, so the site does not affect the text.
     */
    public static String getLocalizedStatusDescription(StatusBOHandle status) {
        if (status == null) {
            throw new NullPointerException("Passed status handle must not be null!");
        } else {
            return getLocalizedStatusDescription(status.getStatus());
        }
    }
   
    /**
     * <p>
     * The method looks up the status texts given by the parameter statusKey in
     * the parameter data and resolves them to the Locale specific texts from
     * the text bundle. Those statuses are stored into the same
     * <code>com.sap.me.frame.Data</code> object under the key givens with the
     * parameter localizedStatusKey.
     * </p>
     * 
     * @param data
     *            The <code>com.sap.me.frame.Data</code> object which holds the
     *            status texts to resolve and store them into.
     * @param statusCodeKey
     *            The key to get the status texts from the
     *            <code>com.sap.me.frame.Data</code> object.
     * @param localizedStatusKey
     *            The key under which the resolved status descriptions shall be
     *            stored in the <code>com.sap.me.frame.Data</code> object.
     * @return The <code>com.sap.me.frame.Data</code> object which is changed
     *         according to the description of this method or
     *         <code>null</code> if the parameter data was <code>null</code>.
     */
    public static Data localizeStatusDescription(Data data, String statusCodeKey, String localizedStatusKey) {
        if (data == null) {
            return null;
        } else {
            for (int i = 0; i < data.size(); i++) {
                // A missing value defaults to "", so rows without a status code are skipped rather
                // than failing.
                String statusCode = data.getString(statusCodeKey, "", i);
                if (!Utils.isEmpty(statusCode)) {
                    String localizedStatus = getLocalizedStatusDescription(statusCode);
                    // When no description comes back, the row keeps its previous
                    // localizedStatusKey value.
                    if (localizedStatus != null) {
                        // The input object is modified in place, row by row, and the same instance
                        // is returned.
                        data.put(localizedStatusKey, localizedStatus, i);
                    }
                }
            }
            return data;
        }
    }

}
