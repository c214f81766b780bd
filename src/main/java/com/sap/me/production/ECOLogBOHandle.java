package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.transitionutils.Handle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * ECOLogBOHandle
 */
public class ECOLogBOHandle extends BOHandle {

	/**
	 * Constructor with input parameters
	 *
	 * @param i_site the site
	 * @param user the user handle
	 * @param i_userDate the log date and time
	 */
	public ECOLogBOHandle(String i_site, BOHandle user,
			DateTimeInterface i_userDate) {

		// Handle form is ECOLogBO:site,user,dateTime. Component 0 is the type prefix checked by
		// convert, and getSite, getUser and getDateTime read components 1 to 3.
		StringBuffer handle = new StringBuffer();
		handle.append("ECOLogBO").append(':').append(i_site).append(',');
		// The user handle is appended through its string form, not through getValue.
		handle.append(user).append(',');
		// The date part must come from this formatter. Any other format would give a different
		// handle string for the same log entry.
		handle.append(Handle.formatDateForECOLogBOHandle(i_userDate));

		setValue(handle.toString());

	}

	/**
	 * Constructor with handle string.
	 *
	 * @param str the handle string
	 */
	public ECOLogBOHandle(String str) {
		super(str);
	}

	public String getSite() {
		return getComponent(1);
	}

	/**
	 * Get the user component from the handle
	 *
	 * @return the user component
	 */
	public String getUser() {
		return getComponent(2);
	}

	/**
	 * Get the DateTime component from the handle
	 *
	 * @return the date time component
	 */
	public String getDateTime() {
		return getComponent(3);

	}

	/**
	 * Convert the BOHandle to a ECOLogBOHandle
	 *
	 * @param handle the handle to convert
	 * @return the converted handle, or null if handle is null
	 */
	public static ECOLogBOHandle convert(BOHandle handle) {
		// A null handle maps to null instead of throwing.
		if (handle == null)
			return null;

		// If Already Handle.
		if (handle instanceof ECOLogBOHandle) {
			return (ECOLogBOHandle) handle;
		}
		ECOLogBOHandle newHandle = new ECOLogBOHandle(handle.getValue());
		// A handle with any other prefix is rejected with a ClassCastException that carries the
		// original value.
		if (!"ECOLogBO".equals(newHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());
		}
		return newHandle;
	}

	/**
	 * Create a ECODetailBOHandle to the ECODetailBO.
	 *
	 * @param ecoLogBOHandle the ECO log handle
	 * @param ecoBOHandle the ECO context handle
	 * @return the ECO detail handle
	 */
	public static BOHandle buildECODetailHandle(BOHandle ecoLogBOHandle,
			BOHandle ecoBOHandle) {
		// Builds ECODetailBO:<log handle>,<ECO handle>, with both handles appended in their string
		// form.
		StringBuffer ecoDetailHandleStr = new StringBuffer();

		ecoDetailHandleStr.append("ECODetailBO").append(":").append(
				ecoLogBOHandle).append(",");
		ecoDetailHandleStr.append(ecoBOHandle);

		return new BOHandle(ecoDetailHandleStr.toString());
	}

}
