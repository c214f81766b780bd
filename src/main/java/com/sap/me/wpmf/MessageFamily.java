package com.sap.me.wpmf;

/**
 * Message families enumeration. Plug-in can determines the type of messages by 
 * following message family enumeration values. Plug-in's POD message layout 
 * component can handle filtering for each message family by using  
 * messageFamily filter attribute of wmessage component.
 */
public enum MessageFamily {

    /**
     * POD Message. This message if routes to POD message layout component.
     * POD Layout area message supports message up to 255 characters message. 
     * This is the default message family.
     */
    PODMESSAGE,

    /**
     * Plug-in component message. WMessages component deployed in any plug-in 
     * will consume this message family message. This message family can be 
     * used when plug-in requires the message which must come only where it 
     * publish. Use of this message family will force plug-in to create
     * application specified message layout to show on POD areas. Unless 
     * WMessage component will not consume these messages.
     */
    PLUGINMESSAGE,

    /**
     * This is special message family. This message family can be used to show 
     * the validation message for wtable row for input components in row edit 
     * mode. As message is associated with table wclient id, this is not 
     * possible to mark message as failed when user tries to update record.
     * Table is not having attribute to show the global messages.
     * Plug-in can publish the message with this message family attribute and 
     * wpmf validator will convert this message in FacesMessage and add this
     * message for table wclient id. If this is used further various helper 
     * methods of MessageTable class will help to handle the message role handle
     * for each row.
     */
    TABLEMESSAGE
}
