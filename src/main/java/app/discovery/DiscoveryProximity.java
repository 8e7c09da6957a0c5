/*
 * Holds a deprecated discovery filter parameter named "Proximity" whose values are ProximityRange
 * constants.
 */
package app.discovery;

import com.amazon.whisperlink.impl.MultiValueParameter;
import com.amazon.whisperplay.discovery.FilterParameter;

public class DiscoveryProximity {
    @Deprecated
    public static final FilterParameter<ProximityRange> proximity = new MultiValueParameter<>("Proximity");

    private DiscoveryProximity() {
    }

    public enum ProximityRange {
        SAME_BUILDING("SAME_BUILDING"),
        ANYWHERE("ANYWHERE");
        
        private final String label;

        ProximityRange(String label) {
            this.label = label;
        }

        @Override // java.lang.Enum, java.lang.Object
        public String toString() {
            return this.label;
        }
    }
}
