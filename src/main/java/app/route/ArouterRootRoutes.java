/*
 * Maps the route group name "arouter" to the table class that fills in that group's routes.
 */
package app.route;

import java.util.Map;

import template.ArouterRouteTable;
import template.ArouterRootTable;

public class ArouterRootRoutes implements ArouterRootTable {
  @Override
  public void loadGroups(Map<String, Class<? extends ArouterRouteTable>> routes) {
    routes.put("arouter", ArouterServiceRoutes.class);
  }
}
