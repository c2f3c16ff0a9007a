/*
 * Receives Parlay X SMS callbacks as a SOAP web service and forwards them to an application-side
 * SmsCallbackListener. Each operation packs the correlator and payload into a bean before calling
 * the listener. The listener is resolved lazily through the listener registry and cached in a
 * field. Exceptions from the conversion or the listener call are printed to standard error and not
 * rethrown, so the web-service caller gets a normal return.
 */
package garvaza.px_spec_v2_1.components.se.sms_notification_service_2_2.endpoint;

import javax.jws.WebService;

import org.csapi.schema.parlayx.sms.v2_2.DeliveryInformation;
import org.csapi.schema.parlayx.sms.v2_2.SmsMessage;
import org.csapi.wsdl.parlayx.sms.notification.v2_2.service.SmsNotification;

import garvaza.common.listener.registry.WsListenerRegistry;
import garvaza.common.listener.registry.WsListenerRegistryFactory;
import garvaza.px_spec_v2_1.components.common.DeliveryInfoBean;
import garvaza.px_spec_v2_1.components.common.sms.SmsCallbackListener;
import garvaza.px_spec_v2_1.components.common.sms.SmsMessageInfoBean;

@WebService(
    serviceName = "SmsNotificationService",
    portName = "SmsNotification",
    wsdlLocation = "wsdl/px_spec_v2_1/parlayx_sms_notification_service_2_2.wsdl",
    endpointInterface = "org.csapi.wsdl.parlayx.sms.notification.v2_2.service.SmsNotification",
    targetNamespace = "http://www.csapi.org/wsdl/parlayx/sms/notification/v2_2/service"
)
public class SmsCallbackWSEndpointImpl implements SmsNotification {

    /**
     * Listener resolved on first use. It is null until the registry returns one.
     */
    private SmsCallbackListener smsCallbackListener;

    @Override
    public void notifySmsReception(String correlator, SmsMessage smsMessage) {

        try {
            // The correlator travels with the message so the listener gets both in one object.
            SmsMessageInfoBean smsMessageInfoBean = new SmsMessageInfoBean(correlator, smsMessage);
            getSmsCallbackListener().notifySmsReception(smsMessageInfoBean);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    @Override
    public void notifySmsDeliveryReceipt(String correlator, DeliveryInformation deliveryInformation) {

        try {
            DeliveryInfoBean deliveryInfoBean = new DeliveryInfoBean(correlator, deliveryInformation);
            // The web-service operation is a delivery receipt, but it is routed to the listener's
            // notifySmsDeliveryStatus method.
            getSmsCallbackListener().notifySmsDeliveryStatus(deliveryInfoBean);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    /**
     * Lazy lookup by interface class. A failed lookup leaves the field null, so the lookup is
     * repeated on the next callback.
     */
    private SmsCallbackListener getSmsCallbackListener() {

        if (smsCallbackListener == null) {
            try {
                WsListenerRegistry registry = WsListenerRegistryFactory.getWsListenerRegistry();
                smsCallbackListener = (SmsCallbackListener)registry.getWsListener(SmsCallbackListener.class);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
            }
        }

        return smsCallbackListener;
    }



}
