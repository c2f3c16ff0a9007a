/*
 * Receives Parlay X terminal-status callbacks as a SOAP web service and forwards them to an
 * application-side TsCallbackListener. statusNotification turns the incoming status list into a
 * list of TsInfoBean. statusError wraps its arguments in one bean, and statusEnd forwards just the
 * correlator. The listener is fetched lazily from the shared registry and cached in a field used
 * by every operation. Exceptions from the listener calls are printed to standard error and
 * swallowed. The bean-building steps run before each try block, so their failures propagate.
 */
package garvaza.px_spec_v2_1.components.se.terminal_status_notification_service_2_2.endpoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jws.WebService;

import org.csapi.schema.parlayx.common.v2_1.ServiceError;
import org.csapi.schema.parlayx.terminal_status.v2_2.StatusInformation;
import org.csapi.wsdl.parlayx.terminal_status.notification.v2_2.service.TerminalStatusNotification;

import garvaza.common.listener.registry.WsListenerRegistry;
import garvaza.common.listener.registry.WsListenerRegistryFactory;
import garvaza.px_spec_v2_1.components.common.ts.TsCallbackListener;
import garvaza.px_spec_v2_1.components.common.ts.TsInfoBean;
import garvaza.px_spec_v2_1.components.common.ts.TsServiceErrorInfoBean;

@WebService(
    serviceName = "TerminalStatusNotificationService",
    portName = "TerminalStatusNotification",
    wsdlLocation = "wsdl/px_spec_v2_1/parlayx_terminal_status_notification_service_2_2.wsdl",
    endpointInterface = "org.csapi.wsdl.parlayx.terminal_status.notification.v2_2.service.TerminalStatusNotification",
    targetNamespace = "http://www.csapi.org/wsdl/parlayx/terminal_status/notification/v2_2/service"
)
public class TsCallbackWSEndpointImpl implements TerminalStatusNotification {

    /**
     * Cached listener. It is null until the registry returns one.
     */
    private TsCallbackListener tsCallbackListener;

    @Override
    public void statusNotification(String correlator, List<StatusInformation> terminalStatus) {

        // Each TsInfoBean carries the same correlator plus one StatusInformation, in input order.
        // The listener therefore receives the correlator inside every element, not as a separate
        // argument. An empty input gives an empty list.
        List<TsInfoBean> tsInfoBeanList = new ArrayList<TsInfoBean>();
        Iterator<StatusInformation> it = terminalStatus.iterator();
        while (it.hasNext()) {
            StatusInformation statusInformation = it.next();
            TsInfoBean tsInfoBean = new TsInfoBean(correlator, statusInformation);
            tsInfoBeanList.add(tsInfoBean);
        }

        try {
            getTsCallbackListener().statusNotification(tsInfoBeanList);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    @Override
    public void statusError(String correlator, String address, ServiceError reason) {

        // Created outside the try, so a failure here propagates to the web-service runtime.
        TsServiceErrorInfoBean tsServiceErrorInfoBean = new TsServiceErrorInfoBean(correlator, address, reason);
        try {
            getTsCallbackListener().statusError(tsServiceErrorInfoBean);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    @Override
    public void statusEnd(String correlator) {

        try {
            // Only the correlator is forwarded to end the notification.
            getTsCallbackListener().statusEnd(correlator);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    /**
     * Resolves the listener by its interface class on first use. If the lookup throws, the field
     * stays null and the next callback tries again.
     */
    private TsCallbackListener getTsCallbackListener() {

        if (tsCallbackListener == null) {
            try {
                WsListenerRegistry registry = WsListenerRegistryFactory.getWsListenerRegistry();
                tsCallbackListener = (TsCallbackListener)registry.getWsListener(TsCallbackListener.class);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
            }
        }

        return tsCallbackListener;
    }

}
