package com.sap.me.document;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * The DocumentBO interface. 
 */
public interface DocumentBOInterface extends CRUDInterface
{
	/**
	 * Each entry of the _CUSTOM_FIELDS list carries VALUE, ATTRIBUTE, FIELD_NAME, REQUIRED (Y or
	 * N), FIELD_LABEL and SEQUENCE. DOCUMENT, REVISION, PRINT_QTY and TEMPLATE are the base print
	 * requirements returned by getProperties.
	 */
	public static final String  _classRevision_       = "$Revision: #1 $";

    /**
     * {@link Data} key: custom fields list.
     */
    public static final String _CUSTOM_FIELDS = "_CUSTOM_FIELDS_";

    /**
     * {@link Data} key under the {@link #_CUSTOM_FIELDS} for the value of the field.
     */
    public static final String _CUSTOM_FIELD_VALUE = "VALUE";

    /**
     * {@link Data} key under the {@link #_CUSTOM_FIELDS} for the attribute name.
     */
    public static final String _CUSTOM_FIELD_ATTRIBUTE = "ATTRIBUTE";

    /**
     * {@link Data} key under the {@link #_CUSTOM_FIELDS} for the field name.
     */
    public static final String _CUSTOM_FIELD_NAME = "FIELD_NAME";

    /**
     * {@link Data} key under the {@link #_CUSTOM_FIELDS} for the required indicator (Y/N).
     */
    public static final String _CUSTOM_FIELD_REQUIRED = "REQUIRED";

    /**
     * {@link Data} key under the {@link #_CUSTOM_FIELDS} for the field label.
     */
    public static final String _CUSTOM_FIELD_LABEL = "FIELD_LABEL";

    /**
     * {@link Data} key under the {@link #_CUSTOM_FIELDS} for the field sequence.
     */
    public static final String _CUSTOM_FIELD_SEQUENCE = "SEQUENCE";

    /**
     * {@link Data} key: document name.
     */
    public static final String _REQUIRED_DOCUMENT = "DOCUMENT";

    /**
     * {@link Data} key: document revision.
     */
    public static final String _REQUIRED_REVISION = "REVISION";

    /**
     * {@link Data} key: document print quantity.
     */
    public static final String _REQUIRED_PRINT_QTY = "PRINT_QTY";

    /**
     * {@link Data} key: document template.
     */
    public static final String _REQUIRED_TEMPLATE = "TEMPLATE";

    /**
     * Special type for document, indicating the base document should be used instead.
     */
    public static final String _DOCUMENT_TYPE_NONE = "NONE";

    /**
     * Special document status group for the basic states.
     */
    public static final String _DOCUMENT_STATUS_BASIC_GROUP = "BASIC";

	/**
	 * Custom business object option field name.
	 */
	public static final String _DOCUMENT_OPTION_VALUE = "DOCUMENT_OPTION_VALUE";

	/**
	 * Document links field name.
	 */
	public static final String _DOCUMENT_LINK = "DOCUMENT_LINK";

	/**
	 * Document option business object option field name.
	 */
	public static final String _DOCUMENT_OPTION_BO = "DOCUMENT_OPTION_BO";

	/**
	 * Document business object option field name.
	 */
	public static final String _DOCUMENT_BO = "DOCUMENT_BO";

	/**
	 * Option value field name.
	 */
	public static final String _OPTION_FIELD_VALUE = "VALUE";

    /**
     * Gets the base Data requirements to print the document.
     * @param key_ the wrapped document handle.
     * @param action_ the action context.
     * @return the structured Data.
     * @throws BasicBOBeanException if any error.
     */
    public Data getProperties(BOHandle key_, String action_) throws BasicBOBeanException;

	/**
	 * This method is offered by a document such that it can print it self.
	 * Assuming the data has been populated.
	 *
	 * @param data_
	 *            the printing environment.
	 */
	public Integer print ( Data data_ ) throws BasicBOBeanException;

	/**
	 * Get the necessary data
	 *
	 * @param inData_
	 *            the data containing the information.
	 * @return the data.
	 */
	public Data GUIHelper ( Data inData_ ) throws BasicBOBeanException;

	/**
	 * Get the links for the given context.
	 * @param context_ the context to query.
	 * @return the list of links.
	 * @throws BasicBOBeanException if any error.
	 */
	public Data linksForContext(String context_) throws BasicBOBeanException;

	/**
	 * Removes the links associated with the document and context.
	 * @param docId_ the doc id.
	 * @param context_ the context.
	 * @throws BasicBOBeanException if any error.
	 */
	public void removeLinks(String docId_, String context_) throws BasicBOBeanException;

    /**
     * The complete data read.
     * @param requestedFields_ the data value structure.
     * @return the new data with the fixed fields.
     * @throws BasicBOBeanException if any error.
     */
    public Data dbReadForGUI(Data requestedFields_) throws BasicBOBeanException;

    /**
     * Determines the latest version of the document (if any).
     * @param site_ the site.
     * @param docBaseId_ the base document id.
     * @return a map of values.
     * @throws BasicBOBeanException if any error.
     */
    public Data getDocumentLastestVersion(String site_, String docBaseId_) throws BasicBOBeanException;

    /**
     * Resolves any implied revision to the actual one.
     * @param old_ the handle.
     * @return the new handle.
     * @throws BasicBOBeanException if any error.
     */
    public DocumentBOHandle resolveCurrentRevision(BOHandle old_) throws BasicBOBeanException;
}
