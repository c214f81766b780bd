package com.sap.me.security.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * {@code
 * <complexType>
 *   <complexContent>
 *     <extension base="{}updateUserBadgeNumberRequest">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateUserBadgeNumberResponse")
public class UpdateUserBadgeNumberResponse
    extends UpdateUserBadgeNumberRequest
    implements Serializable
{

    /**
     * Adds no fields, so its XML content is exactly the request's userId and badgeNumber, in that
     * order.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Creates a {@code UpdateUserBadgeNumberResponse}
     */
    public UpdateUserBadgeNumberResponse()
    {
        super();
    }
    
    /**
     * Creates a {@code UpdateUserBadgeNumberResponse}
     * @param userId
     */
    public UpdateUserBadgeNumberResponse(String userId)
    {
        // Sets only userId, through the request constructor. badgeNumber stays null until
        // setBadgeNumber is called.
        super(userId);
    }

}
