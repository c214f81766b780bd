package com.zaltero.common.resource.bundle;

/**
 * <p/>
 * This class defines constants which are used as keys in
 * the Internal (PMF Text service is the filename form) "messages*.properties"
 * resource bundles, and that may have pre-translated files (depending on the client
 * specific MessageService ["..._LOCALE_MESSAGE_RESOURCE_nn"] for runtime dynamic
 * lookup based upon the user's locale.
 * </p>
 *
 * <p/>
 * The final form of these keys will be pre-translated if Client Specific Message
 * Service and Locale specific resources are present.
 * </p>
 * @see com.zaltero.common.exception.handlers.ConnectionErrors
 * @see com.zaltero.common.exception.handlers.ProxyErrorHandler
 * @see com.zaltero.common.exception.handlers.SessionErrors
 * @see com.zaltero.common.exception.GlobalizationException
 * @see com.zaltero.server.session.Session
 */
public class PmfMessages {

    /**
     * Exception occured with a null message, review log for more information.
     */
    public static final String NULL_EXCEPTION = "16700";

    /**
     * The system detected an exception which does not create an Error Return Bean, review log for more information.
     */
    public static final String NON_ERR_EXCEPTION = "16701";

    /**
     * The window you keep attempting to contact does not exist any more.
     */
    public static final String SESSION_COMMUNICATION_LOST = "16702";

    /**
     * Transaction requested on an expired session.
     */
    public static final String SESSION_EXPIRED_EXCEPTION = "16703";

    /**
     * About to recycle you Session, under {SetpointsConstants.LocalLibSetupPoints.SESSION_PURGE_DELTA}: {0}.
     */
    public static final String SESSION_EXPIRING_WARNING = "16704";

    /**
     * The date was not in correct format. The correct format is mm/dd/yyyy.
     */
    public static final String INVALID_DATE_FORMAT = "16705";

    /**
     * The date must be after today.
     */
    public static final String DATE_AFTER_TODAY_DATE_EXCEPTION = "16706";

    /**
     * The date must be today or after today.
     */
    public static final String DATE_TODAY_OR_AFTER_TODAY_DATE_EXCEPTION = "16707";

    /**
     * The date must be today or before today.
     */
    public static final String DATE_TODAY_OR_BEFORE_TODAY_DATE_EXCEPTION = "16708";

    /**
     * The date must be before today.
     */
    public static final String DATE_BEFORE_TODAY_DATE_EXCEPTION = "16709";

    /**
     * Capture Toolkit exception, review log for more information.
     */
    public static final String CAPTURE_TOOLKIT_EXCEPTION = "16710";

    /**
     * Capture Format exception, review log for more information.
     */
    public static final String CAPTURE_FORMAT_EXCEPTION = "16711";

    /**
     * Capture File IO exception, review log for more information.
     */
    public static final String CAPTURE_IO_EXCEPTION = "16712";

    /**
     * Insufficient Privileges. {0}
     */
    public static final String CAPTURE_PRIV_EXCEPTION = "16713";

    /**
     * Unable to find PlugIn with name: {0}
     */
    public static final String PLUGIN_NOT_FOUND = "16714";

    /**
     * Unable to instantiate plugin: {0}
     */
    public static final String PLUGIN_NOT_INSTANTIATED = "16715";

    /**
     * Could not perform image transform. There is not enough memory to do this operation.
     */
    public static final String GRAPHIC_IMPORT_MEMORY_EXCEPTION = "16716";

    /**
     * The selected file does not appear to be in a valid image format.
     */
    public static final String GRAPHIC_IMPORT_EXCEPTION = "16717";

    /**
     * Unable to retrieve the Server Context: {0}
     */
    public static final String SERVER_CONTEXT_NOT_FOUND = "16718";

    /**
     * Unable to retrieve the service request object.
     */
    public static final String SERVICE_REQUEST_NOT_FOUND = "16719";

    /**
     * Unable to create ServiceRequest URL.
     */
    public static final String REQUESTURL_NOT_CREATED = "16720";

    /**
     * Unknown Exception with instance of Request.
     */
    public static final String UNKNOWN_REQUEST_EXCEPTION = "16721";

    /**
     * The service request object is undefined.
     */
    public static final String UNDEFINED_REQUEST_OBJECT = "16722";

    /**
     * Invalid request destination: {0}
     */
    public static final String INVALID_SERVICE_REQUEST = "16723";

    /**
     * Invalid service class name: {0}
     */
    public static final String INVALID_SERVICE_CLASS_NAME = "16724";

    /**
     * Unknown service method: {0}
     */
    public static final String UNKNOWN_SERVICE_METHOD = "16725";

    /**
     * Error processing request: {0}
     */
    public static final String ERROR_PROCESSING_REQUEST = "16726";

    /**
     * Error processing service: {0}
     */
    public static final String ERROR_PROCESSING_SERVICE = "16727";

    /**
     * No Activities defined for Button component with Activity Controller. Using default
     * ActionButton activity OpenFormActivity.
     */
    public static final String NO_ACTIVITIES_IN_BUTTON = "16728";

    /**
     * No Activities defined for GroupComponent with Activity Controller. Using
     * default GroupComponent activity RefreshActivity.
     */
    public static final String NO_ACTIVITIES_IN_GROUP = "16729";

    /**
     * An uncaught exception is propogated back to the caller: {0}
     */
    public static final String UNCAUGHT_EXCEPTION = "16730";

    /**
     * Serve Configuration Failed: {0}
     *
     */
    public static final String CONFIGURATION_ERRORS = "16731";

    /**
     * The maximum number of rows was exceeded.
     */
    public static final String MAXIMUM_ROWS_EXCEEDED = "16732";
}
