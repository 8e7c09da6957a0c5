/*
 * An implementation adds its group's paths, each with its RouteMeta, to the given map.
 */
package template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * A table of routes in one group: fills the map with path -> route.
 */
public interface ArouterRouteTable {
    void loadRoutes(Map<String, RouteMeta> routes);
}
