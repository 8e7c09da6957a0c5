/*
 * Turns the resolved addresses into text form and starts delTokenRecurse from index 0 with them.
 * Its domain field holds the full devauth host, which delTokenRecurse compares to decide on the
 * devauth2 fallback; an empty array leads straight to that step.
 */
package com.dallatia.camviewplus.notification.pushutil;

import functional.ResultConsumer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

class ResolvedHostHandler implements ResultConsumer<InetAddress[]> {
    final DeviceAuthErrorHandler handler;
    final String domain;

    ResolvedHostHandler(DeviceAuthErrorHandler handler, String domain) {
        this.handler = handler;
        this.domain = domain;
    }

    @Override
    public void accept(InetAddress[] ipAddressList) throws Exception {
        List<String> hostList = new ArrayList<>();
        for (InetAddress address : ipAddressList) {
            hostList.add(address.getHostAddress());
        }
        handler.manager.delTokenRecurse(domain, handler.device, hostList, 0);
    }
}
