/*
 * Receives Parlay X terminal-location callbacks as a SOAP web service and forwards them to an
 * application-side TlCallbackListener. locationNotification flattens each LocationData into an
 * ExtendedLocationInfoBean and converts the entering/leaving criteria to the local Criteria type
 * before calling the listener. locationError wraps its three arguments in one bean, and
 * locationEnd passes only the correlator. All three operations share one listener field, filled
 * lazily from the registry. Only the listener call sits inside a try block, so exceptions raised
 * while converting input reach the web-service runtime instead of being printed.
 */
package garvaza.px_spec_v2_1.components.se.terminal_location_notification_service_2_2.endpoint;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.csapi.schema.parlayx.common.v2_1.ServiceError;
import org.csapi.schema.parlayx.terminal_location.v2_2.EnteringLeavingCriteria;
import org.csapi.schema.parlayx.terminal_location.v2_2.LocationData;
import org.csapi.wsdl.parlayx.terminal_location.notification.v2_2.service.TerminalLocationNotification;

import garvaza.common.listener.registry.WsListenerRegistry;
import garvaza.common.listener.registry.WsListenerRegistryFactory;
import garvaza.px_spec_v2_1.components.common.tl.Criteria;
import garvaza.px_spec_v2_1.components.common.tl.ExtendedLocationInfoBean;
import garvaza.px_spec_v2_1.components.common.tl.RetrievalStatus;
import garvaza.px_spec_v2_1.components.common.tl.TlCallbackListener;
import garvaza.px_spec_v2_1.components.common.tl.TlServiceErrorInfoBean;

@WebService(
    serviceName = "TerminalLocationNotificationService",
    portName = "TerminalLocationNotification",
    wsdlLocation = "wsdl/px_spec_v2_1/parlayx_terminal_location_notification_service_2_2.wsdl",
    endpointInterface = "org.csapi.wsdl.parlayx.terminal_location.notification.v2_2.service.TerminalLocationNotification",
    targetNamespace = "http://www.csapi.org/wsdl/parlayx/terminal_location/notification/v2_2/service"
)
public class TlCallbackWSEndpointImpl implements TerminalLocationNotification {

    /**
     * Shared by all three callbacks and set by the first successful registry lookup.
     */
    private TlCallbackListener tlCallbackListener;

    @Override
    public void locationNotification(String correlator, List<LocationData> locationDataList, EnteringLeavingCriteria criteria) {

        // One bean per LocationData, in input order. An empty list gives the listener an empty
        // list.
        List<ExtendedLocationInfoBean> extendedLocationInfoBeanList = new ArrayList<>();
        for (int i = 0; i < locationDataList.size(); i++) {
            extendedLocationInfoBeanList.add(getLocationInfo(locationDataList.get(i)));
        }

        // Criteria is optional and is passed on as null when absent. Otherwise it is converted by
        // the name its toString returns, so valueOf must find a constant with that name.
        Criteria crit = null;
        if (criteria != null) {
            crit = Criteria.valueOf(criteria.toString());
        }

        try {
            getTlCallbackListener().locationNotification(correlator, extendedLocationInfoBeanList, crit);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    @Override
    public void locationError(String correlator, String address, ServiceError reason) {

        // Built before the try, so an exception from this constructor is not caught here.
        TlServiceErrorInfoBean tlServiceErrorInfoBean = new TlServiceErrorInfoBean(correlator, address, reason);
        try {
            getTlCallbackListener().locationError(tlServiceErrorInfoBean);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    @Override
    public void locationEnd(String correlator) {

        try {
            // Nothing is converted for the end of a notification; only the correlator is
            // forwarded.
            getTlCallbackListener().locationEnd(correlator);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }

    }

    /**
     * Copies the address plus latitude, longitude, altitude, accuracy and timestamp from
     * currentLocation. currentLocation is read without a null check, so each LocationData needs
     * one. Report status and error details are set only when present.
     */
    private ExtendedLocationInfoBean getLocationInfo(LocationData locationData) {
        ExtendedLocationInfoBean bean = new ExtendedLocationInfoBean();

        bean.setAddress(locationData.getAddress());
        bean.setLatitude(locationData.getCurrentLocation().getLatitude());
        bean.setLongitude(locationData.getCurrentLocation().getLongitude());
        bean.setAltitude(locationData.getCurrentLocation().getAltitude());
        bean.setAccuracy(locationData.getCurrentLocation().getAccuracy());
        bean.setTimestamp(locationData.getCurrentLocation().getTimestamp());
        // Converted by name, the same way as the criteria in locationNotification.
        if (locationData.getReportStatus() != null) {
            bean.setReportStatus(RetrievalStatus.valueOf(locationData.getReportStatus().toString()));
        }

        ServiceError error = locationData.getErrorInformation();
        // The three error fields come from one ServiceError and are left unset together when it is
        // absent.
        if (error != null) {
            bean.setErrorMessageId(error.getMessageId());
            bean.setErrorText(error.getText());
            bean.setErrorVariables(error.getVariables());
        }

        return bean;
    }

    /**
     * Lazy lookup by interface class. If it throws, the field stays null and later callbacks
     * retry.
     */
    private TlCallbackListener getTlCallbackListener() {

        if (tlCallbackListener == null) {
            try {
                WsListenerRegistry registry = WsListenerRegistryFactory.getWsListenerRegistry();
                tlCallbackListener = (TlCallbackListener)registry.getWsListener(TlCallbackListener.class);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
            }
        }

        return tlCallbackListener;
    }

}
