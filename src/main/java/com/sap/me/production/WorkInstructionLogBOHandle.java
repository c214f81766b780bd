package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.WorkInstructionBOHandle;

/**
 * WorkInstructionLogBOHandle Class
 * <P>
 * Format of WorkInstructionLogBOHandle String Format:
 * "WorkInstructionLogBO : {site } , { work instruction} , { revision } ,
 * {contextGBOHandle}, {userBOHandle}, {logID}"
 *
 *
 */
public class WorkInstructionLogBOHandle extends BOHandle
{
    public static final String _classRevision_ = "$Revision: #1 $";

    // -- Constructor

    public WorkInstructionLogBOHandle( WorkInstructionBOHandle wiHandle, BOHandle contextGBO, BOHandle userBO )
    {
        StringBuffer sb = new StringBuffer();
        sb.append( "WorkInstructionLogBO:" ).append( wiHandle.getSite() ).append( ',' );
        sb.append( wiHandle.getWorkInstruction() ).append( ',' ).append( wiHandle.getRevision() ).append( ',' );
        sb.append( contextGBO ).append( ',' );
        sb.append( userBO ).append( ',' );
        sb.append( makeLogID() );
        setValue( sb.toString() );
    }

    private String makeLogID()
    {
        // The current time in milliseconds is followed by a random number from 0 to 99998, with no
        // padding. For example, 1700000000000 and 42 give "170000000000042". Two handles made in
        // the same millisecond differ only in the random part.
        return String.valueOf( System.currentTimeMillis() ) + String.valueOf( Utils.getRandomGenerator().nextInt( 99999 ) );
    }

    public WorkInstructionLogBOHandle( String handleString )
    {
        super( handleString );
    }

    // Accessors

    public String getSite()
    {
        return getComponent( 1 );
    }

    public String getWorkInstruction()
    {
        return getComponent( 2 );
    }

    public String getRevision()
    {
        return getComponent( 3 );
    }

    public String getLogID()
    {
        // The log ID is read at component 10, not 6. Component 0 is the prefix and 1 to 3 are
        // site, work instruction and revision. The appended context and user handle text fills
        // components 4 to 9, so a handle of a different shape there shifts the log ID.
        return getComponent( 10 );
    }

    /**
    * static conversion helper
    *
    * @param handle
    *            the BOHandle to be converted to WorkInstructionLogBOHandle
    *            Type. (1)Null BOHandle is allowed and will be returned as null.
    *            (2)If the input BOHandle is already of this type then will
    *            return directly
    * @return the converted WorkInstructionLogBOHandle
    * @throws BasicBOBeanException
    */
    public static WorkInstructionLogBOHandle convert( BOHandle handle ) throws BasicBOBeanException
    {
        // A null handle is passed through as null. A handle already of this type is returned as
        // is, not copied.
        if ( handle == null )
            return null;
        else if ( handle instanceof WorkInstructionLogBOHandle )
        {
            return (WorkInstructionLogBOHandle) handle;
        }

        WorkInstructionLogBOHandle newHandle = new WorkInstructionLogBOHandle( handle.getValue() );
        // Only the prefix component is checked. A mismatch throws the unchecked
        // IllegalArgumentException rather than BasicBOBeanException.
        if ( !"WorkInstructionLogBO".equals( newHandle.getComponent( 0 ) ) )
            throw new IllegalArgumentException( "Invalid inHandle can not be converted to WorkInstructionLogBO" );
        return newHandle;
    }

}
