/*
 * Subscribes to, reviews and cancels property subscriptions through the subscription broker on a
 * publisher device. Each call opens a ClientConnection to that device using the fixed description
 * from getSubscriptionBrokerService, makes one broker call and releases the connection in a
 * finally block. The subscribe overloads funnel into subscribeToProperties: ById variants first
 * validate the publisher description and join pubServiceId onto its id, and single-name variants
 * wrap the name in a list. Every subscribe path returns a Subscription holding the reply, with a
 * renewer only when auto management was requested and the broker reported success. Connection and
 * Thrift failures are logged, not thrown.
 */
package com.amazon.whisperlink.services.event;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceCallback2;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.service.ServiceType;
import com.amazon.whisperlink.service.event.CancelResult;
import com.amazon.whisperlink.service.event.PropertyName;
import com.amazon.whisperlink.service.event.ReasonCode;
import com.amazon.whisperlink.service.event.ResultCode;
import com.amazon.whisperlink.service.event.SubscriptionBroker;
import com.amazon.whisperlink.service.event.SubscriptionReply;
import com.amazon.whisperlink.util.ClientConnection;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.Log2;
import com.amazon.whisperlink.util.ValidationUtils;

import com.amazon.whisperlink.transport.ConnectionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public class PropertySubscriberUtil {
    private static final String LOG_TAG = "WPEN.PropertySubscriberUtil";

    /**
     * Starts from CancelResult.UNKNOWN and keeps it when the connection or call fails, so that
     * value alone does not show whether the broker was reached.
     */
    public static CancelResult cancelSubscription(Device publisherDevice, String subId) {
        CancelResult result = CancelResult.UNKNOWN;
        ClientConnection<SubscriptionBroker.Iface> conn = new ClientConnection<>(
                publisherDevice, getSubscriptionBrokerService(),
                new SubscriptionBroker.Factory.Default());
        try {
            result = conn.get().cancel(subId);
        } catch (ConnectionException ce) {
            Log2.warn(LOG_TAG, "Failed to cancel subscription, reason=" + ce.getReason());
        } catch (TException e) {
            Log2.error(LOG_TAG, "Failed to cancel subscription", e);
        } finally {
            conn.release();
        }
        return result;
    }

    public static ServiceDescription getSubscriptionBrokerService() {
        ServiceDescription pubBrokerService = new ServiceDescription();
        pubBrokerService.id = "amzn.wpen.sub";
        pubBrokerService.type = ServiceType.SUBSCRIPTION.getValue();
        return pubBrokerService;
    }

    /**
     * The broker's reply is returned from inside the try, and the finally block still releases the
     * connection first. Null is returned only after a ConnectionException or TException was
     * caught.
     */
    public static SubscriptionReply reviewSubscription(Device publisherDevice, String subId) {
        ClientConnection<SubscriptionBroker.Iface> conn = new ClientConnection<>(
                publisherDevice, getSubscriptionBrokerService(),
                new SubscriptionBroker.Factory.Default());
        try {
            return conn.get().review(subId);
        } catch (ConnectionException ce) {
            Log2.warn(LOG_TAG, "Failed to subscription, reason=" + ce.getReason());
        } catch (TException e) {
            Log2.error(LOG_TAG, "Failed to review subscription", e);
        } finally {
            conn.release();
        }
        return null;
    }

    public static Subscription subscribeToProperty(DeviceCallback2 callback,
            Device publisherDevice, ServiceDescription publisherService, PropertyName propName,
            boolean isAutoSubscriptionManagementRequired) {
        List<PropertyName> propInfo = new ArrayList<>();
        propInfo.add(propName);
        return subscribeToProperties(callback, publisherDevice, publisherService, propInfo,
                isAutoSubscriptionManagementRequired);
    }

    /**
     * Validates before joining ids, so an invalid description is never renamed. The failed
     * Subscription holds the original publisherService, a FAILURE/INVALID_PARAMETER reply and no
     * renewer. Only the service is checked here; the device, names and callback are checked later
     * in subscribeToProperties.
     */
    public static Subscription subscribeToPropertyById(DeviceCallback2 callback,
            Device publisherDevice, ServiceDescription publisherService, String pubServiceId,
            PropertyName propName, boolean isAutoSubscriptionManagementRequired) {
        if (!ValidationUtils.isValidService(publisherService)) {
            Log2.warn(LOG_TAG, "subscribe: Invalid Publisher :" + publisherService);
            SubscriptionReply subReply = new SubscriptionReply();
            subReply.setResult(ResultCode.FAILURE);
            subReply.setReason(ReasonCode.INVALID_PARAMETER);
            Subscription subscription = new Subscription(
                    subReply, null, publisherDevice, publisherService);
            return subscription;
        }
        ServiceDescription clone = new ServiceDescription(publisherService);
        clone.id = DeviceUtils.joinName(clone.id, pubServiceId);
        return subscribeToProperty(callback, publisherDevice, clone, propName,
                isAutoSubscriptionManagementRequired);
    }

    public static Subscription subscribeToPropertiesById(DeviceCallback2 callback,
            Device publisherDevice, ServiceDescription publisherService, String pubServiceId,
            List<PropertyName> propNames, boolean isAutoSubscriptionManagementRequired) {
        if (!ValidationUtils.isValidService(publisherService)) {
            Log2.warn(LOG_TAG, "subscribe: Invalid Publisher :" + publisherService);
            SubscriptionReply subReply = new SubscriptionReply();
            subReply.setResult(ResultCode.FAILURE);
            subReply.setReason(ReasonCode.INVALID_PARAMETER);
            Subscription subscription = new Subscription(
                    subReply, null, publisherDevice, publisherService);
            return subscription;
        }
        ServiceDescription clone = new ServiceDescription(publisherService);
        clone.id = DeviceUtils.joinName(clone.id, pubServiceId);
        return subscribeToProperties(callback, publisherDevice, clone, propNames,
                isAutoSubscriptionManagementRequired);
    }

    public static Subscription subscribeToProperties(
            DeviceCallback2 callback, Device publisherDevice,
            ServiceDescription publisherService, List<PropertyName> propInfo,
            boolean isAutoSubscriptionManagementRequired) {
        Log2.debug(LOG_TAG, "Subscribing to publisher :" + publisherService + ": callback :"
                + DeviceUtils.describeCallback(callback) + ": publisher Device :"
                + DeviceUtils.describeDevice(publisherDevice)
                + ": properties :" + propInfo);

        // The reply starts as FAILURE, so the invalid-argument exit and every caught exception
        // return a failed reply; only a broker call that returns replaces it with the broker's own
        // reply.
        SubscriptionReply subReply = new SubscriptionReply();
        subReply.setResult(ResultCode.FAILURE);
        DeviceSubscriptionRenewer renewer = null;
        // Any one invalid argument fails the whole request with INVALID_PARAMETER before a
        // connection is opened; renewer is still null at this point.
        if (!ValidationUtils.isValidDevice(publisherDevice)
                || !ValidationUtils.isValidService(publisherService)
                || !ValidationUtils.isValidProperties(propInfo)
                || !ValidationUtils.isValidCallback(callback)) {
            Log2.warn(LOG_TAG, "subscribe: Invalid parameter(s). All Params : Device :"
                    + DeviceUtils.describeDevice(publisherDevice) + ": Publisher :"
                    + publisherService + ": Properties Info :" + propInfo + ": callback :"
                    + DeviceUtils.describeCallback(callback));
            subReply.setReason(ReasonCode.INVALID_PARAMETER);
            Subscription subscription = new Subscription(
                    subReply, renewer, publisherDevice, publisherService);
            return subscription;
        }
        ClientConnection<SubscriptionBroker.Iface> conn = new ClientConnection<>(
                publisherDevice, getSubscriptionBrokerService(),
                new SubscriptionBroker.Factory.Default());
        try {
            subReply = conn.get().subscribe(publisherService, callback, propInfo);
        } catch (ConnectionException ce) {
            Log2.warn(LOG_TAG, "Failed to subscribe callback, reason=" + ce.getReason());
            subReply.setReason(ReasonCode.FAILED);
        } catch (TException e) {
            Log2.error(LOG_TAG, "Failed to subscribe callback", e);
            subReply.setReason(ReasonCode.FAILED);
        } finally {
            conn.release();
        }
        Log2.info(LOG_TAG, "Obtained Subscription reply :" + subReply + ": result :"
                + (subReply.result != null ? subReply.result.getValue() : null) + ": reason :"
                + (subReply.reason != null ? subReply.reason.getValue() : null));

        // Creates a renewer only when the caller asked for one and the broker answered SUCCESS
        // with reason NONE; it is built from the broker's subscriptionId and timeout. For example,
        // SUCCESS with any other reason, or a false flag, returns a Subscription whose renewer is
        // null.
        if (isAutoSubscriptionManagementRequired
                && ResultCode.SUCCESS.equals(subReply.result)
                && ReasonCode.NONE.equals(subReply.reason)) {
            Log2.info(LOG_TAG, "Settting up subscription manager automatically");
            renewer = new DeviceSubscriptionRenewer(
                    subReply.subscriptionId, subReply.timeout, publisherDevice, true);
        }
        Subscription subscription = new Subscription(
                subReply, renewer, publisherDevice, publisherService);
        return subscription;
    }

    /**
     * Passes the fixed name com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES as the single property
     * through the ById path, so the publisher description is validated and renamed first.
     */
    public static Subscription subscribeToAllPropertiesById(DeviceCallback2 callback,
            Device publisherDevice, ServiceDescription publisherService, String pubServiceId,
            boolean isAutoSubscriptionManagementRequired) {
        PropertyName propInfo = new PropertyName("com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES");
        return subscribeToPropertyById(callback, publisherDevice, publisherService, pubServiceId,
                propInfo, isAutoSubscriptionManagementRequired);
    }

    /**
     * Uses the same single name, but goes straight to subscribeToProperty without the ById
     * validation or renaming; subscribeToProperties checks all four arguments itself.
     */
    public static Subscription subscribeToAllProperties(DeviceCallback2 callback,
            Device publisherDevice, ServiceDescription publisherService,
            boolean isAutoSubscriptionManagementRequired) {
        PropertyName propInfo = new PropertyName("com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES");
        return subscribeToProperty(callback, publisherDevice, publisherService, propInfo,
                isAutoSubscriptionManagementRequired);
    }
}
