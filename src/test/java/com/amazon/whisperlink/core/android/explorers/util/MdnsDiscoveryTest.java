/*
 * Builds a TXT record string from a device and its DeviceManager description with MdnsUtil. It
 * then parses that string back through a new MdnsUtil, together with the service name and a
 * loopback source route. The resolved device and service must carry the values that were written.
 * Finally they are wrapped in DeviceInfoImpl to check that the discovery-facing view keeps the
 * friendly name and the service id.
 */
package com.amazon.whisperlink.core.android.explorers.util;

import static org.junit.Assert.assertEquals;

import com.amazon.whisperlink.android.util.RouteUtil;
import com.amazon.whisperlink.core.android.explorers.MdnsServiceName;
import com.amazon.whisperlink.impl.DeviceInfoImpl;
import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceServices;
import com.amazon.whisperlink.service.Route;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperplay.discovery.DeviceInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A casting device announces its DeviceManager service in an mDNS TXT record; the finder reads
 * the record with the instance name and the loopback address it came from, and gets the device
 * with its route and its service, listed as a discovered device.
 */
@RunWith(RobolectricTestRunner.class)
public class MdnsDiscoveryTest {

    @Test
    public void announcedDeviceIsFoundWithRouteAndService() {
        Device tv = new Device("tv-uuid", "Living Room TV", 7);
        Route inet = new Route();
        inet.setIpv4("127.0.0.1");
        inet.setUnsecurePort(4001);
        inet.setSecurePort(4002);
        // The route is stored under the channel key inet. The same key is later passed to
        // resolveDevice and used to read the route back in the assertions.
        tv.addRoute("inet", inet);
        Description manager = new ServiceDescription("amzn.dmgr", "DeviceManager", 0, 0, 0, (short) 2);
        // Only what the record carries can be recovered. The assertions below expect uuid, device
        // type, secure port, service id, version and friendly name to survive the text form.
        String txt = MdnsUtil.toTxtString(MdnsUtil.buildDefaultTxtRecord("tcp", tv, manager));

        MdnsUtil found = new MdnsUtil(txt, new MdnsServiceName("amzn.dmgr", "tv-uuid"));
        // The source route supplies the address and unsecure port the record was heard from. The
        // secure port 4002 is asserted later but is not set here, so it has to come from the TXT
        // record.
        Route from = RouteUtil.createRoute("127.0.0.1");
        from.setUnsecurePort(4001);
        Device device = found.resolveDevice("inet", from);
        Description service = found.getService();

        assertEquals("tv-uuid", device.getUuid());
        assertEquals(7, device.getDeviceType());
        assertEquals(4002, device.getRoutes().get("inet").getSecurePort());
        assertEquals("amzn.dmgr", service.getSid());
        assertEquals(2, service.getVersion());
        // DeviceServices pairs the resolved device with a copy of the resolved service.
        // DeviceInfoImpl then exposes them through the DeviceInfo view.
        DeviceInfo info = new DeviceInfoImpl(new DeviceServices(device,
                Collections.singletonList(new ServiceDescription(service))));
        assertEquals("Living Room TV", info.getFriendlyName());
        assertEquals("amzn.dmgr", info.getServices().get(0).getServiceId());
    }
}
