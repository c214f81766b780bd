package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.user.CertificationBOHandle;

/**
 * Handle for Operation BO.
 */
public class OperationBOHandle  extends BOHandle
{
    private static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Stands for "no operation" where a BOM component needs an operation reference; it names no
     * operation of any site.
     */
    public static final OperationBOHandle dummyOperationRef = new OperationBOHandle("", "", "");

    /**
     * Constructor given the individual components.
     * @param site The site for this operation.
     * @param operation The name of this operation.
     * @param revision The revision for this operation.
     */
    public OperationBOHandle(String site,  String operation,String revision)
    {
        // Builds "OperationBO:site,operation,revision". The getters below read components 1 to 3
        // in that order.
        StringBuffer sb = new StringBuffer();
        sb.append("OperationBO").append(':').append(site).append(',');
        sb.append(operation).append(',').append(revision);
        setValue(sb.toString());
    }

    /**
     * Constructor given the handle string.
     * @param handleString The handle string for this operation.
     */
    public OperationBOHandle(String handleString)
    {
        super(handleString);
    }

    /**
     * Returns the site of this handle.
     * @return This site of this operation.
     */
    public String getSite()
    {
        return getComponent(1);
    }

    /**
     * Returns the operation of this handle.
     * @return This operation name.
     */
    public String getOperation()
    {
        return getComponent(2);
    }

    /**
     * Returns the revision of this handle.
     * @return This revision of the operation.
     */
    public String getRevision()
    {
        return getComponent(3);
    }

    /**
     * The value starts with OperationCertificationBO and embeds the string forms of both handles.
     * convert rejects that prefix when given a plain BOHandle, but an instance built here passes
     * the instanceof checks.
     */
    public OperationBOHandle(OperationBOHandle operationHandle, CertificationBOHandle certificationHandle)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("OperationCertificationBO").append(":").append(operationHandle).append(',');
        sb.append(certificationHandle);
        setValue(sb.toString());
    }

    /**
     * Compares this handle with another, ignoring the last (revision) component.
     */
    public boolean equalsExcludeRevision(BOHandle handle)
    {
        if (handle == null)
            return false;

        // Drops everything after the last comma on both sides, so "OperationBO:S,OP,A" equals
        // "OperationBO:S,OP,B". A value with no comma makes lastIndexOf return -1, and substring
        // throws.
        String thisValue = getValue();
        thisValue = thisValue.substring(0, thisValue.lastIndexOf(","));

        // Uses toString of the other handle but getValue of this one.
        String handleString = handle.toString();
        handleString = handleString.substring(0, handleString.lastIndexOf(","));

        if (thisValue.equals(handleString))
            return true;

        return false;
    }

    /**
     * The handle of the current revision ("#") of the operation the given handle string names.
     */
    public static OperationBOHandle createCurrentRevision(String operationRef)
    {
        OperationBOHandle handle = new OperationBOHandle(operationRef);
        return new OperationBOHandle(handle.getSite(), handle.getOperation(), "#");
    }

    public static OperationBOHandle convert(BOHandle handle)
    {
        if (handle == null)
            return null;

        // An existing OperationBOHandle is returned as is. Any other handle is rewrapped from its
        // value and rejected unless component 0 is OperationBO.
        if (handle instanceof OperationBOHandle)
            return (OperationBOHandle)handle;

        OperationBOHandle newHandle = new OperationBOHandle(handle.getValue());
        if (!"OperationBO".equals(newHandle.getComponent(0)))
        {
            throw new ClassCastException(handle.getValue());
        }

        return newHandle;
    }
    
    public static boolean isOperationHandle(BOHandle handle)
    {
    	if (handle == null)
            return false;

    	// The instanceof check comes before the prefix check.
    	if (handle instanceof OperationBOHandle)
            return true;

    	return "OperationBO".equals(handle.getComponent(0));
    }
}
