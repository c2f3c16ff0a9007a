/*
 * Publishes the real endpoints on a local port and registers one proxy as all four listener types.
 * It then sends one notification to each service through a JAX-WS client built from the live WSDL
 * and checks the arguments the proxy captured. The proxy throws after recording each call, so each
 * client call returning normally also shows that a listener failure does not come back to the
 * sender.
 */
package garvaza.px_spec_v2_1.components.se;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.*;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.csapi.schema.parlayx.multimedia_messaging.v2_4.MessageReference;
import org.csapi.schema.parlayx.sms.v2_2.SmsMessage;
import org.csapi.schema.parlayx.terminal_location.v2_2.*;
import org.csapi.schema.parlayx.terminal_status.v2_2.StatusInformation;
import org.csapi.wsdl.parlayx.multimedia_messaging.notification.v2_4.service.*;
import org.csapi.wsdl.parlayx.sms.notification.v2_2.service.*;
import org.csapi.wsdl.parlayx.terminal_location.notification.v2_2.service.*;
import org.csapi.wsdl.parlayx.terminal_status.notification.v2_2.service.*;
import org.junit.*;

import garvaza.common.listener.registry.WsListenerRegistryFactory;
import garvaza.px_spec_v2_1.components.common.mms.*;
import garvaza.px_spec_v2_1.components.common.sms.*;
import garvaza.px_spec_v2_1.components.common.tl.*;
import garvaza.px_spec_v2_1.components.common.ts.*;

public class CallbackWSEndpointPublisherTest {

    /**
     * A fixed port, so the test cannot run while something else holds it; publishing happens once
     * per class, so the port is not bound twice.
     */
    static final String BASE = "http://localhost:18089/";
    /**
     * Written on the endpoint's request thread and read on the test thread, hence volatile. It
     * holds only the arguments of the latest listener call, so each assertion must follow its own
     * call.
     */
    static volatile Object[] received;

    @BeforeClass
    public static void publish() {
        // main returns after publishing, so the endpoints are already live when the listeners are
        // registered below.
        CallbackWSEndpointPublisher.main(new String[] {BASE});
        Class[] types = {SmsCallbackListener.class, MmsCallbackListener.class, TlCallbackListener.class, TsCallbackListener.class};
        // One dynamic proxy implements all four interfaces, so whichever callback is invoked lands
        // in this handler. The handler does not check which method was called, only the arguments
        // it received.
        Object listener = Proxy.newProxyInstance(types[0].getClassLoader(), types, (proxy, method, args) -> {
            received = args;
            throw new IllegalStateException("must not reach the sender");
        });
        // Uses the factory's single registry, so these registrations stay in place after this
        // method returns.
        for (Class type : types) WsListenerRegistryFactory.getWsListenerRegistry().registerWsListener(type, listener);
    }

    static <T> T port(Class<T> type) throws Exception {
        String name = type.getSimpleName() + "Service";
        return Service.create(new URL(BASE + name + "?wsdl"), new QName(type.getAnnotation(WebService.class).targetNamespace(), name)).getPort(type);
    }

    @Test
    public void eachNotificationReachesTheListenerConverted() throws Exception {
        SmsMessage sms = new SmsMessage();
        sms.setMessage("hi");
        // The listener receives a single bean in place of the correlator and message, so
        // received[0] is the SmsMessageInfoBean.
        port(SmsNotification.class).notifySmsReception("c", sms);
        assertEquals("hi", ((SmsMessageInfoBean) received[0]).getSmsMessage().getMessage());

        MessageReference mms = new MessageReference();
        mms.setMessageIdentifier("m1");
        port(MessageNotification.class).notifyMessageReception("c", mms);
        assertEquals("m1", ((MmsMessageInfoBean) received[0]).getMessageReference().getMessageIdentifier());

        LocationData data = new LocationData();
        data.setReportStatus(org.csapi.schema.parlayx.terminal_location.v2_2.RetrievalStatus.NOT_RETRIEVED);
        data.setCurrentLocation(new LocationInfo());
        data.getCurrentLocation().setLatitude(1.5f);
        // The location callback keeps three arguments, so the converted list is at received[1] and
        // the criteria at received[2].
        port(TerminalLocationNotification.class).locationNotification("c", Arrays.asList(data), EnteringLeavingCriteria.LEAVING);
        ExtendedLocationInfoBean location = ((List<ExtendedLocationInfoBean>) received[1]).get(0);
        assertEquals(1.5f, location.getLatitude(), 0f);
        // Compared by name because the schema's RetrievalStatus and this package's RetrievalStatus
        // are different enums with the same constant names.
        assertEquals("NOT_RETRIEVED", location.getReportStatus().name());
        assertEquals(Criteria.LEAVING, received[2]);

        // The status callback takes only a list, so each TsInfoBean must carry the correlator;
        // checking the second bean shows that c5 reached every entry, not just the first.
        port(TerminalStatusNotification.class).statusNotification("c5", Arrays.asList(new StatusInformation(), new StatusInformation()));
        List<TsInfoBean> statuses = (List<TsInfoBean>) received[0];
        assertEquals(2, statuses.size());
        assertEquals("c5", statuses.get(1).getCorrelator());
    }

}
