package com.sap.me.frame.domain;

/**
 * Exception which indicates validation error of the specified field value.
 * 
 * 
 */
public class LimitValidationException extends FieldValidationException {
	private static final long serialVersionUID = 1L;
	private long limit;

	/**
	 * The caller chooses which code applies. limit is the upper bound for EXCEED_LIMIT_ERROR and
	 * the lower bound for BELOW_LIMIT_ERROR.
	 */
	public static int EXCEED_LIMIT_ERROR = 12034;

	public static int BELOW_LIMIT_ERROR = 12035;

	/**
	 * Creates new instance of LimitValidationException
	 * 
	 * @param errorCode
	 *            error code
	 * @param field
	 *            field name
	 * @param value
	 *            field value
	 * @param forClass
	 *            class
	 * @param limit
	 *            expected depending on error code exceed limit or below limit
	 */
	public LimitValidationException(int errorCode, String field, String value,
			Class forClass, long limit) {
		super(errorCode, field, value, forClass);
		// The bound is kept apart from the field value so callers can show both.
		this.limit = limit;
	}

	/**
	 * Returns exceed or below limit.
	 * 
	 * @return exceed or below limit.
	 */
	public long getLimit() {
		return limit;
	}
}
