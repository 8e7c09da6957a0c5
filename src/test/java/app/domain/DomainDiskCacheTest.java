/*
 * Checks that DomainDiskCache keeps written data beyond one instance: the domains and the region
 * record come back equal to what was written.
 */
package app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData;
import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DomainDiskCacheTest {

    @Test
    public void domainsWrittenAreReadBackAsDomainData() {
        DomainDiskCache cache = new DomainDiskCache();
        Map<String, DomainData> domains = new LinkedHashMap<>();
        domains.put("us", new DomainData(Arrays.asList("127.0.0.1", "127.0.0.2"), 8443, "us.example.test",
                Collections.singletonList("api")));
        cache.write(domains);

        // Read through a new instance, so the data must come from storage rather than from the
        // writing object's fields.
        Map<String, DomainData> read = new DomainDiskCache().read();
        assertEquals(1, read.size());
        DomainData us = read.get("us");
        assertEquals(Arrays.asList("127.0.0.1", "127.0.0.2"), us.getIpList());
        assertEquals(8443, us.getPort());
        // Besides the two fields checked one by one, the whole entry must equal the one written.
        assertEquals(domains.get("us"), us);
    }

    @Test
    public void aFreshCacheHasNoRegionUntilOneIsWritten() {
        DomainDiskCache cache = new DomainDiskCache();
        // Each Robolectric test starts with fresh app storage, so nothing has been written yet.
        assertNull(cache.readRegion());

        RegionData region = new RegionData(3600, Collections.singletonList("cn"), Collections.<String>emptyList(),
                Collections.singletonList("us"), Collections.singletonList("de"), Collections.<String>emptyList());
        cache.writeRegion(region);
        RegionData read = cache.readRegion();
        assertEquals(region, read);
        // getZg must come back as an empty list, not null, since isEmpty is called on it.
        assertTrue(read.getZg().isEmpty());
    }
}
