/*
 * Starts the four notification services with JAX-WS Endpoint.publish, one new implementation per
 * service, each at the base address plus a fixed service name. The method returns once all four
 * are published; the test relies on this.
 */
package garvaza.px_spec_v2_1.components.se;

import javax.xml.ws.Endpoint;

import garvaza.px_spec_v2_1.components.se.mm_notification_service_2_4.endpoint.MmsCallbackWSEndpointImpl;
import garvaza.px_spec_v2_1.components.se.sms_notification_service_2_2.endpoint.SmsCallbackWSEndpointImpl;
import garvaza.px_spec_v2_1.components.se.terminal_location_notification_service_2_2.endpoint.TlCallbackWSEndpointImpl;
import garvaza.px_spec_v2_1.components.se.terminal_status_notification_service_2_2.endpoint.TsCallbackWSEndpointImpl;

/**
 * Publishes the four notification endpoints under the base address in args[0], by default
 * http://localhost:8080/.
 */
public class CallbackWSEndpointPublisher {

    public static void main(String[] args) {

        String base = args.length > 0 ? args[0] : "http://localhost:8080/";
        // Each path equals a port interface's simple name plus Service, which is how the test
        // builds its client URLs.
        Endpoint.publish(base + "SmsNotificationService", new SmsCallbackWSEndpointImpl());
        Endpoint.publish(base + "MessageNotificationService", new MmsCallbackWSEndpointImpl());
        Endpoint.publish(base + "TerminalLocationNotificationService", new TlCallbackWSEndpointImpl());
        Endpoint.publish(base + "TerminalStatusNotificationService", new TsCallbackWSEndpointImpl());
        System.out.println("Published under " + base);

    }

}
