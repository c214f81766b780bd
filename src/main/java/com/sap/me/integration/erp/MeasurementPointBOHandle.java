package com.sap.me.integration.erp;

import com.sap.me.frame.BOHandle;

public class MeasurementPointBOHandle extends BOHandle {

	/** Constructs a handle from object values. */
	/**
	 * @param site
	 * @param attachedToGBO
	 * @param measurementPoint
	 */
	public MeasurementPointBOHandle(String site, BOHandle attachedToGBO, String measurementPoint) {
		// The value is "MeasurementPointBO:site,<attached handle value>,point". The getters assume
		// the attached value fills exactly components 2 and 3, which puts the point at component
		// 4.
		StringBuffer sb = new StringBuffer();
		sb.append("MeasurementPointBO").append(':').append(site).append(',');
		sb.append(attachedToGBO.getValue()).append(',').append(measurementPoint);
		setValue(sb.toString());
	}

	/** Constructs a handle from a string. */
	public MeasurementPointBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * Returns the site.
	 */
	@Override
	public String getSite() {
		return getComponent(1);
	}

	/**
	 * Returns the measurement point.
	 */
	public String getMeasurementPoint() {
		return getComponent(4);
	}
	
	/** Return the attached BO to the Measurement Point */
	public BOHandle getAttchedToGBO() {
		// Rebuilds the attached handle from the two components it was written into.
		return new BOHandle(getComponent(2),getComponent(3));
	}
	
	/**
	 * Convert another handle into a MeasurementPointBOHandle.
	 *
	 * @param handle the handle to convert.
	 *
	 * @return the converted MeasurementPointBOHandle.
	 *
	 * @throws ClassCastException if the handle indicates that it is not a MeasurementPointBOHandle.
	 */
	public static MeasurementPointBOHandle convert(BOHandle handle) {
		// A null handle gives null, and an existing instance is returned as is. Anything else is
		// reparsed and must carry the "MeasurementPointBO" type.
		if (handle == null) {
			return null;
		}
		if (handle instanceof MeasurementPointBOHandle) {
			return (MeasurementPointBOHandle)handle;
		}
		MeasurementPointBOHandle newHandle = new MeasurementPointBOHandle(handle.getValue());
		if (!"MeasurementPointBO".equals(newHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());
		}
		return newHandle;
	}

	/**
	 * Determines whether a handle is an MeasurementPointBOHandle.
	 *
	 * This method is for convenience only. Any implementation can
	 * be replaced with:
	 * <pre>
	 * <code>
	 *   MeasurementPointBOHandle.convert(handle) != null
	 * </code>
	 * </pre>
	 * <B>However</B>, if performance is a prime consideration, the above
	 * could result in an exception being thrown when the handle is not
	 * a MeasurementPointBOHandle. This method does not throw exceptions,
	 * and does less work when the handle's class is something other
	 * than MeasurementPointBOHandle.
	 *
	 * @param handle the handle to test
	 *
	 * @return true if and only if the handle is a MeasurementPointBOHandle.
	 */
	public static boolean isMeasurementPointBOHandle(BOHandle handle) {
		if (handle == null) {
			return false;
		}
		if (handle instanceof MeasurementPointBOHandle) {
			return true;
		}
		// Checks only the type component, so unlike convert it never throws for another handle
		// type.
		return "MeasurementPointBO".equals(handle.getComponent(0));
	}

}
