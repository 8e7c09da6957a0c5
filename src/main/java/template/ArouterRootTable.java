/*
 * An implementation puts each group's name with its route table class into the given map.
 */
package template;

import java.util.Map;

/**
 * The root table: fills the map with group name -> the route table of that group.
 */
public interface ArouterRootTable {
    void loadGroups(Map<String, Class<? extends ArouterRouteTable>> routes);
}
