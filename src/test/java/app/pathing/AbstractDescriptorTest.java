package app.pathing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AbstractDescriptorTest {

    @Test
    public void toStringGivesTheMessageAndTheDescription() {
        assertEquals("Bad value (port)", new AbstractDescriptor(() -> "port", "Bad value") {}.toString());
    }
}
