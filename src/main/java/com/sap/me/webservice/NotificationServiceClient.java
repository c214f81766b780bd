package com.sap.me.webservice;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

/** default implementation of NotificationService client. It can be overriden to provide special destination URL or other
 *  NotificationService invocation variations.
 */
public class NotificationServiceClient implements NotificationClientInterface {
    
    /** Constant for the value of this class's Revision number */
    public static final String _classRevision_ = "$Revision: #1 $";
    
    /** current value of <code>protocol</code> connection parameter */
    private String protocol;
    /** current value of <code>servicePath</code> connection parameter */
    private String servicePath;
    /** prepares NotificationService endpoint URL according to the service connection parameters and invokes the NotificationService remotely.
     * @param connectionInfo <code>Data</code> object holding connection parameters
     * @param entries <code>Data</code> object for additional invocation parameters (not used by this implementation)
     * @param cacheName name of cache to flush at the destination server
     * @throws RemoteException if any remote call error occur
     */
    @Override
    public void notifyRemoteCache(Data connectionInfo, Data entries, String cacheName) throws RemoteException {
        // Host and port default to empty. Protocol and service path fall back to the values given
        // through setProtocol and setServicePath, and per-call values win.
        String port = connectionInfo.getString("LISTEN_PORT", "");
        String host = connectionInfo.getString("HOST_NAME", "");
        String protocol = connectionInfo.getString("PROTOCOL", this.protocol);
        String servicePath = connectionInfo.getString("SERVICE_PATH", this.servicePath);
        if (servicePath != null && !servicePath.startsWith("/"))
            servicePath = '/' + servicePath;

        String urlString = protocol + "://" + host + ":" + port + servicePath;
        // The URL object is built only to check syntax. A malformed URL is thrown as an unchecked
        // RuntimeException, not as RemoteException.
        try {
            new URL(urlString);
        } catch (MalformedURLException e) {
            Utils.errorMsg("NotificationServiceClient: "+e.toString());
            throw new RuntimeException(e);
        }
        // SOAP failures reach callers as RemoteException carrying only the original exception's
        // text.
        try {
            callService(cacheName, urlString);
        } catch (SOAPException e) {
            Utils.errorMsg("NotificationServiceClient: "+e.toString());
            throw new RemoteException(e.toString());
        }
    }
    
    /** invokes NotificationService remotely using <code>NotificationProcessingIn</code> port at <code>NotificationService</code> service.
     * @param cacheName name of the cache to flush
     * @param endpointUrl destination server URL for the NotificationService endpoint
     * @throws SOAPException if any remote call error occurs
     */
    public void callService(String cacheName, String endpointUrl) throws SOAPException {
        QName serviceName = new QName("http://sap.com/xi/ME", "NotificationService");
        QName portName = new QName("http://sap.com/xi/ME", "NotificationProcessingIn");
        Service service = Service.create(serviceName);
        
        // The SOAP 1.1 binding must match the SOAP 1.1 message factory used below.
        service.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, endpointUrl);
        Dispatch<SOAPMessage> dispatch = service.createDispatch(portName, SOAPMessage.class, Service.Mode.MESSAGE);
        
        MessageFactory mf = MessageFactory.newInstance(SOAPConstants.SOAP_1_1_PROTOCOL);
        SOAPMessage request = mf.createMessage();
        SOAPPart part = request.getSOAPPart();
        SOAPEnvelope env = part.getEnvelope();
        SOAPBody body = env.getBody();
        // the following code adds the NotifyCacheUpdatedRequest_sync SOAP message for NotificationService.
        SOAPElement operation = body.addChildElement("NotifyCacheUpdatedRequest_sync", "ns1", "http://sap.com/xi/ME");
        // CacheName carries the name of the cache the remote server should flush.
        SOAPElement value = operation.addChildElement("CacheName", "ns1", "http://sap.com/xi/ME");
        value.addTextNode(cacheName);
        // Must run after the body is complete and before invoke, so the sent message includes the
        // added elements.
        request.saveChanges();
        // The call is synchronous, and the response message is discarded.
        dispatch.invoke(request);
    }

    /** initialization callback used to set static protocol and servicePath connection parameters for the particular instances and associated connection profiles 
     * @param protocol used protocol for the endpoint access
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /** initialization callback used to set static protocol and servicePath connection parameters for the particular instances and associated connection profiles 
     * @param servicePath the cache manager service path for the endpoint access
     */
    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

}
