/*
 * Receives Parlay X multimedia-messaging callbacks as a SOAP web service and hands them to an
 * application-side MmsCallbackListener. Each operation wraps its arguments in a bean and calls the
 * listener. The listener is looked up lazily from the shared listener registry and cached in a
 * field. Exceptions from building the bean or calling the listener are printed to standard error
 * and swallowed, so they do not reach the web-service caller.
 */
package garvaza.px_spec_v2_1.components.se.mm_notification_service_2_4.endpoint;

import javax.jws.WebService;

import org.csapi.schema.parlayx.multimedia_messaging.v2_4.DeliveryInformation;
import org.csapi.schema.parlayx.multimedia_messaging.v2_4.MessageReference;
import org.csapi.wsdl.parlayx.multimedia_messaging.notification.v2_4.service.MessageNotification;

import garvaza.common.listener.registry.WsListenerRegistry;
import garvaza.common.listener.registry.WsListenerRegistryFactory;
import garvaza.px_spec_v2_1.components.common.DeliveryInfoBean;
import garvaza.px_spec_v2_1.components.common.mms.MmsCallbackListener;
import garvaza.px_spec_v2_1.components.common.mms.MmsMessageInfoBean;

@WebService(
    serviceName = "MessageNotificationService",
    portName = "MessageNotification",
    wsdlLocation = "wsdl/px_spec_v2_1/parlayx_mm_notification_service_2_4.wsdl",
    endpointInterface = "org.csapi.wsdl.parlayx.multimedia_messaging.notification.v2_4.service.MessageNotification",
    targetNamespace = "http://www.csapi.org/wsdl/parlayx/multimedia_messaging/notification/v2_4/service"
)
public class MmsCallbackWSEndpointImpl implements MessageNotification {

    /**
     * Cached listener. It stays null until a registry lookup succeeds.
     */
    private MmsCallbackListener mmsCallbackListener;

    @Override
    public void notifyMessageReception(String correlator, MessageReference message) {

        try {
            // Correlator and message reference go into one bean, so the listener receives a single
            // object per incoming message.
            MmsMessageInfoBean mmsMessageInfoBean = new MmsMessageInfoBean(correlator, message);
            // If the lookup failed, this call throws on a null listener. The catch below prints
            // the error and this notification is not delivered.
            getMmsCallbackListener().notifyMessageReception(mmsMessageInfoBean);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    @Override
    public void notifyMessageDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus) {

        try {
            // Same wrapping as for received messages, with the delivery status in place of the
            // message reference.
            DeliveryInfoBean deliveryInfoBean = new DeliveryInfoBean(correlator, deliveryStatus);
            getMmsCallbackListener().notifyMessageDeliveryReceipt(deliveryInfoBean);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    /**
     * Looks the listener up by its interface class on first use and keeps it. If the lookup
     * throws, the field stays null and the next callback tries again.
     */
    private MmsCallbackListener getMmsCallbackListener() {

        if (mmsCallbackListener == null) {
            try {
                WsListenerRegistry registry = WsListenerRegistryFactory.getWsListenerRegistry();
                mmsCallbackListener = (MmsCallbackListener)registry.getWsListener(MmsCallbackListener.class);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
            }
        }

        return mmsCallbackListener;
    }



}
