package com.sap.me.wpmf;

import com.sap.me.wpmf.util.FacesUtility;

import java.util.Calendar;
import java.util.EventObject;
import java.util.Map;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * class for internal message request. Event store data structure of 
 * message and the plug-in layout component which consume those messages.
 */
public class MessageEvent extends EventObject {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Message key without any parameter
     */
    private String messageKey = null;

    /**
     * Message key with external parameter
     */
    private String extMessageKey = null;

    /**
     * Message type.
     */
    private MessageType messageType = null;

    /**
     * Message display type
     */
    private MessageDisplayType messageDisplayType = null;

    /**
     * Message parameter map.
     */
    private Map<String, Object> messageParamMap = null;

    /**
     * External message parameter map.
     */
    private Map<String, Object> extMessageParamMap = null;

    /**
     * Exception. This can be handled for only Plug-Ins scope.
     */
    private Throwable exception = null;

    /**
     * Message family.
     */
    private String messageFamily = MessageFamily.PODMESSAGE.toString();

    /**
     * WMessage layout component for plug-ins or plug-in specified messages.
     */
    private UIComponent pluginMessageLayout = null;

    /**
     * Plug-in layout component id.
     */
    private String pluginMessageLayoutId = null;

    /**
     * Class which invokes message event.
     */
    private Class pluginClass = null;
    
    /**
     * unique id determining event
     */
    private String eventId = null;

    /**
     * defining if message must be be cleared on plugin layout component or not.
     */
    private boolean clearRequired = false;
    
    /**
     * Constructor initialize message type to undefined.
     * @param _source source of the event.
     */
    public MessageEvent(Object _source) {
        // EventObject rejects a null source with IllegalArgumentException, so every event must be
        // built with a real source object.
        super(_source);
        // The display type starts as UNDEFINED, so it is null only if set to null explicitly;
        // messageType stays null until a setter is called.
        this.messageDisplayType = MessageDisplayType.UNDEFINED;
        // The creation time in milliseconds, as a decimal string, seeds the event id. equals and
        // hashCode depend on this id alone, so two events created in the same millisecond with the
        // same key are equal.
        this.eventId = String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Get message key. Message key identifies message from resource bundle.
     * @return message key.
     */
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Set message key. Message key identifies message from resource bundle.
     * @param messageKey key
     */
    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
        // The key is appended to the id on every call. For example "1234" with "MSG_A" gives
        // "1234MSG_A", and a second call with "MSG_B" gives "1234MSG_AMSG_B". A null key appends
        // "null". Since the hash code changes here, the key should not be set while the event sits
        // in a hash set or serves as a map key.
        this.eventId = this.eventId + messageKey;
    }

    /**
     * Get external message key.  Message key identifies message from external
     * applications.
     * @return return external message key.
     */
    public String getExtMessageKey() {
        return extMessageKey;
    }

    /**
     * Set external message key.  Message key identifies message from external
     * applications.
     * @param extMessageKey set external message key.
     */
    public void setExtMessageKey(String extMessageKey) {
        this.extMessageKey = extMessageKey;
    }

    /**
     * Get message type.
     * @return message type.
     */
    public MessageType getMessageType() {
        return this.messageType;
    }

    /**
     * Set message type. 
     * @param messageType message type.
     */
    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    /**
     * Get message parameter map. Parameter hold the value which passed through
     * message.
     * @return  message parameter map.
     */
    public Map<String, Object> getMessageParamMap() {
        return messageParamMap;
    }

    /**
     * Set message parameter. Parameter holds the value which passed through
     * message.
     * @param messageParamMap message parameter.
     */
    public void setMessageParamMap(Map<String, Object> messageParamMap) {
        this.messageParamMap = messageParamMap;
    }

    /**
     * Get external message parameter. Parameter holds the value which passed 
     * through message.
     * @return  external message parameter.  
     */
    public Map<String, Object> getExtMessageParamMap() {
        return extMessageParamMap;
    }

    /**
     * Set external message parameter. Parameter holds the value which passed 
     * through message.
     * @param extMessageParamMap set external message parameter.
     */
    public void setExtMessageParamMap(Map<String, Object> extMessageParamMap) {
        this.extMessageParamMap = extMessageParamMap;
    }

    /**
     * Get Exception.
     * @return exception.
     */
    public Throwable getException() {
        return exception;
    }

    /**
     * Set Exception.
     * @param exception exception.
     */
    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Get message display type.
     * @return message display type which indicates the destination type of
     *         message.
     */
    public MessageDisplayType getMessageDisplayType() {
        return messageDisplayType;
    }

    /**
     * Set message display type.
     * @param messageDisplayType message display type.
     */
    public void setMessageDisplayType(MessageDisplayType messageDisplayType) {
        this.messageDisplayType = messageDisplayType;
    }

    /**
     * Set message family.
     * @param messageFamily message family.
     */
    public void setMessageFamily(MessageFamily messageFamily) {
        // The family is stored as the enum name string, with PODMESSAGE as the default. A null
        // argument throws NullPointerException.
        this.messageFamily = messageFamily.toString();
    }

    /**
     * Get message family.
     * @return message family.
     */
    public String getMessageFamily() {
        return messageFamily;
    }

    /**
     * Set plugin message layout.
     * @param pluginMessageLayout plugin message layout.
     */
    public void setPluginMessageLayout(UIComponent pluginMessageLayout) {
        // Setting the layout also derives the layout id and, when possible, the plugin class. A
        // non-null layout needs a current FacesContext for getClientId.
        this.pluginMessageLayout = pluginMessageLayout;
        if (this.pluginMessageLayout != null) {
            // Process plug-in message layout component in message event object
            // store default plug-in message layout  id, class.
            String fullid = this.pluginMessageLayout.getClientId(
                    FacesContext.getCurrentInstance());
            // The full client id is preferred; the plain component id is used only when the client
            // id is null.
            if (fullid != null) {
                setPluginMessageLayoutId(fullid);
            } else {
                setPluginMessageLayoutId(this.pluginMessageLayout.getId());
            }

            // Process to get the plug-in managed bean instance by finding the
            // binding attribute.
            if (getPluginClass() == null) {
                // The plugin class is derived only when none is set yet, so an earlier
                // setPluginClass call takes precedence.
                ValueExpression binding = this.pluginMessageLayout
                        .getValueExpression("binding");
                if (binding != null) {
                    String expression = binding.getExpressionString();
                    // The binding must look like "#{bean.property}"; for example
                    // "#{podBean.messages}" gives "podBean". Without a '.' this substring throws
                    // outside the try block below.
                    String beanName = expression.substring(2,
                            expression.indexOf('.'));
                    // Get the associated plug-in managed bean object.
                    PluginInterface boundPlugin = null;
                    // Any failure to resolve the bean leaves the plugin class unset without an
                    // exception. This includes a ClassCastException when the bean does not
                    // implement PluginInterface.
                    try {
                        boundPlugin = (PluginInterface) 
                                FacesUtility.resolveExpression(
                                "#{" + beanName + "}");
                    } catch (Exception ex) {
                        boundPlugin = null;
                    }
                    if (boundPlugin != null) {
                        setPluginClass(boundPlugin.getClass());
                    }
                }
            }
        }
    }

    /**
     * Get plugin message layout.
     * @return plugin message layout.
     */
    public UIComponent getPluginMessageLayout() {
        return pluginMessageLayout;
    }

    /**
     * Set plugin message layout id.
     * @param pluginMessageLayoutId plugin message layout id.
     */
    public void setPluginMessageLayoutId(String pluginMessageLayoutId) {
        this.pluginMessageLayoutId = pluginMessageLayoutId;
    }

    /**
     * Get plugin message layout id.
     * @return plugin message layout id.
     */
    public String getPluginMessageLayoutId() {
        return pluginMessageLayoutId;
    }

    /**
     * Set plugin class.
     * @param pluginClass plugin class.
     */
    public void setPluginClass(Class pluginClass) {
        this.pluginClass = pluginClass;
    }

    /**
     * Get Plugin class.
     * @return pluginclass.
     */
    public Class getPluginClass() {
        return pluginClass;
    }

    /**
     * Set flag for clear earlier message.
     * @param clearRequired clear flag.
     */
    public void setClearRequired(boolean clearRequired) {
        this.clearRequired = clearRequired;
    }
    
    /**
     * Check clear first flag.
     * @return clear first flag.
     */
    public boolean isClearRequired() {
        return this.clearRequired;
    }

    /**
     * Get event id
     * @return event id.
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * get hascode for this class instance.
     * @return hashode.
     */
    @Override
    public int hashCode() {
        // The hash uses only eventId, to match equals.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((getEventId() == null) ? 0 : getEventId().hashCode());
        return result;
    }

    /**
     * Compare eventId 
     * @param obj object to compare
     * @return true if equal to obj.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is required, so a subclass instance never equals a MessageEvent.
        if (getClass() != obj.getClass())
            return false;
        MessageEvent other = (MessageEvent) obj;
        if (getEventId() == null) {
            if (other.getEventId() != null)
                return false;
        } else if (!getEventId().equals(other.getEventId()))
            return false;
        return true;
    }

    /**
     * 
     * String for the class instance.
     * 
     * @return string.
     *
     */
    @Override
    public String toString() {
        // Null keys and the id print as "null", while null maps, type names and exceptions leave
        // the quotes empty.
        StringBuffer buf = new StringBuffer();
        buf.append("[MessageType='");
        if (this.messageType != null) {
            buf.append(this.messageType.name());
        }
        buf.append("']");
        buf.append("[MessageDisplayType='");
        if (this.messageDisplayType != null) {
            buf.append(this.messageDisplayType.name());
        }
        buf.append("']");
        buf.append("[MessageFamily='");
        buf.append(this.messageFamily);
        buf.append("']");
        buf.append("[messageKey='");
        buf.append(this.messageKey);
        buf.append("']");
        buf.append("[messageParamMap='");
        if (this.messageParamMap != null) {
            buf.append(this.messageParamMap.toString());
        }
        buf.append("']");
        buf.append("[extMessageKey='");
        buf.append(this.extMessageKey);
        buf.append("']");
        buf.append("[extMessageParamMap='");
        if (this.extMessageParamMap != null) {
            buf.append(this.extMessageParamMap.toString());
        }
        buf.append("']");
        buf.append("[Plugin Class='");
        if (this.pluginClass != null) {
            buf.append(this.pluginClass.getName());
        }
        buf.append("']");
        buf.append("[Plugin Class='");
        if (this.pluginClass != null) {
            buf.append(this.pluginClass.getName());
        }
        buf.append("']");
        buf.append("[Plugin Message Layout ID='");
        buf.append(this.pluginMessageLayoutId);
        buf.append("']");
        buf.append("[Exception='");
        if (this.exception != null) {
            buf.append(this.exception.getLocalizedMessage());
        }
        buf.append("']");
        buf.append("[Event ID='");
        buf.append(this.getEventId());
        buf.append("']");
        return buf.toString();
    }

}
