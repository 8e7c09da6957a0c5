/*
 * Static helpers that register, update and deregister properties with a property broker service.
 * The broker is reached through a PropertyBroker client. Four methods do the remote work:
 * registerPropertiesOnDevice, registerExtendedPropertiesOnDevice, updatePropertiesOnDevice and
 * deregisterAllPropertiesOnDevice. Each opens a Connection to the description built by
 * createBrokerPublisher, makes one broker call, turns connection and Thrift exceptions into
 * FAILURE, and closes the connection. The other methods adapt their arguments and funnel into
 * those four. Variants without a device use DeviceUtils.getLocalDevice(false). "WithName" variants
 * send a copy of the publisher whose id is combineServiceId(id, name). Name-only variants wrap
 * each name in a Property with a null value.
 */
package com.amazon.whisperlink.services.event;

import com.amazon.whisperlink.service.AccessLevel;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.service.event.Property;
import com.amazon.whisperlink.service.event.PropertyBroker;
import com.amazon.whisperlink.service.event.ResultCode;
import com.amazon.whisperlink.util.Connection;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.Log2;
import com.amazon.whisperlink.util.ParamValidator;

import org.apache.thrift.TException;

import com.amazon.whisperlink.transport.ConnectionException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state; the only field is a log tag, and each broker call opens and closes its
 * own connection.
 */
public class WpenPublisherUtil {
    private static final String LOG_TAG = "WPENPublisherUtil";

    /**
     * Registers keyName as an extended property name under a derived publisher. For publisher id P
     * and name N, the broker sees id combineServiceId(P, N). The null check on keyName happens
     * later, in registerExtendedPropertyNameOnDevice.
     */
    public static ResultCode registerExtendedPropertyWithName(ServiceDescription publisher, String name, String keyName, Device device) {
        // The copy and the id read below need a valid publisher, so this check must come before
        // them.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerExtendedPropertyWithName: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        // Only the copy gets the combined id, so the caller's description keeps its own id.
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        return registerExtendedPropertyNameOnDevice(namePublisher, keyName, device);
    }

    public static ResultCode registerPropertiesWithName(ServiceDescription publisher, String name,
                                                     List<Property> publisKeys) {
        // Targets the device returned by DeviceUtils.getLocalDevice(false); the OnDevice variant
        // lets the caller choose another device.
        return registerPropertiesWithNameOnDevice(publisher, name, publisKeys, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerPropertiesWithNameOnDevice(ServiceDescription publisher, String name,
                                                             List<Property> publisKeys, Device device) {
        // The publisher is checked here because its id is read before registerPropertiesOnDevice
        // runs its own checks; device and list are checked there.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerProperties: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        // For id P and name N, the properties are registered under combineServiceId(P, N) rather
        // than P.
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        return registerPropertiesOnDevice(namePublisher, publisKeys, device);
    }

    public static ResultCode registerProperties(ServiceDescription publisher, List<Property> publisKeys) {
        return registerPropertiesOnDevice(publisher, publisKeys, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerPropertiesOnDevice(ServiceDescription publisher, List<Property> publisKeys, Device device) {
        // Device, publisher and list must all pass validation. If any one fails, the code falls
        // through to the warning and INVALID_PARAMS without contacting the broker.
        if (ParamValidator.isValidDevice(device) && ParamValidator.isValidDescription(publisher) && ParamValidator.isValidList(publisKeys)) {
            ServiceDescription wpenBrokerPublisher = createBrokerPublisher();
            // A new connection is built for each call; connect() yields the factory's client,
            // which is cast to the broker interface below.
            Connection brokerPublisher = new Connection<>(wpenBrokerPublisher, new PropertyBroker.Client.Factory());
            try {
                // Whatever ResultCode the broker returns is passed back unchanged; only exceptions
                // are mapped to FAILURE here.
                return ((PropertyBroker.Iface) brokerPublisher.connect()).registerProperties(publisher, publisKeys, device);
            } catch (ConnectionException e) {
                // Connection failures log the reason carried by the exception. Thrift errors from
                // the call itself are logged without one. Both return FAILURE.
                Log2.error(LOG_TAG, "Connection failed when register properties from service, service=" + publisher.id + ", reason=" + e.getReason());
                return ResultCode.FAILURE;
            } catch (TException tx) {
                Log2.error(LOG_TAG, "Failed to register properties from service, service=" + publisher.id);
                return ResultCode.FAILURE;
            } finally {
                // Runs after the broker's reply and after either failure, so each call closes the
                // connection it opened.
                brokerPublisher.close();
            }
        }
        // Prints all three inputs so the log shows which one failed validation.
        Log2.warning(LOG_TAG, "registerProperties: Invalid parameter(s). All Params : Device :" + DeviceUtils.deviceToString(device) + ": Publisher :" + publisher + ": Properties :" + publisKeys);
        return ResultCode.INVALID_PARAMS;
    }

    public static ResultCode registerPropertyNamesWithName(ServiceDescription publisher, String name,
                                                     List<String> publisKeyNames) {
        // Same chain as registerPropertyNamesWithNameOnDevice, aimed at the local device.
        return registerPropertyNamesWithNameOnDevice(publisher, name, publisKeyNames, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerPropertyNamesWithNameOnDevice(ServiceDescription publisher, String name,
                                                             List<String> publisKeyNames, Device device) {
        // Checked here because the id is combined before the name list is looked at.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerPropertiesWithName: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        // Goes on to registerPropertyNamesOnDevice, which turns the names into properties under
        // the combined id.
        return registerPropertyNamesOnDevice(namePublisher, publisKeyNames, device);
    }

    public static ResultCode registerPropertyNames(ServiceDescription publisher, List<String> publishKeyNames) {
        // Delegates with the local device; the publisher keeps its own id.
        return registerPropertyNamesOnDevice(publisher, publishKeyNames, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerPropertyNamesOnDevice(ServiceDescription publisher, List<String> publishKeyNames, Device device) {
        List<Property> publisKeys = new ArrayList();
        // A null name list is rejected before any broker call; an empty list goes on to
        // registerPropertiesOnDevice and is judged by isValidList there.
        if (publishKeyNames == null) {
            Log2.info(LOG_TAG, "Property Names are null");
            return ResultCode.INVALID_PARAMS;
        }
        // Null entries are not filtered here, unlike registerExtendedPropertyNamesOnDevice; ["a",
        // null] yields two Property objects.
        for (String keyName : publishKeyNames) {
            // The value is null, so only the name is registered.
            publisKeys.add(new Property(keyName, null));
        }
        return registerPropertiesOnDevice(publisher, publisKeys, device);
    }

    public static ResultCode registerProperty(ServiceDescription publisher, Property publishKey) {
        // Delegates with the local device.
        return registerPropertyOnDevice(publisher, publishKey, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerPropertyOnDevice(ServiceDescription publisher, Property publishKey, Device device) {
        // A null publishKey is still wrapped; the one-element list is then judged by isValidList
        // in registerPropertiesOnDevice.
        List<Property> publishKeys = new ArrayList();
        publishKeys.add(publishKey);
        return registerPropertiesOnDevice(publisher, publishKeys, device);
    }

    public static ResultCode registerPropertyWithName(ServiceDescription publisher, String name, Property publisKey) {
        // Delegates with the local device.
        return registerPropertyWithNameOnDevice(publisher, name, publisKey, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerPropertyWithNameOnDevice(ServiceDescription publisher, String name, Property publisKey, Device device) {
        // Checked before the copy, since the copy reads the publisher's id.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerProperty: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        // For id P and name N the single property is registered under combineServiceId(P, N).
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        List<Property> publishKeys = new ArrayList(1);
        publishKeys.add(publisKey);
        return registerPropertiesOnDevice(namePublisher, publishKeys, device);
    }

    public static ResultCode registerPropertyName(ServiceDescription publisher, String publishKeyName) {
        // Delegates with the local device.
        return registerPropertyNameOnDevice(publisher, publishKeyName, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerPropertyNameOnDevice(ServiceDescription publisher, String publishKeyName, Device device) {
        // Rejected here, because the list built below would otherwise carry a null name into
        // registration.
        if (publishKeyName == null) {
            Log2.info(LOG_TAG, "Property Name cannot be null");
            return ResultCode.INVALID_PARAMS;
        }
        // Path: registerPropertyNamesOnDevice wraps the name in a Property with a null value, then
        // calls registerPropertiesOnDevice.
        List<String> publishKeyList = new ArrayList(1);
        publishKeyList.add(publishKeyName);
        return registerPropertyNamesOnDevice(publisher, publishKeyList, device);
    }

    public static ResultCode registerPropertyNameWithName(ServiceDescription publisher, String name, String publisKeyName) {
        return registerPropertyNameWithNameOnDevice(publisher, name, publisKeyName, DeviceUtils.getLocalDevice(false));
    }

    /**
     * Path: copy with the combined id, then registerPropertyNameOnDevice, then
     * registerPropertyNamesOnDevice, then registerPropertiesOnDevice. The combined id is what the
     * broker receives.
     */
    public static ResultCode registerPropertyNameWithNameOnDevice(ServiceDescription publisher, String name,
                                                            String publisKeyName, Device device) {
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerPropertyWithName: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        return registerPropertyNameOnDevice(namePublisher, publisKeyName, device);
    }

    public static ResultCode deregisterAllProperties(ServiceDescription publisher) {
        // Delegates with the local device and the publisher's own id.
        return deregisterAllPropertiesOnDevice(publisher, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode deregisterAllPropertiesOnDevice(ServiceDescription publisher, Device device) {
        // Deregistration checks only device and publisher, since no property list is sent.
        if (ParamValidator.isValidDevice(device) && ParamValidator.isValidDescription(publisher)) {
            ServiceDescription wpenBrokerPublisher = createBrokerPublisher();
            Connection brokerPublisher = new Connection<>(wpenBrokerPublisher, new PropertyBroker.Client.Factory());
            try {
                // The broker's ResultCode is returned unchanged. For a publisher coming from
                // deregisterAllPropertiesWithNameOnDevice, the id sent is the combined one.
                return ((PropertyBroker.Iface) brokerPublisher.connect()).deregisterAllProperties(publisher, device);
            } catch (ConnectionException e) {
                // Connection failures include the exception's reason; Thrift errors do not. Both
                // give FAILURE.
                Log2.error(LOG_TAG, "Connection failed when deregister properties from service, service=" + publisher.id + ", reason=" + e.getReason());
                return ResultCode.FAILURE;
            } catch (TException tx) {
                Log2.error(LOG_TAG, "Failed to deregister properties from service, service=" + publisher.id);
                return ResultCode.FAILURE;
            } finally {
                // Closes the connection on every outcome of the try block.
                brokerPublisher.close();
            }
        }
        // Reached when device or publisher fails validation; no broker call is made.
        Log2.error(LOG_TAG, "registerProperties: Invalid parameter(s). All Params : Device :" + DeviceUtils.deviceToString(device) + ": Publisher :" + publisher);
        return ResultCode.INVALID_PARAMS;
    }

    public static ResultCode deregisterAllPropertiesWithName(ServiceDescription publisher, String name) {
        // Delegates with the local device.
        return deregisterAllPropertiesWithNameOnDevice(publisher, name, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode deregisterAllPropertiesWithNameOnDevice(ServiceDescription publisher, String name, Device device) {
        // Checked before the copy because the copy's id is built from the publisher's id.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "deregisterAllProperties: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        // For id P and name N, deregistration targets combineServiceId(P, N).
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        return deregisterAllPropertiesOnDevice(namePublisher, device);
    }

    // Description of the property broker service that all calls are sent to.
    public static ServiceDescription createBrokerPublisher() {
        // A new description is returned on each call, so a caller changing it does not affect
        // later calls.
        ServiceDescription wpenBrokerPublisher = new ServiceDescription();
        wpenBrokerPublisher.id = "amzn.wpen.brok";
        // The broker is addressed with the numeric value of AccessLevel.BROKER.
        wpenBrokerPublisher.accessLevel = AccessLevel.BROKER.getValue();
        return wpenBrokerPublisher;
    }

    public static ResultCode updatePropertiesWithName(ServiceDescription publisher, String name,
                                                 List<Property> publisKeys) {
        // Delegates with the local device.
        return updatePropertiesWithNameOnDevice(publisher, name, publisKeys, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode updatePropertiesWithNameOnDevice(ServiceDescription publisher, String name,
                                                         List<Property> publisKeys, Device device) {
        // Checked before the copy, since the copy reads the publisher's id.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "propertiesChanged: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        // Updates are sent under combineServiceId(P, N) for id P and name N.
        return updatePropertiesOnDevice(namePublisher, publisKeys, device);
    }

    public static ResultCode updateProperties(ServiceDescription publisher, List<Property> publisKeys) {
        // Delegates with the local device; the publisher keeps its own id.
        return updatePropertiesOnDevice(publisher, publisKeys, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode updatePropertiesOnDevice(ServiceDescription publisher, List<Property> publisKeys, Device device) {
        // Same three checks as registration: device, publisher and list must all pass, or
        // INVALID_PARAMS is returned without contacting the broker.
        if (ParamValidator.isValidDevice(device) && ParamValidator.isValidDescription(publisher) && ParamValidator.isValidList(publisKeys)) {
            ServiceDescription wpenBrokerPublisher = createBrokerPublisher();
            Connection brokerPublisher = new Connection<>(wpenBrokerPublisher, new PropertyBroker.Client.Factory());
            try {
                // Sends the properties through propertiesChanged; the broker's code is returned as
                // is.
                return ((PropertyBroker.Iface) brokerPublisher.connect()).propertiesChanged(publisher, publisKeys, device);
            } catch (ConnectionException e) {
                // Connection failures log the exception's reason. Thrift errors log the service
                // id. Both give FAILURE.
                Log2.error(LOG_TAG, "Connection failed when connecting to Property Broker when updating properties, reason=" + e.getReason());
                return ResultCode.FAILURE;
            } catch (TException tx) {
                Log2.error(LOG_TAG, "Exception when connecting to Property Broker to update properties, service=" + publisher.id);
                return ResultCode.FAILURE;
            } finally {
                // Closes the connection after the reply or after either failure.
                brokerPublisher.close();
            }
        }
        // Prints all inputs so the log shows which validation failed.
        Log2.warning(LOG_TAG, "publisherPropertiesChanged: Invalid parameter(s). All Params : Device :" + DeviceUtils.deviceToString(device) + ": Publisher :" + publisher + ": Properties :" + publisKeys);
        return ResultCode.INVALID_PARAMS;
    }

    public static ResultCode updateProperty(ServiceDescription publisher, Property publisKey) {
        // Delegates with the local device.
        return updatePropertyOnDevice(publisher, publisKey, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode updatePropertyOnDevice(ServiceDescription publisher, Property publisKey, Device device) {
        // A null publisKey is still wrapped; the one-element list is judged by isValidList in
        // updatePropertiesOnDevice.
        List<Property> publisKeys = new ArrayList(1);
        publisKeys.add(publisKey);
        return updatePropertiesOnDevice(publisher, publisKeys, device);
    }

    public static ResultCode updatePropertyWithName(ServiceDescription publisher, String name, Property publisKey) {
        // Delegates with the local device.
        return updatePropertyWithNameOnDevice(publisher, name, publisKey, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode updatePropertyWithNameOnDevice(ServiceDescription publisher, String name,
                                                       Property publisKey, Device device) {
        // Checked before the copy, since the copy reads the publisher's id.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "propertyChanged: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        List<Property> publisKeys = new ArrayList(1);
        publisKeys.add(publisKey);
        // The single property is updated under combineServiceId(P, N).
        return updatePropertiesOnDevice(namePublisher, publisKeys, device);
    }

    public static ResultCode registerExtendedPropertiesWithName(ServiceDescription publisher, String name,
                                                     List<Property> publisKeys) {
        // Delegates with the local device.
        return registerExtendedPropertiesWithNameOnDevice(publisher, name, publisKeys, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerExtendedPropertiesWithNameOnDevice(ServiceDescription publisher, String name,
                                                             List<Property> publisKeys, Device device) {
        // Checked before the copy, since the copy reads the publisher's id.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerExtendedProperties: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        // Extended properties for id P and name N are registered under combineServiceId(P, N).
        return registerExtendedPropertiesOnDevice(namePublisher, publisKeys, device);
    }

    public static ResultCode registerExtendedProperties(ServiceDescription publisher, List<Property> publisKeys) {
        // Delegates with the local device.
        return registerExtendedPropertiesOnDevice(publisher, publisKeys, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerExtendedPropertiesOnDevice(ServiceDescription publisher, List<Property> publisKeys, Device device) {
        // Same validation as registerPropertiesOnDevice; only the broker method called below
        // differs.
        if (ParamValidator.isValidDevice(device) && ParamValidator.isValidDescription(publisher) && ParamValidator.isValidList(publisKeys)) {
            ServiceDescription wpenBrokerPublisher = createBrokerPublisher();
            Connection brokerPublisher = new Connection<>(wpenBrokerPublisher, new PropertyBroker.Client.Factory());
            try {
                // Calls registerExtendedProperties and returns the broker's ResultCode unchanged.
                return ((PropertyBroker.Iface) brokerPublisher.connect()).registerExtendedProperties(publisher, publisKeys, device);
            } catch (ConnectionException e) {
                // Connection failures log the reason; Thrift errors log the service id. Both give
                // FAILURE.
                Log2.error(LOG_TAG, "Connection failed when register properties from service, service=" + publisher.id + ", reason=" + e.getReason());
                return ResultCode.FAILURE;
            } catch (TException tx) {
                Log2.error(LOG_TAG, "Failed to register properties from service, service=" + publisher.id);
                return ResultCode.FAILURE;
            } finally {
                // Closes the connection after the reply or after either failure.
                brokerPublisher.close();
            }
        }
        // Prints all inputs so the log shows which validation failed.
        Log2.warning(LOG_TAG, "registerProperties: Invalid parameter(s). All Params : Device :" + DeviceUtils.deviceToString(device) + ": Publisher :" + publisher + ": Properties :" + publisKeys);
        return ResultCode.INVALID_PARAMS;
    }

    public static ResultCode registerExtendedPropertyNamesWithName(ServiceDescription publisher, String name,
                                                                List<String> publisKeyNames) {
        // Delegates with the local device.
        return registerExtendedPropertyNamesWithNameOnDevice(publisher, name, publisKeyNames, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerExtendedPropertyNamesWithNameOnDevice(ServiceDescription publisher,
                                                                        String name, List<String> publisKeyNames, Device device) {
        // Checked before the id is combined, since that reads the publisher's id.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerExtendedPropertiesWithName: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, name);
        // Goes on to registerExtendedPropertyNamesOnDevice, which drops null names.
        return registerExtendedPropertyNamesOnDevice(namePublisher, publisKeyNames, device);
    }

    public static ResultCode registerExtendedPropertyNames(ServiceDescription publisher, List<String> publishKeyNames) {
        // Delegates with the local device.
        return registerExtendedPropertyNamesOnDevice(publisher, publishKeyNames, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerExtendedPropertyNamesOnDevice(ServiceDescription publisher,
                                                                List<String> publishKeyNames, Device device) {
        List<Property> publisKeys = new ArrayList();
        // A null list is rejected before any broker call and logged at info level.
        if (publishKeyNames == null) {
            Log2.info(LOG_TAG, "Property Names are null");
            return ResultCode.INVALID_PARAMS;
        }
        for (String keyName : publishKeyNames) {
            // Null names are skipped: ["a", null, "b"] gives two properties. A list of only nulls
            // leaves an empty list for isValidList to judge.
            if (keyName != null) {
                publisKeys.add(new Property(keyName, null));
            }
        }
        return registerExtendedPropertiesOnDevice(publisher, publisKeys, device);
    }

    public static ResultCode registerExtendedPropertyWithValue(ServiceDescription publisher, String keyName, Property publishKey) {
        // Delegates with the local device.
        return registerExtendedPropertyWithValueOnDevice(publisher, keyName, publishKey, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerExtendedPropertyWithValueOnDevice(ServiceDescription publisher,
                                                                    String keyName, Property publisKey, Device device) {
        // Checked before the copy, since the copy reads the publisher's id.
        if (!ParamValidator.isValidDescription(publisher)) {
            Log2.error(LOG_TAG, "registerExtendedProperty: Invalid Publisher :" + publisher);
            return ResultCode.INVALID_PARAMS;
        }
        ServiceDescription namePublisher = new ServiceDescription(publisher);
        // keyName is folded into the publisher id rather than used as a property name. For id P
        // and keyName K, publisKey is registered under combineServiceId(P, K).
        namePublisher.id = DeviceUtils.combineServiceId(namePublisher.id, keyName);
        List<Property> publisKeys = new ArrayList(1);
        // A null publisKey is still added; the list is judged by isValidList downstream.
        publisKeys.add(publisKey);
        return registerExtendedPropertiesOnDevice(namePublisher, publisKeys, device);
    }

    public static ResultCode registerExtendedPropertyName(ServiceDescription publisher, String publishKeyName) {
        // Delegates with the local device.
        return registerExtendedPropertyNameOnDevice(publisher, publishKeyName, DeviceUtils.getLocalDevice(false));
    }

    public static ResultCode registerExtendedPropertyNameOnDevice(ServiceDescription publisher, String publishKeyName, Device device) {
        // Rejected here before the one-element list is built.
        if (publishKeyName == null) {
            Log2.info(LOG_TAG, "Property Name cannot be null");
            return ResultCode.INVALID_PARAMS;
        }
        List<String> publishKeyList = new ArrayList(1);
        publishKeyList.add(publishKeyName);
        // registerExtendedPropertyNamesOnDevice wraps the name in a Property with a null value and
        // registers it as an extended property.
        return registerExtendedPropertyNamesOnDevice(publisher, publishKeyList, device);
    }

    public static ResultCode registerExtendedPropertyWithNameAndValue(ServiceDescription publisher, String name, String publisKeyName) {
        // For publisher id P, name N and key name K, this registers property K with a null value
        // under combineServiceId(P, N), via registerExtendedPropertyWithName. It does so on the
        // local device.
        return registerExtendedPropertyWithName(publisher, name, publisKeyName, DeviceUtils.getLocalDevice(false));
    }
}
