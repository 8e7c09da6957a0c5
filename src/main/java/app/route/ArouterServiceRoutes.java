/*
 * Fills the "arouter" route group with two provider routes, mapping each path to its ARouter
 * service implementation class.
 */
package app.route;

import com.alibaba.android.arouter.core.AutowiredServiceImpl;
import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

import template.ArouterRouteTable;

public class ArouterServiceRoutes implements ArouterRouteTable {
  @Override
  public void loadRoutes(Map<String, RouteMeta> routes) {
    // The path argument repeats the map key, and the group argument must match the name used in
    // the root table.
    routes.put("/arouter/service/autowired", RouteMeta.build(RouteType.PROVIDER, AutowiredServiceImpl.class, "/arouter/service/autowired", "arouter", null, -1, Integer.MIN_VALUE));
    routes.put("/arouter/service/interceptor", RouteMeta.build(RouteType.PROVIDER, InterceptorServiceImpl.class, "/arouter/service/interceptor", "arouter", null, -1, Integer.MIN_VALUE));
  }
}
