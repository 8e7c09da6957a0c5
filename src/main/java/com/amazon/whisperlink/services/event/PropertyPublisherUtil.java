/*
 * Sends property registration, update and deregistration requests for a service to the property
 * broker. Every public entry point funnels into one of four terminal methods:
 * registerPropertiesWithOptions, registerServicePropertiesWithOptions, updatePropertiesWithOptions
 * or deregisterPropertiesWithOptions. Each of these opens a ClientConnection to the description
 * built by getBrokerService, makes one broker call and releases the connection. The shorter
 * overloads supply DeviceUtils.localDevice(false) as the options device. The ById variants set a
 * joined id on a new ServiceDescription, and the single-item and name-only variants wrap their
 * argument into a list of Property objects. Connection and Thrift failures are only logged, so the
 * caller gets no result or exception from them.
 */
package com.amazon.whisperlink.services.event;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.service.ServiceType;
import com.amazon.whisperlink.service.event.Property;
import com.amazon.whisperlink.service.event.PropertyBroker;
import com.amazon.whisperlink.util.ClientConnection;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.Log2;

import com.amazon.whisperlink.transport.ConnectionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public class PropertyPublisherUtil {
    private static final String LOG_TAG = "WPEN.PropertyPublisherUtil";

    /**
     * Builds a new ServiceDescription from service and sets its id to
     * DeviceUtils.joinName(service.id, id), so the caller's object keeps its own id; the renamed
     * description then goes through the single-name Valid path.
     */
    public static void registerValidPropertyNameByIdWithOptions(ServiceDescription service, String id,
            String propName, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        registerValidPropertyNameWithOptions(clone, propName, options);
    }

    /**
     * DeviceUtils.localDevice(false) is the options device that every overload without an options
     * parameter passes on.
     */
    public static void registerPropertiesById(ServiceDescription service, String id, List<Property> props) {
        registerPropertiesByIdWithOptions(service, id, props, DeviceUtils.localDevice(false));
    }

    public static void registerPropertiesByIdWithOptions(ServiceDescription service, String id,
            List<Property> props, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        registerPropertiesWithOptions(clone, props, options);
    }

    public static void registerProperties(ServiceDescription service, List<Property> props) {
        registerPropertiesWithOptions(service, props, DeviceUtils.localDevice(false));
    }

    /**
     * Terminal call for plain property registration; the list and options go to the broker as
     * given, with no null or empty check, so an empty list still produces a broker call.
     */
    public static void registerPropertiesWithOptions(ServiceDescription service,
            List<Property> props, Device options) {
        ClientConnection<PropertyBroker.Iface> conn = new ClientConnection<>(
                getBrokerService(), new PropertyBroker.Factory.Default());
        // Stays null on success; each catch fills it, and the finally block logs only when it was
        // set. For example, a ConnectionException logs a warning with service.id and
        // ce.getReason(), while any other TException logs one without a reason.
        String errPrefix = null;
        try {
            conn.get().registerProperties(service, props, options);
        } catch (ConnectionException ce) {
            errPrefix = "Connection failed when register properties from service, service="
                    + service.id + ", reason=" + ce.getReason();
        } catch (TException te) {
            errPrefix = "Failed to register properties from service, service=" + service.id;
        } finally {
            if (errPrefix != null) {
                Log2.warn(LOG_TAG, errPrefix);
            }
            // Sits in finally so the connection is released whether the broker call returned or
            // one of the caught exceptions was handled.
            conn.release();
        }
    }

    public static void registerPropertyNamesById(ServiceDescription service, String id,
            List<String> propNames) {
        registerPropertyNamesByIdWithOptions(service, id, propNames, DeviceUtils.localDevice(false));
    }

    public static void registerPropertyNamesByIdWithOptions(ServiceDescription service, String id,
            List<String> propNames, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        registerPropertyNamesWithOptions(clone, propNames, options);
    }

    public static void registerPropertyNames(ServiceDescription service, List<String> propNames) {
        registerPropertyNamesWithOptions(service, propNames, DeviceUtils.localDevice(false));
    }

    /**
     * Wraps each name in a Property whose second field is null. A null list is logged and returns
     * before any broker call. Null entries inside the list are not filtered, so ["a", null]
     * produces two properties, one with a null name.
     */
    public static void registerPropertyNamesWithOptions(ServiceDescription service,
            List<String> propNames, Device options) {
        List<Property> props = new ArrayList<>();
        if (propNames == null) {
            Log2.notice(LOG_TAG, "Property Names are null");
            return;
        }
        for (String propName : propNames) {
            props.add(new Property(propName, null));
        }

        registerPropertiesWithOptions(service, props, options);
    }

    public static void registerProperty(ServiceDescription service, Property prop) {
        registerPropertyWithOptions(service, prop, DeviceUtils.localDevice(false));
    }

    public static void registerPropertyWithOptions(ServiceDescription service, Property prop,
            Device options) {
        List<Property> props = new ArrayList<>();
        props.add(prop);

        registerPropertiesWithOptions(service, props, options);
    }

    public static void registerPropertyById(ServiceDescription service, String id, Property prop) {
        registerPropertyByIdWithOptions(service, id, prop, DeviceUtils.localDevice(false));
    }

    /**
     * Combines the id joining with single-item wrapping directly, instead of going through
     * registerPropertyWithOptions; the list is sized for one element.
     */
    public static void registerPropertyByIdWithOptions(ServiceDescription service, String id,
            Property prop, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        List<Property> props = new ArrayList<>(1);
        props.add(prop);
        registerPropertiesWithOptions(clone, props, options);
    }

    public static void registerPropertyName(ServiceDescription service, String propName) {
        registerPropertyNameWithOptions(service, propName, DeviceUtils.localDevice(false));
    }

    /**
     * A null name returns here; otherwise registerPropertyNamesWithOptions would wrap it into a
     * Property with a null name and send it.
     */
    public static void registerPropertyNameWithOptions(ServiceDescription service, String propName,
            Device options) {
        if (propName == null) {
            Log2.notice(LOG_TAG, "Property Name cannot be null");
            return;
        }
        List<String> propNames = new ArrayList<>(1);
        propNames.add(propName);
        registerPropertyNamesWithOptions(service, propNames, options);
    }

    public static void registerPropertyNameById(ServiceDescription service, String id,
            String propName) {
        registerPropertyNameByIdWithOptions(service, id, propName, DeviceUtils.localDevice(false));
    }

    public static void registerPropertyNameByIdWithOptions(ServiceDescription service, String id,
            String propName, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        registerPropertyNameWithOptions(clone, propName, options);
    }

    /**
     * Sends only the service description and options, so no property list is part of the
     * deregistration request.
     */
    public static void deregisterProperties(ServiceDescription service) {
        deregisterPropertiesWithOptions(service, DeviceUtils.localDevice(false));
    }

    /**
     * Follows the same connect, call, log and release sequence as registerPropertiesWithOptions,
     * with warnings worded for deregistration.
     */
    public static void deregisterPropertiesWithOptions(ServiceDescription service, Device options) {
        ClientConnection<PropertyBroker.Iface> conn = new ClientConnection<>(
                getBrokerService(), new PropertyBroker.Factory.Default());
        String errPrefix = null;
        try {
            conn.get().deregisterProperties(service, options);
        } catch (ConnectionException ce) {
            errPrefix = "Connection failed when deregister properties from service, service="
                    + service.id + ", reason=" + ce.getReason();
        } catch (TException te) {
            errPrefix = "Failed to deregister properties from service, service=" + service.id;
        } finally {
            if (errPrefix != null) {
                Log2.warn(LOG_TAG, errPrefix);
            }
            conn.release();
        }
    }

    public static void deregisterPropertiesById(ServiceDescription service, String id) {
        deregisterPropertiesByIdWithOptions(service, id, DeviceUtils.localDevice(false));
    }

    /**
     * The broker receives the joined id rather than service.id, the same id the ById registration
     * methods send when they are given the same id.
     */
    public static void deregisterPropertiesByIdWithOptions(ServiceDescription service, String id,
            Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        deregisterPropertiesWithOptions(clone, options);
    }

    /**
     * Returns a new description on every call, with only id and type set, so a caller that changes
     * the returned object does not affect later connections.
     */
    public static ServiceDescription getBrokerService() {
        ServiceDescription brokerService = new ServiceDescription();
        brokerService.id = "amzn.wpen.brok";
        brokerService.type = ServiceType.BROKER.getValue();
        return brokerService;
    }

    public static void updatePropertiesById(ServiceDescription service, String id,
            List<Property> props) {
        updatePropertiesByIdWithOptions(service, id, props, DeviceUtils.localDevice(false));
    }

    public static void updatePropertiesByIdWithOptions(ServiceDescription service, String id,
            List<Property> props, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        updatePropertiesWithOptions(clone, props, options);
    }

    public static void updateProperties(ServiceDescription service, List<Property> props) {
        updatePropertiesWithOptions(service, props, DeviceUtils.localDevice(false));
    }

    /**
     * A null or empty list returns before the connection is built, so no broker call is made. For
     * example, updateProperties(service, new ArrayList<>()) only logs a warning.
     */
    public static void updatePropertiesWithOptions(ServiceDescription service, List<Property> props,
            Device options) {
        if (props == null || props.size() == 0) {
            Log2.warn(LOG_TAG, "Properties are present. Skipping update.");
            return;
        }

        ClientConnection<PropertyBroker.Iface> conn = new ClientConnection<>(getBrokerService(),
                new PropertyBroker.Factory.Default());
        String errPrefix = null;
        try {
            conn.get().updateProperties(service, props, options);
        } catch (ConnectionException ce) {
            errPrefix = "Connection failed when connecting to Property Broker when "
                    + "updating properties, reason=" + ce.getReason();
        } catch (TException te) {
            errPrefix = "Exception when connecting to Property Broker "
                    + "to update properties, service=" + service.id;
        } finally {
            if (errPrefix != null) {
                Log2.warn(LOG_TAG, errPrefix);
            }
            conn.release();
        }
    }

    public static void updateProperty(ServiceDescription service, Property prop) {
        updatePropertyWithOptions(service, prop, DeviceUtils.localDevice(false));
    }

    /**
     * Wraps prop in a one-element list. A null prop still gives size 1, so it passes the empty
     * check in updatePropertiesWithOptions and reaches the broker.
     */
    public static void updatePropertyWithOptions(ServiceDescription service, Property prop,
            Device options) {
        List<Property> props = new ArrayList<>(1);
        props.add(prop);
        updatePropertiesWithOptions(service, props, options);
    }

    public static void updatePropertyById(ServiceDescription service, String id, Property prop) {
        updatePropertyByIdWithOptions(service, id, prop, DeviceUtils.localDevice(false));
    }

    public static void updatePropertyByIdWithOptions(ServiceDescription service, String id,
            Property prop, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        List<Property> props = new ArrayList<>(1);
        props.add(prop);
        updatePropertiesWithOptions(clone, props, options);
    }

    public static void registerServicePropertiesById(ServiceDescription service, String id,
            List<Property> props) {
        registerServicePropertiesByIdWithOptions(service, id, props,
                DeviceUtils.localDevice(false));
    }

    public static void registerServicePropertiesByIdWithOptions(ServiceDescription service,
            String id, List<Property> props, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        registerServicePropertiesWithOptions(clone, props, options);
    }

    public static void registerServiceProperties(ServiceDescription service, List<Property> props) {
        registerServicePropertiesWithOptions(service, props, DeviceUtils.localDevice(false));
    }

    /**
     * Terminal call for the broker's registerServiceProperties operation. The Valid name methods
     * and the ServiceProperty methods end here; the plain register methods end in
     * registerPropertiesWithOptions instead.
     */
    public static void registerServicePropertiesWithOptions(ServiceDescription service,
            List<Property> props, Device options) {
        ClientConnection<PropertyBroker.Iface> conn = new ClientConnection<>(
                getBrokerService(), new PropertyBroker.Factory.Default());
        String errPrefix = null;
        try {
            conn.get().registerServiceProperties(service, props, options);
        } catch (ConnectionException ce) {
            errPrefix = "Connection failed when register properties from service, service="
                    + service.id + ", reason=" + ce.getReason();
        } catch (TException te) {
            errPrefix = "Failed to register properties from service, service=" + service.id;
        } finally {
            if (errPrefix != null) {
                Log2.warn(LOG_TAG, errPrefix);
            }
            conn.release();
        }
    }

    public static void registerValidPropertyNamesById(ServiceDescription service, String id,
            List<String> propNames) {
        registerValidPropertyNamesByIdWithOptions(service, id, propNames,
                DeviceUtils.localDevice(false));
    }

    public static void registerValidPropertyNamesByIdWithOptions(ServiceDescription service,
            String id, List<String> propNames, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        registerValidPropertyNamesWithOptions(clone, propNames, options);
    }

    public static void registerValidPropertyNames(ServiceDescription service,
            List<String> propNames) {
        registerValidPropertyNamesWithOptions(service, propNames, DeviceUtils.localDevice(false));
    }

    /**
     * Skips null entries instead of wrapping them, so ["a", null, "b"] sends two properties. If
     * every entry is null, an empty list still goes on to registerServicePropertiesWithOptions and
     * the broker.
     */
    public static void registerValidPropertyNamesWithOptions(ServiceDescription service,
            List<String> propNames, Device options) {
        List<Property> props = new ArrayList<>();
        if (propNames == null) {
            Log2.notice(LOG_TAG, "Property Names are null");
            return;
        }
        for (String propName : propNames) {
            if (propName == null) {
                continue;
            }
            props.add(new Property(propName, null));
        }

        registerServicePropertiesWithOptions(service, props, options);
    }

    public static void registerServicePropertyById(ServiceDescription service, String id,
            Property prop) {
        registerServicePropertyByIdWithOptions(service, id, prop, DeviceUtils.localDevice(false));
    }

    public static void registerServicePropertyByIdWithOptions(ServiceDescription service,
            String id, Property prop, Device options) {
        ServiceDescription clone = new ServiceDescription(service);
        clone.id = DeviceUtils.joinName(clone.id, id);
        List<Property> props = new ArrayList<>(1);
        props.add(prop);
        registerServicePropertiesWithOptions(clone, props, options);
    }

    public static void registerValidPropertyName(ServiceDescription service, String propName) {
        registerValidPropertyNameWithOptions(service, propName, DeviceUtils.localDevice(false));
    }

    /**
     * Rejects null before wrapping. registerValidPropertyNamesWithOptions would also skip a null
     * entry, but it would then still make a broker call with an empty list; this early return
     * avoids that call.
     */
    public static void registerValidPropertyNameWithOptions(ServiceDescription service,
            String propName, Device options) {
        if (propName == null) {
            Log2.notice(LOG_TAG, "Property Name cannot be null");
            return;
        }

        List<String> propNames = new ArrayList<>(1);
        propNames.add(propName);
        registerValidPropertyNamesWithOptions(service, propNames, options);
    }

    /**
     * Joins id onto the service id and registers the one name through the Valid path, with the
     * local-device default as options.
     */
    public static void registerValidPropertyNameById(ServiceDescription service, String id,
            String propName) {
        registerValidPropertyNameByIdWithOptions(service, id, propName,
                DeviceUtils.localDevice(false));
    }
}
