/*
 * Handles an error from deleteServerToken by resolving devauth.<domain> on an io thread and
 * passing the addresses, on the main thread, to ResolvedHostHandler, which starts delTokenRecurse.
 * It keeps the manager, the domain suffix and the device so that handler can reach them.
 */
package com.dallatia.camviewplus.notification.pushutil;

import functional.ResultConsumer;

import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class DeviceAuthErrorHandler implements ResultConsumer<Throwable> {
    final DallaTiaPushManager manager;
    final String domain;
    final RSDevice device;

    DeviceAuthErrorHandler(DallaTiaPushManager manager, String domain, RSDevice device) {
        this.manager = manager;
        this.domain = domain;
        this.device = device;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        String host = "devauth." + domain;
        manager.getIpAddress(host)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResolvedHostHandler(this, host));
    }
}
